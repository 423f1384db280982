package app.ui2;

import android.os.Handler;

import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.fragment.HomeFragment;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repeating task that reloads the day's 2D and 3D results and then posts itself again after
 * refreshDelayMs.
 */
public final class NoonRefreshTask implements Runnable {
    public final HomeFragment fragment;

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        // Throws if the constructor was given a null fragment.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The request carries a date built by formatDate with the arguments 0, 0, 3.
        DateRequest dateRequest = new DateRequest(DateUtils.formatDate(0, 0, 3));
        // Runs on every pass, every refreshDelayMs, not only once a day.
        homeFragment.getViewModel().fetchCalendar(dateRequest);
        // noonHandler is separate from liveHandler, so each loop can be removed on its own.
        Handler handler = homeFragment.noonHandler;
        // The task posted is the fragment's current one, which need not be this instance.
        NoonRefreshTask task = homeFragment.noonRefreshTask;
        // Throws if the fragment has cleared its task field, which stops the loop.
        Intrinsics.checkNotNull(task);
        // reschedules itself for the next refresh
        handler.postDelayed(task, homeFragment.refreshDelayMs);
    }

    public NoonRefreshTask(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
