/*
 * Function object for the Update button of the optional-update prompt: it dismisses the dialog and
 * opens the Play Store through WelcomeActivity.openPlayStore, leaving the welcome activity
 * unfinished.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.renrolix.marketdatalive2d3d.activity.WelcomeActivity;

public final class StartUpdateAction extends Lambda
    implements Function1 {
  public final WelcomeActivity activity;

  public StartUpdateAction(WelcomeActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object t) {
    DialogInterface dialog = (DialogInterface) t;
    // The dialog is dismissed first so it does not stay on screen while the store opens.
    dialog.dismiss();
    WelcomeActivity.openPlayStore(activity);
    return Unit.INSTANCE;
  }
}
