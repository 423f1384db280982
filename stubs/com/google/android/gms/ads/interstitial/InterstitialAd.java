package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;

/**
 * Stand-in for the ads SDK's InterstitialAd: no ad server here, so a load reports no fill.
 */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdServer.noFill(callback);
    }

    public abstract void show(Activity activity);
}
