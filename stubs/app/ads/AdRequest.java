// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads;

import android.content.Context;

public abstract class AdRequest {
    public Context context;
    public String adUnitId, requestId, debugSignal;
    public abstract void runWith(Context context);
}
