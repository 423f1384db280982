/*
 * Hands out the single HeartbeatStorage, creating it on the first get() with the context given
 * here. Later calls return the same object and ignore their provider's context.
 */
package app.heartbeat;

import android.content.Context;

public final class HeartbeatStorageProvider implements com.google.firebase.inject.Provider {
    public final Context context;

    @Override
    public final Object get() {
        HeartbeatStorage storage;
        Context context = this.context;
        // Locking the class stops two threads from both seeing null and each building an instance.
        synchronized (HeartbeatStorage.class) {
            if (HeartbeatStorage.instance == null) {
                HeartbeatStorage.instance = new HeartbeatStorage(context);
            }
            storage = HeartbeatStorage.instance;
        }
        return storage;
    }

    public HeartbeatStorageProvider(Context context) {
        this.context = context;
    }
}
