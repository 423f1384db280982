/*
 * Carries either a navigation deep-link request (URI, action and MIME type) or an ad adapter
 * listener, chosen by the variant tag that each constructor sets. Variant 0 gives a readable
 * description in toString. The listener variant receives ad load failures through three
 * interfaces. Each of them checks the main thread, logs the error and hands a remote error to the
 * listener.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import app.ads.render.AdAdapterListener;

import ads.AdFailure;
import logging.AdLogger;
import mediation.AdFailureForwarder;
import mediation.AdFailureNotifier;
import mediation.AdFailureReporter;
import text.StringBuilders;
import util.ThreadChecks;

public final class NavDeepLinkRequest implements AdFailureReporter, AdFailureForwarder, AdFailureNotifier {
    // 0 = deep link request (uri, action, mime type), 2 = ad adapter listener wrapper
    public int variant;
    /**
     * Holds the Uri for variant 0 and the AdAdapterListener for variant 2, and each member casts
     * it to the type its variant expects.
     */
    public final Object data;
    public Object action;
    public Object mimeType;

    public NavDeepLinkRequest(Object data, Object action, Object mimeType, int variant) {
        this.variant = variant;
        this.data = data;
        this.action = action;
        this.mimeType = mimeType;
    }

    @Override
    public final String toString() {
        // Only variant 0 gets the custom format, so variant 2 falls back to Object's default text.
        switch (this.variant) {
            case 0:
                StringBuilder sb = StringBuilders.of("NavDeepLinkRequest", "{");
                // A part is appended only when it is non-null, so an intent carrying just an
                // action string produces only the action= entry before the closing brace.
                if (((Uri) this.data) != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) this.data));
                }
                if (((String) this.action) != null) {
                    sb.append(" action=");
                    sb.append((String) this.action);
                }
                if (((String) this.mimeType) != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.mimeType);
                }
                sb.append(" }");
                String result = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
                return result;
            default:
                return super.toString();
        }
    }

    /**
     * Copies the intent's data URI, action and type as they are and tags the request as variant 0.
     */
    public NavDeepLinkRequest(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    /**
     * Only data and the variant are set here, which leaves action and mimeType null and lets the
     * failure methods cast data to the listener.
     */
    public NavDeepLinkRequest(AdAdapterListener listener) {
        this.variant = 2;
        this.data = listener;
    }


    /**
     * Needs an instance built from a listener, because on a variant-0 request the cast of data to
     * AdAdapterListener throws ClassCastException.
     */
    public final void reportAdFailed(AdFailure failure) {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        int code = failure.code;
        String message = failure.message;
        String domain = failure.domain;
        // The capacity only presizes the buffer, and the builder grows if the text is longer.
        // String.valueOf turns a null message or domain into "null", so the sizing never throws.
        StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 97 + String.valueOf(domain).length());
        sb.append("Adapter called onAdFailedToLoad with error. ErrorCode: ");
        sb.append(code);
        sb.append(". ErrorMessage: ");
        sb.append(message);
        sb.append(". ErrorDomain: ");
        sb.append(domain);
        AdLogger.debug(sb.toString());
        // If the remote call throws RemoteException, the catch only logs it, so the caller never
        // sees the failure and nothing is retried.
        try {
            ((AdAdapterListener) this.data).onAdFailedToLoadWithError(failure.toRemoteError());
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Takes the same steps as reportAdFailed, reached through the AdFailureForwarder interface.
     */
    public final void forwardAdFailed(AdFailure failure) {

        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        int code = failure.code;
        String message = failure.message;
        String domain = failure.domain;
        StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 97 + String.valueOf(domain).length());
        sb.append("Adapter called onAdFailedToLoad with error. ErrorCode: ");
        sb.append(code);
        sb.append(". ErrorMessage: ");
        sb.append(message);
        sb.append(". ErrorDomain: ");
        sb.append(domain);
        AdLogger.debug(sb.toString());
        try {
            ((AdAdapterListener) this.data).onAdFailedToLoadWithError(failure.toRemoteError());
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Takes the same steps again, reached through the AdFailureNotifier interface.
     */
    public final void notifyAdFailed(AdFailure failure) {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        int code = failure.code;
        String message = failure.message;
        String domain = failure.domain;
        StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 97 + String.valueOf(domain).length());
        sb.append("Adapter called onAdFailedToLoad with error. ErrorCode: ");
        sb.append(code);
        sb.append(". ErrorMessage: ");
        sb.append(message);
        sb.append(". ErrorDomain: ");
        sb.append(domain);
        AdLogger.debug(sb.toString());
        try {
            ((AdAdapterListener) this.data).onAdFailedToLoadWithError(failure.toRemoteError());
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }


    /**
     * Used for failures with no details: it logs a fixed message and passes code 0 to
     * onAdFailedToLoad instead of building a remote error.
     */
    public final void reportGenericAdFailure() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdFailedToLoad with error 0.");
        try {
            ((AdAdapterListener) this.data).onAdFailedToLoad(0);
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

}
