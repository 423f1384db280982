/*
 * Handler that adds error handling around message work. A failure during dispatch is reported when
 * enabled and then rethrown. A failure inside handleMessage is logged and swallowed.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.ads.render.AdFlags;
import app.ads.render.BaseHandler;
import core.AdsCore;
import crash.CrashReporter;

/**
 * Handler that reports crashes thrown while dispatching and logs exceptions from message handling.
 */
public final class SafeHandler extends BaseHandler {

    public SafeHandler(final Looper looper) {
        super(looper);
    }

    @Override
    public void dispatch(final Message msg) {
        try {
            super.dispatch(msg);
        } catch (Throwable t) {
            // A crash report is sent only with a known context and the report flag on; a flag read
            // that throws IllegalStateException counts as off.
            AdsCore core = AdsCore.instance;
            Reporter reporter = core.errors;
            Context ctx = core.services.context;
            if (ctx != null) {
                boolean enabled;
                try {
                    enabled = (Boolean) AdFlags.reportCrashes.read();
                } catch (IllegalStateException ignored) {
                    enabled = false;
                }
                if (enabled) {
                    CrashReporter.report(ctx, t);
                }
            }
            // Rethrowing keeps the failure visible to the caller after reporting.
            throw t;
        }
    }

    @Override
    public void handleMessage(final Message msg) {
        try {
            super.handleMessage(msg);
        } catch (Exception e) {
            AdsCore.instance.services.logException("AdMobHandler.handleMessage", e);
        }
    }
}
