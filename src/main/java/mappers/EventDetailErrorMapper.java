package mappers;

import app.state.EventState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a failed event detail request to a failed state; a throwable without a message gets the
 * fixed "Connection time out" text.
 */
public final class EventDetailErrorMapper implements Function<Throwable, EventState> {

    @Override
    public EventState apply(Throwable it) {
        String message = it.getLocalizedMessage();
        // Every throwable type gives the same failed state; only the message is carried.
        return new EventState.FailEventDetail(message == null ? "Connection time out" : message);
    }
}
