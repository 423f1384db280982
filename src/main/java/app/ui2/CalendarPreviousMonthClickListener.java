package app.ui2;

import android.view.View;

import app.util.DateUtils;

import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.fragment.CalendarFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the calendar to the previous month, one page on, and reloads its history.
 */
public final class CalendarPreviousMonthClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        CalendarFragment fragment = this.fragment;
        // Throws if the constructor was given a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The page is raised before the range is built, so the request covers the new page.
        fragment.getViewModel().page++;
        // The page goes first with 2 as the last argument; the ThreeD listeners pass it second
        // with 1.
        DateRequest dateRequest = new DateRequest(DateUtils.formatDate(fragment.getViewModel().page, 0, 2));
        // There is no upper bound on page, so each click reaches one month further back.
        fragment.getViewModel().fetchHistory(dateRequest);
        // TRUE here, and FALSE in the next-month listener, choose which way the slide animation
        // runs once the data is set.
        fragment.getViewModel().loaded = Boolean.TRUE;
    }

    public CalendarPreviousMonthClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
