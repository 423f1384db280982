package app.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to the stored cancel action, passing the dialog. The button index (which) is
 * ignored.
 */
public final class CancelButtonListener implements DialogInterface.OnClickListener {

    public final Function1 cancel;

    public CancelButtonListener(Function1 dialogAction) {
        this.cancel = dialogAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // A null action is only detected here, at click time, not when the listener is built.
        Intrinsics.checkNotNullParameter(cancel, "$cancel");
        Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
        cancel.invoke(dialog);
    }
}
