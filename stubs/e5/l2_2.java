// Stand-in for the measurement SDK's shrunk service that AnalyticsBinder forwards to: no
// measurement service here, so queued tasks are dropped and the direct calls answer empty.
package e5;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class l2_2 {
    public void c(Object task) {
    }

    public long g() {
        return 0L;
    }

    public List<Bundle> f(String params, String values) {
        return Collections.emptyList();
    }

    public int b(String name) {
        return 0;
    }

    public Map<String, Object> a(String params, String values, boolean hashMap) {
        return Collections.emptyMap();
    }
}
