/*
 * Plain JUnit tests for DateUtils, with the default locale set to US so month names and formats
 * come out in English. Expected values are computed from the current clock with the same Calendar
 * steps, so the tests pass on any day. The month-grid case is pinned to May 2024 by passing the
 * number of months between now and then.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renrolix.marketdatalive2d3d.data.model.CustomDate;
import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;

public class DateUtilsTest {

    @Before
    public void englishLocale() {
        Locale.setDefault(Locale.US);
    }

    /**
     * Today minus the months, then minus the years, formatted as yyyy-MM-dd, the same form
     * formatDate returns.
     */
    private static String shifted(int months, int years) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -months);
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - years);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
    }

    /** Months back from today to May 2024, which starts on a Wednesday and has 23 weekdays. */
    private static int monthsBackToMay2024() {
        Calendar now = Calendar.getInstance();
        // Counts on a year*12+month scale; in June 2025, for example, 24300+5 - (24288+4) = 13.
        return now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) - (2024 * 12 + Calendar.MAY);
    }

    @Test
    public void formatDateShiftsMonthsAndYearsUnlessMasked() {
        // The third argument masks the shifts: 0 applies both, 1 only the years, 2 only the
        // months; 3 with zero shifts gives today.
        assertEquals(shifted(0, 0), DateUtils.formatDate(0, 0, 3));
        assertEquals(shifted(2, 1), DateUtils.formatDate(2, 1, 0));
        assertEquals(shifted(0, 1), DateUtils.formatDate(2, 1, 1));
        assertEquals(shifted(2, 0), DateUtils.formatDate(2, 1, 2));
        // the month before, also on a 31st that the month before lacks
        Calendar before = Calendar.getInstance();
        // Starting from the 1st keeps Calendar from rolling over, so only the yyyy-MM prefix is
        // compared.
        before.set(Calendar.DAY_OF_MONTH, 1);
        before.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.US).format(before.getTime()),
                DateUtils.formatDate(1, 0, 2).substring(0, 7));
    }

    @Test
    public void reformatDateConvertsOrGivesEmptyOnParseFailure() {
        assertEquals("3-Jun-2024", DateUtils.reformatDate("2024-06-03", "yyyy-MM-dd", "d-MMM-yyyy"));
        // A parse failure gives an empty string, not an exception.
        assertEquals("", DateUtils.reformatDate("not a date", "yyyy-MM-dd", "d-MMM-yyyy"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buildMonthDaysPadsToTheFirstWeekdayAndListsWeekdaysOnly() {
        Pair<List<CustomDate>, String> page = DateUtils.buildMonthDays(monthsBackToMay2024());
        List<CustomDate> days = page.getFirst();
        assertEquals("May, 2024", page.getSecond());
        // Two null cells pad Monday and Tuesday before Wednesday 1 May, followed by the 23
        // weekdays.
        assertEquals(2 + 23, days.size());
        assertNull(days.get(0));
        assertNull(days.get(1));
        assertEquals(1, days.get(2).getDate());   // Wednesday 1 May
        assertEquals(6, days.get(5).getDate());   // the weekend 4-5 May is skipped
        assertEquals(31, days.get(days.size() - 1).getDate());
        assertEquals(Integer.valueOf(0), days.get(2).getStatus());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buildYearMonthsGivesTwelveShortMonthsAndTheYear() {
        Pair<List<CustomMonth>, String> page = DateUtils.buildYearMonths(1);
        List<CustomMonth> months = page.getFirst();
        // The argument counts years back, so 1 gives last year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), page.getSecond());
        assertEquals(12, months.size());
        assertEquals("Jan", months.get(0).getMonth());
        assertEquals("Sep", months.get(8).getMonth());
        assertEquals("Dec", months.get(11).getMonth());
    }
}
