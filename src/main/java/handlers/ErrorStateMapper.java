package handlers;

import app.state.EventState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a failed request to FailPredictHistory, with the error's message or, without one, a fixed text.
 */
public final class ErrorStateMapper implements Function<Throwable, EventState> {

    /**
     * The argument is an id that selects nothing here.
     */
    public ErrorStateMapper(int id) {
    }

    @Override
    public EventState apply(Throwable it) {
        String message = it.getLocalizedMessage();
        if (message == null) {
            message = "Connection time out";
        }
        // Every throwable type gives the same failure state; only its message is carried.
        return new EventState.FailPredictHistory(message);
    }
}
