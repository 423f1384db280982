// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

public abstract class CsiReporter {
    public BlockingQueue queue;
    public LinkedHashMap<String, String> tags;
    public abstract Map<String, String> mergeTags(Map<String, String> reporterTags, Map<String, String> eventTags);
    public abstract void send(Map<String, String> tags, CsiPayload payload);
}
