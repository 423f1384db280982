// Stand-in for the measurement SDK's shrunk task that passes a bundle with two strings: no measurement service here.
package e5;

import android.os.Bundle;

public final class y1_2 {
    public y1_2(l2_2 service, String params, String values, Bundle token) {
    }
}
