/*
 * Runs the event tab under Robolectric against the stub server: eventTab starts the server, opens
 * MainActivity, presses the event navigation item and waits until the fragment shows its loaded
 * detail. send fills the number and phone and presses send, returning the dialog that opened or
 * null. storedPredictions asks the server directly for its stored predictions, so the tests check
 * what actually reached the server. The tests cover the detail, a confirmed send, input checks,
 * cancel, a failed send, and a rewarded ad that loads after the tab is left.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.dialogMessage;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.launchMain;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.shownTab;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.startServer;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.text;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ui2.EventRewardedAdCallback;
import com.renrolix.marketdatalive2d3d.databinding.FragmentEventBinding;
import stubserver.StubServer;

/** The event tab against the stub server: its detail, and sending a predicted number. */
@RunWith(RobolectricTestRunner.class)
public class EventFragmentTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the event tab from the bottom navigation and waits for its detail. */
    private EventFragment eventTab() throws Exception {
        server = startServer();
        MainActivity activity = launchMain().get();
        // performClick returns true only when a click listener took the click.
        assertTrue(activity.findViewById(R.id.navigation_event).performClick());
        waitFor(() -> shownTab(activity) instanceof EventFragment);
        EventFragment event = shownTab(activity);
        // Both conditions are needed: loading hidden and the event name filled mean the detail has
        // been applied.
        waitFor(() -> event.binding.loading.getVisibility() == View.GONE && !text(event.binding.tvEventName).isEmpty());
        return event;
    }

    /** Types the number and phone, presses send; returns the confirm dialog, if one opened. */
    private static AlertDialog send(EventFragment event, String number, String phone) {
        // Clears the shadow's record, so null below means this send opened no dialog.
        ShadowDialog.reset();
        event.binding.numberInput.setText(number);
        event.binding.phoneInput.setText(phone);
        event.binding.btnSendToAdmin.performClick();
        // Null when the input check rejected the send, since no dialog was shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String storedPredictions() throws Exception {
        // Posts with start 0 straight to the server, outside the app, to read the full list it
        // stores.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/predict-events").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"start\":0}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole body one token.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void showsTheEventAndSendsANumberTheServerStores() throws Exception {
        EventFragment event = eventTab();
        FragmentEventBinding b = event.binding;
        assertEquals("March 2D event", text(b.tvEventName));
        assertTrue(text(b.tvEventRule).startsWith("Send the 2D number you expect"));
        // Each banner image is one child of the slider, and its content description carries the
        // image name.
        assertEquals(2, b.imageSlider.getChildCount());
        assertEquals("event_banner_1.png", b.imageSlider.getChildAt(0).getContentDescription());
        assertTrue(b.btnSendToAdmin.isEnabled());
        // the rewarded ad stand-in has no fill, and the callback logs it
        assertTrue(ShadowLog.getLogsForTag("EventFragment").stream().anyMatch(l -> l.msg.contains("No fill")));

        AlertDialog confirm = send(event, "42", "09777777");
        assertEquals("Are you sure to send this number?", dialogMessage());
        // Confirming sends the number; the wait ends when the success message is shown.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Your prediction was sent.".equals(dialogMessage()));
        assertFalse(confirm.isShowing());
        // The server must hold the exact number and phone typed.
        assertTrue(storedPredictions().contains("\"prediction_number\":\"42\",\"prediction_phone\":\"09777777\""));

        // a rewarded ad that loads after the tab is left is not shown
        ListTabSupport.openTab((MainActivity) event.requireActivity(), R.id.navigation_home);
        // Its show throws, so the test fails if the callback displays an ad for the tab that was
        // left.
        new EventRewardedAdCallback(event).onAdLoaded(new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                throw new AssertionError("ad shown for a tab that was left");
            }
        });
    }

    @Test
    public void checksNumberAndPhoneAndReportsASendFailure() throws Exception {
        EventFragment event = eventTab();
        // Each pair has one bad field, a one-digit number or a short phone; neither opens a
        // dialog, and both toast.
        for (String[] input : new String[][]{{"4", "09777777"}, {"42", "09777"}}) {
            assertNull(send(event, input[0], input[1]));
            assertEquals("Please enter valid number and phone.", ShadowToast.getTextOfLatestToast());
        }
        // Cancel sends nothing: a send would add its request to the view model's disposables
        EventViewModel viewModel = (EventViewModel) event.viewModel.getValue();
        // Counted before the cancel, so any request the cancel started would show up as a larger
        // size.
        int requests = viewModel.disposables.size();
        send(event, "42", "09777777").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A condition that is already true makes waitFor idle the main looper once and return.
        waitFor(() -> true);
        assertEquals(requests, viewModel.disposables.size());

        // The predict path now answers 500; the send of 43 has to alert with the code, hide
        // loading and leave nothing stored.
        server.fail("api/predict");
        send(event, "43", "09777777").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("500"));
        assertEquals(View.GONE, event.binding.loading.getVisibility());
        assertFalse(storedPredictions().contains("\"prediction_number\":\"43\""));
    }
}
