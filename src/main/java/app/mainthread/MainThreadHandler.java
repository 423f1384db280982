/*
 * Sets up a Handler on the main looper whose callback consumes messages with what 0 after
 * checking, under the shared lock, that their obj is a non-null Token. getInstance lazily creates
 * one shared instance on its first call and returns it afterwards.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {

    public static final class Token {
    }

    public final Object lock = new Object();

    public static MainThreadHandler instance;

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }

    public MainThreadHandler() {
        // Only messages with what == 0 are handled; their obj must be a Token
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what != 0) {
                    // Returning false tells the Handler the callback did not consume the message,
                    // so the Handler's own handleMessage runs for it.
                    return false;
                }

                // A message whose obj is not a Token fails here with a ClassCastException, before
                // the lock is taken.
                final Token token = (Token) msg.obj;
                synchronized (lock) {
                    if (token == null) {
                        throw new NullPointerException();
                    }
                }
                return true;
            }
        });
    }
}
