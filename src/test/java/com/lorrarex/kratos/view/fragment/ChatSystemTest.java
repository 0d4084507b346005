/*
 * Drives the app on Robolectric against a test server for one flow. A notice the server pushes to
 * the logged-in user shows up as a session in the messages tab. That session opens into a chat
 * detail screen that shows the notice and hides its settings button. The server starts once for
 * the class, and the device's socket and login are ended after every test.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.ChatTest.item;
import static com.lorrarex.kratos.view.fragment.ChatTest.items;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatSystemTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        // The socket is closed before the logout, so each test begins with this device logged out
        // and disconnected.
        TestSession.closeSocket();
        TestSession.logout();
    }

    @Test
    public void systemNoticeOpensAsAReadOnlyChat() throws Exception {
        LoginResponse me = TestSession.loginHere("18140000001");
        MainTabPageActivity main = ChatTest.messagesTab();
        // The notice is addressed by user id, so it reaches the user that loginHere logged in on
        // this device.
        KratosServer.get().systemMessage(me.getUser().getUserId(), "welcome aboard");
        RecyclerView list = main.findViewById(R.id.session_recyclerview);
        // Waits until a session row carries the notice text; the row at index 0 is then opened,
        // which takes the notice's session to be first in the list.
        TestSession.await(() -> items(list).contains("welcome aboard"));
        item(list, 0).findViewWithTag("content_tag").performClick();
        // ChatGroupManageTest.next picks up the activity the click started, typed as
        // ChatDetailActivity.
        ChatDetailActivity chat = ChatGroupManageTest.next(main, ChatDetailActivity.class);
        RecyclerView messages = chat.findViewById(R.id.comment_recycler_view);
        // The chat screen loads its messages after it starts, so the test waits for the notice
        // there too before checking the settings button.
        TestSession.await(() -> items(messages).contains("welcome aboard"));
        // A system session takes no settings (Message.MessageSource SYSTEM).
        assertEquals(View.GONE, chat.findViewById(R.id.setting_button).getVisibility());
    }
}
