/*
 * Raises the view model's page, asks for that page's history and sets loaded to TRUE, so
 * ThreeDCalendarDataCoroutine slides in that direction. ThreeDNextYearClickListener lowers the
 * page again.
 */
package app.ui2;

import android.view.View;

import app.util.DateUtils;

import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.fragment.ThreeDFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the 3D view to the previous year, one page on, and reloads its history.
 */
public final class ThreeDPreviousYearClickListener implements View.OnClickListener {
    public final ThreeDFragment fragment;

    @Override
    public final void onClick(View view) {
        ThreeDFragment threeDFragment = this.fragment;
        Intrinsics.checkNotNullParameter(threeDFragment, "this$0");
        // There is no upper bound here; only the next-year listener limits the page, at 0.
        threeDFragment.getViewModel().page++;
        DateRequest dateRequest = new DateRequest(DateUtils.formatDate(0, threeDFragment.getViewModel().page, 1));
        threeDFragment.getViewModel().fetchHistory(dateRequest);
        threeDFragment.getViewModel().loaded = Boolean.TRUE;
    }

    public ThreeDPreviousYearClickListener(ThreeDFragment threeDFragment) {
        this.fragment = threeDFragment;
    }
}
