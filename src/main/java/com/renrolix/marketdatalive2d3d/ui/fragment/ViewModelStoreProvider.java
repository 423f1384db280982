/*
 * Supplies the ViewModelStore that holds the home view model, taken from the owner in the shared
 * lazy. Since HomeFragment's owner is the fragment itself, the view model lives in that fragment's
 * store.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved through lazyOwner on first use, and its view model store is
        // returned.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        ViewModelStore store = owner.getViewModelStore();
        // Throws if the owner returns a null store, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
