/*
 * Switch listener for push notifications. It stores the new checked state under
 * notification_status, subscribes to or unsubscribes from the all topic through Firebase
 * Messaging, attaches a completion handler for the result, and shows a short toast naming the new
 * state.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.renrolix.marketdatalive2d3d.activity.SettingActivity;

import app.util.PreferencesHolder;
import app.core.SubscriptionHandler;
import app.data.FcmSubscriptionHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PushNotificationToggleListener
implements CompoundButton.OnCheckedChangeListener {
  public final SettingActivity activity;

  public PushNotificationToggleListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton __, boolean isChecked) {
    SharedPreferences preferences = PreferencesHolder.preferences;
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean("notification_status", isChecked);
    // apply writes asynchronously, and the value is stored before the topic call, so the
    // preference follows the switch even if that call later fails.
    editor.apply();
    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
    Task task;
    OnCompleteListener listener;
    // Each direction gets its own completion handler: SubscriptionHandler for subscribing and
    // FcmSubscriptionHandler for unsubscribing.
    if (isChecked) {
      task = messaging.subscribeToTopic("all");
      listener = new SubscriptionHandler();
    } else {
      task = messaging.unsubscribeFromTopic("all");
      listener = new FcmSubscriptionHandler();
    }
    // The listener runs when the task finishes, which can be after this method has returned and
    // the toast is shown.
    task.addOnCompleteListener(listener);
    String message = isChecked ? "Push Notification was turned on." : "Push Notification was turned off.";
    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
  }
}
