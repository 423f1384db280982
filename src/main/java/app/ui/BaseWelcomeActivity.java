package app.ui;

import androidx.lifecycle.o0_2;

/**
 * Base activity that lazily builds its component and registers its injector at construction.
 */
public abstract class BaseWelcomeActivity extends f.h_2 implements t9.b_2 {

  public volatile dagger.hilt.android.internal.managers.a_2 component;
  public final Object componentLock = new Object();

  @Override
  public final Object f() {
    // Double-checked locking; the volatile field makes the published component visible to other
    // threads.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return component.f();
  }

  public boolean injected = false;

  /**
   * The injector is registered in the constructor so it is in place before later callbacks.
   */
  public BaseWelcomeActivity() {
    z(
        new WelcomeActivityInjector(this)
    );
  }

  @Override
  public final o0_2.b_2 m() {
    return r9.a_2.a(this, super.m());
  }
}
