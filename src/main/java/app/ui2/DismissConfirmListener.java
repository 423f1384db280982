/*
 * Kotlin one-argument function that dismisses whichever DialogInterface it receives and returns
 * Unit. The single INSTANCE is stateless and can be shared; passing null throws from the non-null
 * check before any dismissal happens.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissConfirmListener extends Lambda implements Function1 {
    public static final DismissConfirmListener INSTANCE = new DismissConfirmListener();

    @Override
    public final Object invoke(Object dialog) {
        DialogInterface it = (DialogInterface) dialog;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        return Unit.INSTANCE;
    }

    public DismissConfirmListener() {
        super(1);
    }
}
