package t5;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o0.k_2;

/**
 * Accessibility action that moves the sheet to a fixed state; returning true reports the action as
 * handled.
 */
public final class SheetStateClickListener implements k_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean a(View view) {
        behavior.setState(state);
        return true;
    }
}
