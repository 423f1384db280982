package app.ui;

import android.content.DialogInterface;

/**
 * Shared stateless dismiss action for welcome alerts.
 */
public final class DismissWelcomeDialogAction extends wa.h_2
    implements va.l_2 {
  public static final DismissWelcomeDialogAction instance = new DismissWelcomeDialogAction();

  public DismissWelcomeDialogAction() {
    super(1);
  }

  @Override
  public final Object e(Object t) {
    DialogInterface dialog = (DialogInterface) t;
    dialog.dismiss();
    return ma.i_2.a;
  }
}
