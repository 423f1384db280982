package history;

import app.state.History2DState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a failed request to Fail2DHistory, with the error's message or, without one, a fixed text.
 */
public final class TwoDErrorMapper implements Function<Throwable, History2DState> {

    @Override
    public History2DState apply(Throwable it) {
        String message = it.getLocalizedMessage();
        if (message == null) {
            message = "Connection time out";
        }
        // Every throwable type gives the same failure state; only its message is carried.
        return new History2DState.Fail2DHistory(message);
    }
}
