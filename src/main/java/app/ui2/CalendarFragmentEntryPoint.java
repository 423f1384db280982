package app.ui2;

/**
 * Hilt entry point that the calendar fragment base calls once on attach.
 */
public interface CalendarFragmentEntryPoint {
    /**
     * Implemented by FragmentComponentBase, along with the other fragment entry points.
     */
    void injectCalendarFragment();
}
