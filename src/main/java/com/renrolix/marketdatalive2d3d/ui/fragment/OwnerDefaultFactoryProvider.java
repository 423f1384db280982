/*
 * Supplies the ViewModel factory for CalendarFragment's ViewModel lazy. It resolves the lazily
 * held owner and uses that owner's default factory when the owner offers one, otherwise the
 * fragment's own default factory.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerDefaultFactoryProvider extends Lambda implements Function0 {
    public OwnerDefaultFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.owner = ownerLazy;
    }

    public final Lazy owner;
    public final Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();

        // An owner that is only a ViewModelStoreOwner has no default factory, so factoryOwner is
        // null and the fragment's factory is used. With the fragment itself as owner, both paths
        // yield the fragment's factory.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner) : null;

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory():null;

        if(factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }
}
