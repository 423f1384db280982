/*
 * Interface that the activity's component is cast to when MainActivityInjector injects
 * MainActivity.
 */
package app.ui;

public interface MainActivityEntryPoint {
  void injectMainActivity();
}
