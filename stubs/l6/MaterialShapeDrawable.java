// Stand-in for Material's MaterialShapeDrawable with the fields that t5.SheetAnimatorListener
// touches (private in the real class): the drawable state's interpolation and the path-dirty flag.
package l6;

public class MaterialShapeDrawable {
    public static final class b_2 {
        // interpolation
        public float j;
    }

    // drawable state
    public b_2 s = new b_2();
    // path dirty
    public boolean w;

    public void invalidateSelf() {
    }
}
