/*
 * Kotlin one-argument function that dismisses the DialogInterface it is given and returns Unit. It
 * holds no state, so the shared INSTANCE serves every caller; a null argument fails the non-null
 * check before dismiss is reached.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissAlertListener extends Lambda implements Function1 {
    public static final DismissAlertListener INSTANCE = new DismissAlertListener();

    @Override
    public final Object invoke(Object dialog) {
        DialogInterface it = (DialogInterface) dialog;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        return Unit.INSTANCE;
    }

    public DismissAlertListener() {
        super(1);
    }
}
