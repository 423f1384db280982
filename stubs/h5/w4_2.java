// Stand-in for the measurement SDK's shrunk binder interface that AnalyticsBinder implements.
package h5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface w4_2 {
    void a(String appId);

    void c(Bundle extra);

    String e();

    String f();

    String g();

    void g0(String params);

    void h0(String eventName, String params, Bundle values);

    long i();

    List<Bundle> i0(String params, String values);

    String j();

    int j0(String name);

    Map<String, Object> k0(String params, String values, boolean hashMap);

    void l0(String params, String values, Bundle token);
}
