/*
 * Reports whether the named SDK and the shared "fire-global" key each get their first heartbeat of
 * the local day. It asks HeartbeatStorage to record both at one timestamp and folds the two
 * answers into a code. Storage is obtained through HeartbeatStorageProvider, which returns one
 * process-wide instance.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartbeatCheckerImpl implements HeartbeatChecker {
    public static final HeartbeatThreadFactory threadFactory = new HeartbeatThreadFactory();
    public Provider<HeartbeatStorage> heartBeatProvider;

    // 4: both heartbeats newly recorded, 3: only the global one, 2: only the SDK one, 1: none.
    @Override
    public final int getHeartBeatCode(String sdkName) {
        // One timestamp serves both records, so the SDK key and the global key are judged against
        // the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        boolean sdkRecorded = this.heartBeatProvider.get().tryRecordHeartBeat(sdkName, currentTimeMillis);
        HeartbeatStorage heartbeatStorage = this.heartBeatProvider.get();
        boolean globalRecorded;
        synchronized (heartbeatStorage) {
            globalRecorded = heartbeatStorage.tryRecordHeartBeat("fire-global", currentTimeMillis);
        }
        // Example: the first call of a day gives 4, a repeat call gives 1, and a new SDK name
        // later that day gives 2.
        if (sdkRecorded && globalRecorded) {
            return 4;
        }
        if (globalRecorded) {
            return 3;
        }
        return sdkRecorded ? 2 : 1;
    }

    public HeartbeatCheckerImpl(Context context) {
        Lazy heartBeatProvider = new Lazy<>(new HeartbeatStorageProvider(context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.heartBeatProvider = heartBeatProvider;
    }
}
