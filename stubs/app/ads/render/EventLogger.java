// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import events.EventPayload;

public abstract class EventLogger {
    /** No network event logging here. */
    public static boolean isEnabled() {
        return false;
    }

    public abstract void log(String name, EventPayload payload);
}
