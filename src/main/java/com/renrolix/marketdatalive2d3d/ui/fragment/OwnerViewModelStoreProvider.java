/*
 * Returns the ViewModelStore of the owner held in the lazy, resolving that lazy on first use.
 * CalendarFragment's ViewModel lazy uses it to choose the store that keeps its TwoDViewModel.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public OwnerViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }

    public final Lazy owner;

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
