package app.util;

import android.content.DialogInterface;

import functions.DialogAction;

import intrinsics.IntrinsicsKt;

/**
 * Forwards a click to the stored cancel action, passing the dialog. The button index i10 is
 * ignored.
 */
public final class CancelButtonListener implements DialogInterface.OnClickListener {

    public final DialogAction cancel;

    public CancelButtonListener(DialogAction dialogAction) {
        this.cancel = dialogAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i10) {
        DialogAction cancel = this.cancel;
        // A null action is only detected here, at click time, not when the listener is built.
        IntrinsicsKt.checkNotNullParameter(cancel, "$cancel");
        IntrinsicsKt.checkNotNullExpressionValue(dialog, "dialog");
        cancel.accept(dialog);
    }
}
