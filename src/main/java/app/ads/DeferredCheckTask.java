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
    public final AdRequest adRequest;

    /** Executor that runs the request. */
    public final TaskExecutor executor;

    public DeferredCheckTask(AdRequest adRequest, DefaultTaskExecutor executor) {
        this.adRequest = adRequest;
        this.executor = executor;
    }

    @Override
    public void run() {
        AdRequest request = adRequest;
        Executor exec = executor;
        final AdsCore core = AdsCore.instance;
        // An unlinked device only starts linking and the request is not run. A linked device runs
        // the request with its own context.
        if (!core.debugLinks.isLinked(request.context, request.adUnitId, request.requestId)) {
            core.debugLinks.startLinking(request.context, request.adUnitId, request.requestId);
        } else {
            exec.execute(new CallbackRunnable(0, request));
        }
    }

}
