package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.fragment.app.Fragment;

import va.a_2;

import wa.h_2;

// Supplies the fragment itself as the view model store owner
public final class FragmentOwnerProvider extends h_2 implements a_2 {
    /**
     * The fragment is returned unchanged as the store owner.
     */
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return fragment;
    }
}
