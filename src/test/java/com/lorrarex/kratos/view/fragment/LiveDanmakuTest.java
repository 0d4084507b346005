/*
 * Tests danmaku in a live room under Robolectric: a viewer sends one from the comment dialog, and
 * another viewer's danmaku, once drawn, names its sender when tapped. The other viewer is a raw
 * OkHttp WebSocket whose listener stores every text frame in frames, and EventBus delivers danmaku
 * taps to the field clicked. HeapMemoryChunk stands in for Fresco's native memory with byte arrays
 * in a sorted map keyed by made-up addresses. Each method in it finds the chunk that holds an
 * address and copies at the offset inside that chunk.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.event.ClickDanmakuEvent;
import com.lorrarex.kratos.server.KratosServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Danmaku in a live room (host set-up as in LiveRoomViewerTest). A danmaku shows its sender's avatar, which
 * Fresco fetches into native memory; the host has no libimagepipeline, so that memory is kept on the heap,
 * and decodes into a reused bitmap, which the native graphics mode supports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveDanmakuTest.HeapMemoryChunk.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveDanmakuTest {

    /** Fresco's native memory chunks, held in byte arrays at made-up addresses. */
    @Implements(className = "com.facebook.imagepipeline.memory.NativeMemoryChunk", isInAndroidSdk = false)
    public static class HeapMemoryChunk {
        /**
         * Sorted by start address, so floorEntry can find the chunk that holds any address inside
         * it.
         */
        private static final java.util.TreeMap<Long, byte[]> CHUNKS = new java.util.TreeMap<>();
        /**
         * Addresses start at 1 << 20 = 1048576, so no chunk is ever at address zero.
         */
        private static long next = 1 << 20;

        /**
         * An empty static initializer, so loading the class needs no native library.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static synchronized long nativeAllocate(int size) {
            long address = next;
            // A 16-byte gap follows each chunk, so ranges never overlap. Allocating 100 bytes at
            // 1048576 moves next to 1048692.
            next += size + 16;
            CHUNKS.put(address, new byte[size]);
            return address;
        }

        @Implementation
        protected static synchronized void nativeFree(long address) {
            CHUNKS.remove(address);
        }

        private static synchronized java.util.Map.Entry<Long, byte[]> at(long address) {
            // Returns the chunk with the greatest start not above the address, or null if the
            // address is below every chunk.
            return CHUNKS.floorEntry(address);
        }

        @Implementation
        protected static void nativeCopyToByteArray(long from, byte[] to, int offset, int count) {
            java.util.Map.Entry<Long, byte[]> chunk = at(from);
            // The offset inside the chunk is the address minus the chunk's start. Reading from
            // start + 10 copies from index 10 of its array.
            System.arraycopy(chunk.getValue(), (int) (from - chunk.getKey()), to, offset, count);
        }

        @Implementation
        protected static void nativeCopyFromByteArray(long to, byte[] from, int offset, int count) {
            java.util.Map.Entry<Long, byte[]> chunk = at(to);
            System.arraycopy(from, offset, chunk.getValue(), (int) (to - chunk.getKey()), count);
        }

        @Implementation
        protected static void nativeMemcpy(long to, long from, int count) {
            java.util.Map.Entry<Long, byte[]> source = at(from);
            java.util.Map.Entry<Long, byte[]> target = at(to);
            // Source and target may lie in different chunks or in the same one. System.arraycopy
            // handles an overlapping copy within one array.
            System.arraycopy(source.getValue(), (int) (from - source.getKey()), target.getValue(), (int) (to - target.getKey()), count);
        }

        @Implementation
        protected static byte nativeReadByte(long from) {
            java.util.Map.Entry<Long, byte[]> chunk = at(from);
            return chunk.getValue()[(int) (from - chunk.getKey())];
        }
    }

    private WebSocket socket;
    /**
     * OkHttp's listener adds frames on its own thread while the test thread streams over them, so
     * a copy-on-write list is used.
     */
    private final List<String> frames = new CopyOnWriteArrayList<>();
    /**
     * Written by the EventBus subscriber and polled in the await loop, so it is volatile.
     */
    private volatile ClickDanmakuEvent clicked;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws InterruptedException {
        // Close code 1000 is a normal WebSocket closure.
        if (socket != null) socket.close(1000, null);
        EventBus.getDefault().unregister(this);
        LiveRoomViewerTest.closeRoom();
        TestSession.await(() -> !DataClient.isConnected()); // the socket closes on a background task
    }

    /** Another viewer's device in the room, keeping what the room's socket sends it. */
    private void otherViewerEnters(LoginResponse other, String roomId) throws InterruptedException {
        // Connects to the test server's socket endpoint, with the other user's token in the
        // handshake header.
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(KratosServer.start(0) + "socket")
                .header("token", other.getToken()).build(), new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }
                });
        socket.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        // Returns only once a frame of type "s" has arrived, so later waits see frames sent after
        // this viewer entered.
        TestSession.await(() -> frames.stream().anyMatch(f -> f.contains("\"t\":\"s\"")));
    }

    @Subscribe
    public void onDanmakuClick(ClickDanmakuEvent event) {
        clicked = event;
    }

    /**
     * A danmaku sent from the comment dialog goes to the room; another viewer's flies in from the right, and
     * once it is on screen a tap on it names its sender.
     */
    @Test
    public void danmakuIsSentFromTheCommentDialogAndAnotherViewersFliesOverTheRoom() throws Exception {
        LoginResponse owner = TestSession.login("18120000011");
        String roomId = LiveRoomViewerTest.goLive(owner, "p3a-danmaku-room");
        LoginResponse other = TestSession.login("18120000013");
        // Gives the sender an avatar served by the test server, which the drawn danmaku then
        // fetches.
        TestSession.call(other, "user", "avatar=" + URLEncoder.encode(KratosServer.start(0) + "themes/2/preview.png", "UTF-8"));
        TestSession.loginHere("18120000012");
        View view = LiveRoomViewerTest.enter("p3a-danmaku-room").getView();
        EventBus.getDefault().register(this);
        otherViewerEnters(other, roomId);

        view.findViewById(R.id.comment_icon).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        // The switch is flipped before sending, because the next wait looks for a frame of type
        // "danmaku" with the same text.
        comment.findViewById(R.id.danmaku_switch).performClick();
        ((EditText) comment.findViewById(R.id.comment_edit)).setText("fly over");
        comment.findViewById(R.id.send_button).performClick();
        // The danmaku reached the room: the other viewer's socket received it.
        TestSession.await(() -> frames.stream().anyMatch(f -> f.contains("\"t\":\"danmaku\"") && f.contains("\"c\":\"fly over\"")));

        socket.send("{\"t\":\"danmaku\",\"rid\":\"" + roomId + "\",\"c\":\"hello all\"}");
        View danmaku = view.findViewById(R.id.danmaku);
        // Only 100 px tall, because the taps below land at y = 2.
        Bitmap screen = Bitmap.createBitmap(danmaku.getWidth(), 100, Bitmap.Config.ARGB_8888); // a frame of the view
        TestSession.await(() -> {
            // Each attempt advances the main looper by 200 ms, so the danmaku moves further in
            // from the right.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            danmaku.draw(new Canvas(screen));
            // Sweeps taps across the width in 8 px steps and stops at the first click event. Each
            // retry repeats the whole sweep.
            for (int x = 0; x < danmaku.getWidth() && clicked == null; x += 8) {
                long now = SystemClock.uptimeMillis();
                // A down and an up at the same time and point make one tap.
                danmaku.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 2, 0));
                danmaku.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 2, 0));
            }
            return clicked != null;
        });
        // The event carries the user id as a string, so the numeric id is converted before
        // comparing.
        assertEquals(String.valueOf(other.getUser().getUserId()), clicked.getUserId());
    }
}
