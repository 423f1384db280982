/*
 * Reacts to an interstitial ad load started for CalendarFragment. A failure is only logged under
 * the fragment's tag, and a loaded ad is logged and shown right away.
 */
package app.ui2;

import android.util.Log;

import com.renrolix.marketdatalive2d3d.ui.fragment.CalendarFragment;

public final class CalendarAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    /**
     * Supplies the log tag and the activity that the ad is shown over.
     */
    public final CalendarFragment fragment;

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // There is no retry and nothing is shown; the error text goes to the debug log only.
        Log.d(this.fragment.simpleName, loadAdError.toString());
        this.fragment.getClass();
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        Log.d(this.fragment.simpleName, "Ad was loaded.");
        androidx.fragment.app.Fragment calendarFragment = this.fragment;
        calendarFragment.getClass();
        // Shows the ad at once with the fragment's activity; requireActivity() needs the fragment
        // attached.
        if (calendarFragment.getActivity() == null) return;
        interstitialAd.show(calendarFragment.requireActivity());
    }

    public CalendarAdLoadCallback(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
