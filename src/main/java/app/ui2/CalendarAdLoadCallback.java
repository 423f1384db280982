package app.ui2;

import android.util.Log;

import com.renrolix.marketdatalive2d3d.ui.fragment.CalendarFragment;

/**
 * Logs interstitial load results for the calendar screen and shows the ad once it loads.
 */
public final class CalendarAdLoadCallback extends e4.b_2 {
    public final CalendarFragment fragment;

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
        androidx.fragment.app.q calendarFragment = this.fragment;
        calendarFragment.getClass();
        // Shows the ad at once with the fragment's activity; Q() is taken to need the fragment
        // attached.
        interstitialAd.d(calendarFragment.Q());
    }

    public CalendarAdLoadCallback(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
