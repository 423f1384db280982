/*
 * Runs MainActivity under Robolectric against a stub server that WelcomeActivityTest.startServer
 * starts and points the api.base.url property at. Tabs are changed through the bottom navigation's
 * selected item, and each change is settled by idling the main looper before destination reads the
 * NavController's current destination. The one test walks the home, 2D, predict and event tabs,
 * checking the banner and both badges, then checks the intents that the setting and telegram
 * buttons start. The server is stopped in a finally block.
 */
package com.renrolix.marketdatalive2d3d.activity;

import static com.renrolix.marketdatalive2d3d.activity.WelcomeActivityTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.renrolix.marketdatalive2d3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The main screen's tabs, banner, badges and buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsBannerBadgesAndButtons() throws Exception {
        // startServer also sets api.base.url to this server's address, so it has to run before the
        // activity is built.
        StubServer server = startServer(null);
        try {
            // setup() carries the activity through create, start and resume, so the first
            // destination is already in place.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(R.id.navigation_home, destination(activity));
            assertEquals(View.GONE, activity.binding.adViewBanner.getVisibility());
            // Both badges show when the screen opens.
            assertNotNull(activity.binding.navView.getBadge(R.id.navigation_predict));
            assertEquals(View.VISIBLE, activity.binding.eventBadge.getVisibility());

            // The 2D tab shows the banner; the predict tab clears its badge.
            select(activity, R.id.navigation_calendar);
            assertEquals(View.VISIBLE, activity.binding.adViewBanner.getVisibility());
            select(activity, R.id.navigation_predict);
            assertNull(activity.binding.navView.getBadge(R.id.navigation_predict));

            // The event button clears its badge and opens the event tab, which hides the banner.
            activity.binding.tvEvent.performClick();
            // The click's navigation is queued on the main looper; idling runs it before the
            // destination and badge are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.navigation_event, destination(activity));
            assertEquals(View.GONE, activity.binding.eventBadge.getVisibility());
            assertEquals(View.GONE, activity.binding.adViewBanner.getVisibility());

            activity.binding.tvSetting.performClick();
            // getNextStartedActivity removes the intent it returns, so the telegram check below
            // sees only the intent from its own click.
            assertEquals(SettingActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.binding.tvTelegram.performClick();
            assertEquals("tg://resolve?domain=examplegroup", shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            // Runs even when an assertion fails, so a failed test does not leave its server
            // running.
            server.stop();
        }
    }

    /**
     * Selecting the item runs the navigation view's listener; after idling, the controller must
     * have reached the same id, or the test fails here.
     */
    private static void select(MainActivity activity, int tab) {
        activity.binding.navView.setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab, destination(activity));
    }

    /**
     * The nav host is found by its container id, and its current destination id is compared with
     * bottom-menu item ids, so the two sets of ids must match.
     */
    private static int destination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }
}
