package app.util;

import kotlin.collections.CollectionsKt;

import com.renrolix.marketdatalive2d3d.data.model.CustomDate;
import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;

import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.ranges.IntRange;

public final class DateUtils {
    public static final List<String> MONTH_NAMES = CollectionsKt.listOf(new String[]{"January", "February", "March",
            "April", "May", "June", "July", "August", "September", "October", "November", "December"});

    /**
     * Returns today shifted back n10 months and n11 years as yyyy-MM-dd. n12 is a bit mask: bit 1
     * zeroes n10 and bit 2 zeroes n11. For example, n12 = 1 with n11 = 1 gives the same day one
     * year ago.
     */
    public static String formatDate(int n10, int n11, int n12) {
        if ((n12 & 1) != 0) {
            n10 = 0;
        }
        if ((n12 & 2) != 0) {
            n11 = 0;
        }
        Calendar instance = Calendar.getInstance();
        if (n10 != 0) {
            // Calendar field 2 is MONTH. A negative month rolls back into the previous year, so
            // January minus 2 gives November.
            // Adding keeps the day inside the target month (March 31 minus 1 gives the end of February).
            instance.add(2, -n10);
        }
        if (n11 != 0) {
            instance.set(1, instance.get(1) - n11);
        }
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "df.format(cal.time)");
        return format;
    }

    /**
     * Parses text with pattern and formats the result with pattern2. It returns "" when parsing
     * fails and null if the parse yields null.
     */
    public static String reformatDate(String text, String pattern, String pattern2) {
        Intrinsics.checkNotNullParameter(text, "dateTime");
        DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        DateFormat dateFormat2 = new SimpleDateFormat(pattern2, Locale.getDefault());
        try {
            Date parse = dateFormat.parse(text);
            String s;
            if (parse != null) {
                s = dateFormat2.format(parse);
            } else {
                s = null;
            }
            return s;
        } catch (ParseException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Lists the weekdays of the month n10 months back. Leading nulls pad the list so the first
     * entry sits in its Monday-to-Friday column.
     */
    public static Pair buildMonthDays(int n10) {
        boolean b;
        boolean b2;
        final ArrayList<CustomDate> list = new ArrayList<CustomDate>();
        final Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        instance.set(2, instance.get(2) - n10);
        instance.set(5, 1);
        // The loop condition is always true; the loop ends only through the break after the last
        // day of the month.
        for (int actualMaximum = instance.getActualMaximum(5), j = 1; 1 <= actualMaximum; ++j) {
            // Only weekdays (Monday to Friday) are listed
            int n11 = instance.get(7) - 1;
            if (1 <= n11 && n11 < 6) {
                b = true;
            } else {
                b = false;
            }
            if (b) {
                if (list.isEmpty()) {
                    // DAY_OF_WEEK minus 1 makes Monday 1. A month whose first weekday is Wednesday
                    // (n11 = 3) gets two nulls, and a month starting at the weekend gets none.
                    for (int k = 1; k < n11; ++k) {
                        list.add(null);
                    }
                }
                list.add(new CustomDate(j, null, null, 0));
            }
            instance.add(5, 1);
            if (j == actualMaximum) {
                b2 = true;
            } else {
                b2 = false;
            }
            if (b2) {
                break;
            }
        }
        // The loop leaves the calendar on the first day of the next month. Stepping back one month
        // makes the title name the listed month, e.g. "June, " plus the year.
        instance.add(2, -1);
        return new Pair<>(list, new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()).format(instance.getTime()));
    }

    /**
     * Always twelve entries, each a prefix of an English month name over index range 0 to 2. Only
     * the yyyy title uses the default locale.
     */
    public static Pair buildYearMonths(int n10) {
        final ArrayList<CustomMonth> list = new ArrayList<CustomMonth>();
        final Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        instance.set(1, instance.get(1) - n10);
        for (final String s : DateUtils.MONTH_NAMES) {
            list.add(new CustomMonth(StringsKt.substring(s, new IntRange(0, 2)), null, 0, null, 0));
        }
        return new Pair<>(list, new SimpleDateFormat("yyyy", Locale.getDefault()).format(instance.getTime()));
    }
}
