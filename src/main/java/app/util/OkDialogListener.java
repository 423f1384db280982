package app.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to the stored action, passing the dialog. The button index (which) is ignored.
 */
public final class OkDialogListener implements DialogInterface.OnClickListener {

    public final Function1 okButton;

    public OkDialogListener(Function1 dialogAction) {
        this.okButton = dialogAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // A null action is only detected here, at click time, not when the listener is built.
        Intrinsics.checkNotNullParameter(okButton, "$okButton");
        Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
        okButton.invoke(dialog);
    }
}
