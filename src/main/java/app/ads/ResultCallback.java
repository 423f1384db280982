/*
 * Multi-role callback whose kind, target and owner change meaning with the constructor used. As a
 * Volley error listener it logs the failed URL held in target and answers the owner's
 * TypedResponseListener with null. As a load listener it forwards loaded ads to a ResultSink
 * target or reports failure to a FailureHandler owner. The caption constructor pairs a caption
 * list with an output array that configureCaptionTracks fills. The executor constructor pairs a
 * concurrent map fed by putEntry with an owner whose executor scheduleUpdate uses, and the host
 * constructor serves cancel.
 */
package app.ads;

import engine.ControllerHost;
import engine.FlagKeys;
import engine.PendingRunnable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tasks.CallRunnable;
import com.android.volley.VolleyError;
import app.ads.render.CaptionFormat;
import com.android.volley.Response.ErrorListener;
import app.ads.render.ExecutorOwner;
import app.ads.render.FailureHandler;
import app.ads.render.FormatBuilder;
import app.ads.render.LoadListener;
import app.ads.render.LoadResult;
import app.ads.render.ResultSink;
import app.ads.render.SuccessListener;
import app.ads.render.TrackOutput;
import app.ads.render.TrackOutputs;
import app.ads.render.TrackSource;
import app.ads.render.Validation;

public final class ResultCallback implements ErrorListener, SuccessListener, LoadListener {

    /** Selects the behaviour of this callback. */
    public final int kind;

    /** First payload. */
    public Object target;

    /** Second payload. */
    public final Object owner;

    public ResultCallback(ControllerHost host) {
        // Target starts null here and is non-final, so cancel removes nothing until a pending
        // runnable is assigned.
        this.kind    = 7;
        this.owner  = host;
    }

    public ResultCallback(final Object targetUrl, final Object listener, final int kind) {
        this.kind    = kind;
        this.target  = targetUrl;
        this.owner = listener;
    }

    public ResultCallback(List captionFormats) {
        this.kind    = 6;
        this.target  = captionFormats;
        // The output array has one slot per caption format and is filled slot by slot in
        // configureCaptionTracks.
        this.owner = new TrackOutput[captionFormats.size()];
    }

    public ResultCallback(ExecutorOwner owner) {
        this.kind    = 5;
        this.owner = owner;
        this.target   = new ConcurrentHashMap<String, String>();
    }

    public ResultCallback(final int kind, final Object a, final Object b) {
        this.kind    = kind;
        this.target  = a;
        this.owner = b;
    }

    @Override
    public void onSuccess(final Object response) {
        switch (kind) {
            case 1: {
                LoadResult result = (LoadResult)response;
                break;
            }
            default: {
                LoadResult result = (LoadResult)response;
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        final String url = (String) target;
        final String errorText = error.toString();
        // Capacity 21 covers the 20-character prefix and the newline; String.valueOf turns a null
        // URL into "null". Example: url "u" and error "E" give "Failed to load URL: u", a newline,
        // then "E".
        String message = new StringBuilder(21 + String.valueOf(url).length() + String.valueOf(errorText).length())
                .append("Failed to load URL: ")
                .append(url)
                .append("\n")
                .append(errorText)
                .toString();
        // The warning is logged first, then the listener receives null in place of response text.
        AdsLog.logWarning(message);
        ((TypedResponseListener) owner).onResponse(null);
    }

    @Override
    public void onLoaded(final Object ad) {
        ((ResultSink)target).accept(ad);
    }

    @Override
    public void onFailed(final Throwable failure) {
        ((FailureHandler) owner).handleFailure();
    }

    /**
     * Creates a text track for each caption format and stores its output.
     */
    public void configureCaptionTracks(final TrackOutputs outputs, final TrackSource trackSource) {
        TrackOutput output;
        // The bound is the output array's length, so this works only on an instance built from a
        // caption list.
        for (int i = 0; i < ((TrackOutput[]) owner).length; i++) {
            // The source is opened and prepared again for every format, and each format gets its
            // own output of type 3 at the source's current track index.
            trackSource.open();
            trackSource.prepare();
            output = outputs.track(trackSource.trackIndex, 3);
            CaptionFormat caption = (CaptionFormat) ((List) target).get(i);
            String mimeType = caption.mimeType;
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // The message is built on every pass, even when the mime type is one of the two
            // accepted CEA types.
            Validation.check(new StringBuilder(43 + String.valueOf(mimeType).length()).append("Invalid closed caption mime type provided: ")
                    .append(mimeType).toString(), isCaption);
            String language = caption.language;
            // A format without a language takes the track source's default language, read after
            // prepare().
            if (language == null) {
                trackSource.prepare();
                language = trackSource.defaultLanguage;
            }
            // Copies the caption's fields into a fresh builder, with only a missing language
            // replaced.
            FormatBuilder builder = new FormatBuilder();
            builder.language = language;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = caption.selectionFlags;
            builder.roleFlags = caption.roleFlags;
            builder.accessibilityChannel = caption.accessibilityChannel;
            builder.label = caption.label;
            CaptionFormat format = new CaptionFormat(builder);
            output.setFormat(format);
            ((TrackOutput[]) owner)[i] = output;
        }
    }

    /** Schedules this callback on the owner's executor. */
    public void scheduleUpdate() {
        ((ExecutorOwner) owner).executor.execute(new CallRunnable(6, this));
    }

    /** Removes the pending runnable from the host's handler and resets the flag when enabled. */
    public void cancel() {
        ((ControllerHost) owner).checkThread();
        PendingRunnable pending = (PendingRunnable) target;
        // The pending runnable is removed only when one is set; the thread check runs first either
        // way.
        if (pending != null) {
            ((ControllerHost) owner).handler.removeCallbacks(pending);
        }
        if (((ControllerHost) owner).service.config.isEnabled(null, FlagKeys.RESET_ON_CANCEL)) {
            ((ControllerHost) owner).service.prefs().activeFlag.set(false);
        }
    }

    public void putEntry(String key, String value) {
        Map<String, String> entries = (Map<String, String>) target;
        entries.put(key, value);
    }
}
