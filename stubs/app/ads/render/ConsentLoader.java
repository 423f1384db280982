// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import android.content.Context;
import store.SessionStore;

public class ConsentLoader {
    public static final int MAX_RETRIES = 0;
    public Context context;
    public boolean enabled;
    public SessionStore session;
}
