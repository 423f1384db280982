/*
 * Keeps the last recorded time for each key in private shared preferences. A time counts as new
 * when its formatted day differs from the stored one. HeartbeatStorageProvider creates the
 * instance held in the static field.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartbeatStorage {
    /**
     * Formats day, month, year and zone name in the default zone, so two times a few minutes apart
     * still differ when they fall on either side of local midnight.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy z");
    public static HeartbeatStorage instance;
    public final SharedPreferences preferences;

    /**
     * Returns false when the stored time for the key falls on the same formatted day as millis;
     * otherwise it stores millis and returns true.
     */
    public final synchronized boolean tryRecordHeartBeat(final String key, final long millis) {
        if (preferences.contains(key)) {
            final Date storedDate = new Date(preferences.getLong(key, -1L));
            final Date newDate = new Date(millis);
            final DateFormat dateFormat = HeartbeatStorage.dateFormat;
            if (dateFormat.format(storedDate).equals(dateFormat.format(newDate))) {
                return false;
            }
        }
        // apply() updates the in-memory preferences at once and writes them to disk later, so the
        // next call in this process already sees this time.
        preferences.edit().putLong(key, millis).apply();
        return true;
    }

    public HeartbeatStorage(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }
}
