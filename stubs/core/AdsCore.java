// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package core;

import android.content.Context;
import app.ads.DebugLinkManager;
import app.ads.Reporter;

public class AdsCore {
    public static AdsCore instance;
    public DebugLinkManager debugLinks;
    public Reporter errors;
    public Services services;

    public static abstract class Services {
        public Context context;
        public final Object lock = new Object();
        public abstract void logException(String where, Throwable t);
    }
}
