package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.LiveRoomViewerTest.itemCount;
import static com.lorrarex.kratos.view.fragment.LiveRoomViewerTest.rest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.animation.BoxAnimation;
import com.lorrarex.kratos.animation.GiftAnimationHandler;
import com.lorrarex.kratos.animation.LoveGuardianAnimation;
import com.lorrarex.kratos.animation.PropsShowData;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmProp;
import com.lorrarex.kratos.data.api.socket.response.LoveGiftResponse;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.server.KratosServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

/** Gifts in a live room, sent by a viewer from the present dialog (host set-up as in LiveRoomViewerTest). */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws InterruptedException {
        LiveRoomViewerTest.closeRoom();
    }

    @Test
    public void giftFromThePresentDialogIsPaidAndShown() throws Exception {
        LoginResponse owner = TestSession.login("18030000011");
        LiveRoomViewerTest.goLive(owner, "p3v-gift-room");
        LoginResponse me = TestSession.loginHere("18030000012");
        KratosServer.get().credit(me.getUser().getUserId(), 100);
        View view = LiveRoomViewerTest.enter("p3v-gift-room").getView();
        // The gift catalogue is stored (the main tabs load it).
        TestSession.await(() -> Realm.getDefaultInstance().where(RealmProp.class).findAll().size() > 0);

        view.findViewById(R.id.live_dimd_blance_layout).performClick();
        Dialog present = ShadowDialog.getLatestDialog();
        // The catalogue's first gift (1 diamond) is selected as the panel opens.
        present.findViewById(R.id.present_button_layout).performClick();

        // The server debited the sender; its props message came back into the chat.
        TestSession.await(() -> rest(me, "user/account").get("diamondCurrNum").getAsInt() == 99);
        TestSession.await(() -> itemCount(view, R.id.chat_recyclerview) == 1);
    }

    @Test
    public void twoQueuedLoveGuardianSequencesBothPlayBeforeTheEnd() {
        LoveGuardianAnimation anim = new LoveGuardianAnimation();
        int[] ends = {0};
        for (int i = 0; i < 2; i++) {
            LoveGiftResponse step = new Gson().fromJson("{\"type\":0,\"desc\":[\"love\"]}", LoveGiftResponse.class);
            anim.makeLoveGuardian(new PropsShowData().setTanbata(Collections.singletonList(step)), null, () -> ends[0]++);
        }
        // Each one-step sequence takes three 8 s ticks: start, its step, its end.
        for (int tick = 0; tick < 3; tick++) anim.update(8f);
        assertEquals(0, ends[0]);
        for (int tick = 0; tick < 3; tick++) anim.update(8f);
        assertEquals(1, ends[0]);
    }

    @Test
    public void aBoxFetchingItsGiftImageLetsAnotherBoxBeQueued() throws Exception {
        try (ServerSocket slow = new ServerSocket(0)) {
            slow.setSoTimeout(15000);
            OpenBoxResponse response = new Gson().fromJson("{\"boxtype\":0,\"plist\":[{\"id\":1,\"count\":1,"
                    + "\"bigPicture\":\"http://127.0.0.1:" + slow.getLocalPort() + "/gift.png\"}]}", OpenBoxResponse.class);
            BoxAnimation anim = new BoxAnimation();
            anim.makeTreasureBox(null, response);
            // The box's first update fetches the gift image from a server that has not answered yet.
            Thread update = new Thread(() -> anim.update(0.016f));
            update.start();
            Socket fetch = slow.accept();
            CompletableFuture<Void> queued = CompletableFuture.runAsync(() -> anim.makeTreasureBox(null, response));
            try {
                queued.get(5, TimeUnit.SECONDS);
            } finally {
                fetch.close();
                update.join(15000);
            }
            assertTrue(queued.isDone());
        }
    }

    @Test
    public void musicWithYouWithoutGiftsEnds() {
        GiftAnimationHandler handler = new GiftAnimationHandler();
        int[] ends = {0};
        handler.addMusicWithYou(null, new PropsShowData().setMusicGifts(Collections.emptyList()), () -> ends[0]++);
        // The box rises and opens in about 5 s; with no gift to show, it ends.
        for (int tick = 0; tick < 10; tick++) handler.update(1f);
        assertEquals(1, ends[0]);
    }
}
