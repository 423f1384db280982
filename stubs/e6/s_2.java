// Stand-in for Material's internal ViewUtils: its insets listener interface, the view's initial
// relative padding (start, top, end, bottom) and the layout direction check.
package e6;

import android.view.View;

import n0.WindowInsetsCompat;

public final class s_2 {
    public interface b_2 {
        WindowInsetsCompat a(View view, WindowInsetsCompat insets, c_2 initialPadding);
    }

    public static class c_2 {
        public int a;
        public int b;
        public int c;
        public int d;
    }

    public static boolean b(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
