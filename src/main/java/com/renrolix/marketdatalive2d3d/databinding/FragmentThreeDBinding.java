/*
 * Stores the 3D screen's views as handed in: the year label, the two arrows, the list and the
 * loading view that ThreeDHistoryObserver toggles. No lookup is done, and the fields are final.
 */
package com.renrolix.marketdatalive2d3d.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of fragment_three_d, bound by hand in ThreeDFragment; the root itself is not kept.
 */
public final class FragmentThreeDBinding {
    public final ImageView ivNext;
    public final ImageView ivPrevious;
    public final LottieAnimationView loading;
    public final RecyclerView recyclerView;
    /**
     * This screen's header is a year label, where the calendar binding has a month label.
     */
    public final TextView tvYear;

    public FragmentThreeDBinding(ConstraintLayout rootView, ImageView ivNext, ImageView ivPrevious,
            LottieAnimationView loading, RecyclerView recyclerView, TextView tvYear) {
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.tvYear = tvYear;
    }
}
