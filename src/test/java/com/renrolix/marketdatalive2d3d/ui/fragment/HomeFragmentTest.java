/*
 * Drives the home tab through a real MainActivity under Robolectric, with the app pointed at a
 * local stub server and the default time zone shifted so that the app reads a chosen weekday and
 * hour. Each test first calls home(), which sets the clock, starts the server once per test, marks
 * any paths to fail, launches the activity and returns the shown tab. loaded() then pumps the main
 * looper until both the live answer and the 2D/3D answer have arrived. Some tests skip the server
 * and feed the fragment directly through showLiveModel or a HomeStateObserver, moving the clock
 * between calls.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.clock;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.dialogMessage;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.launchMain;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.shownTab;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.startServer;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.text;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.renrolix.marketdatalive2d3d.activity.MainActivity;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.LiveModel;
import com.renrolix.marketdatalive2d3d.data.model.TwAndThreeD;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.state.LiveState;
import app.ui2.HomeStateObserver;
import app.util.DateUtils;
import com.renrolix.marketdatalive2d3d.databinding.FragmentHomeBinding;
import stubserver.StubServer;

/** The home tab against the stub server; the hour and weekday come from a fixed time zone. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Read when the test instance is built, before clock() shifts the default, so tearDown can put
     * the real zone back for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();   // restored after each test
    private StubServer server;
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        // The null check covers a test that fails before home() has started a server.
        if (server != null) {
            server.stop();
        }
        // Without this, the shifted zone would leak into other test classes in the same JVM, since
        // clock() sets a process-wide default.
        TimeZone.setDefault(zone);
    }

    /** Starts the stub and the main screen at the given time; returns the loaded home tab. */
    private HomeFragment home(int dayOfWeek, int hour, String... failingPaths) throws Exception {
        // clock() moves ahead to the next such weekday; for example, Wednesday asked on a Friday
        // adds (4 - 6 + 7) % 7 = 5 days, then sets the time to hour:30.
        clock(dayOfWeek, hour, 30);
        // One test can call home() several times, as the polling test does for four hours; each
        // call reuses this server, and its failed paths stay failed.
        if (server == null) {
            server = startServer();
        }
        for (String path : failingPaths) {
            server.fail(path);
        }
        // Each call builds a new MainActivity, so the fragment returned below belongs to that
        // newest launch.
        main = launchMain();
        HomeFragment home = shownTab(main.get());
        assertFalse(home.getViewModel().firstLoad);   // the loading view was shown once
        return home;
    }

    private static void loaded(HomeFragment home) throws InterruptedException {
        // the layout's "---" stands until the 2D/3D answer; the live answer alone hides the loading view
        waitFor(() -> home.binding.loading.getVisibility() == View.GONE && !text(home.binding.tv3DResult).equals("---"));
    }

    @Test
    public void showsTheDayFromTheServerAndRateUsOpensTheStore() throws Exception {
        HomeFragment home = home(Calendar.WEDNESDAY, 13);
        loaded(home);
        FragmentHomeBinding b = home.binding;
        // Only the first four characters of this string are used again, as the year in the 3D date
        // check.
        String today = DateUtils.formatDate(0, 0, 3);
        // the stub's day: noon result 05 is final, no evening result yet
        assertEquals("05", text(b.tvLiveNumber));
        // A final noon result stamps the update time at 12:00 PM with the mark icon, and the live
        // icon is hidden.
        assertEquals("Updated: " + today + " 12:00 PM", text(b.tvLiveDate));
        assertEquals(View.VISIBLE, b.ivMarkIcon.getVisibility());
        assertEquals(View.GONE, b.ivLiveIcon.getVisibility());
        assertEquals("05", text(b.tvResultMorning));
        assertEquals("1,442.30", text(b.tvMorningSet));
        assertEquals("31,204.55", text(b.tvMorningValue));
        assertEquals("45", text(b.tvModernMorning));
        assertEquals("12", text(b.tvInternetMorning));
        assertEquals("89", text(b.tvModernEvening));
        assertEquals("67", text(b.tvInternetEvening));
        // The evening side keeps its placeholders because the stub's day has no evening result.
        assertEquals("--", text(b.tvResultEvening));
        assertEquals("----.--", text(b.tvEveningSet));
        assertEquals("05", text(b.tvTwNumber));
        assertEquals(View.VISIBLE, b.tvTwNumber.getVisibility());
        assertEquals(View.INVISIBLE, b.tvTwClosed.getVisibility());
        assertEquals("381", text(b.tv3DResult));
        // The 3D date is shown as day, short month name, then year.
        assertEquals("1-Jan-" + today.substring(0, 4), text(b.tv3DDate));
        assertNull(dialogMessage());

        b.btnRateUs.performClick();
        // With no activities checked, the first click's market intent is recorded as started even
        // though nothing resolves it.
        assertEquals("market://details?id=com.renrolix.marketdatalive2d3d",
                shadowOf(home.requireActivity()).getNextStartedActivity().getDataString());
        // no app for market: links -> the store's web page
        String page = "https://play.google.com/store/apps/details?id=com.renrolix.marketdatalive2d3d";
        // Only the web page gets a resolving activity, so after the check below the market intent
        // alone finds no handler.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.requireActivity().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // Once activity checking is on, Robolectric throws from startActivity for an intent that
        // no activity resolves, which is how the click below reaches the page instead.
        shadowOf(home.requireActivity().getApplication()).checkActivities(true);
        b.btnRateUs.performClick();
        assertEquals(page, shadowOf(home.requireActivity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void pollsLiveInMarketHoursAndNoonInHourTwelve() throws Exception {
        // 15:30: evening polling; the day has no evening result, so it goes on until pause
        HomeFragment home = home(Calendar.WEDNESDAY, 15);
        // At 15:30 the live task is already queued right after launch, before any answer arrives;
        // no noon task is created outside hour twelve.
        assertTrue(home.liveHandler.hasCallbacks(home.liveRefreshTask));
        assertNull(home.noonRefreshTask);
        loaded(home);
        // In the evening hours the live figures fill the evening set, not the morning one.
        assertEquals("1,442.30", text(home.binding.tvEveningSet));   // live figures, evening side
        assertEquals(View.VISIBLE, home.binding.ivLiveIcon.getVisibility());
        assertTrue(home.liveHandler.hasCallbacks(home.liveRefreshTask));
        // Pausing the activity removes the queued live task, so polling stops when the screen
        // leaves the foreground.
        main.pause();
        assertFalse(home.liveHandler.hasCallbacks(home.liveRefreshTask));

        // 12:30: live and noon polling, both stopped by the day's final noon result
        home = home(Calendar.WEDNESDAY, 12);
        assertNotNull(home.liveRefreshTask);
        assertNotNull(home.noonRefreshTask);
        loaded(home);
        // A final copy, because the lambda cannot capture home, which is reassigned.
        HomeFragment noon = home;
        // Both handlers empty out only after the day's noon result, which is final, has come back.
        waitFor(() -> !noon.liveHandler.hasCallbacks(noon.liveRefreshTask)
                && !noon.noonHandler.hasCallbacks(noon.noonRefreshTask));

        // 13:30 and 17:30: no polling
        for (int hour : new int[]{13, 17}) {
            home = home(Calendar.WEDNESDAY, hour);
            assertNull(home.liveRefreshTask);
            assertNull(home.noonRefreshTask);
        }
    }

    @Test
    public void showLiveModelPicksTheSectionByTheHour() throws Exception {
        HomeFragment home = home(Calendar.WEDNESDAY, 13);
        loaded(home);
        FragmentHomeBinding b = home.binding;

        // A model with no fields set shows dashes everywhere and keeps the live icon.
        LiveModel empty = new LiveModel();
        home.showLiveModel(empty);
        assertEquals("--", text(b.tvLiveNumber));
        assertEquals("--", text(b.tvResultMorning));
        assertEquals("--", text(b.tvModernEvening));
        assertEquals("----.--", text(b.tvMorningSet));
        assertEquals("----.--", text(b.tvEveningValue));
        assertEquals(View.VISIBLE, b.ivLiveIcon.getVisibility());

        LiveModel m = new LiveModel();
        m.setLive("77");
        m.setLiveSet("1,500.01");
        m.setLiveVal("40,000.02");
        m.setResult1200("--");
        m.setResult430("--");
        m.setCurrentDate("2024-03-04");
        // morning, nothing final: live figures on the morning side
        home.showLiveModel(m);
        assertEquals("77", text(b.tvLiveNumber));
        assertEquals("1,500.01", text(b.tvMorningSet));
        assertEquals("40,000.02", text(b.tvMorningValue));
        assertTrue(text(b.tvLiveDate).startsWith("Updated: "));

        // The noon result is shown without its decimal part, so 68.0 appears as 68 and the time
        // reads 12:00 PM.
        m.setResult1200("68.0");
        home.showLiveModel(m);
        assertEquals("68", text(b.tvLiveNumber));
        assertEquals("Updated: 2024-03-04 12:00 PM", text(b.tvLiveDate));
        assertEquals(View.VISIBLE, b.ivMarkIcon.getVisibility());

        m.setResult430("46");   // an evening result is final before noon's in the morning hours too
        home.showLiveModel(m);
        assertEquals("Updated: 2024-03-04 4:30 PM", text(b.tvLiveDate));
        assertEquals("46", text(b.tvLiveNumber));

        // The clock moves without relaunching, because showLiveModel reads the hour at each call.
        clock(Calendar.WEDNESDAY, 15, 0);
        home.showLiveModel(m);
        assertEquals("Updated: 2024-03-04 4:30 PM", text(b.tvLiveDate));

        // Clearing the evening result brings back the live figures, now on the evening side, with
        // the live icon in place of the mark icon.
        m.setResult430(null);   // evening, no evening result: live figures on the evening side
        home.showLiveModel(m);
        assertEquals("77", text(b.tvLiveNumber));
        assertEquals("1,500.01", text(b.tvEveningSet));
        assertEquals("40,000.02", text(b.tvEveningValue));
        assertEquals(View.VISIBLE, b.ivLiveIcon.getVisibility());
        assertEquals(View.GONE, b.ivMarkIcon.getVisibility());
    }

    @Test
    public void twoDOfTheDayByCloseFlagAndWeekend() throws Exception {
        HomeFragment home = home(Calendar.WEDNESDAY, 13);
        loaded(home);
        FragmentHomeBinding b = home.binding;
        // Built directly on the fragment, so 2D/3D states can be pushed without the server.
        HomeStateObserver observer = new HomeStateObserver(home);

        // On a weekday, with the first flag set, the number is hidden behind the closed label
        // while the 3D result and its date still show.
        observer.onChanged(twoD(new TwAndThreeD("--", "38", 1, 0, "123", "", "2024-03-05")));
        assertEquals(View.INVISIBLE, b.tvTwNumber.getVisibility());
        assertEquals(View.VISIBLE, b.tvTwClosed.getVisibility());
        assertEquals("123", text(b.tv3DResult));
        assertEquals("5-Mar-2024", text(b.tv3DDate));

        // A null 3D result shows the layout's three dashes, and a null date leaves the date empty.
        observer.onChanged(twoD(new TwAndThreeD("57", "38", 0, 1, null, "", null)));
        assertEquals(View.VISIBLE, b.tvTwNumber.getVisibility());
        assertEquals(View.INVISIBLE, b.tvTwClosed.getVisibility());
        assertEquals("57", text(b.tvTwNumber));
        assertEquals("---", text(b.tv3DResult));
        assertEquals("", text(b.tv3DDate));

        // the weekend shows the latest result by the latest flag
        clock(Calendar.SATURDAY, 10, 0);
        // On Saturday the same state that hid the number on a weekday now shows the second value,
        // 38.
        observer.onChanged(twoD(new TwAndThreeD("--", "38", 1, 0, "123", "", "2024-03-05")));
        assertEquals(View.VISIBLE, b.tvTwNumber.getVisibility());
        assertEquals("38", text(b.tvTwNumber));
        clock(Calendar.SUNDAY, 10, 0);
        // On Sunday the second flag is set, so the closed label shows even though a number is
        // present.
        observer.onChanged(twoD(new TwAndThreeD("57", "38", 0, 1, "123", "", "2024-03-05")));
        assertEquals(View.INVISIBLE, b.tvTwNumber.getVisibility());
        assertEquals(View.VISIBLE, b.tvTwClosed.getVisibility());
    }

    private static LiveState twoD(TwAndThreeD data) {
        // Wraps the data as a successful 2D/3D state, as the observer would get it from the view
        // model.
        return new LiveState.SuccessTw(new DataResponse<>(data, "Success", true));
    }

    @Test
    public void failuresHideLoadingAndOnlyTheDayFailureAlerts() throws Exception {
        // Both the live path and the 2D/3D path answer with an error from the stub.
        HomeFragment home = home(Calendar.WEDNESDAY, 13, "api/live", "api/two-and-three-d");
        waitFor(() -> dialogMessage() != null && home.binding.loading.getVisibility() == View.GONE);
        assertTrue(dialogMessage(), dialogMessage().contains("500"));
        // Two requests fail, yet only one dialog is shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // With the live call failed, the live number keeps its placeholder.
        assertEquals("--", text(home.binding.tvLiveNumber));
    }
}
