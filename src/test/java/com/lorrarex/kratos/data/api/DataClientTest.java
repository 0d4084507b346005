package com.lorrarex.kratos.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.JsonParser;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.NewLikeRoomEvent;
import com.lorrarex.kratos.event.RoomInfoEvent;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.service.KratosSocketService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class DataClientTest {

    private volatile RoomInfoEvent roomInfo;
    private volatile NewLikeRoomEvent like;

    @BeforeClass
    public static void startServer() {
        System.setProperty("kratos.server", KratosServer.start(0));
    }

    @Test
    public void phoneLoginGetsTheTokenTheServerIssued() throws Exception {
        LoginResponse login = login("13800000001");
        assertNotEquals(0, login.getUser().getUserId());
        assertEquals(login.getUser().getUserId(), KratosServer.get().userIdOf(login.getToken()));
    }

    @Test
    public void socketStartedByTheReceiverDeliversAnotherUsersLikeAsEvent() throws Exception {
        LoginResponse me = login("13800000002");
        AppPreferences.setUserToken(me.getToken());
        KratosApplication.setCurrentUser(me.getUser());
        // Another user, on another device, goes live.
        LoginResponse other = login("13800000003");
        String roomId = new JsonParser().parse(call(other, "room/precreate", null)).getAsJsonObject()
                .getAsJsonObject("data").get("roomId").getAsString();
        call(other, "room/create", "roomId=" + roomId);

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KratosSocketService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(KratosSocketService.class, started).create().startCommand(0, 1);
        await(DataClient::isConnected);
        // Heartbeats the server does not answer close the socket after four retries 5 s apart.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertTrue(DataClient.isConnected());

        EventBus.getDefault().register(this);
        try {
            DataClient.loadRoom(roomId, false, false, "", "", 0);
            await(() -> roomInfo != null);
            call(other, "room/user/like", "roomId=" + roomId + "&likeCount=3");
            await(() -> like != null);
            assertEquals(roomId, like.getLikeResponse().getRoomId());
            assertEquals(3, like.getLikeResponse().getLikeNum());
        } finally {
            EventBus.getDefault().unregister(this);
            DataClient.releaseSocket();
        }
    }

    @Subscribe
    public void onRoomInfo(RoomInfoEvent event) {
        roomInfo = event;
    }

    @Subscribe
    public void onLike(NewLikeRoomEvent event) {
        like = event;
    }

    private static LoginResponse login(String phone) throws Exception {
        AtomicReference<LoginResponse> result = new AtomicReference<>();
        DataClient.sendSmsCode(phone, 2,
                sent -> DataClient.phoneLogin(phone, KratosServer.get().smsCode(phone), 0, result::set, DataClientTest::failed),
                DataClientTest::failed);
        await(() -> result.get() != null);
        return result.get();
    }

    private static void failed(DataClient.Code code, String message, Object response) {
        throw new AssertionError(code + " " + message);
    }

    /** A REST call from the other user's device. */
    private static String call(LoginResponse user, String path, String form) throws Exception {
        Request.Builder request = new Request.Builder().url(KratosServer.start(0) + path).header("token", user.getToken());
        if (form != null) {
            request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
