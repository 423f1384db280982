/*
 * Context-available listener that injects a BaseWelcomeActivity a single time: the first call sets
 * injected and asks the component, cast to WelcomeActivityEntryPoint, to inject, and later calls
 * do nothing.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WelcomeActivityInjector implements OnContextAvailableListener {
  public final BaseWelcomeActivity activity;

  public WelcomeActivityInjector(BaseWelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }

    // Marking the activity before injecting keeps a repeated callback from injecting again.
    activity.injected = true;
    WelcomeActivityEntryPoint entryPoint = (WelcomeActivityEntryPoint) activity.generatedComponent();
    entryPoint.injectWelcomeActivity();
  }
}
