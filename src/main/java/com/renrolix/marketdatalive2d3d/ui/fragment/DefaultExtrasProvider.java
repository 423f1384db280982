/*
 * Wraps a lazily resolved view model store owner as a no-argument Kotlin function that the
 * AndroidX view model lazy calls for creation extras. ThreeDFragment gives it the same owner lazy
 * that its store and factory providers use.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the owner's default creation extras, or the empty extras
public final class DefaultExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public DefaultExtrasProvider(Lazy ownerLazy) {
        // super(0) sets the function's arity: invoke takes no arguments.
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = (hasDefaultViewModelProviderFactory != null) ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // The result is never null: it falls back to CreationExtras.Empty when the owner does not
        // implement HasDefaultViewModelProviderFactory or returns null extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
