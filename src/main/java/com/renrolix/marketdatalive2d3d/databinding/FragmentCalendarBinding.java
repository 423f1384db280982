/*
 * The constructor only copies references the caller has already found; it does no lookup. All
 * later reads go through these final fields, so they point to one view tree for the binding's
 * life.
 */
package com.renrolix.marketdatalive2d3d.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of fragment_calendar, bound by hand in CalendarFragment; the root itself is not kept.
 */
public final class FragmentCalendarBinding {
    public final ImageView ivNext;
    public final ImageView ivPrevious;
    /**
     * The view HistoryObserver shows while the state is loading and hides for every other state.
     */
    public final LottieAnimationView loading;
    public final RecyclerView recyclerView;
    public final TextView tvMonthName;

    public FragmentCalendarBinding(ConstraintLayout rootView, ImageView ivNext, ImageView ivPrevious,
            LottieAnimationView loading, RecyclerView recyclerView, TextView tvMonthName) {
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.tvMonthName = tvMonthName;
    }
}
