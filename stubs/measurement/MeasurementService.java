// Stand-in for the measurement SDK's service that AnalyticsBinder forwards to: no
// measurement service here, so queued tasks are dropped and the direct calls answer empty.
package measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MeasurementService {
    public void queue(Object task) {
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
