package app.data;

import android.util.Log;

import app.state.LiveState;

import functions.Function;

import tasks.CompletionListener;
import tasks.ResultSource;

/**
 * Logs the result of an unsubscribe and maps an error to a failed state.
 */
public final class FcmSubscriptionHandler implements CompletionListener, Function {

    @Override
    public void onUnsubscribed(ResultSource task) {
        Log.d("FCM_LOG", "UnSubscribe " + task.isSuccessful());
    }

    @Override
    public Object apply(Object o) {
        Throwable it = (Throwable) o;
        String message = it.getLocalizedMessage();
        // A throwable without a message gets a fixed fallback text, so the state never carries
        // null.
        if (message == null) {
            message = "Connection time out";
        }
        return new LiveState.FailTw(message);

    }
}
