/*
 * Function object for the Skip button of the optional-update prompt. It dismisses the dialog,
 * opens MainActivity and finishes WelcomeActivity.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.renrolix.marketdatalive2d3d.activity.MainActivity;
import com.renrolix.marketdatalive2d3d.activity.WelcomeActivity;

import app.support.AppUtils;

public final class SkipUpdateAction extends Lambda
    implements Function1 {
  public final WelcomeActivity activity;

  public SkipUpdateAction(WelcomeActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object t) {
    DialogInterface dialog = (DialogInterface) t;
    dialog.dismiss();
    AppUtils.openActivity(activity, MainActivity.class);
    // Finishing after starting MainActivity removes the welcome screen, so going back from the
    // main screen does not return to it.
    activity.finish();
    return Unit.INSTANCE;
  }
}
