package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renrolix.marketdatalive2d3d.activity.MainActivity;

/**
 * Runs once per activity; the injected flag guards against a second injection.
 */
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

    // Flag is set before injecting so a reentrant call returns immediately.
    activity.injected = true;
    MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) activity.generatedComponent();
    // Fails early if this is not a MainActivity
    MainActivity mainActivity = (MainActivity) activity;
    entryPoint.injectMainActivity();
  }
}
