/*
 * Robolectric tests of the chat emoji panel with a server emoji pack named Kitty. kittyPack
 * follows the other user and waits for that user's message in the messages tab. It opens that chat
 * and the emoji panel, turns to the second pack in the pack bar, taps the page's button and waits
 * until three emoji are listed. One test taps an emoji through raw touch events and checks the
 * chat stored on the server. The other lays out the grid by hand and slides a long press from one
 * face to the next. packPage finds a pack's page by walking the view tree.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.ChatTest.item;
import static com.lorrarex.kratos.view.fragment.ChatTest.items;
import static com.lorrarex.kratos.view.fragment.ChatTest.listWith;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.adapter.ChatEmojiAdapter;
import com.lorrarex.kratos.view.adapter.EmojiPacketAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChatEmojiPackTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Closes the chat socket and then signs out, after every test.
        TestSession.closeSocket();
        TestSession.logout();
    }

    /** The chat the other user's message opened, with the emoji panel on the downloaded Kitty pack. */
    private static ChatDetailActivity kittyPack(LoginResponse me, LoginResponse other) throws Exception {
        // This user follows the sender, and the sender's message then brings that chat into the
        // messages tab.
        TestSession.call(me, "follow", "userToId=" + other.getUser().getUserId() + "&status=1");
        MainTabPageActivity main = ChatTest.messagesTab();
        TestSession.call(other, "chat", "userToId=" + me.getUser().getUserId() + "&content=emoji?");
        RecyclerView sessions = main.findViewById(R.id.session_recyclerview);
        TestSession.await(() -> items(sessions).contains("emoji?"));
        // Tapping the row's content_tag view opens the chat, which next() then builds.
        item(sessions, 0).findViewWithTag("content_tag").performClick();
        ChatDetailActivity chat = ChatGroupManageTest.next(main, ChatDetailActivity.class);
        Thread.sleep(1100); // UiUtils.isFastClick drops a second tap within a second of the last
        chat.findViewById(R.id.emotion_item_icon).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View decor = chat.getWindow().getDecorView();
        // The pack bar lists the built-in emoji and the server's packs; tapping one turns the pager to it.
        TestSession.await(() -> listWith(decor, EmojiPacketAdapter.class) != null
                && listWith(decor, EmojiPacketAdapter.class).getAdapter().getItemCount() == 3);
        // Item 1 is the first entry after the built-in emoji, and the wait below confirms that it
        // turned the pager to the Kitty page.
        item(listWith(decor, EmojiPacketAdapter.class), 1).performClick();
        TestSession.await(() -> packPage(decor, "Kitty") != null);
        // Tapping the page's button fetches the pack, and once it is done the page's grid lists
        // three emoji.
        packPage(decor, "Kitty").findViewById(R.id.button_layout).performClick();
        TestSession.await(() -> listWith(packPage(decor, "Kitty"), ChatEmojiAdapter.class) != null
                && listWith(packPage(decor, "Kitty"), ChatEmojiAdapter.class).getAdapter().getItemCount() == 3);
        return chat;
    }

    @Test
    public void downloadedPackEmojiIsSent() throws Exception {
        LoginResponse me = TestSession.loginHere("18140000011");
        LoginResponse other = TestSession.login("18140000012");
        ChatDetailActivity chat = kittyPack(me, other);
        View emoji = item(listWith(packPage(chat.getWindow().getDecorView(), "Kitty"), ChatEmojiAdapter.class), 0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant and point reach the emoji's touch handling as a
        // tap, rather than going through performClick.
        emoji.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        emoji.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // The test polls the server's stored chat between the two users for the emoji's text.
        TestSession.await(() -> KratosServer.get().chatContents(me.getUser().getUserId(), other.getUser().getUserId())
                .contains("smile"));
    }

    @Test
    public void dragToAnotherGifFaceKeepsThePreview() throws Exception {
        ChatDetailActivity chat = kittyPack(TestSession.loginHere("18140000013"), TestSession.login("18140000014"));
        // Nothing lays the emoji panel out here; the grid is laid out as it would show.
        RecyclerView grid = listWith(packPage(chat.getWindow().getDecorView(), "Kitty"), ChatEmojiAdapter.class);
        // Gives the grid an exact 320 by 200 size, so its children get real positions.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 200);
        // A long press on Kitty's first face (its big face is a gif), then the finger slides onto the second.
        View first = grid.getChildAt(0), second = grid.getChildAt(1), emojiLayout = chat.findViewById(R.id.emoji_layout);
        // y is the vertical middle of the first face's row, and the finger stays at that height
        // throughout.
        float y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        emojiLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, first.getLeft() + 2, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the long-press timeout
        // A one-pixel move stays on the first face.
        emojiLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, first.getLeft() + 3, y, 0));
        // This move crosses onto the second face, and the preview must still be showing after it.
        emojiLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, second.getLeft() + 2, y, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.preview_layout).getVisibility());
    }

    /** The emoji page (EmojiListFragment's view) of the pack with the given name. */
    private static View packPage(View view, String pack) {
        // Searches depth first, looking at children before the view itself, so the innermost
        // matching view is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = packPage(((ViewGroup) view).getChildAt(i), pack);
            if (found != null) return found;
        }
        View name = view.findViewById(R.id.packet_name);
        boolean page = view.findViewById(R.id.emoji_recyler) != null && view.findViewById(R.id.button_layout) != null;
        // A view counts as a page only if it contains both emoji_recyler and button_layout and its
        // packet_name text equals the pack name exactly. If no view in the tree qualifies, null is
        // returned.
        return page && name instanceof TextView && pack.contentEquals(((TextView) name).getText()) ? view : null;
    }
}
