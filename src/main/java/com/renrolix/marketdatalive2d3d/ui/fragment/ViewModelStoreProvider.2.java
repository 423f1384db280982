package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.fragment.app.a1_2;
import androidx.lifecycle.ViewModelStore;

import ma.c_2;

import va.a_2;

import wa.h_2;

// Supplies the view model store of the lazily resolved owner
public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final c_2 ownerLazy;

    public ViewModelStoreProvider(c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
        // The owner is resolved through ownerLazy on first use, and its view model store is
        // returned.
        ViewModelStore store = a1_2.a(ownerLazy).t();
        return store;
    }
}
