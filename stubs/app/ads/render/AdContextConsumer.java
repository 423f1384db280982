// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import android.content.Context;

public interface AdContextConsumer {
    void attach(Context context);
}
