/*
 * Click listener that closes the given SettingActivity by calling finish on it; the clicked view
 * itself is ignored.
 */
package app.ui;

import android.view.View;

import com.renrolix.marketdatalive2d3d.activity.SettingActivity;

public final class CloseSettingsClickListener implements View.OnClickListener {
  public final SettingActivity activity;

  public CloseSettingsClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View __) {
    activity.finish();
  }
}
