package t5;

import android.view.View;
import android.view.ViewGroup;

import bottomsheet.BottomSheetBehavior;

import e6.s_2;

import f0.Insets;

import n0.WindowInsetsCompat;

/**
 * Applies window insets to the bottom sheet as padding and margins, per the behavior's flags, and
 * records inset sizes the behavior uses later.
 */
public final class SheetInsetsListener implements s_2.b_2 {
    public final BottomSheetBehavior behavior;
    public final boolean applyGestureInsets;

    public SheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.behavior = bottomSheetBehavior;
        this.applyGestureInsets = z;
    }

    @Override
    public final WindowInsetsCompat a(View view, WindowInsetsCompat windowInsetsCompat, s_2.c_2 initialPadding) {
        // Mask 7 and mask 32 are the WindowInsetsCompat type masks for system bars and mandatory
        // system gestures.
        Insets systemBarInsets = windowInsetsCompat.a.f(7);
        Insets gestureInsets = windowInsetsCompat.a.f(32);
        behavior.v = systemBarInsets.b;
        boolean isRtl = s_2.b(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior paddingBehavior = behavior;
        if (paddingBehavior.n) {
            paddingBehavior.u = windowInsetsCompat.a();
            // Bottom padding is rebuilt from the initial padding plus the inset, so repeated
            // dispatches do not stack inset on inset.
            paddingBottom = initialPadding.d + behavior.u;
        }
        BottomSheetBehavior sidePaddingBehavior = behavior;
        if (sidePaddingBehavior.o) {
            // In RTL the initial padding's start and end sides are swapped, so the opposite
            // initial value lands on the physical left.
            paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + systemBarInsets.a;
        }
        if (sidePaddingBehavior.p) {
            paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + systemBarInsets.c;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior marginBehavior = behavior;
        boolean applyLeftMargin = marginBehavior.r;
        // 1 when any margin was changed and the layout params must be reapplied
        int layoutChanged = 1;
        int sideMarginsChanged;
        if (applyLeftMargin) {
            int leftMargin = layoutParams.leftMargin;
            int left = systemBarInsets.a;
            if (leftMargin != left) {
                layoutParams.leftMargin = left;
                sideMarginsChanged = 1;
            } else {
                sideMarginsChanged = 0;
            }
        } else {
            sideMarginsChanged = 0;
        }
        if (marginBehavior.s) {
            int rightMargin = layoutParams.rightMargin;
            int right = systemBarInsets.c;
            if (rightMargin != right) {
                layoutParams.rightMargin = right;
                sideMarginsChanged = 1;
            }
        }
        if (marginBehavior.t) {
            int topMargin = layoutParams.topMargin;
            int top = systemBarInsets.b;
            if (topMargin != top) {
                layoutParams.topMargin = top;
            } else {
                layoutChanged = sideMarginsChanged;
            }
        } else {
            layoutChanged = sideMarginsChanged;
        }
        // setLayoutParams triggers a new layout, so it is called only when some margin really
        // changed.
        if (layoutChanged != 0) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestures = this.applyGestureInsets;
        if (applyGestures) {
            behavior.l = gestureInsets.d;
        }
        BottomSheetBehavior peekBehavior = behavior;
        // Recomputes the peek height only when a stored inset that feeds it may have changed.
        if (peekBehavior.n || applyGestures) {
            peekBehavior.J();
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
