package app.ads;

import app.ads.render.ImpressionTracker;
import app.ads.render.PageListener;

/** Runnable that delivers one of several callbacks selected by {@link #kind}. */
public final class CallbackRunnable implements Runnable {

    /** Identifies which action to perform. */
    public final int kind;

    /** Target object — typed based on {@link #kind}. */
    public final Object payload;

    public CallbackRunnable(final int kind, final Object payload) {
        this.kind    = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            // This is the path DeferredCheckTask posts once the device is linked.
            case 0: // Runs the request with its own context
                AdRequest request = (AdRequest)payload;
                request.runWith(request.context);
                break;
            // Tracking runs on whatever thread executes this runnable.
            case 1: // Execute impression tracking logic
                ImpressionTracker tracker = (ImpressionTracker)payload;
                tracker.track();
                break;
            // Every kind other than 0 and 1 is treated as a page-loaded notification.
            default: // Notifies the page listener
                PageListener listener = (PageListener)payload;
                listener.onPageLoaded();
                break;
        }
    }
}
