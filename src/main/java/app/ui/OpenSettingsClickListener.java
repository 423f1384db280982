/*
 * Click listener that opens SettingActivity from the given MainActivity through
 * AppUtils.openActivity; nothing here finishes the main activity.
 */
package app.ui;

import android.view.View;

import com.renrolix.marketdatalive2d3d.activity.MainActivity;
import com.renrolix.marketdatalive2d3d.activity.SettingActivity;

import app.support.AppUtils;

public final class OpenSettingsClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenSettingsClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View __) {
    AppUtils.openActivity(activity, SettingActivity.class);
  }
}
