/*
 * Receives the result of loading a rewarded ad for an EventFragment. A failed load is only logged,
 * under the fragment's className tag, using the error's text. A successful load shows the ad at
 * once on the fragment's activity, but is skipped if the fragment no longer has one, since
 * requireActivity would throw in that case.
 */
package app.ui2;

import android.util.Log;

import com.renrolix.marketdatalive2d3d.ui.fragment.EventFragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class EventRewardedAdCallback extends RewardedAdLoadCallback {
    public final EventFragment fragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d(fragment.className, error.toString());
        fragment.getClass();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Log.d(fragment.className, "Ad was loaded.");
        fragment.getClass();
        // Shows the ad as soon as it loads; the listener receives the reward (its handling is unknown).
        if (fragment.getActivity() == null) return;
        rewardedAd.show(fragment.requireActivity(), reward -> { });
    }

    public EventRewardedAdCallback(EventFragment fragment) {
        this.fragment = fragment;
    }
}
