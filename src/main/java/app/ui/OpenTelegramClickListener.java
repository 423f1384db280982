/*
 * Click listener that asks the system to view a fixed tg: resolve link from MainActivity. Any
 * exception, such as having no app for that scheme, is only printed, so it does not leave onClick.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renrolix.marketdatalive2d3d.activity.MainActivity;

public final class OpenTelegramClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenTelegramClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View __) {
    try {
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=examplegroup")));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
