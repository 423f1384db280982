package app.ui2;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Dismisses the dialog it is given.
public final class DismissDialogAction extends Lambda implements Function1 {

    /**
     * Shared, stateless instance, so callers need no new object.
     */
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    /**
     * Always returns Unit, which the Function1 contract needs.
     */
    @Override
    public Object invoke(Object object) {
        DialogInterface it = (DialogInterface) object;
        it.dismiss();
        return Unit.INSTANCE;
    }
}
