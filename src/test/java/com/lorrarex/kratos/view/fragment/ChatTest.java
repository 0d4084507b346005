/*
 * Runs the app's one-to-one chat screens under Robolectric against a local server, with two users
 * logged in per test. One user sends messages through server calls or a raw WebSocket. Each test
 * then checks the other user's rendered lists and the chat contents the server stored. The helpers
 * item, items and texts read a list by creating and binding each adapter position themselves, not
 * by reading laid-out children, so a check also sees rows that are off screen. sessionFrom and
 * open hold the common path: follow, open the messages tab, receive a message, then start the chat
 * screen from the session row.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.ChatUserSetActivity;
import com.lorrarex.kratos.view.activity.EditAliasNameActivity;
import com.lorrarex.kratos.view.activity.FloaterActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.UnFollowSessionDetailActivity;
import com.lorrarex.kratos.view.adapter.ChatEmojiAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {


    /**
     * Set by sessionFrom and by some tests to the main screen they opened; open reads the next
     * started intent from it, so sessionFrom must run before open.
     */
    private MainTabPageActivity main;

    @BeforeClass
    public static void startServer() {
        // Runs once for the whole class, so every test shares one server and must log in with its
        // own distinct users.
        TestSession.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Closing the socket before logging out leaves the next test with no session and no open
        // socket from this one.
        TestSession.closeSocket();
        TestSession.logout();
    }

    /** Starts the main tabs, runs the socket service they start, and opens the messages tab. */
    static MainTabPageActivity messagesTab() throws Exception {
        // setup() drives the activity through create, start and resume, so the tabs are built and
        // clickable when it returns.
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        // The socket service is started only after the activity is set up.
        TestSession.startSocketService();
        main.findViewById(R.id.message_tab).performClick();
        // Runs the work the tab click posted, so the caller can find the session list right away.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void sessionListShowsAnotherUsersMessage() throws Exception {
        // The first user is the one whose screens are checked; the second acts only through server
        // calls.
        LoginResponse me = TestSession.loginHere("18050000001");
        LoginResponse other = TestSession.login("18050000002");
        // Following with status=1 puts the sender's message in the main session list; an
        // unfollowed sender lands in a separate list instead (see
        // messagesFromUnfollowedUsersGatherInTheirOwnList).
        TestSession.call(me, "follow", "userToId=" + other.getUser().getUserId() + "&status=1");
        MainTabPageActivity main = messagesTab();
        TestSession.call(other, "chat", "userToId=" + me.getUser().getUserId() + "&content=hello");
        RecyclerView list = main.findViewById(R.id.session_recyclerview);
        // items ends each visible text with '|', so "nickname|hello|" checks that the nickname and
        // the content are adjacent visible texts in that order.
        TestSession.await(() -> items(list).contains(other.getUser().getNickName() + "|hello|"));
    }

    @Test
    public void privateChatSendsAndReceivesText() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000003");
        LoginResponse other = TestSession.login("18050000004");
        RecyclerView list = sessionFrom(me, other, "hi there");
        ChatDetailActivity chat = open(list).get();
        RecyclerView messages = chat.findViewById(R.id.comment_recycler_view);
        TestSession.await(() -> items(messages).contains("hi there"));

        ((EditText) chat.findViewById(R.id.comment_edit)).setText("hello back");
        // The send must reach the server before the local list is checked, hence the two waits in
        // this order.
        chat.findViewById(R.id.send_button).performClick();
        TestSession.await(() -> KratosServer.get().chatContents(me.getUser().getUserId(), other.getUser().getUserId())
                .contains("hello back"));
        TestSession.await(() -> items(messages).contains("hello back"));
        // A message pushed while the chat screen is open must appear in it without reopening.
        TestSession.call(other, "chat", "userToId=" + me.getUser().getUserId() + "&content=pushed");
        TestSession.await(() -> items(messages).contains("pushed"));
    }

    @Test
    public void openingAChatClearsItsUnreadMark() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000005");
        LoginResponse other = TestSession.login("18050000006");
        RecyclerView list = sessionFrom(me, other, "unread");
        // The row's unread dot is shown right after the message arrives, before the chat is
        // opened.
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.unread_view).getVisibility());
        // The server also counts one unread message for this user before the chat is opened.
        assertTrue(TestSession.call(me, "chat/list", null).contains("\"unread_count\":1"));
        ActivityController<ChatDetailActivity> chat = open(list);
        Thread.sleep(1100); // UiUtils.isFastClick drops a second tap within a second of the last
        chat.get().findViewById(R.id.back_icon).performClick();
        ShadowLooper.idleMainLooper(); // the back button posts the activity's finish
        // The back button only posts finish, so the controller drives pause, stop and destroy
        // itself to run the screen's leaving steps.
        chat.pause().stop().destroy();
        // item rebinds row 0 on every call, so the wait sees the adapter's current data rather
        // than a stale view.
        TestSession.await(() -> item(list, 0).findViewById(R.id.unread_view).getVisibility() == View.GONE);
        // The other side's server knows the message was read.
        TestSession.await(() -> {
            // call throws checked exceptions, which the lambda cannot pass on; wrapping them in
            // AssertionError makes a failed call fail the test.
            try {
                return TestSession.call(me, "chat/list", null).contains("\"unread_count\":0");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void chatUserSettingsEditTheAlias() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000007");
        LoginResponse other = TestSession.login("18050000008");
        ChatDetailActivity chat = open(sessionFrom(me, other, "hey")).get();
        Thread.sleep(1100); // UiUtils.isFastClick drops a second tap within a second of the last
        // The extra sleep above keeps this tap from being dropped as a second tap within a second
        // of the session click.
        chat.findViewById(R.id.setting_button).performClick();
        Activity settings = ChatGroupManageTest.next(chat, ChatUserSetActivity.class);
        settings.findViewById(R.id.alias_name_view).performClick();
        Activity alias = ChatGroupManageTest.next(settings, EditAliasNameActivity.class);
        ((EditText) alias.findViewById(R.id.edit)).setText("Bobby");
        alias.findViewById(R.id.textview_edit_sure).performClick();
        TestSession.await(() -> {
            try {
                return TestSession.call(me, "user?otherUserId=" + other.getUser().getUserId(), null)
                        .contains("\"aliasName\":\"Bobby\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theAliasScreenStillSavesAfterItIsRecreated() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000017");
        LoginResponse other = TestSession.login("18050000018");
        ChatDetailActivity chat = open(sessionFrom(me, other, "turn")).get();
        Thread.sleep(1100); // UiUtils.isFastClick drops a second tap within a second of the last
        chat.findViewById(R.id.setting_button).performClick();
        Activity settings = ChatGroupManageTest.next(chat, ChatUserSetActivity.class);
        settings.findViewById(R.id.alias_name_view).performClick();
        // The click may start the next screen later, so the test waits until an intent is queued
        // before taking it.
        TestSession.await(() -> Shadows.shadowOf(settings).peekNextStartedActivity() != null);
        // The alias screen is built from that intent with its own controller, so the same
        // controller can recreate it.
        ActivityController<EditAliasNameActivity> alias = Robolectric.buildActivity(EditAliasNameActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup();
        // As after turning the phone: the system makes the screen and its fragment anew.
        alias.recreate();
        ((EditText) alias.get().findViewById(R.id.edit)).setText("Turned");
        // Saving must use the fragment and state rebuilt by recreate, not the instance from
        // before.
        alias.get().findViewById(R.id.textview_edit_sure).performClick();
        TestSession.await(() -> {
            try {
                return TestSession.call(me, "user?otherUserId=" + other.getUser().getUserId(), null)
                        .contains("\"aliasName\":\"Turned\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void messagesFromUnfollowedUsersGatherInTheirOwnList() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000009");
        LoginResponse stranger = TestSession.login("18050000010");
        // No follow here, so the sender counts as a stranger.
        main = messagesTab();
        TestSession.call(stranger, "chat", "userToId=" + me.getUser().getUserId() + "&content=psst");
        RecyclerView list = main.findViewById(R.id.session_recyclerview);
        TestSession.await(() -> list.getAdapter().getItemCount() > 0);
        // The first session row gathers messages from unfollowed users; clicking its content_tag
        // view opens their own list.
        item(list, 0).findViewWithTag("content_tag").performClick();
        Activity unfollowed = ChatGroupManageTest.next(main, UnFollowSessionDetailActivity.class);
        RecyclerView strangers = unfollowed.findViewById(R.id.un_follow_session_recyclerview);
        TestSession.await(() -> items(strangers).contains("psst"));
    }

    @Test
    public void floaterMessagesOpenInTheFloaterList() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000013");
        LoginResponse thrower = TestSession.login("18050000014");
        main = messagesTab();
        // This socket speaks as the thrower's device, so the message does not go through the HTTP
        // chat call.
        WebSocket socket = socketOf(thrower);
        try {
            // A drift bottle (Message.MessageSource FLOATER) from a stranger.
            socket.send("{\"t\":\"chat\",\"uid\":" + me.getUser().getUserId()
                    + ",\"c\":\"bottle\",\"chattype\":1,\"fs\":5,\"local_id\":\"b1\"}");
            // The field names are t for type, uid for the recipient, c for content, and local_id
            // for the sender's own id of the message.
            RecyclerView list = main.findViewById(R.id.session_recyclerview);
            TestSession.await(() -> list.getAdapter().getItemCount() > 0);
            item(list, 0).findViewWithTag("content_tag").performClick();
            Activity floater = ChatGroupManageTest.next(main, FloaterActivity.class);
            RecyclerView bottles = floater.findViewById(R.id.un_follow_session_recyclerview);
            TestSession.await(() -> items(bottles).contains("bottle"));
        } finally {
            // 1000 is the WebSocket normal-closure code; closing in finally keeps the socket from
            // outliving a failed check.
            socket.close(1000, null);
        }
    }

    @Test
    public void emojiPickedFromThePanelIsSent() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000015");
        LoginResponse other = TestSession.login("18050000016");
        ChatDetailActivity chat = open(sessionFrom(me, other, "smile")).get();
        Thread.sleep(1100); // UiUtils.isFastClick drops a second tap within a second of the last
        chat.findViewById(R.id.emotion_item_icon).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the panel opens once the keyboard has closed
        View decor = chat.getWindow().getDecorView();
        // The panel's list can sit anywhere in the window, so the search starts from the decor
        // view.
        TestSession.await(() -> listWith(decor, ChatEmojiAdapter.class) != null);
        // item returns a freshly bound view for position 0, not the one on screen; the touch
        // events go to that view's listeners.
        View emoji = item(listWith(decor, ChatEmojiAdapter.class), 0);
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP at the same point and time makes a tap that goes through touch
        // handling rather than performClick.
        emoji.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        emoji.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        String text = ((EditText) chat.findViewById(R.id.comment_edit)).getText().toString();
        // Picking an emoji must put some text in the edit box; that same text is then expected on
        // the server.
        assertTrue(text.length() > 0);
        chat.findViewById(R.id.send_button).performClick();
        TestSession.await(() -> KratosServer.get().chatContents(me.getUser().getUserId(), other.getUser().getUserId())
                .contains(text));
    }

    @Test
    public void privateChatSendsImageAndVoiceThroughTheUploadStore() throws Exception {
        LoginResponse me = TestSession.loginHere("18059990001");
        LoginResponse other = TestSession.login("18059990002");
        ChatDetailActivity chat = open(sessionFrom(me, other, "a photo?")).get();
        // Writes a 40 by 30 RGB PNG into the chat screen's cache dir, so a real file exists for
        // the upload.
        java.io.File png = new java.io.File(chat.getCacheDir(), "photo.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        // What the photo picker posts for the chat that opened it.
        com.lorrarex.kratos.chat.manager.SelectedPhotoManager picked = new com.lorrarex.kratos.chat.manager.SelectedPhotoManager();
        picked.addPhoto(new com.lorrarex.kratos.data.api.request.LocalPhotoData("photo", png.getPath(), png.getPath(), null, 40, 30));
        // The event carries the other user's id, which ties the picked photo to this chat.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.lorrarex.kratos.event.SelectPhotoEvent(picked, other.getUser().getUserId()));
        TestSession.await(() -> !KratosServer.get().chatContents(me.getUser().getUserId(), other.getUser().getUserId()).isEmpty());
        // The first stored content is the upload key; it is appended to the server's base URL to
        // fetch the stored file.
        String key = KratosServer.get().chatContents(me.getUser().getUserId(), other.getUser().getUserId()).get(0);
        okhttp3.Response stored = new OkHttpClient().newCall(new Request.Builder().url(KratosServer.start(0) + key).build()).execute();
        assertEquals(200, stored.code());
        // Byte-for-byte equality shows the image was stored unchanged.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(png.toPath()), stored.body().bytes()));

        // A voice message: the record button held for over a second.
        Thread.sleep(1100); // UiUtils.isFastClick drops a second tap within a second of the last
        chat.findViewById(R.id.mic_item_icon).performClick();
        // Lets the record panel open before the record button is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View record = chat.findViewById(R.id.audio_record_button);
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Holding for 1.1 s between DOWN and UP keeps the recording over one second long.
        Thread.sleep(1100);
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // The voice message is the second stored content, after the image.
        TestSession.await(() -> KratosServer.get().chatContents(me.getUser().getUserId(), other.getUser().getUserId()).size() == 2);
        String voice = KratosServer.get().chatContents(me.getUser().getUserId(), other.getUser().getUserId()).get(1);
        okhttp3.Response mp3 = new OkHttpClient().newCall(new Request.Builder().url(KratosServer.start(0) + voice).build()).execute();
        assertEquals(200, mp3.code());
        assertTrue(mp3.body().bytes().length > 0);
    }

    /** Clicks the first item of the list that shows the text. */
    static void click(RecyclerView list, String text) {
        // Rows are split on the newline that items puts after each item, so a row's index is its
        // adapter position.
        String[] rows = items(list).split("\n");
        for (int i = 0; i < rows.length; i++) {
            if (rows[i].contains(text)) {
                // The clicked view is freshly bound, so it fires the click listeners the adapter
                // set in bind.
                item(list, i).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + items(list));
    }

    /** The first list under the view whose adapter is of the given type. */
    static RecyclerView listWith(View view, Class<?> adapterType) {
        // Depth first: the view itself is checked before its children, and children are checked in
        // order, so the first match in that order wins; null means none was found.
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listWith(((ViewGroup) view).getChildAt(i), adapterType);
            if (found != null) return found;
        }
        return null;
    }

    /** Another user's device socket to the server stand-in. */
    static WebSocket socketOf(LoginResponse user) {
        // The http base URL becomes ws by swapping the scheme prefix; the token header logs the
        // socket in as the given user, and the empty listener ignores what the server sends back.
        return new OkHttpClient().newWebSocket(new Request.Builder()
                .url(KratosServer.start(0).replaceFirst("^http", "ws") + "websocket")
                .header("token", user.getToken()).build(), new WebSocketListener() {
        });
    }

    /** The session list of "me" (who follows "other") once other's message is in it. */
    private RecyclerView sessionFrom(LoginResponse me, LoginResponse other, String message) throws Exception {
        TestSession.call(me, "follow", "userToId=" + other.getUser().getUserId() + "&status=1");
        // Opening the tab before the message is sent makes the message arrive while the list is
        // shown.
        main = messagesTab();
        TestSession.call(other, "chat", "userToId=" + me.getUser().getUserId() + "&content=" + message);
        RecyclerView list = main.findViewById(R.id.session_recyclerview);
        TestSession.await(() -> items(list).contains(message));
        return list;
    }

    /** Clicks the first session and starts the chat screen it opens. */
    private ActivityController<ChatDetailActivity> open(RecyclerView list) {
        item(list, 0).findViewWithTag("content_tag").performClick();
        // getNextStartedActivity takes the intent off the queue, so a second call would not see it
        // again.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), next.getComponent().getClassName());
        // The chat screen is built from that intent, so it gets whatever extras the session row
        // put in it.
        return Robolectric.buildActivity(ChatDetailActivity.class, next).setup();
    }

    /** The texts of every item of the list, each as its adapter binds it, items separated by newlines. */
    static String items(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // A list with no adapter yet gives an empty string, so waits on items just keep polling.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            sb.append(texts(item(list, i))).append('\n');
        }
        return sb.toString();
    }

    /** Item i of the list as its adapter creates and binds it. */
    static View item(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call creates a new holder that is not attached to the list; it reflects the
        // adapter's data at the time of the call.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static String texts(View view) {
        // A view that is not VISIBLE adds nothing, and neither do its children, so hidden and gone
        // texts never match.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        // TextView covers subclasses such as EditText and Button, so their texts are read too.
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
