// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads;

import android.content.Context;

public abstract class DebugLinkManager {
    public final Object lock = new Object();
    public boolean linked;
    public abstract boolean isLinked(Context context, String adUnitId, String requestId);
    public abstract void completeLinking(Context context, String requestId, String debugSignal, String adUnitId);
    public abstract void startLinking(Context context, String adUnitId, String requestId);
    public static void showLinkedMessage(Context context, String message, boolean a, boolean b) {}
}
