package app.ui2;

import android.view.View;

import app.util.DateUtils;

import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.fragment.ThreeDFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the 3D view to the next year, one page back, never below page 0.
 */
public final class ThreeDNextYearClickListener implements View.OnClickListener {
    public final ThreeDFragment fragment;

    @Override
    public final void onClick(View view) {
        ThreeDFragment threeDFragment = this.fragment;
        // Throws if the constructor was given a null fragment.
        Intrinsics.checkNotNullParameter(threeDFragment, "this$0");
        // At page 0 a click does nothing: no fetch and no change to loaded.
        if (threeDFragment.getViewModel().page > 0) {
            // Lowered before the range is built, so the request covers the new page.
            threeDFragment.getViewModel().page--;
            // Same argument layout as the previous-year listener: page second, 1 last.
            DateRequest dateRequest = new DateRequest(DateUtils.formatDate(0, threeDFragment.getViewModel().page, 1));
            threeDFragment.getViewModel().fetchHistory(dateRequest);
            // FALSE tells the data step to slide the other way from a previous-year click.
            threeDFragment.getViewModel().loaded = Boolean.FALSE;
        }
    }

    public ThreeDNextYearClickListener(ThreeDFragment threeDFragment) {
        this.fragment = threeDFragment;
    }
}
