package app.ui2;

/**
 * Hilt entry point that the home fragment base calls once on attach.
 */
public interface HomeFragmentEntryPoint {
    /**
     * Implemented by FragmentComponentBase, along with the other fragment entry points.
     */
    void injectHomeFragment();
}
