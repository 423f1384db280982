package app.ui2;

import android.content.DialogInterface;

import wa.g_2;
import wa.h_2;
import va.l_2;
import ma.i_2;

/**
 * Shared stateless click handler; it only dismisses the dialog it gets and returns the unit value.
 */
public final class DismissAlertListener extends h_2 implements l_2 {
    public static final DismissAlertListener INSTANCE = new DismissAlertListener();

    @Override
    public final Object e(Object dialog) {
        DialogInterface it = (DialogInterface) dialog;
        // Fails fast with the parameter name "it" if the dialog passed in is null.
        g_2.f(it, "it");
        it.dismiss();
        return i_2.a;
    }

    public DismissAlertListener() {
        super(1);
    }
}
