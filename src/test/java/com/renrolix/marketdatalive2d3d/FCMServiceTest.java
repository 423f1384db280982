/*
 * Robolectric tests of FCMService.onMessageReceived. The title and body become notification id 0
 * on the market_data_live channel, which is named Results. The notification carries the logo icon
 * and the yellow color, and a tap opens WelcomeActivity. The vibration is delayed by exactly one
 * second on the main looper. A message with no notification part still posts on the same channel,
 * just without title or text.
 */
package com.renrolix.marketdatalive2d3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Vibrator;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.renrolix.marketdatalive2d3d.activity.WelcomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A pushed message becomes notification 0 on the app's channel, then a vibration. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    /** The device has a default notification sound (Robolectric's media player needs to be told of it). */
    @Before
    public void setUp() {
        // MediaInfo takes a 500 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void messageIsPostedOnTheChannelAndVibratesAfterOneSecond() {
        // setupService creates the service and runs its onCreate before the message is delivered.
        FCMService service = Robolectric.setupService(FCMService.class);
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("2D result", "Evening: 45")));

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // By now the channel must exist, with the user-visible name Results.
        assertEquals("Results", manager.getNotificationChannel("market_data_live").getName().toString());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("market_data_live", notification.getChannelId());
        assertEquals("2D result", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Evening: 45", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.logo, notification.getSmallIcon().getResId());
        assertEquals(service.getColor(R.color.yellow), notification.color);
        // a tap opens the app at its start
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        Vibrator vibrator = service.getSystemService(Vibrator.class);
        // 999 ms of main-looper time is not enough; the 1 ms after it makes exactly one second,
        // when the delayed vibration starts.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertFalse(shadowOf(vibrator).isVibrating());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void dataOnlyMessageStillPostsWithoutText() {
        FCMService service = Robolectric.setupService(FCMService.class);
        // A RemoteMessage built from null has no notification part, so the title and text extras
        // stay null.
        service.onMessageReceived(new RemoteMessage(null));

        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("market_data_live", notification.getChannelId());
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
