package app.ui;

import android.content.DialogInterface;

import com.renrolix.marketdatalive2d3d.activity.WelcomeActivity;

/**
 * Dismisses the dialog, then opens the store; the welcome screen stays open.
 */
public final class ForceUpdateAction extends wa.h_2
    implements va.l_2 {
  public final WelcomeActivity activity;

  public ForceUpdateAction(WelcomeActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object e(Object t) {
    DialogInterface dialog = (DialogInterface) t;
    dialog.dismiss();
    WelcomeActivity.openStore(activity);
    return ma.i_2.a;
  }
}
