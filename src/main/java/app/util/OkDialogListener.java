package app.util;

import android.content.DialogInterface;

import functions.DialogAction;

import intrinsics.IntrinsicsKt;

/**
 * Forwards a click to the stored action, passing the dialog. The button index i10 is ignored.
 */
public final class OkDialogListener implements DialogInterface.OnClickListener {

    public final DialogAction okButton;

    public OkDialogListener(DialogAction dialogAction) {
        this.okButton = dialogAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i10) {
        DialogAction okButton = this.okButton;
        // A null action is only detected here, at click time, not when the listener is built.
        IntrinsicsKt.checkNotNullParameter(okButton, "$okButton");
        IntrinsicsKt.checkNotNullExpressionValue(dialog, "dialog");
        okButton.accept(dialog);
    }
}
