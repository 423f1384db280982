// Stand-in for the measurement SDK's task that passes an extra bundle: no measurement service here.
package measurement;

import android.os.Bundle;

public final class ExtraBundleTask {
    public ExtraBundleTask(MeasurementService service, Bundle extra) {
    }
}
