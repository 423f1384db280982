// Stand-in for androidx.core's WindowInsetsCompat read through its private implementation field:
// no window here, every inset is zero.
package n0;

import f0.Insets;

public class WindowInsetsCompat {
    public static class Impl {
        // insets of the given type mask
        public Insets f(int typeMask) {
            return new Insets();
        }
    }

    public final Impl a = new Impl();

    // bottom system window inset
    public int a() {
        return 0;
    }
}
