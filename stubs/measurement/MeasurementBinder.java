// Stand-in for the measurement SDK's binder interface that AnalyticsBinder implements.
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBinder {
    void setAppId(String appId);

    void c(Bundle extra);

    String e();

    String f();

    String g();

    void g0(String params);

    void logEvent(String eventName, String params, Bundle values);

    long i();

    List<Bundle> i0(String params, String values);

    String j();

    int j0(String name);

    Map<String, Object> k0(String params, String values, boolean hashMap);

    void l0(String params, String values, Bundle token);
}
