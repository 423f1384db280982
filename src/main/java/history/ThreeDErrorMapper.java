package history;

import app.state.Stats3DState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a failed request to Fail3DHistory, with the error's message or, without one, a fixed text.
 */
public final class ThreeDErrorMapper implements Function<Throwable, Stats3DState> {

    @Override
    public Stats3DState apply(Throwable it) {
        String message = it.getLocalizedMessage();
        if (message == null) {
            message = "Connection time out";
        }
        // Every throwable type gives the same failure state; only its message is carried.
        return new Stats3DState.Fail3DHistory(message);
    }
}
