package app.ui;

import android.content.DialogInterface;

/**
 * Shared stateless dismiss action, exposed as a singleton.
 */
public final class DismissDialogAction
    extends wa.h_2
    implements va.l_2 {
  public static final DismissDialogAction instance = new DismissDialogAction();

  public DismissDialogAction() {
    super(1);
  }

  @Override
  public final Object e(Object t) {
    DialogInterface dialog = (DialogInterface) t;
    dialog.dismiss();
    return ma.i_2.a;
  }
}
