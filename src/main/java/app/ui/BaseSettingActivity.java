/*
 * Base for SettingActivity that hooks it into Hilt. It creates one ActivityComponentManager on
 * first demand, registers an injector that fires once the context exists, and routes default
 * ViewModel creation through Hilt's activity factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSettingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager component;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists; volatile makes a manager published
    // by another thread visible.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  /**
   * SettingActivityInjector flips this to true so a repeated context callback does not inject a
   * second time.
   */
  public boolean injected = false;

  public BaseSettingActivity() {
    // Added in the constructor so the listener is registered before onCreate signals that the
    // context is available.
    addOnContextAvailableListener(
        new SettingActivityInjector(this)
    );
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
