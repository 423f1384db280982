package app.ads;

import java.util.concurrent.Executor;

import app.ads.render.DefaultTaskExecutor;
import app.ads.render.TaskExecutor;
import core.AdsCore;

/**
 * Starts debug linking, or runs the request on the executor when the device is already linked.
 */
public final class DeferredCheckTask implements Runnable {
    /** Request whose link state is checked. */
    public final AdRequest task;

    /** Executor that runs the request. */
    public final TaskExecutor executor;

    public DeferredCheckTask(AdRequest task, DefaultTaskExecutor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void run() {
        AdRequest callback = task;
        Executor exec = executor;
        final AdsCore s = AdsCore.instance;
        // An unlinked device only starts linking and the request is not run. A linked device runs
        // the request with its own context.
        if (!s.debugLinks.isLinked(callback.context, callback.adUnitId, callback.requestId)) {
            s.debugLinks.startLinking(callback.context, callback.adUnitId, callback.requestId);
        } else {
            exec.execute(new CallbackRunnable(0, callback));
        }
    }

}
