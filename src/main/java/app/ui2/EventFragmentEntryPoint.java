/*
 * Declares the single injection call EventFragmentBase makes on its component.
 */
package app.ui2;

public interface EventFragmentEntryPoint {
    void injectEventFragment();
}
