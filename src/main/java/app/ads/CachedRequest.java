/*
 * Volley request whose body and headers are fixed at construction and whose response is decoded to
 * a string. parseNetworkResponse takes the charset from the Content-Type header, falling back to
 * ISO-8859-1, and pairs the text with a cache entry built from the response headers.
 * deliverResponse then logs the body bytes when event logging is on and hands the text to the
 * listener read under lock.
 */
package app.ads;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Cache;
import app.ads.render.EventLogger;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import app.ads.render.ResponseListener;
import events.EventPayload;

/**
 * A string request that sends the given body and headers and passes the response to a listener.
 */
public final class CachedRequest extends Request {

    /**
     * The listener that will receive the notifications.
     */
    public final TypedResponseListener listener;

    /**
     * Guards access to the listener.
     */
    public final Object lock = new Object();

    /**
     * Logs network events.
     */
    public final EventLogger eventLogger;

    public final byte[] body;

    public final Map headers;

    public CachedRequest(final int method,
                  final String url,
                  final TypedResponseListener listener,
                  final ResultCallback errorListener,
                  final byte[] body,
                  final HashMap headers,
                  EventLogger eventLogger) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.eventLogger = eventLogger;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A request built with null headers sends an empty map instead of failing.
        return headers == null ? Collections.emptyMap() : headers;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body;
    }

    @Override
    public void deliverResponse(final Object response) {
        String text = (String)response;
        EventLogger logger = this.eventLogger;
        // The body is logged only when event logging is on and text arrived; getBytes uses the
        // platform default charset, not the one used to decode.
        if (EventLogger.isEnabled() &&  text != null) {
            byte[] bodyBuf = text.getBytes();
            logger.log("onNetworkResponseBody", new EventPayload(5, bodyBuf));
        }

        ResponseListener listener;

        // The listener is read under lock, and the call itself runs outside the lock.
        synchronized (lock) {
            listener = this.listener;
        }

        listener.onResponse(response);
    }

    @Override
    public Response parseNetworkResponse(final NetworkResponse response) {
        String charset = "ISO-8859-1";

        String parsed;
        try {
            byte[] data = response.data;

            Map<String, String> headers = response.headers;
            if (headers != null) {
                String contentTypeHeader = headers.get("Content-Type");
                if (contentTypeHeader != null) {
                    // Example: "text/html; charset=UTF-8" splits into "text/html" and "
                    // charset=UTF-8". The loop starts at index 1 to skip the media type, trims,
                    // and matches the exact lowercase name "charset" to pick UTF-8.
                    String[] elements = contentTypeHeader.split(";", 0);

                    for(int i = 1; i < elements.length; ++i) {
                        String[] pair =  elements[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            // A charset name the platform does not support falls back to decoding with the default
            // charset.
            byte[] data = response.data;
            parsed = new String(data);
        }

        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
        Response result = Response.success(parsed, entry);
        return result;
    }
}
