package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.renrolix.marketdatalive2d3d.activity.SettingActivity;

import app.util.PreferencesHolder;
import l5.z;
import app.ads.render.r2_2;

/**
 * Saves the push preference before changing the messaging subscription, then toasts the new state.
 */
public final class PushNotificationToggleListener
implements CompoundButton.OnCheckedChangeListener {
  public final SettingActivity activity;

  public PushNotificationToggleListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton __, boolean isChecked) {
    Context context = activity;
    SharedPreferences preferences = PreferencesHolder.mSharedPreferences;
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean("notification_status", isChecked);
    editor.apply();
    FirebaseMessaging messaging = FirebaseMessaging.c();
    z task;
    l5.d_2 listener;
    if (isChecked) {
      task = messaging.i.q(new androidx.lifecycle.u_2(0));
      listener = new e1.p_2();
    } else {
      // Turning off passes the "all" topic to the messaging task.
      task = messaging.i.q(new r2_2("all"));
      listener = new l8.l_2();
    }
    task.o(listener);
    String message = isChecked ? "Push Notification was turned on." : "Push Notification was turned off.";
    // Duration 0 is the short toast length.
    Toast.makeText(context.getApplicationContext(), message, 0).show();
  }
}
