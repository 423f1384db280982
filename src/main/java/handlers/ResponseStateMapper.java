package handlers;

import app.state.LiveState;

import com.renrolix.marketdatalive2d3d.data.model.LiveResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps a live response in a SuccessLive state.
 */
public final class ResponseStateMapper implements Function<LiveResponse, LiveState> {

    /**
     * The argument is an id that selects nothing here.
     */
    public ResponseStateMapper(int id) {
    }

    @Override
    public LiveState apply(LiveResponse response) {
        // The response is wrapped as is; its content is not checked here.
        return new LiveState.SuccessLive(response);
    }
}
