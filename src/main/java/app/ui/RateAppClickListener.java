/*
 * Click listener that opens this app's store page from SettingActivity. It tries the market:
 * scheme first and, when no activity handles it, opens the same listing over https.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renrolix.marketdatalive2d3d.activity.SettingActivity;

public final class RateAppClickListener implements View.OnClickListener {
  public final SettingActivity activity;

  public RateAppClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View __) {
    try {
      activity.startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse("market://details?id=" + activity.getPackageName())));
    } catch (ActivityNotFoundException e) {
      // This runs only on ActivityNotFoundException; a failure here is not caught and leaves
      // onClick.
      activity.startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=")
          .append(activity.getPackageName()).toString())));
    }
  }
}
