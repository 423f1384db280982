// Stand-in for the measurement SDK's task that passes a bundle with two strings: no measurement service here.
package measurement;

import android.os.Bundle;

public final class BundleWithStringsTask {
    public BundleWithStringsTask(MeasurementService service, String params, String values, Bundle token) {
    }
}
