/*
 * Zero-argument function that returns the fragment it was built with. CalendarFragment wraps it in
 * OwnerProvider, which makes that fragment the ViewModel owner.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentHolder extends Lambda implements Function0 {
    public FragmentHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.fragment;
    }
}
