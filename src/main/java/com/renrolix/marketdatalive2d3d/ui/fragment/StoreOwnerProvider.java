/*
 * Forwards to the wrapped FragmentOwnerProvider and casts its result to ViewModelStoreOwner.
 * HomeFragment wraps it in a Lazy, so this runs once, on first use.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerProvider(FragmentOwnerProvider s) {
        super(0);
        this.supplier = s;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
