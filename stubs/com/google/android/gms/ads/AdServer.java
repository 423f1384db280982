package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ads SDK stand-in (no such class in the SDK): there is no ad server here, so every
 * load ends in a no-fill error, posted to the callback on the main looper like a real answer.
 */
public final class AdServer {
    private AdServer() {
    }

    public static void noFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(3, "No fill.")));
    }
}
