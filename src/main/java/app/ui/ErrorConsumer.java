package app.ui;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs a failed version check; the chain itself turns the failure into a state.
 */
public final class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable error) {
        // Logs with the stack trace and returns normally; nothing is rethrown.
        Log.e("WelcomeActivity", "Version check failed", error);
    }
}
