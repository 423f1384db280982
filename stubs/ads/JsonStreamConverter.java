// Stand-in for a library's JSON-to-stream converter interface that CustomTabsHelper implements.
package ads;

import org.json.JSONObject;

public interface JsonStreamConverter {
    Object toInputStream(JSONObject json);
}
