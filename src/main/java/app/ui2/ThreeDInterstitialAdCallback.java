/*
 * Handles the outcome of loading an interstitial ad for a ThreeDFragment. A failed load is logged
 * under the fragment's tag with the error's text, and nothing else happens. A loaded ad is shown
 * at once, but only while the fragment still has an activity, because requireActivity throws
 * otherwise.
 */
package app.ui2;

import android.util.Log;

import com.renrolix.marketdatalive2d3d.ui.fragment.ThreeDFragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ThreeDInterstitialAdCallback extends InterstitialAdLoadCallback {
    public final ThreeDFragment fragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d(fragment.tag, error.toString());
        fragment.getClass();
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d(fragment.tag, "Ad was loaded.");
        fragment.getClass();
        // Shows the ad as soon as it loads, against the fragment's activity.
        if (fragment.getActivity() == null) return;
        ad.show(fragment.requireActivity());
    }

    public ThreeDInterstitialAdCallback(ThreeDFragment fragment) {
        this.fragment = fragment;
    }
}
