/*
 * Tests the predicted tab under Robolectric against the stub server, whose prediction list is
 * extended per test. open() starts the server with the extra entries, launches MainActivity,
 * switches to the predicted tab and waits for the first page. scrollToEnd lays the list out and
 * scrolls past its end to trigger loading the next page, and the tests then check the list count
 * and the view model's page counter. Other checks cover the masking text built by
 * PredictedEventBinder on an inflated row, the reset to page 0 after the activity is recreated,
 * the go-to-event link, and an interstitial that loads after the tab is left.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import static com.renrolix.marketdatalive2d3d.ui.fragment.ListTabSupport.json;
import static com.renrolix.marketdatalive2d3d.ui.fragment.ListTabSupport.row;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.dialogMessage;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.text;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;
import com.renrolix.marketdatalive2d3d.data.model.PredictEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.ui2.PredictedAdLoadCallback;
import app.ui2.PredictedEventBinder;
import stubserver.StubServer;

/** The predicted tab against the stub server (its own data: 12 predictions, 10 a page). */
@RunWith(RobolectricTestRunner.class)
public class PredictedFragmentTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * The clock is never moved here, so only the server needs stopping.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private PredictedFragment open(JsonArray extra) throws Exception {
        // The extra entries are appended after the stub's own predictions, so the existing ones
        // keep their positions.
        server = ListTabSupport.startServer(data -> data.getAsJsonArray("predictions").addAll(extra));
        controller = TabTestSupport.launchMain();
        main = controller.get();
        PredictedFragment predicted = ListTabSupport.openTab(main, R.id.navigation_predict);
        // Answers arrive on io threads; waitFor idles the main looper until the first page is
        // bound.
        waitFor(() -> predicted.binding.recyclerView.getAdapter().getItemCount() > 0);
        return predicted;
    }

    /**
     * Binds a fresh row for the position instead of relying on a laid-out child view.
     */
    private static String text(RecyclerView list, int position) {
        return TabTestSupport.text(row(list, position).findViewById(R.id.tv_predicted));
    }

    /** Scrolls the list down to its end. */
    private static void scrollToEnd(RecyclerView list) {
        // The list needs a size and a layout pass before scrollBy moves it; an unmeasured list has
        // nothing to scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 400);
        // A distance far beyond the content, so the scroll stops at the last row whatever the row
        // height.
        list.scrollBy(0, 100_000);
    }

    @Test
    public void showsAPageMoreAtTheEndAndGoesToTheEvent() throws Exception {
        PredictedFragment predicted = open(new JsonArray());
        RecyclerView list = predicted.binding.recyclerView;
        assertEquals(10, list.getAdapter().getItemCount());
        // The phone keeps its first two and last two characters, and the number keeps only its
        // first one.
        assertEquals("12:17PM Ph:09******44 has predicted number 9* for March 2D event", text(list, 0));
        assertEquals(View.GONE, predicted.binding.loadingView.getVisibility());
        // The first log under the fragment's tag is the ad load failing with "No fill".
        assertTrue(ShadowLog.getLogsForTag("PredictedFragment").get(0).msg.contains("No fill"));

        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The second page brings the remaining two of twelve, and page goes from 0 to 1.
        assertEquals(1, predicted.getViewModel().page);
        assertEquals("09:00AM Ph:09******78 has predicted number 2* for March 2D event", text(list, 11));

        // Sets a count on the badge so the click below can be shown to clear it.
        main.binding.eventBadge.setCount(3);
        predicted.binding.tvGoEvent.performClick();
        assertEquals(R.id.navigation_event, main.binding.navView.getSelectedItemId());
        assertEquals(View.GONE, main.binding.eventBadge.getVisibility());
        assertNull(dialogMessage());
        // an interstitial that loads after the tab is left is not shown
        shadowOf(Looper.getMainLooper()).idle();
        // The ad's show() throws, so the test passes only if the callback does not show it.
        new PredictedAdLoadCallback(predicted).onAdLoaded(ListTabSupport.unshownAd());
    }

    @Test
    public void masksPhoneAndNumberAsTheCodeDoes() {
        // Inflated with no parent, so the binder can run without a list or adapter.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.list_item_predicted_player, null);
        String[][] cases = {
                // phone, number -> text after the time
                {"0912", "7", "Ph:0912 has predicted number 7 for E"},
                {"12345", "4321", "Ph:12*45 has predicted number 4*** for E"},
                {null, null, "Ph:null has predicted number null for E"},
        };
        for (String[] c : cases) {
            // The time is taken from the date string and shown on a 12-hour clock, so 21:05
            // becomes 09:05PM.
            PredictedEventBinder.INSTANCE.invoke(row, new PredictEvent("E", c[1], c[0], "2024-03-10 21:05:00"), 0);
            assertEquals("09:05PM " + c[2], TabTestSupport.text(row.findViewById(R.id.tv_predicted)));
        }
        // a phone under 4 characters or an empty number has no masking range: the bind throws
        assertThrows(RuntimeException.class, () -> PredictedEventBinder.INSTANCE.invoke(
                row, new PredictEvent("E", "1", "091", "2024-03-10 21:05:00"), 0));
        assertThrows(RuntimeException.class, () -> PredictedEventBinder.INSTANCE.invoke(
                row, new PredictEvent("E", "", "0912", "2024-03-10 21:05:00"), 0));
    }

    @Test
    public void theListStartsAgainWithTheViewAndAFailureAlerts() throws Exception {
        // Ten more entries make 22 in all, which is pages of 10, 10 and 2.
        JsonArray extra = new JsonArray();
        for (int i = 0; i < 10; i++) {
            extra.add(json("prediction_name", "E", "prediction_number", "1" + i, "prediction_phone", "0900000" + i,
                    "prediction_date", "2023-01-01 10:0" + i + ":00"));
        }
        PredictedFragment predicted = open(extra);
        scrollToEnd(predicted.binding.recyclerView);
        waitFor(() -> predicted.binding.recyclerView.getAdapter().getItemCount() == 20);
        scrollToEnd(predicted.binding.recyclerView);
        waitFor(() -> predicted.binding.recyclerView.getAdapter().getItemCount() == 22);
        // Three pages have loaded, so the page index is 2.
        assertEquals(2, predicted.getViewModel().page);

        // a new view (here after a configuration change; the view model stays) starts at page 0
        controller.recreate();
        PredictedFragment again = TabTestSupport.shownTab(controller.get());
        assertSame(predicted.getViewModel(), again.getViewModel());
        // The new view reloads only the first page, and the view model's events shrink back to
        // those ten.
        waitFor(() -> again.binding.recyclerView.getAdapter().getItemCount() == 10);
        assertEquals(0, again.getViewModel().page);
        assertEquals(10, again.getViewModel().events.size());

        server.fail("api/predict-events");
        // Scrolling asks for page 1, which now fails.
        scrollToEnd(again.binding.recyclerView);
        waitFor(() -> dialogMessage() != null);
        assertTrue(dialogMessage(), dialogMessage().startsWith("HTTP 500"));
        assertEquals(View.GONE, again.binding.loadingView.getVisibility());
        // The failed page adds nothing, and the list keeps its ten rows.
        assertEquals(10, again.getViewModel().events.size());
    }
}
