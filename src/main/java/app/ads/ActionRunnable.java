package app.ads;

import android.content.SharedPreferences;

import java.io.IOException;

import app.ads.render.AdLoaderImpl;
import app.ads.render.AdWebHolder;
import app.ads.render.ConsentLoader;
import app.ads.render.DestroyedAd;
import app.ads.render.PageController;
import app.ads.render.PageControllerImpl;
import app.ads.render.ScreenController;
import common.NetworkException;
import messaging.PrefsWriter;
import store.SessionStore;

/**
 * Runnable that performs one of several actions selected by {@link #kind}.
 */
public final class ActionRunnable implements Runnable {

    /** Identifies which action to perform. */
    public final int kind;

    /** Target object — typed based on {@link #kind}. */
    public final Object payload;

    /**
     * Kind decides how run() casts the payload, so a payload of the wrong type for its kind throws
     * ClassCastException when run.
     */
    public ActionRunnable(final int kind, final Object payload) {
        this.kind    = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: { // Runs the request with its own context
                AdRequest request = (AdRequest)payload;
                request.runWith(request.context);
                break;
            }
            case 1: { // Creates the session when it is missing and enabled
                ConsentLoader loader = (ConsentLoader)payload;

                try {
                    // The session is built at most once, only while none exists and the loader is
                    // enabled. On a network or I/O failure it stays null, so a later run tries
                    // again.
                    if (loader.session == null && loader.enabled) {
                        SessionStore store = new SessionStore(loader.context, 30000, false, false);
                        store.setAutoRefresh(true);
                        loader.session = store;
                    }
                } catch (NetworkException | IOException e) {
                    loader.session = null;
                }
                break;
            }
            case 2: { // Sends the pause event to the page controller
                AdWebHolder holder = (AdWebHolder)payload;
                PageController controller = holder.controller;
                // Without a controller nothing is dispatched. The "pause" event goes out before
                // pause() is called.
                if (controller != null) {
                    PageControllerImpl impl = (PageControllerImpl)controller;
                    impl.dispatchEvent("pause");
                    impl.pause();
                    impl.active = false;
                }
                break;
            }
            case 3: { // Moves the controller to state 5
                ScreenController controller = (ScreenController)payload;
                controller.setState(5);
                break;
            }
            case 4: { // Flushes the loader's tracker
                DestroyedAd destroyedAd = (DestroyedAd)payload;
                ((AdLoaderImpl)destroyedAd.adLoader).tracker.flush();
                break;
            }
            // Every kind other than 0 to 4 lands here and expects a PrefsWriter.
            default: { // Writes the entries to the preferences, each followed by the separator
                PrefsWriter writer = (PrefsWriter)payload;
                // Holding the entries' monitor keeps the list unchanged while it is joined.
                synchronized(writer.entries) {
                    SharedPreferences.Editor editor = writer.prefs.edit();
                    StringBuilder sb = new StringBuilder();

                    for (String entry : writer.entries) {
                        // Each entry is followed by the separator, so ["a","b"] with "," stores
                        // "a,b," with a trailing separator.
                        sb.append(entry).append(writer.separator);
                    }

                    // commit() writes synchronously and blocks this thread until it finishes.
                    editor.putString(writer.key, sb.toString()).commit();
                }
            }
        }
    }
}
