/*
 * Drives a bottom sheet's MaterialShapeDrawable interpolation from a ValueAnimator's float value,
 * marking the shape path dirty and redrawing only when the value actually changes.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import shape.MaterialShapeDrawable;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast requires a float-valued animator, such as one from ofFloat; any other value
        // type throws ClassCastException.
        float interpolation = (Float) animator.getAnimatedValue();
        MaterialShapeDrawable drawable = this.behavior.materialShapeDrawable;
        if (drawable != null) {
            MaterialShapeDrawable.MaterialShapeDrawableState state = drawable.drawableState;
            // Skipping equal values avoids rebuilding the path and invalidating on frames that
            // change nothing.
            if (state.interpolation != interpolation) {
                state.interpolation = interpolation;
                drawable.pathDirty = true;
                drawable.invalidateSelf();
            }
        }
    }

    public SheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
