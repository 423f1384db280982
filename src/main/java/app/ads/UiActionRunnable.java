/*
 * Runs one UI-side action chosen by kind on a payload of the matching type: starting a flow,
 * reporting a load failure, rendering, destroying a web view, refreshing, moving a screen to state
 * 5, promoting a pending session or releasing a view. Only the state-5 action checks the thread;
 * off the main thread it hands the work to a HolderRunnable on the host's executor.
 */
package app.ads;

import android.os.RemoteException;

import engine.SessionHolder;
import engine.ViewState;
import engine.ViewWrapper;

import app.ads.render.AdErrorNotifier;
import app.ads.render.AdGlobals;
import app.ads.render.AdRefresher;
import app.ads.render.AdRenderer;
import app.ads.render.AdWebView;
import app.ads.render.HolderRunnable;
import app.ads.render.ScreenHolder;
import app.ads.render.ThreadCheck;

/** Runnable that performs one of several UI actions selected by {@link #kind}. */
public final class UiActionRunnable implements Runnable {

    /** Identifies which action to perform. */
    public final int kind;

    /** Target object — typed based on {@link #kind}. */
    public final Object payload;

    public UiActionRunnable(final int kind, final Object payload) {
        this.kind    = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: // AdFlow.begin()
                AdFlow flow = (AdFlow)payload;
                flow.begin();
                break;
            case 1: // Call onAdFailedToLoad(int) on listener
                AdErrorNotifier holder = (AdErrorNotifier)payload;
                // Without a listener the failure is not reported; a RemoteException from the
                // listener is logged and not rethrown.
                if (holder.delegate.listener != null) {
                    try {
                        holder.delegate.listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdsLog.logWarningWithCause("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            case 2: // AdRenderer.render()
                AdRenderer renderer = (AdRenderer)payload;
                renderer.render();
                break;
            case 3: // AdWebView.destroy()
                AdWebView adWeb = (AdWebView)payload;
                adWeb.destroy();
                break;
            case 4: // AdRefresher.refresh()
                AdRefresher refresher = (AdRefresher)payload;
                refresher.refresh();
                break;
            case 5: // Sets state 5 on the main thread
                ScreenHolder screen = (ScreenHolder) payload;
                ThreadCheck threadCheck = AdGlobals.instance.threadCheck;
                // Off the main thread the state is not set here; a HolderRunnable of kind 3 is
                // given the screen on the host's executor.
                if (ThreadCheck.isMainThread()) {
                    screen.setState(5);
                } else {
                    screen.host.getExecutor().execute(new HolderRunnable(3, screen));
                }
                break;
            case 6: // SessionHolder.pending -> active
                SessionHolder sessionHolder = (SessionHolder)payload;
                // Copies the reference only; pending is left as it was.
                sessionHolder.active = sessionHolder.pending;
                break;
            default: // Clears the view's surface and releases it
                ViewState viewState = ((ViewWrapper)payload).view;
                // The surface reference is dropped before release is called.
                viewState.surface = null;
                viewState.release();
                break;
        }
    }
}
