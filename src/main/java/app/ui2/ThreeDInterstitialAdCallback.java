package app.ui2;

import android.util.Log;

import com.renrolix.marketdatalive2d3d.ui.fragment.ThreeDFragment;

import q3.j_2;
import y3.a_2;
import e4.b_2;

/**
 * Load callback for the interstitial ad in the 3D screen; on success it shows the ad at once.
 */
public final class ThreeDInterstitialAdCallback extends b_2 {
    public final ThreeDFragment fragment;

    @Override
    public final void a(j_2 error) {
        Log.d(fragment.tag, error.toString());
        fragment.getClass();
    }

    @Override
    public final void b(Object obj) {
        a_2 ad = (a_2) obj;
        Log.d(fragment.tag, "Ad was loaded.");
        fragment.getClass();
        // Shows the ad as soon as it loads, against the fragment's Q() result.
        ad.d(fragment.Q());
    }

    public ThreeDInterstitialAdCallback(ThreeDFragment fragment) {
        this.fragment = fragment;
    }
}
