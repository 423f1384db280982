// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import android.os.RemoteException;

public class AdErrorNotifier {
    public Delegate delegate;

    public static class Delegate {
        public Listener listener;
    }

    public interface Listener {
        void onAdFailedToLoad(int code) throws RemoteException;
    }
}
