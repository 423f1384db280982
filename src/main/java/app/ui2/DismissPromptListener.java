package app.ui2;

import android.content.DialogInterface;

import wa.g_2;
import wa.h_2;
import va.l_2;
import ma.i_2;

/**
 * Stateless handler that only dismisses the given dialog and returns the unit value.
 */
public final class DismissPromptListener extends h_2 implements l_2 {
    public static final DismissPromptListener INSTANCE = new DismissPromptListener();

    @Override
    public final Object e(Object dialog) {
        DialogInterface it = (DialogInterface) dialog;
        // A null dialog throws an exception that names "it".
        g_2.f(it, "it");
        it.dismiss();
        return i_2.a;
    }

    public DismissPromptListener() {
        super(1);
    }
}
