package app.ui2;

import android.util.Log;

import com.renrolix.marketdatalive2d3d.ui.fragment.EventFragment;

import e4.a_2;
import e4.b_2;
import m3.m_2;
import q3.j_2;
import wa.g_2;

/**
 * Load callback for the rewarded ad in the event screen; on success it shows the ad straight away.
 */
public final class EventRewardedAdCallback extends b_2 {
    public final EventFragment fragment;

    @Override
    public final void a(j_2 error) {
        Log.d(fragment.className, error.toString());
        fragment.getClass();
    }

    @Override
    public final void b(Object obj) {
        a_2 rewardedAd = (a_2) obj;
        g_2.f(rewardedAd, "rewardedAd");
        Log.d(fragment.className, "Ad was loaded.");
        fragment.getClass();
        // Shows the ad as soon as it loads; the m_2(4) listener receives the reward.
        rewardedAd.a(fragment.Q(), new m_2(4));
    }

    public EventRewardedAdCallback(EventFragment fragment) {
        this.fragment = fragment;
    }
}
