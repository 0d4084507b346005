/*
 * Chat tests that run with LEGACY graphics. In the first, a plain photo and a photo holding a QR
 * code are sent through the same event the photo picker posts, and the server must record image
 * types 0 and 1 in that order. In the second, the emoji panel is opened, the third pack page is
 * found, its grid is laid out by hand, and a held touch on the first face must show a three-frame
 * animation in the preview. chatWith() opens the chat from a message in the messages tab, and
 * pick() posts the photo event.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.ChatTest.items;
import static com.lorrarex.kratos.view.fragment.ChatTest.listWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorrarex.kratos.view.fragment.ChatTest.item;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.event.SelectPhotoEvent;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.adapter.ChatEmojiAdapter;
import com.lorrarex.kratos.view.adapter.EmojiPacketAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** Chat images that carry codes: a photo holding a QR code (zxing), a pack emoji's APNG (japng). */
@RunWith(RobolectricTestRunner.class)
// BitmapFactory.decodeFile under NATIVE graphics needs java.io opened to the JVM; LEGACY decodes the pixels too.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChatImageCodesTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Closes the test's chat socket first, then clears the session.
        TestSession.closeSocket();
        TestSession.logout();
    }

    /** The chat the other user's message opened, from the messages tab. */
    private static ChatDetailActivity chatWith(LoginResponse me, LoginResponse other) throws Exception {
        // me follows the other user before the messages tab is opened and the message is sent.
        TestSession.call(me, "follow", "userToId=" + other.getUser().getUserId() + "&status=1");
        MainTabPageActivity main = ChatTest.messagesTab();
        TestSession.call(other, "chat", "userToId=" + me.getUser().getUserId() + "&content=codes?");
        RecyclerView sessions = main.findViewById(R.id.session_recyclerview);
        // The session row appears once the other user's message reaches the list.
        TestSession.await(() -> items(sessions).contains("codes?"));
        // Opens the first session through its content view, which is tagged content_tag.
        item(sessions, 0).findViewWithTag("content_tag").performClick();
        return ChatGroupManageTest.next(main, ChatDetailActivity.class);
    }

    /** What the photo picker posts for the chat that opened it. */
    private static void pick(File photo, int chatId) {
        // Builds one selected photo with the file's path in both path fields and a size of
        // 200x200.
        SelectedPhotoManager picked = new SelectedPhotoManager();
        picked.addPhoto(new LocalPhotoData(photo.getName(), photo.getPath(), photo.getPath(), null, 200, 200));
        // The chat id is the other user's id, the same value the tests pass as `to`.
        EventBus.getDefault().post(new SelectPhotoEvent(picked, chatId));
    }

    @Test
    public void photoWithQrCodeIsSentMarked() throws Exception {
        LoginResponse me = TestSession.loginHere("18100000401");
        LoginResponse other = TestSession.login("18100000402");
        ChatDetailActivity chat = chatWith(me, other);
        BitMatrix code = new QRCodeWriter().encode("https://kratos.example/qr", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            // Both setRGB and BitMatrix.get take (x, y), so the image is not transposed. Set
            // modules become black (0) and the rest become white.
            for (int y = 0; y < 200; y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
        }
        File qr = new File(chat.getCacheDir(), "qr.png");
        File plain = new File(chat.getCacheDir(), "plain.png");
        ImageIO.write(image, "png", qr);
        // A new BufferedImage has all-zero pixels, so the plain photo is all black.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", plain);
        int from = me.getUser().getUserId(), to = other.getUser().getUserId();
        pick(plain, to);
        // Each pick waits for its own record on the server, so the order of types checked below
        // follows the order of sending.
        TestSession.await(() -> KratosServer.get().chatImageTypes(from, to).size() == 1);
        pick(qr, to);
        TestSession.await(() -> KratosServer.get().chatImageTypes(from, to).size() == 2);
        // The photo's imagetype tells the server whether it holds a QR code.
        assertEquals(Arrays.asList(0, 1), KratosServer.get().chatImageTypes(from, to));
    }

    /** The emoji page of the Puppy pack. */
    private static View puppyPage(View view) {
        // Searches the children first, so the deepest matching view is returned. An ancestor of
        // the page would also pass the findViewById checks below, because findViewById searches
        // descendants. For a view that is not a ViewGroup, the loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = puppyPage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        View name = view.findViewById(R.id.packet_name);
        boolean page = view.findViewById(R.id.emoji_recyler) != null && view.findViewById(R.id.button_layout) != null;
        // getText returns a CharSequence, so contentEquals compares it by content.
        return page && name instanceof TextView && "Puppy".contentEquals(((TextView) name).getText()) ? view : null;
    }

    @Test
    public void longPressedPackEmojiPlaysItsApng() throws Exception {
        LoginResponse me = TestSession.loginHere("18100000403");
        LoginResponse other = TestSession.login("18100000404");
        ChatDetailActivity chat = chatWith(me, other);
        Thread.sleep(1100); // UiUtils.isFastClick drops a second tap within a second of the last
        // Opens the emoji panel; the one-second sleep above keeps this tap from being dropped.
        chat.findViewById(R.id.emotion_item_icon).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View decor = chat.getWindow().getDecorView();
        TestSession.await(() -> listWith(decor, EmojiPacketAdapter.class) != null
                && listWith(decor, EmojiPacketAdapter.class).getAdapter().getItemCount() == 3);
        // Selects the third pack tab, whose page must then be the Puppy page.
        item(listWith(decor, EmojiPacketAdapter.class), 2).performClick();
        TestSession.await(() -> puppyPage(decor) != null);
        // After the page's button_layout is tapped, the Puppy grid has to list two faces.
        puppyPage(decor).findViewById(R.id.button_layout).performClick();
        TestSession.await(() -> listWith(puppyPage(decor), ChatEmojiAdapter.class) != null
                && listWith(puppyPage(decor), ChatEmojiAdapter.class).getAdapter().getItemCount() == 2);
        // The reconstructed layout gives the panel no height; the grid is laid out as the panel would show it.
        RecyclerView grid = listWith(puppyPage(decor), ChatEmojiAdapter.class);
        // Measures the grid at exactly 320x200 px and lays it out at the origin, so its children
        // get real bounds.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 200);
        // A long press on the first face, where the grid shows it.
        View face = grid.getChildAt(0);
        // The centre of the first face in grid coordinates: a face at left 0 that is 80 px wide
        // gives x = 40.
        float x = face.getLeft() + face.getWidth() / 2f, y = face.getTop() + face.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no UP after it, so the press stays held and the long
        // press fires once the looper passes the timeout.
        chat.findViewById(R.id.emoji_layout).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the long-press timeout
        // The preview plays the face's big APNG: three frames, red, green, blue.
        Drawable shown = ((ImageView) chat.findViewById(R.id.preview_emoji_view)).getDrawable();
        assertTrue(String.valueOf(shown), shown instanceof AnimationDrawable);
        assertEquals(3, ((AnimationDrawable) shown).getNumberOfFrames());
        // Frame 1 is the second frame. Its pixel at (8, 8) must be opaque green in ARGB,
        // 0xff00ff00.
        assertEquals(0xff00ff00, ((BitmapDrawable) ((AnimationDrawable) shown).getFrame(1)).getBitmap().getPixel(8, 8));
    }
}
