package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ma.c_2;

import va.a_2;

import wa.h_2;

// Supplies the owner's default factory, falling back to the fragment's
public final class ViewModelFactoryProvider extends h_2 implements a_2 {
    public final Fragment fragment;
    public final c_2 ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, c_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
        // The owner's own default factory is preferred; the fragment's factory is used only when
        // the owner has no default factory or that factory is null.
        ViewModelStoreOwner owner = a1_2.a(ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = (hasDefaultViewModelProviderFactory != null) ? hasDefaultViewModelProviderFactory.m() : null;
        // Checked separately, because an owner can implement the interface and still return no
        // factory.
        if (factory == null) {
            factory = fragment.m();
        }
        return factory;
    }
}
