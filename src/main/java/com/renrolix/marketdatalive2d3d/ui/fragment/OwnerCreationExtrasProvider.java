package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the owner's default creation extras. If the owner offers no defaults, it falls back
 * to Empty so callers never get null. With the fragment as owner, the fragment's own extras are
 * used.
 */
public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The owner stays a Lazy, so building this provider does not resolve it. That happens on each
     * invoke.
     */
    public OwnerCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }

    public final Lazy owner;

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();

        // An owner without a default factory contributes no extras.
        HasDefaultViewModelProviderFactory  factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner) : null;
        CreationExtras creationExtras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();


        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
