/*
 * Applies window insets to a bottom sheet view according to flags on its BottomSheetBehavior. It
 * always stores the top of systemBarInsets as insetTop and, when enabled, stores the bottom
 * system-window inset and the bottom gesture inset on the behavior. It pads the chosen sides
 * starting from the initialPadding passed in, and sets the chosen margins equal to
 * systemBarInsets. Layout params are reapplied only when a margin actually changed, and
 * updatePeekHeight runs last, after insetBottom and gestureInsetBottom are written.
 */
package bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.ViewUtils;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

public final class SheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean applyGestureInsets;

    public SheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean applyGestureInsets) {
        this.behavior = bottomSheetBehavior;
        this.applyGestureInsets = applyGestureInsets;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        Insets systemBarInsets = windowInsetsCompat.getInsets(7);
        Insets gestureInsets = windowInsetsCompat.getInsets(32);
        behavior.insetTop = systemBarInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        // Starts from the view's current padding, so sides whose flag is off keep what they
        // already have.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior paddingBehavior = behavior;
        if (paddingBehavior.paddingBottomSystemWindowInsets) {
            paddingBehavior.insetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
            // Adds the inset to the initial padding, not the current padding, so repeated
            // dispatches don't stack: initial 16 with an inset of 48 gives 64 every time, never
            // 112.
            paddingBottom = initialPadding.bottom + behavior.insetBottom;
        }
        BottomSheetBehavior sidePaddingBehavior = behavior;
        if (sidePaddingBehavior.paddingLeftSystemWindowInsets) {
            // In RTL the layout's left edge is the end side, so the initial end padding is used;
            // for example RTL, end 8 and a left inset of 24 give paddingLeft 32.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + systemBarInsets.left;
        }
        if (sidePaddingBehavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + systemBarInsets.right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior marginBehavior = behavior;
        boolean applyLeftMargin = marginBehavior.marginLeftSystemWindowInsets;
        // 1 when any margin was changed and the layout params must be reapplied
        int layoutChanged = 1;
        int sideMarginsChanged;
        // sideMarginsChanged becomes 1 if the left or right margin is rewritten; an equal value
        // leaves it untouched, so no needless relayout follows.
        if (applyLeftMargin) {
            int leftMargin = layoutParams.leftMargin;
            int left = systemBarInsets.left;
            if (leftMargin != left) {
                layoutParams.leftMargin = left;
                sideMarginsChanged = 1;
            } else {
                sideMarginsChanged = 0;
            }
        } else {
            sideMarginsChanged = 0;
        }
        if (marginBehavior.marginRightSystemWindowInsets) {
            int rightMargin = layoutParams.rightMargin;
            int right = systemBarInsets.right;
            if (rightMargin != right) {
                layoutParams.rightMargin = right;
                sideMarginsChanged = 1;
            }
        }
        if (marginBehavior.marginTopSystemWindowInsets) {
            int topMargin = layoutParams.topMargin;
            int top = systemBarInsets.top;
            if (topMargin != top) {
                layoutParams.topMargin = top;
            } else {
                // When the top margin is unchanged or not applied, whether to reapply depends only
                // on the side margins; when top changed, layoutChanged stays 1.
                layoutChanged = sideMarginsChanged;
            }
        } else {
            layoutChanged = sideMarginsChanged;
        }
        if (layoutChanged != 0) {
            // setLayoutParams makes the margin edits take effect; skipping it when nothing changed
            // avoids a layout request on every insets dispatch.
            view.setLayoutParams(layoutParams);
        }
        // Top padding is kept as is; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestures = this.applyGestureInsets;
        if (applyGestures) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        BottomSheetBehavior peekBehavior = behavior;
        // Recomputes only when this call may have written insetBottom or gestureInsetBottom.
        if (peekBehavior.paddingBottomSystemWindowInsets || applyGestures) {
            peekBehavior.updatePeekHeight();
        }
        // The insets are returned unchanged, so they continue on to whatever handles them next.
        return windowInsetsCompat;
    }
}
