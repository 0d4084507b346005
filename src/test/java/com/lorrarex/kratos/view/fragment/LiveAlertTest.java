/*
 * Checks the alert for a followed anchor. When a user this device follows goes live, the server's
 * alert appears as a session in the messages tab. Opening that session lists exactly one alert
 * naming the anchor and the room. The messages tab is opened before the anchor goes live.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.activity.LiveAlertActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveAlertTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        TestSession.closeSocket();
        TestSession.logout();
    }

    @Test
    public void followedAnchorGoingLiveShowsInTheLiveAlertList() throws Exception {
        LoginResponse me = TestSession.loginHere("18130000001");
        LoginResponse anchor = TestSession.login("18130000002");
        // Makes this device's user follow the anchor, with status=1, before the anchor goes live.
        TestSession.call(me, "follow", "userToId=" + anchor.getUser().getUserId() + "&status=1");
        MainTabPageActivity main = ChatTest.messagesTab();
        LiveRoomViewerTest.goLive(anchor, "p3b-alert-room");

        // The server's live alert makes the alert session in the messages tab; it opens the alert list.
        RecyclerView sessions = main.findViewById(R.id.session_recyclerview);
        // For an anchor nicknamed "abc" the expected alert text is "abc is live".
        String live = anchor.getUser().getNickName() + " is live";
        TestSession.await(() -> ChatTest.items(sessions).contains(live));
        ChatTest.item(sessions, 0).findViewWithTag("content_tag").performClick();
        LiveAlertActivity alerts = ChatGroupManageTest.next(main, LiveAlertActivity.class);
        RecyclerView list = alerts.findViewById(R.id.recycler_view);
        // One followed anchor going live once is expected to give a single alert row.
        TestSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The expected entry is the alert text followed by the room title, in the "|"-separated
        // form the assertion compares against ChatTest.items.
        assertTrue(ChatTest.items(list).contains(live + "|p3b-alert-room|"));
    }
}
