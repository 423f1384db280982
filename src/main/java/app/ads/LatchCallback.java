/*
 * One callback object serves many listener interfaces, with kind and target deciding what each
 * call means. As a latch, target is a CountDownLatch that onDone, onComplete and onFailure count
 * down. As a forwarder, onError passes the error to a ResponseListener target, and onSuccess hands
 * the response the Context, params or settings held in target. The timing methods turn a start
 * time into elapsed milliseconds and record it on the target's timer.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import callbacks.DoneCallback;
import callbacks.TimingCallback;
import callbacks.TimingListener;
import core.TimingHost;
import app.ads.render.AdContextConsumer;
import app.ads.render.AdError;
import app.ads.render.AdHost;
import app.ads.render.AdParams;
import app.ads.render.AdSettings;
import app.ads.render.CompletionListener;
import app.ads.render.DoneListener;
import app.ads.render.ErrorListener;
import app.ads.render.FailureListener;
import app.ads.render.LoadResult;
import app.ads.render.ParamsConsumer;
import app.ads.render.ResponseListener;
import app.ads.render.SettingsHandler;
import app.ads.render.SuccessListener;

/** Callback that counts down a latch or forwards results to its target. */
public final class LatchCallback implements ErrorListener, CompletionListener, SuccessListener, DoneListener, FailureListener, DoneCallback, TimingCallback, TimingListener {

    /** Selects the behaviour of {@link #onSuccess(Object)}. */
    public final int kind;

    /** Latch or target object, depending on {@link #kind}. */
    public final Object target;

    /** Creates a callback holding a new latch. */
    public LatchCallback() {
        // A count of one means the first of onDone, onComplete or onFailure releases any waiter;
        // later calls leave the count at zero.
        this.kind = 7;
        this.target = new CountDownLatch(1);
    }

    public LatchCallback(final int kind, final Object target) {
        this.kind   = kind;
        this.target = target;
    }

    public LatchCallback(AdHost host) {
        // With kind 3, onSuccess only casts the response to LoadResult.
        this.kind    = 3;
        this.target = host;
    }

    @Override
    public void onError(final AdError adError) {
        ResponseListener responseListener = (ResponseListener) target;
        responseListener.onError(adError);
    }

    @Override
    public void onDone() {
        CountDownLatch latch = (CountDownLatch)target;
        latch.countDown();
    }

    @Override
    public void onComplete(final Object data) {
        CountDownLatch latch = (CountDownLatch)target;
        latch.countDown();
    }

    @Override
    public void onSuccess(Object response) {
        // The response is the receiver and target is the argument, cast by kind: 4 expects a
        // Context, 5 AdParams, and any kind other than 3, 4 and 5 AdSettings.
        switch (kind) {
            case 3:
                LoadResult result = (LoadResult)response;
                break;
            case 4: // AdContextConsumer.attach(context)
                Context initContext = (Context)target;
                ((AdContextConsumer)response).attach(initContext);
                break;
            case 5: // ParamsConsumer.apply(params)
                AdParams loaderParams = (AdParams)target;
                ((ParamsConsumer)response).apply(loaderParams);
                break;
            default: // SettingsHandler.applySettings(settings)
                AdSettings settings = (AdSettings)target;
                ((SettingsHandler)response).applySettings(settings);
        }
    }

    @Override
    public void onFailure(Exception e) {
        CountDownLatch latch = (CountDownLatch)target;
        latch.countDown();
    }

    @Override
    public void onTiming(final int count, final long startTime, final String dataKey) {
        // Example: a startTime of 1000 and a clock of 1250 give 250 ms, recorded with the count
        // and data key.
        final long durationMs = System.currentTimeMillis() - startTime;
        TimingHost host = (TimingHost) target;
        host.timer.record(count, durationMs, null, null, dataKey);
    }

    @Override
    public void onTimingResult(final int count, final long startTime) {
        final long durationMs = System.currentTimeMillis() - startTime;
        TimingHost host = (TimingHost) target;
        host.timer.recordResult(count, durationMs);
    }
}
