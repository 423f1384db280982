/*
 * Runs the 2D calendar tab of MainActivity against a stub server whose two_d history gets the days
 * each test adds. The helpers work out expected values from DateUtils and Calendar, such as day
 * strings, month titles, weekday lists and a cell's shown text, so the assertions follow whatever
 * month the test runs in. open starts the server, switches to the tab and waits until the view
 * model has built its list of date cells; position and cell read that list and the matching
 * recycler rows. The tests cover the first month and paging, the merging of history onto weekday
 * cells, and the next button stopping at the current month together with a failed load.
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

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;
import com.renrolix.marketdatalive2d3d.data.model.CustomDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ui2.CalendarAdLoadCallback;
import app.ui2.CustomDateBinder;
import app.util.DateUtils;
import stubserver.StubServer;

/** The 2D calendar tab against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    /**
     * Read when the test instance is built and set back in tearDown, so a zone change made during
     * a test does not carry into the next one.
     */
    private final TimeZone zone = TimeZone.getDefault();   // restored after each test
    private StubServer server;

    @Before
    public void setUp() {
        // Runs before every test, ahead of any date the helpers work out.
        ListTabSupport.midMonth();
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    /** yyyy-MM-dd of a day of the month pages back. */
    private static String day(int page, int date) {
        // The first eight characters of the formatted month are its year and month with the
        // trailing dash, and the day is appended with two digits, so day 7 ends in 07.
        return DateUtils.formatDate(page, 0, 2).substring(0, 8) + String.format(Locale.US, "%02d", date);
    }

    private static String title(int page) {
        // The day is set to 1 before going back page months, so the month counted from does not
        // depend on today's day.
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -page);
        return new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()).format(month.getTime());
    }

    /** The weekdays (non-null cells) of the month pages back, today left out. */
    @SuppressWarnings("unchecked")
    private static List<CustomDate> weekdays(int page) {
        // The first element of the returned pair is the month's cell list, with nulls as padding
        // cells.
        List<CustomDate> days = (List<CustomDate>) DateUtils.buildMonthDays(page).getFirst();
        // Padding cells are dropped, and on the current page today is dropped as well, so callers
        // pick days other than today.
        days.removeIf(d -> d == null || page == 0 && d.getDate() == Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        return days;
    }

    /** Opens the 2D tab on the stub's data plus the given days and waits for the month. */
    private CalendarFragment open(JsonArray extraDays) throws Exception {
        // The server's data is changed before it starts: the given days are appended to its two_d
        // array.
        server = ListTabSupport.startServer(data -> data.getAsJsonArray("two_d").addAll(extraDays));
        CalendarFragment calendar = ListTabSupport.openTab(TabTestSupport.launchMain().get(), R.id.navigation_calendar);
        // An empty dates list means the month has not been built yet.
        waitFor(() -> !calendar.getViewModel().dates.isEmpty());
        return calendar;
    }

    /**
     * Returns the first cell whose day matches; a day with no cell, such as a weekend day, throws
     * an AssertionError.
     */
    private static int position(CalendarFragment calendar, int date) {
        List<CustomDate> dates = calendar.getViewModel().dates;
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i) != null && dates.get(i).getDate() == date) {
                return i;
            }
        }
        throw new AssertionError("no cell for " + date);
    }

    /**
     * Gives the day followed by the close text when tv_closeNumber is visible, otherwise morning
     * and evening joined by a slash; an open day with 12 and 34 on the 5th gives 5:12/34, and a
     * day with no result gives 5:/.
     */
    private static String cell(CalendarFragment calendar, int date) {
        View cell = row(calendar.binding.recyclerView, position(calendar, date));
        TextView close = cell.findViewById(R.id.tv_closeNumber);
        return text(cell.findViewById(R.id.tv_dateNumber)) + ":" + (close.getVisibility() == View.VISIBLE
                ? text(close) : text(cell.findViewById(R.id.tv_morningNumber)) + "/" + text(cell.findViewById(R.id.tv_eveningNumber)));
    }

    @Test
    public void showsTheMonthAndPagesBackAndForth() throws Exception {
        // The first listed weekday of this month and of the month before, so both added days have
        // a cell.
        int open = weekdays(0).get(0).getDate();
        int before = weekdays(1).get(0).getDate();
        JsonArray days = new JsonArray();
        days.add(json("result_date", day(0, open), "result_1200", "12", "result_430", "34", "is_close_day", 0));
        days.add(json("result_date", day(1, before), "result_1200", "56", "result_430", "78", "is_close_day", 0));
        CalendarFragment calendar = open(days);

        assertEquals(title(0), text(calendar.binding.tvMonthName));
        // Five columns, matching the weekday cells, since weekend days get no cell.
        assertEquals(5, ((GridLayoutManager) calendar.binding.recyclerView.getLayoutManager()).getSpanCount());
        // The adapter shows exactly the built list, padding cells included.
        assertEquals(((List<?>) DateUtils.buildMonthDays(0).getFirst()).size(), calendar.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(open + ":12/34", cell(calendar, open));
        assertEquals(View.GONE, calendar.binding.loading.getVisibility());
        // the interstitial goes to the ads stand-in, whose no-fill is logged
        assertTrue(ShadowLog.getLogsForTag("CalendarFragment").get(0).msg.contains("No fill"));

        // The previous month loads asynchronously, so the wait is for its title before its cell is
        // read.
        calendar.binding.ivPrevious.performClick();
        waitFor(() -> text(calendar.binding.tvMonthName).equals(title(1)));
        assertEquals(before + ":56/78", cell(calendar, before));
        calendar.binding.ivNext.performClick();
        waitFor(() -> text(calendar.binding.tvMonthName).equals(title(0)));
        assertEquals(open + ":12/34", cell(calendar, open));
        // Paging back and forth with good answers shows no alert.
        assertNull(dialogMessage());

        // an interstitial that loads after the tab is left is not shown
        ListTabSupport.openTab((MainActivity) calendar.requireActivity(), R.id.navigation_home);
        // Passing the ad after the home tab is open checks the callback against a fragment that is
        // no longer shown.
        new CalendarAdLoadCallback(calendar).onAdLoaded(ListTabSupport.unshownAd());
    }

    @Test
    public void historyMergesOntoTheWeekdaysOfTheMonth() throws Exception {
        List<CustomDate> weekdays = weekdays(0);
        int open = weekdays.get(0).getDate();
        int closed = weekdays.get(1).getDate();
        int absent = weekdays.get(2).getDate();
        Calendar weekend = Calendar.getInstance();
        weekend.set(Calendar.DAY_OF_MONTH, 1);
        // Walks forward from the 1st to the month's first Saturday.
        while (weekend.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            weekend.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonArray days = new JsonArray();
        days.add(json("result_date", day(0, open), "result_1200", "12", "result_430", "34", "is_close_day", 0));
        days.add(json("result_date", day(0, closed), "is_close_day", 1));
        // A result on a Saturday must not appear anywhere, since no cell exists for that day.
        days.add(json("result_date", day(0, weekend.get(Calendar.DAY_OF_MONTH)), "result_1200", "99", "is_close_day", 0));
        CalendarFragment calendar = open(days);

        assertEquals(open + ":12/34", cell(calendar, open));
        assertEquals(closed + ":Closed", cell(calendar, closed));
        // A closed day hides its number layout while keeping its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, row(calendar.binding.recyclerView, position(calendar, closed))
                .findViewById(R.id.layout_number).getVisibility());
        assertEquals(absent + ":/", cell(calendar, absent));
        // the weekend day has no cell; padding cells before the first weekday stay invisible
        assertEquals(((List<?>) DateUtils.buildMonthDays(0).getFirst()).size(), calendar.getViewModel().dates.size());
        // Walks the leading padding cells up to the first real day; each row has to be invisible.
        for (int i = 0; calendar.getViewModel().dates.get(i) == null; i++) {
            assertEquals(View.INVISIBLE, row(calendar.binding.recyclerView, i).getVisibility());
        }
        // a padding cell reused for a weekday shows again
        View reused = row(calendar.binding.recyclerView, position(calendar, open));
        // Binding null and then a date on the same view checks that the padding state is undone
        // when the view is reused.
        CustomDateBinder.INSTANCE.invoke(reused, null, 0);
        CustomDateBinder.INSTANCE.invoke(reused, calendar.getViewModel().dates.get(position(calendar, open)), 0);
        assertEquals(View.VISIBLE, reused.getVisibility());
    }

    @Test
    public void nextStopsAtTheCurrentMonthAndAFailureAlerts() throws Exception {
        CalendarFragment calendar = open(new JsonArray());
        // On page 0 next changes nothing: the page stays 0 and loaded stays null.
        calendar.binding.ivNext.performClick();
        assertEquals(0, calendar.getViewModel().page);
        assertNull(calendar.getViewModel().loaded);
        assertEquals(title(0), text(calendar.binding.tvMonthName));

        // After this the history path answers 500, so going back must end in an alert with the
        // code, hide loading and keep the current month's title.
        server.fail("api/two-d-history");
        calendar.binding.ivPrevious.performClick();
        waitFor(() -> dialogMessage() != null);
        assertTrue(dialogMessage(), dialogMessage().startsWith("HTTP 500"));
        assertEquals(View.GONE, calendar.binding.loading.getVisibility());
        assertEquals(title(0), text(calendar.binding.tvMonthName));
    }
}
