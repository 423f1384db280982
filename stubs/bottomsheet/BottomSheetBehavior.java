// Stand-in for Material's BottomSheetBehavior with the fields and peek-height update that the t5
// animator and insets listeners touch (private in the real class, which t5's click listener uses).
package bottomsheet;

import l6.MaterialShapeDrawable;

public class BottomSheetBehavior {
    // shape drawable of the sheet
    public MaterialShapeDrawable h;
    // gesture inset at the bottom
    public int l;
    // apply bottom padding, left padding, right padding from the system window insets
    public boolean n;
    public boolean o;
    public boolean p;
    // apply left, right and top margins from the system window insets
    public boolean r;
    public boolean s;
    public boolean t;
    // bottom and top system window insets
    public int u;
    public int v;

    // updates the peek height: there is no sheet laid out here
    public void J() {
    }
}
