package app.analytics;

import android.os.Bundle;

import e5.e1_2;
import e5.f1;
import e5.k1_2;
import e5.l1_2;
import e5.l2_2;
import e5.n1_2;
import e5.o1_2;
import e5.p0_2;
import e5.q1_2;
import e5.r1_2;
import e5.y1_2;

import h5.w4_2;

import java.util.List;
import java.util.Map;

/**
 * Forwards each call to the service, mostly as queued tasks passed to c.
 */
public final class AnalyticsBinder implements w4_2 {
    public final l2_2 service;

    public AnalyticsBinder(l2_2 service) {
        this.service = service;
    }

    @Override
    public void a(String appId) {
        service.c(new k1_2(service, appId));
    }

    @Override
    public void c(Bundle extra) {
        service.c(new e1_2(service, extra));
    }

    /**
     * Blocks the caller until the task fills the result or 500 ms pass; what comes back on timeout
     * depends on p0_2.
     */
    @Override
    public String e() {
        p0_2 result = new p0_2();
        service.c(new n1_2(service, result));
        return result.g0(500L);
    }

    @Override
    public String f() {
        p0_2 result = new p0_2();
        service.c(new q1_2(service, result));
        return result.g0(500L);
    }

    @Override
    public String g() {
        p0_2 result = new p0_2();
        service.c(new r1_2(service, result));
        return result.g0(500L);
    }

    @Override
    public void g0(String params) {
        service.c(new l1_2(service, params));
    }

    @Override
    public void h0(String eventName, String params, Bundle values) {
        service.c(new f1(service, eventName, params, values));
    }

    /**
     * i, i0, j0 and k0 call the service directly instead of queueing a task.
     */
    @Override
    public long i() {
        return service.g();
    }

    @Override
    public List<Bundle> i0(String params, String values) {
        return service.f(params, values);
    }

    @Override
    public String j() {
        p0_2 result = new p0_2();
        service.c(new o1_2(service, result));
        // This getter waits 50 ms, a tenth of the 500 ms the other blocking getters allow.
        return result.g0(50L);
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
        service.c(new y1_2(service, params, values, token));
    }
}
