/*
 * Kotlin one-argument function object that dismisses the DialogInterface it receives and returns
 * Unit; its shared instance serves as a dialog button action.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction
    extends Lambda
    implements Function1 {
  public static final DismissDialogAction instance = new DismissDialogAction();

  public DismissDialogAction() {
    // The arity of 1 matches Function1.
    super(1);
  }

  @Override
  public final Object invoke(Object t) {
    DialogInterface dialog = (DialogInterface) t;
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
