// Stand-in for the ads SDK's logger: writes to the Android log under the tag "Ads".
package logging;

import android.util.Log;

public final class AdLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
