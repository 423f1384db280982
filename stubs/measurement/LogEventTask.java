// Stand-in for the measurement SDK's task that logs an event: no measurement service here.
package measurement;

import android.os.Bundle;

public final class LogEventTask {
    public LogEventTask(MeasurementService service, String eventName, String params, Bundle values) {
    }
}
