package com.renrolix.marketdatalive2d3d.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** What the tab tests share: a fixed local clock, the stub server, the main screen, waiting. */
final class TabTestSupport {
    private TabTestSupport() {
    }

    /**
     * Moves the default time zone so that Calendar.getInstance() reads the next given weekday
     * (Calendar.MONDAY...) at hour:minute; the app reads its hours and dates from it.
     */
    static void clock(int dayOfWeek, int hour, int minute) {
        // Reading "now" in UTC makes the offset below the distance from the UTC time.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar now = Calendar.getInstance();
        Calendar at = (Calendar) now.clone();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        // Adding 7 before % 7 keeps the day count in 0..6, where 0 means today, even if the hour
        // has passed. Seconds are kept.
        at.add(Calendar.DAY_OF_MONTH, (dayOfWeek - now.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        // On a Wednesday at 10:00 UTC, clock(Calendar.MONDAY, 9, 30) adds 5 days less 30 minutes:
        // 430,200,000 ms. At most about 7 days, it fits in an int.
        TimeZone.setDefault(new SimpleTimeZone((int) (at.getTimeInMillis() - now.getTimeInMillis()), "Test"));
    }

    /** Starts the stub server on its own data (its "today" is the clock's) and points the app at it. */
    static StubServer startServer() throws Exception {
        // null makes the stub use its own data.
        StubServer server = StubServer.start(null);
        System.setProperty("api.base.url", server.url());
        return server;
    }

    static ActivityController<MainActivity> launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The tab fragment the navigation host shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shownTab(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The unchecked cast fails only where the caller assigns the result, if the tab has
        // another type.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the condition holds (answers come from the io threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper so posted answers run, then checks. After 10 s the test
        // fails with "timed out".
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The message of the latest dialog, or null when none was shown. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : text(dialog.findViewById(android.R.id.message));
    }
}
