package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.fragment.app.a1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ma.c_2;

import va.a_2;

import wa.h_2;

// Supplies the owner's default creation extras, or the empty extras
public final class DefaultExtrasProvider extends h_2 implements a_2 {
    public final c_2 ownerLazy;

    public DefaultExtrasProvider(c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
        // An owner without a default factory gets the shared empty extras instead of null.
        ViewModelStoreOwner owner = a1_2.a(ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        c1.a_2 extras = (hasDefaultViewModelProviderFactory != null) ? hasDefaultViewModelProviderFactory.n() : null;
        // A null from the owner also falls back to the empty extras, so callers never receive null
        // here.
        return extras == null ? c1.a_2.a_3.b : extras;
    }
}
