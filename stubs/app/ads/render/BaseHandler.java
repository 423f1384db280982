// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }

    public void dispatch(Message msg) {
        dispatchMessage(msg);
    }
}
