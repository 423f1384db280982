// Stand-in for Material's MaterialShapeDrawable with the fields that
// bottomsheet.SheetAnimatorListener touches (private in the real class): the drawable state's
// interpolation and the path-dirty flag.
package shape;

public class MaterialShapeDrawable {
    public static final class MaterialShapeDrawableState {
        public float interpolation;
    }

    public MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public boolean pathDirty;

    /**
     * Empty here; Drawable's version asks its callback to redraw.
     */
    public void invalidateSelf() {
    }
}
