package com.renrolix.marketdatalive2d3d.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.Consumer;

import stubserver.StubServer;

/** What the 2D, 3D and predicted tab tests share besides TabTestSupport. */
final class ListTabSupport {
    private ListTabSupport() {
    }

    /**
     * Moves the default time zone so that today is the 15th of this month, whatever the real day.
     */
    static void midMonth() {
        // Reading "now" in UTC first makes the day below the UTC day, which the offset then moves
        // from.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar now = Calendar.getInstance();
        // The offset is in whole days, so the hour of day stays the UTC hour. On the 28th, days is
        // -13 and the offset is -1,123,200,000 ms.
        int days = 15 - now.get(Calendar.DAY_OF_MONTH);
        // days runs from 14 (on the 1st) to -16 (on the 31st), so the offset stays within an int,
        // at most ±1,382,400,000 ms.
        TimeZone.setDefault(new SimpleTimeZone(days * 86_400_000, "Test"));
    }

    /** Starts the stub server on its own data changed by edit, and points the app at it. */
    static StubServer startServer(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = new JsonParser().parse(
                new String(Files.readAllBytes(Paths.get(StubServer.DEFAULT_DATA)), "UTF-8")).getAsJsonObject();
        // The edit runs before the server starts, so the server only ever serves the edited data.
        edit.accept(data);
        StubServer server = StubServer.start(data.toString());
        // The URL is known only once the server has started, so the property is set after start.
        System.setProperty("api.base.url", server.url());
        return server;
    }

    /**
     * Takes key, value pairs. A value must be a Number or a String; anything else fails the cast.
     * A null value is added as JSON null, and an odd count runs past the array.
     */
    static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) keysAndValues[i], (Number) v);
            } else {
                o.addProperty((String) keysAndValues[i], (String) v);
            }
        }
        return o;
    }

    /** Selects a bottom tab and idles the main looper. */
    static <T extends androidx.fragment.app.Fragment> T openTab(MainActivity activity, int id) {
        activity.binding.navView.setSelectedItemId(id);
        // Idling lets the navigation transaction run, so shownTab sees the new tab and not the old
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        return TabTestSupport.shownTab(activity);
    }

    /** The row the list's own adapter makes and binds for a position (no layout pass needed). */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // View type 0 is fixed, so this suits only adapters with a single row type. The holder is
        // never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** An interstitial that fails the test if it is shown: the tab it loaded for is gone. */
    static InterstitialAd unshownAd() {
        return new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                throw new AssertionError("ad shown for a tab that was left");
            }
        };
    }
}
