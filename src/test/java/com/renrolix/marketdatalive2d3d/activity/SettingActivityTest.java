/*
 * Runs SettingActivity under Robolectric, with each test starting its own stub server through
 * WelcomeActivityTest's helpers and the @After method stopping it. Those helpers idle the main
 * looper while answers arrive on other threads: waitFor polls a condition, and awaitDialog and
 * awaitAlert return the next shown dialog. The tests cover the privacy policy and terms dialogs
 * with the loading indicator, a null body and an HTTP failure, the rate button's store link with
 * its web fallback, and the notification switch. The switch test checks the saved preference, the
 * messaging topic, the toast and the FCM_LOG lines.
 */
package com.renrolix.marketdatalive2d3d.activity;

import static com.renrolix.marketdatalive2d3d.activity.WelcomeActivityTest.awaitAlert;
import static com.renrolix.marketdatalive2d3d.activity.WelcomeActivityTest.awaitDialog;
import static com.renrolix.marketdatalive2d3d.activity.WelcomeActivityTest.startServer;
import static com.renrolix.marketdatalive2d3d.activity.WelcomeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.renrolix.marketdatalive2d3d.R;

import app.util.PreferencesHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The settings screen against the stub server and the push stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Each test assigns this as its first step; tearDown stops whichever server that test started.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void privacyPolicyShowsLoadingThenItsTextAndCloseFinishes() throws Exception {
        server = startServer(null);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The server answers under its own lock: holding it keeps the answer back.
        synchronized (server) {
            activity.findViewById(R.id.tv_privacy_policy).performClick();
            // While the lock is held no answer can arrive, so this wait catches the loading
            // indicator shown before the dialog.
            waitFor(() -> activity.binding.loading.getVisibility() == View.VISIBLE);
        }
        // The lock is released by now; awaitDialog also resets the shadow's record, so a later
        // wait sees only a newly shown dialog.
        Dialog dialog = awaitDialog();
        // The indicator has to be hidden again once the dialog with the text is up.
        assertEquals(View.GONE, activity.binding.loading.getVisibility());
        String text = dialogText(dialog);
        assertTrue(text, text.startsWith("Privacy policy\n\nThe app keeps no personal data"));

        // The close button finishes the activity.
        activity.findViewById(R.id.tv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsNullBodyAndFailure() throws Exception {
        // The server is started with its data given as JSON; a null terms field has to end in a
        // dialog with empty text, not in an error.
        server = startServer("{\"terms\": null}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_terms).performClick();
        assertEquals("", dialogText(awaitDialog()));

        // From here the privacy path answers with status 500, and the alert's message starts with
        // the HTTP code.
        server.fail("api/privacy-policy");
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        awaitAlert("HTTP 500");
        assertEquals(View.GONE, activity.binding.loading.getVisibility());
    }

    @Test
    public void rateOpensTheStoreOrTheWebPage() throws Exception {
        server = startServer(null);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Both the market link and the web page use the same details path and package id.
        String id = "details?id=com.renrolix.marketdatalive2d3d";
        activity.findViewById(R.id.tv_rate).performClick();
        // Intents are not checked against installed apps yet, so the market intent is recorded as
        // started.
        assertEquals("market://" + id, shadowOf(activity).getNextStartedActivity().getDataString());
        // No app for market: the https page opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + id));
        // Only the web intent is given an app to open it; with checkActivities on, the market
        // intent no longer resolves, and the click is expected to end with the web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.tv_rate).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The saved choice sets the switch; each toggle saves, changes the topic and toasts. */
    @Test
    public void pushSwitchSavesTheChoiceAndChangesTheTopic() throws Exception {
        server = startServer(null);
        // Saved before setup, so the switch starts checked from the stored choice.
        PreferencesHolder.preferences.edit().putBoolean("notification_status", true).apply();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView toggle = activity.findViewById(R.id.switch_notification);
        assertTrue(activity.binding.switchNotification.isChecked());
        toggle.performClick();
        // The topic change finishes on another thread; its FCM_LOG line is what the test waits
        // for.
        waitFor(() -> !ShadowLog.getLogsForTag("FCM_LOG").isEmpty());
        assertFalse(PreferencesHolder.preferences.getBoolean("notification_status", true));
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains("all"));
        assertEquals("Push Notification was turned off.", ShadowToast.getTextOfLatestToast());
        assertEquals("UnSubscribe true", ShadowLog.getLogsForTag("FCM_LOG").get(0).msg);
        toggle.performClick();
        waitFor(() -> ShadowLog.getLogsForTag("FCM_LOG").size() == 2);
        assertTrue(PreferencesHolder.preferences.getBoolean("notification_status", false));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("all"));
        assertEquals("Push Notification was turned on.", ShadowToast.getTextOfLatestToast());
        assertEquals("Subscribe null", ShadowLog.getLogsForTag("FCM_LOG").get(1).msg);
    }

    /**
     * Reads the text view of the app's own dialog layout, which both the privacy and the terms
     * dialogs use.
     */
    private static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_text)).getText().toString();
    }
}
