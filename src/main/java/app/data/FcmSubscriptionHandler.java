/*
 * Serves two callbacks: it logs whether an unsubscribe task succeeded, and as an RxJava function
 * it turns an error into a failure state carrying the error text.
 */
package app.data;

import android.util.Log;

import app.state.LiveState;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.functions.Function;

public final class FcmSubscriptionHandler implements OnCompleteListener, Function {

    @Override
    public void onComplete(Task task) {
        Log.d("FCM_LOG", "UnSubscribe " + task.isSuccessful());
    }

    @Override
    public Object apply(Object o) {
        Throwable it = (Throwable) o;
        String message = it.getLocalizedMessage();
        // An error without a message, for example a bare new Throwable(), maps to
        // FailTw("Connection time out").
        if (message == null) {
            message = "Connection time out";
        }
        return new LiveState.FailTw(message);

    }
}
