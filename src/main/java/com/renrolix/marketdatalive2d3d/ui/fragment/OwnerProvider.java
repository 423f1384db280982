/*
 * Turns a fragment-returning function into a source of ViewModelStoreOwner. Each invocation calls
 * the holder again and casts its result; CalendarFragment reads it through a lazy, so that happens
 * only once.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public OwnerProvider(FragmentHolder fragmentHolder) {
        super(0);
        this.holder = fragmentHolder;
    }

    public final Function0 holder;

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.holder.invoke();
    }
}
