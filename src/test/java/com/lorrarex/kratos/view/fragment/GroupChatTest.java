package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.ChatTest.items;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.ChatGroupCreateActivity;
import com.lorrarex.kratos.view.activity.ChatGroupDetailActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import okhttp3.WebSocket;

@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void tearDown() {
        DataClient.releaseSocket();
        TestSession.logout();
    }

    @Test
    public void createdGroupChatsBothWays() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000011");
        LoginResponse friend = TestSession.login("18050000012");
        TestSession.call(me, "follow", "userToId=" + friend.getUser().getUserId() + "&status=1");
        TestSession.call(friend, "follow", "userToId=" + me.getUser().getUserId() + "&status=1");
        MainTabPageActivity main = ChatTest.messagesTab();
        main.findViewById(R.id.textview_create_group).performClick();
        main.findViewById(R.id.create_group_layout).performClick();
        TestSession.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChatGroupCreateActivity.class.getName(), next.getComponent().getClassName());

        Activity create = Robolectric.buildActivity(ChatGroupCreateActivity.class, next).setup().get();
        RecyclerView friends = create.findViewById(R.id.setting_recyclerview);
        TestSession.await(() -> items(friends).contains(friend.getUser().getNickName()));
        ChatTest.click(friends, friend.getUser().getNickName());
        ((EditText) create.findViewById(R.id.edittext_group_name)).setText("team");
        create.findViewById(R.id.header_bar_more_operation).performClick();
        Activity chat = ChatGroupManageTest.next(create, ChatGroupDetailActivity.class);
        int gid = ChatGroupManageTest.data(friend, "group/list", null).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        RecyclerView messages = chat.findViewById(R.id.comment_recycler_view);
        ((EditText) chat.findViewById(R.id.comment_edit)).setText("hi team");
        chat.findViewById(R.id.send_button).performClick();
        TestSession.await(() -> KratosServer.get().groupChatContents(gid).contains("hi team"));
        // The friend answers from their own device's socket.
        WebSocket socket = ChatTest.socketOf(friend);
        try {
            socket.send("{\"t\":\"groupchat\",\"gid\":" + gid + ",\"c\":\"welcome\",\"chattype\":1,\"local_id\":\"f1\"}");
            TestSession.await(() -> items(messages).contains("welcome"));
        } finally {
            socket.close(1000, null);
        }
    }
}
