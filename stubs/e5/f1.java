// Stand-in for the measurement SDK's shrunk task that logs an event: no measurement service here.
package e5;

import android.os.Bundle;

public final class f1 {
    public f1(l2_2 service, String eventName, String params, Bundle values) {
    }
}
