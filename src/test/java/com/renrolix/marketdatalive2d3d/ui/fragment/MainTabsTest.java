package com.renrolix.marketdatalive2d3d.ui.fragment;

import static com.renrolix.marketdatalive2d3d.ui.fragment.ListTabSupport.openTab;
import static com.renrolix.marketdatalive2d3d.ui.fragment.ListTabSupport.row;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.clock;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.launchMain;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.shownTab;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.startServer;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.text;
import static com.renrolix.marketdatalive2d3d.ui.fragment.TabTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J3-J8 joined: the main screen opens on the day's figures, and each tab shows its first data. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(TabTestSupport.REAL_ZONE);
    }

    @Test
    public void homeShowsTheDayAndEachTabItsFirstData() throws Exception {
        clock(Calendar.WEDNESDAY, 13, 30);
        server = startServer();
        MainActivity main = launchMain().get();
        HomeFragment home = shownTab(main);
        waitFor(() -> "05".equals(text(home.binding.tvTwNumber)) && "381".equals(text(home.binding.tv3DResult))
                && "05".equals(text(home.binding.tvLiveNumber)));

        CalendarFragment calendar = openTab(main, R.id.navigation_calendar);
        RecyclerView days = calendar.requireView().findViewById(R.id.rv_calendar);
        waitFor(() -> rowShowing(days, "05"));   // today's noon result in this month's grid

        ThreeDFragment threeD = openTab(main, R.id.navigation_three_d);
        RecyclerView months = threeD.requireView().findViewById(R.id.rv_calendar);
        waitFor(() -> months.getAdapter() != null && months.getAdapter().getItemCount() == 12
                && rowShowing(months, "381"));   // this year's January draw

        EventFragment event = openTab(main, R.id.navigation_event);
        waitFor(() -> "March 2D event".equals(text(event.binding.tvEventName)));

        PredictedFragment predicted = openTab(main, R.id.navigation_predict);
        RecyclerView sent = predicted.requireView().findViewById(R.id.rv_result);
        waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == StubServer.PAGE_SIZE);
    }

    private static boolean rowShowing(RecyclerView list, String text) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (shows(row(list, i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(text((TextView) view))) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
