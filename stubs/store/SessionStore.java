// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package store;

import android.content.Context;
import common.NetworkException;
import java.io.IOException;

public class SessionStore {
    public SessionStore(Context context, int timeoutMs, boolean a, boolean b) throws NetworkException, IOException {}
    public void setAutoRefresh(boolean on) {}
}
