package app.ui2;

/**
 * Hilt entry point that the predicted fragment base calls once on attach.
 */
public interface PredictedFragmentEntryPoint {
    /**
     * Implemented by FragmentComponentBase, along with the other fragment entry points.
     */
    void injectPredictedFragment();
}
