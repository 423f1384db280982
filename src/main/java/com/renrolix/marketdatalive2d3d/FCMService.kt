/*
 * When onMessageReceived runs, it plays the default notification sound, posts a notification built
 * from the message's notification title and body, and vibrates one second later. The work runs in
 * a fixed order: sound, then the notification channel (Android 8.0+), then the notification, then
 * the delayed vibration. The channel and the builder share one channel ID string resource, so the
 * notification lands in the channel just created. Every notification is posted with ID 0, so a new
 * message replaces the one already shown. onNewToken is empty, so a refreshed token is neither
 * stored nor sent.
 */
package com.renrolix.marketdatalive2d3d

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.data.RingtoneHelper
import com.renrolix.marketdatalive2d3d.activity.WelcomeActivity

import java.util.Calendar

class FCMService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // The sound is played directly here, before the notification exists, rather than left to
        // the notification or its channel.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val ringtone = RingtoneManager.getRingtone(applicationContext, defaultSoundUri)
        ringtone.play()
        // On Android 9 (API 28) and later, the ringtone that is already playing is passed to
        // RingtoneHelper.disableLooping.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            RingtoneHelper.disableLooping(ringtone)
        }

        // Title and body come only from the notification payload; a data-only message leaves both
        // null, and the notification shows with no text.
        val title = remoteMessage.notification?.title
        val messageBody = remoteMessage.notification?.body



        val notificationIntent = Intent()
        notificationIntent.setClass(this, WelcomeActivity::class.java)
        // If WelcomeActivity is already in the task, CLEAR_TOP removes the activities above it
        // instead of stacking a new copy.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)

        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH

            val mChannel = NotificationChannel(
                getString(R.string.NOTIFICATION_CHANNEL_ID),
                getString(R.string.NOTIFICATION_CHANNEL_NAME), importance
            )
            // Creating a channel whose ID already exists does not change its importance, so
            // repeating this on every message leaves the existing channel as it is.
            mNotificationManager.createNotificationChannel(mChannel)
        }

        val mNotifyBuilder: NotificationCompat.Builder
        val icon = R.drawable.logo
        val color = ContextCompat.getColor(this,R.color.yellow)


        mNotifyBuilder = NotificationCompat.Builder(this,
            getString(R.string.NOTIFICATION_CHANNEL_ID)
        )
        mNotifyBuilder.setSmallIcon(icon)
        mNotifyBuilder.setWhen(Calendar.getInstance().timeInMillis)
        mNotifyBuilder.setContentTitle(title)
        mNotifyBuilder.setContentText(messageBody)
        mNotifyBuilder.setColor(color)
        mNotifyBuilder.setStyle(NotificationCompat.BigTextStyle())
        // PRIORITY_MAX only matters below Android 8.0; from 8.0 on, the channel's IMPORTANCE_HIGH
        // decides.
        mNotifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        mNotifyBuilder.setContentIntent(contentIntent)
        mNotifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val notification = mNotifyBuilder.build()
        // Because the ID is always 0, each message overwrites the previous notification instead of
        // adding another.
        mNotificationManager.notify(0, notification)

        //For Vibrate
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val handler = Handler(Looper.getMainLooper())
        // Wait 0 ms, vibrate 100 ms, pause 300 ms, vibrate 300 ms, pause 300 ms: 1000 ms in total,
        // matching the single 1000 ms buzz used before Android 8.0.
        val pattern = longArrayOf(0,100,300,300,300)
        // Posted to the main looper with a 1000 ms delay, so the vibration starts about one second
        // after the sound.
        handler.postDelayed(
            {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                    // A repeat index of -1 plays the waveform once.
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
                } else {
                    vibrator.vibrate(1000)
                }
            },
            1000
        )

    }

    override fun onNewToken(token: String) {
    }
}
