/*
 * Stores three views of the predicted screen as they are handed in, doing no lookup, and keeps
 * them final for the screen's use.
 */
package com.renrolix.marketdatalive2d3d.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of fragment_predicted, bound by hand in PredictedFragment; the root itself is not kept.
 */
public final class FragmentPredictedBinding {
    /**
     * Called loadingView here, while the other fragment bindings name this view loading.
     */
    public final LottieAnimationView loadingView;
    public final RecyclerView recyclerView;
    public final TextView tvGoEvent;

    public FragmentPredictedBinding(ConstraintLayout rootView, LottieAnimationView loadingView, RecyclerView recyclerView,
            TextView tvGoEvent) {
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.tvGoEvent = tvGoEvent;
    }
}
