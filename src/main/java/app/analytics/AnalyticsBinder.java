/*
 * Implements MeasurementBinder by handing every request to one shared MeasurementService. The
 * setter-style calls (app id, extra bundle, params, event logging, the bundle with two strings)
 * wrap their arguments in a task and return without waiting for a result. The four String getters
 * each create a ResultSlot, queue a task holding it, and wait a bounded time for that task to fill
 * it. The long, int, list and map calls skip the queue and read from the service on the caller's
 * thread.
 */
package app.analytics;

import android.os.Bundle;

import measurement.BundleWithStringsTask;
import measurement.ExtraBundleTask;
import measurement.LogEventTask;
import measurement.MeasurementBinder;
import measurement.MeasurementService;
import measurement.ParamsTask;
import measurement.ResultSlot;
import measurement.SetAppIdTask;
import measurement.n1_2;
import measurement.o1_2;
import measurement.q1_2;
import measurement.r1_2;

import java.util.List;
import java.util.Map;

/**
 * Forwards each call to the service, mostly as queued tasks passed to queue.
 */
public final class AnalyticsBinder implements MeasurementBinder {
    /**
     * The one service every method talks to, set once in the constructor and also handed to each
     * queued task.
     */
    public final MeasurementService service;

    public AnalyticsBinder(MeasurementService service) {
        this.service = service;
    }

    @Override
    public void setAppId(String appId) {
        service.queue(new SetAppIdTask(service, appId));
    }

    @Override
    public void c(Bundle extra) {
        service.queue(new ExtraBundleTask(service, extra));
    }

    /**
     * Blocks the caller until the task fills the result or 500 ms pass; what comes back on timeout
     * depends on ResultSlot.
     */
    @Override
    public String e() {
        ResultSlot result = new ResultSlot();
        service.queue(new n1_2(service, result));
        return result.await(500L);
    }

    @Override
    public String f() {
        ResultSlot result = new ResultSlot();
        // Same pattern as e(): each call gets a fresh ResultSlot, so concurrent callers each wait
        // on their own slot; only the task type differs.
        service.queue(new q1_2(service, result));
        return result.await(500L);
    }

    @Override
    public String g() {
        ResultSlot result = new ResultSlot();
        service.queue(new r1_2(service, result));
        return result.await(500L);
    }

    @Override
    public void g0(String params) {
        service.queue(new ParamsTask(service, params));
    }

    @Override
    public void logEvent(String eventName, String params, Bundle values) {
        service.queue(new LogEventTask(service, eventName, params, values));
    }

    @Override
    public long i() {
        // Read directly instead of queued, so this value is not ordered after tasks already
        // waiting in the queue, such as a pending logEvent.
        return service.g();
    }

    @Override
    public List<Bundle> i0(String params, String values) {
        return service.f(params, values);
    }

    @Override
    public String j() {
        ResultSlot result = new ResultSlot();
        service.queue(new o1_2(service, result));
        // Waits 50 ms instead of the 500 ms used by e(), f() and g(), so this getter gives up ten
        // times sooner.
        return result.await(50L);
    }

    @Override
    public int j0(String name) {
        return service.b(name);
    }

    @Override
    public Map<String, Object> k0(String params, String values, boolean hashMap) {
        return service.a(params, values, hashMap);
    }

    @Override
    public void l0(String params, String values, Bundle token) {
        // Queued like logEvent, so the caller returns without waiting for the service to handle
        // the bundle.
        service.queue(new BundleWithStringsTask(service, params, values, token));
    }
}
