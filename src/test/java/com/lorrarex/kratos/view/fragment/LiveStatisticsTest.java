/*
 * Builds one finished, earning live on the server, then opens the live-data row from the me tab
 * and checks the earned total and the single entry in both the day and the month lists. The owner
 * precreates and creates a room, a fan is credited 10 and sends prop 2 there, and the room is
 * stopped before any screen opens. The lists helper walks the view tree depth-first and collects
 * every RecyclerView with a given id, because the pager may hold more than one page with a list of
 * that id.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveStatisticsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** My live data (the me tab's live data function): the month's totals and the day's lives. */
@RunWith(RobolectricTestRunner.class)
public class LiveStatisticsTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void liveDataShowsWhatMyLivesEarnedThisMonthAndToday() throws Exception {
        LoginResponse me = TestSession.loginHere("18160000301");
        LoginResponse fan = TestSession.login("18160000302");
        // room/precreate answers JSON whose data object carries the new roomId, which room/create
        // then takes.
        String roomId = new JsonParser().parse(TestSession.call(me, "room/precreate", null)).getAsJsonObject()
                .getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(me, "room/create", "roomId=" + roomId);
        // The fan is credited 10 and sends prop 2 in the room; the earned count below is then
        // expected to read exactly "10".
        KratosServer.get().credit(fan.getUser().getUserId(), 10);
        TestSession.call(fan, "room/user/props", "roomId=" + roomId + "&propsId=2");
        // The room is stopped before the stats screen opens, so the live is finished and shows as
        // one entry.
        TestSession.call(me, "room/stop", "roomId=" + roomId);

        Activity stats = SettingsTest.openRow(TaskCenterTest.myPage(), "live data", LiveStatisticsActivity.class);
        TextView earned = stats.findViewById(R.id.textview_meipiao_count);
        TestSession.await(() -> "10".equals(earned.getText().toString()));
        // anyMatch is used because several pages can hold a list with this id; the wait passes
        // once any of them has an adapter with exactly one item.
        TestSession.await(() -> lists(stats.findViewById(R.id.live_day_recyclerview_container), R.id.live_day_recyclerview)
                .stream().anyMatch(list -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // Switching to the month tab fills the month container, which is searched the same way for
        // a single entry.
        stats.findViewById(R.id.textview_tab_month).performClick();
        TestSession.await(() -> lists(stats.findViewById(R.id.live_month_recyclerview_container), R.id.live_month_recyclerview)
                .stream().anyMatch(list -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    }

    /** The lists with this id in the pager's pages. */
    private static List<RecyclerView> lists(View view, int id) {
        // Pre-order walk: the view itself is checked first, then each child in order. For example,
        // a container with two pages that each hold a list of this id gives both lists, first page
        // first.
        List<RecyclerView> found = new ArrayList<>();
        if (view instanceof RecyclerView && view.getId() == id) found.add((RecyclerView) view);
        // The instanceof test sits in the loop condition, so a leaf view runs no iterations and is
        // never cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(lists(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }
}
