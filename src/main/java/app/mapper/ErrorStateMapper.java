package app.mapper;

import app.state.PolicyState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a failed policy request to a failed state.
 */
public final class ErrorStateMapper implements Function<Throwable, PolicyState> {

    @Override
    public PolicyState apply(Throwable it) {
        // The localized text is what reaches the user's state.
        String message = it.getLocalizedMessage();
        // A throwable without a message gets a fixed fallback text, so the state never carries
        // null.
        if (message == null) {
            message = "Connection time out";
        }
        // Every throwable becomes a FailPolicy; none is rethrown from here.
        return new PolicyState.FailPolicy(message);
    }
}
