/*
 * Polls live data for a home fragment: each run requests a fetch and then reschedules itself on
 * the fragment's handler.
 */
package app.ui2;

import android.os.Handler;

import com.renrolix.marketdatalive2d3d.ui.fragment.HomeFragment;

import java.util.Objects;

import app.util.DateUtils;

public final class LiveRefreshTask implements Runnable {

    public final HomeFragment fragment;

    public LiveRefreshTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment fragment = this.fragment;
        fragment.getViewModel().fetchLive(DateUtils.formatDate(0, 0, 3));
        Handler handler = fragment.liveHandler;
        LiveRefreshTask task = fragment.liveRefreshTask;
        // The task reposted is the one stored on the fragment, not this instance; requireNonNull
        // throws if that field is null.
        Objects.requireNonNull(task);
        handler.postDelayed(task, fragment.refreshDelayMs);
    }
}
