/*
 * Zero-argument function returning the fragment it was built with; HomeFragment passes itself, so
 * the view model owner chain starts at that fragment.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
