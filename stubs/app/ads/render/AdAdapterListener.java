// Stand-in for the ads SDK's mediation adapter listener that app.core.NavDeepLinkRequest wraps:
// no ads SDK here.
package app.ads.render;

import android.os.RemoteException;

import ads.AdFailure;

public interface AdAdapterListener {
    void onAdFailedToLoadWithError(AdFailure error) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
