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
     * Returns today shifted back monthsBack months and yearsBack years as yyyy-MM-dd. defaultMask
     * is a bit mask: bit 1 zeroes monthsBack and bit 2 zeroes yearsBack. For example, defaultMask =
     * 1 with yearsBack = 1 gives the same day one year ago.
     */
    public static String formatDate(int monthsBack, int yearsBack, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            monthsBack = 0;
        }
        if ((defaultMask & 2) != 0) {
            yearsBack = 0;
        }
        Calendar instance = Calendar.getInstance();
        if (monthsBack != 0) {
            // A negative month rolls back into the previous year, so January minus 2 gives
            // November.
            // Adding keeps the day inside the target month (March 31 minus 1 gives the end of February).
            instance.add(Calendar.MONTH, -monthsBack);
        }
        if (yearsBack != 0) {
            instance.set(Calendar.YEAR, instance.get(Calendar.YEAR) - yearsBack);
        }
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "df.format(cal.time)");
        return format;
    }

    /**
     * Parses text with inputPattern and formats the result with outputPattern. It returns "" when
     * parsing fails and null if the parse yields null.
     */
    public static String reformatDate(String text, String inputPattern, String outputPattern) {
        Intrinsics.checkNotNullParameter(text, "dateTime");
        DateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
        DateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
        try {
            Date parse = inputFormat.parse(text);
            String s;
            if (parse != null) {
                s = outputFormat.format(parse);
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
     * Lists the weekdays of the month monthsBack months back. Leading nulls pad the list so the
     * first entry sits in its Monday-to-Friday column.
     */
    public static Pair buildMonthDays(int monthsBack) {
        final ArrayList<CustomDate> list = new ArrayList<CustomDate>();
        final Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - monthsBack);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        // The loop condition is always true; the loop ends only through the break after the last
        // day of the month.
        for (int actualMaximum = instance.getActualMaximum(Calendar.DAY_OF_MONTH), j = 1; 1 <= actualMaximum; ++j) {
            // Only weekdays (Monday to Friday) are listed
            int dayOfWeek = instance.get(Calendar.DAY_OF_WEEK) - 1;
            if (1 <= dayOfWeek && dayOfWeek < 6) {
                if (list.isEmpty()) {
                    // DAY_OF_WEEK minus 1 makes Monday 1. A month whose first weekday is Wednesday
                    // (dayOfWeek = 3) gets two nulls, and a month starting at the weekend gets none.
                    for (int k = 1; k < dayOfWeek; ++k) {
                        list.add(null);
                    }
                }
                list.add(new CustomDate(j, null, null, 0));
            }
            instance.add(Calendar.DAY_OF_MONTH, 1);
            if (j == actualMaximum) {
                break;
            }
        }
        // The loop leaves the calendar on the first day of the next month. Stepping back one month
        // makes the title name the listed month, e.g. "June, " plus the year.
        instance.add(Calendar.MONTH, -1);
        return new Pair<>(list, new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()).format(instance.getTime()));
    }

    /**
     * Always twelve entries, each a prefix of an English month name over index range 0 to 2. Only
     * the yyyy title uses the default locale.
     */
    public static Pair buildYearMonths(int yearsBack) {
        final ArrayList<CustomMonth> list = new ArrayList<CustomMonth>();
        final Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        instance.set(Calendar.YEAR, instance.get(Calendar.YEAR) - yearsBack);
        for (final String s : DateUtils.MONTH_NAMES) {
            list.add(new CustomMonth(StringsKt.substring(s, new IntRange(0, 2)), null, 0, null, 0));
        }
        return new Pair<>(list, new SimpleDateFormat("yyyy", Locale.getDefault()).format(instance.getTime()));
    }
}
