// Stand-in for the measurement SDK's shrunk task that passes an extra bundle: no measurement service here.
package e5;

import android.os.Bundle;

public final class e1_2 {
    public e1_2(l2_2 service, Bundle extra) {
    }
}
