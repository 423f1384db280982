/*
 * Declares the one injection method ThreeDFragmentBase calls on its component.
 */
package app.ui2;

public interface ThreeDFragmentEntryPoint {
    void injectThreeDFragment();
}
