package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renrolix.marketdatalive2d3d.activity.WelcomeActivity;

/**
 * Runs once per activity; the injected flag guards against a second injection.
 */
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

    // Flag is set before injecting so a reentrant call returns immediately.
    activity.injected = true;
    WelcomeActivityEntryPoint entryPoint = (WelcomeActivityEntryPoint) activity.generatedComponent();
    // Fails early if this is not a WelcomeActivity
    WelcomeActivity welcomeActivity = (WelcomeActivity) activity;
    entryPoint.injectWelcomeActivity();
  }
}
