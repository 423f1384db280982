package app.core;

import android.util.Log;

import app.state.LiveState;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;

import mapping.Mapper;
import tasks.CompletionListener;
import tasks.ResultSource;

public final class SubscriptionHandler implements CompletionListener, Mapper {
    @Override
    public  void onComplete(ResultSource resultSource) {
        // Logs the task result after a subscribe call finishes.
        Log.d("FCM_LOG", android.support.v4.media.c_2.c("Subscribe ").append(resultSource.getResult()).toString());
    }

    @Override
    public Object apply(Object obj) {
        // Wraps each loaded response in a success state; the cast fails for any other input type.
        DataResponse dataResponse = (DataResponse) obj;
        wa.g_2.f(dataResponse, "it");
        return new LiveState.SuccessTw(dataResponse);
    }

    /**
     * Example: hash 10, offset 3, multiplier 31 gives 403; int overflow wraps silently.
     */
    public  static int combineHash(String str, int offset, int multiplier) {
        return (str.hashCode() + offset) * multiplier;
    }
}
