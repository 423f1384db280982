/*
 * One-argument Kotlin function that dismisses the DialogInterface passed to it and returns Unit;
 * its single instance is the OK action of the update-check failure alert.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissWelcomeDialogAction extends Lambda
    implements Function1 {
  public static final DismissWelcomeDialogAction instance = new DismissWelcomeDialogAction();

  public DismissWelcomeDialogAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object t) {
    DialogInterface dialog = (DialogInterface) t;
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
