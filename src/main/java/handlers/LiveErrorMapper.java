package handlers;

import app.state.LiveState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a failed request to FailLive, with the error's message or, without one, a fixed text.
 */
public final class LiveErrorMapper implements Function<Throwable, LiveState> {

    @Override
    public LiveState apply(Throwable it) {
        String message = it.getLocalizedMessage();
        if (message == null) {
            message = "Connection time out";
        }
        // Any throwable type ends here; only its message reaches the state.
        return new LiveState.FailLive(message);
    }
}
