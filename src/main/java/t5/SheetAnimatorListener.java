package t5;

import android.animation.ValueAnimator;

import bottomsheet.BottomSheetBehavior;

import l6.MaterialShapeDrawable;

/**
 * Pushes each animation frame's float value into the sheet's shape drawable, so the drawable
 * redraws while the animation runs.
 */
public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float f = (Float) animator.getAnimatedValue();
        MaterialShapeDrawable drawable = this.behavior.h;
        if (drawable != null) {
            MaterialShapeDrawable.b_2 state = drawable.s;
            // Equal values are skipped, which avoids marking the drawable dirty and invalidating
            // it on frames that change nothing.
            if (state.j != f) {
                state.j = f;
                drawable.w = true;
                drawable.invalidateSelf();
            }
        }
    }

    public SheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
