/*
 * Chooses the ViewModelProvider.Factory used to create the home view model. It resolves the owner
 * from the shared lazy and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public ViewModelFactoryProvider(Fragment f, Lazy lazy) {
        super(0);
        this.fragment = f;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultFactory =
                factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;

        // When the owner is not a HasDefaultViewModelProviderFactory, or its factory is null, the
        // stored fragment's own default factory is used instead.
        if (defaultFactory == null) {
            defaultFactory = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if even the fragment's factory is null, so invoke never returns null.
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
