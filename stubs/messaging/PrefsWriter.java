// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package messaging;

import android.content.SharedPreferences;
import java.util.List;

public final class PrefsWriter {
    public final SharedPreferences prefs;
    public final String key;
    public final List<String> entries;
    public final String separator;

    public PrefsWriter(SharedPreferences prefs, String key, List<String> entries, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.entries = entries;
        this.separator = separator;
    }
}
