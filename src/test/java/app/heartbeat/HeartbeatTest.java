/*
 * Robolectric tests for heartbeat bookkeeping: HeartbeatStorage keeps at most one beat per key per
 * calendar day, and HeartbeatCheckerImpl turns those records into a code. The static
 * HeartbeatStorage.instance is cleared before each test, so the shared storage starts fresh.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// library code: a plain Application is enough
@Config(application = android.app.Application.class)
public class HeartbeatTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetSharedStorage() {
        HeartbeatStorage.instance = null;
    }

    /**
     * Local-time instant on the given January 2024 day and hour; clear() leaves seconds and
     * milliseconds at zero.
     */
    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.JANUARY, day, hour, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void storageRecordsEachKeyOncePerDay() {
        HeartbeatStorage storage = new HeartbeatStorage(context);
        assertTrue(storage.tryRecordHeartBeat("fire-a", at(10, 12)));
        assertFalse(storage.tryRecordHeartBeat("fire-a", at(10, 23)));
        // 1 a.m. on the same day still counts as a repeat, so the check goes by calendar day, not
        // by time elapsed since the last beat.
        assertFalse(storage.tryRecordHeartBeat("fire-a", at(10, 1)));
        assertTrue(storage.tryRecordHeartBeat("fire-b", at(10, 13)));
        assertTrue(storage.tryRecordHeartBeat("fire-a", at(11, 0)));
        // the stored time is replaced, so going back to an earlier day counts again
        assertTrue(storage.tryRecordHeartBeat("fire-a", at(10, 12)));
    }

    @Test
    public void checkerCodesTellWhichHeartbeatsAreNew() {
        HeartbeatCheckerImpl checker = new HeartbeatCheckerImpl(context);
        // Worked codes: a new key on a new day gives 4, the same key again gives 1, and a new key
        // on an already recorded day gives 2; with fire-global moved three days back, a known key
        // gives 3.
        assertEquals(4, checker.getHeartBeatCode("fire-a"));
        assertEquals(1, checker.getHeartBeatCode("fire-a"));
        assertEquals(2, checker.getHeartBeatCode("fire-b"));
        // both share the one process-wide storage
        assertEquals(HeartbeatStorage.instance, checker.heartBeatProvider.get());
        HeartbeatStorage.instance.preferences.edit()
                .putLong("fire-global", System.currentTimeMillis() - 3 * 86_400_000L).commit();
        assertEquals(3, checker.getHeartBeatCode("fire-a"));
    }
}
