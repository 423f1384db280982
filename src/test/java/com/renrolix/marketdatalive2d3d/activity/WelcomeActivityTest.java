package com.renrolix.marketdatalive2d3d.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renrolix.marketdatalive2d3d.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The welcome screen's version check against the stub server, each branch as a user meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Assigned by each test as its first step, so stopServer always has a server to stop.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sameVersionOpensMainAndFinishes() throws Exception {
        server = startServer(null);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("Version 1.0.0", ((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString());
        // The version answer arrives on an io thread, so finishing is awaited by pumping the main
        // looper rather than asserted at once.
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionAsksToUpdateAndFailuresAlert() throws Exception {
        server = startServer(null);
        String store = "https://play.google.com/store/apps/details?id=com.renrolix.marketdatalive2d3d";

        // Forced: one Update button; it opens the store page and welcome stays.
        String update = "New update version is available. You need to update in PlayStore.";
        server.setVersion("2.0.0", true);
        WelcomeActivity forced = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AlertDialog dialog = awaitAlert(update);
        // A forced update hides Skip, so the dialog leaves no way past it but Update.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(store, shadowOf(forced).getNextStartedActivity().getDataString());
        assertFalse(forced.isFinishing());

        // Optional: Update with no store app is caught; back on the screen, Skip opens the main
        // screen and finishes welcome.
        server.setVersion("2.0.0", false);
        ActivityController<WelcomeActivity> optional = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // With activity checking on, starting an intent nothing resolves throws
        // ActivityNotFoundException. The store intent resolves to nothing here, so Update must
        // catch it, and no start is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        press(awaitAlert(update), DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(optional.get()).getNextStartedActivity());
        // Coming back to the screen shows the alert again. awaitAlert finds it because the
        // previous dialog was reset.
        optional.pause().resume();
        press(awaitAlert(update), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(),
                shadowOf(optional.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(optional.get().isFinishing());

        // A server error ends in an alert with the failure's message.
        server.fail("api/version");
        Activity failed = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A failed request's message starts with the HTTP status, so only the prefix is compared.
        awaitAlert("HTTP 500");
        assertFalse(failed.isFinishing());
    }

    /** Alert buttons hand their click to the main looper. */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // The button's click reaches the dialog's listener only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static StubServer startServer(String data) throws Exception {
        StubServer server = StubServer.start(data);
        // Set before any activity is built, so the stub's url is in place when the screen's
        // request goes out during setup.
        System.setProperty("api.base.url", server.url());
        return server;
    }

    /** Waits for the next dialog to show; the one after it is waited for anew. */
    static Dialog awaitDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clears the latest dialog, so the next call cannot return this same one again.
        ShadowDialog.reset();
        return dialog;
    }

    /** Waits for an alert whose message starts with the given text. */
    static AlertDialog awaitAlert(String message) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) awaitDialog();
        String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The shown text is the failure message, so a mismatch reports what the alert actually
        // said.
        assertTrue(shown, shown.startsWith(message));
        return dialog;
    }

    /** Runs the main looper until the condition holds (answers come on the io threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass idles the main looper, then sleeps 10 ms so the io threads can post. The loop
        // gives up after 10 seconds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }
}
