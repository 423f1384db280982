/*
 * Context-available listener that injects a BaseMainActivity exactly once: the first call sets
 * injected and asks the component, cast to MainActivityEntryPoint, to inject, and later calls
 * return at once.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
  public final BaseMainActivity activity;

  public MainActivityInjector(BaseMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }

    // The flag is set before injecting, so a nested or repeated callback sees it and returns.
    activity.injected = true;
    MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) activity.generatedComponent();
    entryPoint.injectMainActivity();
  }
}
