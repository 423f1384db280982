/*
 * Interface that the activity's component is cast to when WelcomeActivityInjector injects
 * WelcomeActivity.
 */
package app.ui;

public interface WelcomeActivityEntryPoint {
  void injectWelcomeActivity();
}
