// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package crash;

import android.content.Context;

public class CrashReporter {
    /** No crash server here: nothing is sent. */
    public static void report(Context context, Throwable t) {}
}
