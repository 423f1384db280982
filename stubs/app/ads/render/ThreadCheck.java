// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import android.os.Looper;

public class ThreadCheck {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
