// Stand-in for androidx.core's accessibility view command under its shrunk name and method.
package o0;

import android.view.View;

public interface k_2 {
    boolean a(View view);
}
