// Stand-in for Material's BottomSheetBehavior with the fields and peek-height update that
// SheetAnimatorListener and SheetInsetsListener touch (private in the real class, which
// SheetStateClickListener uses).
package bottomsheet;

import shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    public MaterialShapeDrawable materialShapeDrawable;
    public int gestureInsetBottom;
    // apply bottom padding, left padding, right padding from the system window insets
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    // apply left, right and top margins from the system window insets
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    // bottom and top system window insets
    public int insetBottom;
    public int insetTop;

    // does nothing: there is no sheet laid out here
    public void updatePeekHeight() {
    }
}
