/*
 * Interface that the activity's component is cast to when SettingActivityInjector injects
 * SettingActivity.
 */
package app.ui;

public interface SettingActivityEntryPoint {
  void injectSettingActivity();
}
