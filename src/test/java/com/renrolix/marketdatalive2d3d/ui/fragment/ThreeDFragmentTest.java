/*
 * Tests the 3D tab, which shows one year as twelve month cells holding up to two draws each,
 * against the stub server with extra draws appended per test. setUp moves the default time zone so
 * that today falls mid-month, and tearDown stops the server and restores the zone. open() turns
 * date/result pairs into draw entries, launches the main screen on the 3D tab and waits for the
 * months to load. month() turns a bound row into compact text, such as "Feb:123/456", so that one
 * assertion covers the month name, each number's visibility and each number's colour.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import static com.renrolix.marketdatalive2d3d.ui.fragment.ListTabSupport.json;
import static com.renrolix.marketdatalive2d3d.ui.fragment.ListTabSupport.row;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.dialogMessage;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.text;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ui2.ThreeDInterstitialAdCallback;
import stubserver.StubServer;

/** The 3D tab against the stub server (its own data has one draw this year, on 1 January). */
@RunWith(RobolectricTestRunner.class)
public class ThreeDFragmentTest {
    /**
     * Captured before setUp shifts the default zone, so tearDown can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();   // restored after each test
    private StubServer server;

    @Before
    public void setUp() {
        ListTabSupport.midMonth();
    }

    @After
    public void tearDown() {
        // Every test calls open(), so the server is set by the time this runs.
        server.stop();
        TimeZone.setDefault(zone);
    }

    private static String year(int page) {
        // Page 0 is this year, page 1 last year, and so on, as the tab counts its pages.
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - page);
    }

    /** Opens the 3D tab on the stub's data plus the given draws and waits for the year. */
    private ThreeDFragment open(String... datesAndResults) throws Exception {
        JsonArray draws = new JsonArray();
        // Arguments come in date, result pairs, and each pair's id is 100 plus its index.
        for (int i = 0; i < datesAndResults.length; i += 2) {
            String result = datesAndResults[i + 1];
            draws.add(json("threed_history_id", 100 + i, "result", result, "result_date", datesAndResults[i],
                    "is_close_day", result.isEmpty() ? 1 : 0));
        }
        server = ListTabSupport.startServer(data -> data.getAsJsonArray("three_d").addAll(draws));
        ThreeDFragment threeD = ListTabSupport.openTab(TabTestSupport.launchMain().get(), R.id.navigation_three_d);
        // The tab needs no waiting for rows, only for the view model's months.
        waitFor(() -> !threeD.getViewModel().months.isEmpty());
        return threeD;
    }

    /** "Feb:123/456": a red number shows as "X!", a hidden one as "-". */
    private static String month(ThreeDFragment threeD, int index) {
        View row = row(threeD.binding.recyclerView, index);
        StringBuilder s = new StringBuilder(text(row.findViewById(R.id.tv_month_name)));
        for (int id : new int[]{R.id.tv_first_number, R.id.tv_second_number}) {
            TextView number = row.findViewById(id);
            // A number that is not visible prints as a dash, and any colour other than white adds
            // an exclamation mark.
            s.append(id == R.id.tv_first_number ? ":" : "/").append(number.getVisibility() != View.VISIBLE ? "-"
                    : text(number) + (number.getCurrentTextColor() == Color.WHITE ? "" : "!"));
        }
        return s.toString();
    }

    @Test
    public void showsTheYearAndPagesBackAndForth() throws Exception {
        // Two draws fall in February of this year and one in May of last year, to be found after
        // paging back.
        ThreeDFragment threeD = open(year(0) + "-02-01", "123", year(0) + "-02-16", "456", year(1) + "-05-02", "321");
        assertEquals(year(0), text(threeD.binding.tvYear));
        assertEquals(4, ((GridLayoutManager) threeD.binding.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(12, threeD.binding.recyclerView.getAdapter().getItemCount());
        // January holds only the stub's own draw, so its second number is hidden.
        assertEquals("Jan:381/-", month(threeD, 0));
        assertEquals("Feb:123/456", month(threeD, 1));
        assertEquals(View.GONE, threeD.binding.loading.getVisibility());
        // The first log under the fragment's tag is the ad load failing with "No fill".
        assertTrue(ShadowLog.getLogsForTag("ThreeDFragment").get(0).msg.contains("No fill"));

        threeD.binding.ivPrevious.performClick();
        waitFor(() -> text(threeD.binding.tvYear).equals(year(1)));
        // In last year's grid, May is index 4; only its first number comes from this test's data.
        assertTrue(month(threeD, 4).startsWith("May:321/"));
        threeD.binding.ivNext.performClick();
        waitFor(() -> text(threeD.binding.tvYear).equals(year(0)));
        assertEquals("Feb:123/456", month(threeD, 1));
        assertNull(dialogMessage());

        // an interstitial that loads after the tab is left is not shown
        ListTabSupport.openTab((MainActivity) threeD.requireActivity(), R.id.navigation_home);
        // The ad throws if shown, so the test passes only when the callback skips showing it.
        new ThreeDInterstitialAdCallback(threeD).onAdLoaded(ListTabSupport.unshownAd());
    }

    @Test
    public void monthsTakeTwoDrawsMarkClosedOnesAndStayEmptyWithoutDraws() throws Exception {
        ThreeDFragment threeD = open(year(0) + "-03-01", "", year(0) + "-03-16", "789",
                year(0) + "-04-02", "111", year(0) + "-04-20", "");
        // A closed draw shows an X in a colour other than white, in either slot.
        assertEquals("Mar:X!/789", month(threeD, 2));
        assertEquals("Apr:111/X!", month(threeD, 3));
        // A month with no draws hides both numbers.
        assertEquals("Dec:-/-", month(threeD, 11));
    }

    @Test
    public void nextStopsAtThisYearAndAFailureAlerts() throws Exception {
        ThreeDFragment threeD = open();
        threeD.binding.ivNext.performClick();
        // Next on the current year neither moves the page nor starts a load, so nothing is ever
        // loaded.
        assertEquals(0, threeD.getViewModel().page);
        assertNull(threeD.getViewModel().loaded);

        server.fail("api/three-d-history");
        // Going back asks for last year, which now fails with the stub's error.
        threeD.binding.ivPrevious.performClick();
        waitFor(() -> dialogMessage() != null);
        assertTrue(dialogMessage(), dialogMessage().startsWith("HTTP 500"));
        assertEquals(View.GONE, threeD.binding.loading.getVisibility());
        // After the failure the year label stays on this year.
        assertEquals(year(0), text(threeD.binding.tvYear));
    }
}
