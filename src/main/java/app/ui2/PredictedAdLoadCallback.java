/*
 * Handles the result of loading an interstitial ad for PredictedFragment. Failures go to the debug
 * log under the fragment's className, and a loaded ad is logged and shown at once.
 */
package app.ui2;

import android.util.Log;

import com.renrolix.marketdatalive2d3d.ui.fragment.PredictedFragment;

public final class PredictedAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    /**
     * Gives both the log tag and, when the fragment is attached, the activity passed to show().
     */
    public final PredictedFragment fragment;

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // Logging is the only reaction; no retry is made.
        Log.d(this.fragment.className, loadAdError.toString());
        this.fragment.getClass();
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        Log.d(this.fragment.className, "Ad was loaded.");
        androidx.fragment.app.Fragment predictedFragment = this.fragment;
        predictedFragment.getClass();
        // Shows the ad at once with the fragment's activity; requireActivity() needs the fragment
        // attached.
        if (predictedFragment.getActivity() == null) return;
        interstitialAd.show(predictedFragment.requireActivity());
    }

    public PredictedAdLoadCallback(PredictedFragment predictedFragment) {
        this.fragment = predictedFragment;
    }
}
