package app.ads.render;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of fragment_predicted, bound by hand in PredictedFragment; the root itself is not kept.
 */
public final class PredictedBinding {
    public final LottieAnimationView loadingView;
    public final RecyclerView recyclerView;
    public final TextView tvGoEvent;

    public PredictedBinding(ConstraintLayout rootView, LottieAnimationView loadingView, RecyclerView recyclerView,
            TextView tvGoEvent) {
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.tvGoEvent = tvGoEvent;
    }
}
