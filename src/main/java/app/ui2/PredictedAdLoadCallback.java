package app.ui2;

import android.util.Log;

import com.renrolix.marketdatalive2d3d.ui.fragment.PredictedFragment;

/**
 * Logs interstitial load results for the predicted screen and shows the ad once it loads.
 */
public final class PredictedAdLoadCallback extends e4.b_2 {
    public final PredictedFragment fragment;

    @Override
    public final void a(q3.j_2 loadAdError) {
        // A failed load is only logged; nothing is retried.
        Log.d(this.fragment.className, loadAdError.toString());
        this.fragment.getClass();
    }

    @Override
    public final void b(Object obj) {
        y3.a_2 interstitialAd = (y3.a_2) obj;
        Log.d(this.fragment.className, "Ad was loaded.");
        androidx.fragment.app.q predictedFragment = this.fragment;
        predictedFragment.getClass();
        // Shows the ad at once with the fragment's activity; Q() is taken to need the fragment
        // attached.
        interstitialAd.d(predictedFragment.Q());
    }

    public PredictedAdLoadCallback(PredictedFragment predictedFragment) {
        this.fragment = predictedFragment;
    }
}
