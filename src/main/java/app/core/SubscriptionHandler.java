/*
 * Logs the results of completed Tasks under the FCM_LOG tag and, as an RxJava mapping function,
 * wraps each DataResponse in a LiveState.SuccessTw.
 */
package app.core;

import android.util.Log;

import app.state.LiveState;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionHandler implements OnCompleteListener, Function {
    @Override
    public  void onComplete(Task resultSource) {
        Log.d("FCM_LOG", new StringBuilder("Subscribe ").append(resultSource.getResult()).toString());
    }

    @Override
    public Object apply(Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        Intrinsics.checkNotNullParameter(dataResponse, "it");
        return new LiveState.SuccessTw(dataResponse);
    }

    /**
     * For example, "a" hashes to 97, so offset 1 and multiplier 31 give (97+1)*31 = 3038, and
     * larger results wrap around in int arithmetic.
     */
    public  static int combineHash(String str, int offset, int multiplier) {
        return (str.hashCode() + offset) * multiplier;
    }
}
