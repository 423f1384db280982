/*
 * Kotlin function of one argument that closes the given DialogInterface and returns Unit. Because
 * it keeps no state, the one INSTANCE can be reused everywhere; a null dialog is rejected by the
 * non-null check before dismiss runs.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissPromptListener extends Lambda implements Function1 {
    public static final DismissPromptListener INSTANCE = new DismissPromptListener();

    @Override
    public final Object invoke(Object dialog) {
        DialogInterface it = (DialogInterface) dialog;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        return Unit.INSTANCE;
    }

    public DismissPromptListener() {
        super(1);
    }
}
