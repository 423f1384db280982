/*
 * Shared stateless result handler whose handle always throws NullPointerException, first from
 * getClass when the callback is null.
 */
package app.bridge;

import results.ResultCallback;
import results.ResultHandler;

public final class EmptyHandler implements ResultHandler {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    @Override
    public final void handle(ResultCallback resultCb) {
        resultCb.getClass();
        throw null;
    }
}
