/*
 * Context-available listener that injects a BaseSettingActivity once: the first call marks it
 * injected and asks the component, cast to SettingActivityEntryPoint, to inject, and later calls
 * return immediately.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingActivityInjector implements OnContextAvailableListener {
  public final BaseSettingActivity activity;

  public SettingActivityInjector(BaseSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }

    // The flag is set ahead of injection so any repeated callback returns early.
    activity.injected = true;
    SettingActivityEntryPoint entryPoint = (SettingActivityEntryPoint) activity.generatedComponent();
    entryPoint.injectSettingActivity();
  }
}
