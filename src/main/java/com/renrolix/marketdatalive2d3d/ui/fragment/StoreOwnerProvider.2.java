package com.renrolix.marketdatalive2d3d.ui.fragment;

import va.a_2;

import wa.h_2;

// Resolves the store owner from the owner provider
public final class StoreOwnerProvider extends h_2 implements a_2 {
    /**
     * This only forwards to the owner provider, so the owner is whatever that provider returns.
     */
    public final a_2 ownerProvider;

    public StoreOwnerProvider(FragmentOwnerProvider fragmentOwnerProvider) {
        super(0);
        this.ownerProvider = fragmentOwnerProvider;
    }

    @Override
    public final Object a() {
        return ownerProvider.a();
    }
}
