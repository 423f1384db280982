// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import java.util.LinkedHashMap;

public abstract class CsiEvent {
    public final Object lock = new Object();
    public LinkedHashMap<String, String> tags;
    public abstract CsiPayload build();
}
