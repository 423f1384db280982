// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HostScope {
    public final ChunkPolicy policy;

    public HostScope(ChunkPolicy policy) {
        this.policy = policy;
    }

    /** Splits s into consecutive pieces of at most policy.length characters. */
    public Iterator<String> split(String s) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < s.length(); i += policy.length) {
            parts.add(s.substring(i, Math.min(s.length(), i + policy.length)));
        }
        return parts.iterator();
    }
}
