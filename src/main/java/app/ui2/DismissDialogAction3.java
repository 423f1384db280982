/*
 * Single-instance Function1 that dismisses the dialog passed to it and returns Unit. A null
 * argument fails the null check, and any other type fails the cast to DialogInterface.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction3 extends Lambda implements Function1 {
    public static final DismissDialogAction3 INSTANCE = new DismissDialogAction3();

    @Override
    public final Object invoke(Object dialog) {
        DialogInterface dialogInterface = (DialogInterface) dialog;
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction3() {
        super(1);
    }
}
