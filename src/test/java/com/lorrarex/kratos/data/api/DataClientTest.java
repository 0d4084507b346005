/*
 * Tests DataClient against the in-process KratosServer, which TestSession starts once for the
 * whole class. The tests cover phone login, the socket service that a connectivity broadcast
 * starts, a download answered with not found, the async group API, and the channel header. The
 * socket test also stores a token and a current user, so the service connects as that user. It
 * then waits on EventBus events; onRoomInfo and onLike copy these into volatile fields, which
 * TestSession.await polls.
 */
package com.lorrarex.kratos.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.JsonParser;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.TestSession;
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

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DataClientTest {

    /**
     * Written by the EventBus subscribers below and read by the polling in TestSession.await, so
     * volatile makes each write visible to the waiting thread.
     */
    private volatile RoomInfoEvent roomInfo;
    private volatile NewLikeRoomEvent like;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @Test
    public void phoneLoginGetsTheTokenTheServerIssued() throws Exception {
        LoginResponse login = TestSession.login("13800000001");
        assertNotEquals(0, login.getUser().getUserId());
        // The token the client got back resolves on the server to the same user id, so the login
        // kept the token the server issued.
        assertEquals(login.getUser().getUserId(), KratosServer.get().userIdOf(login.getToken()));
    }

    @Test
    public void socketStartedByTheReceiverDeliversAnotherUsersLikeAsEvent() throws Exception {
        LoginResponse me = TestSession.login("13800000002");
        // Token and current user are stored before the broadcast, so the socket service started
        // below has a session to connect with.
        AppPreferences.setUserToken(me.getToken());
        KratosApplication.setCurrentUser(me.getUser());
        // Another user, on another device, goes live.
        LoginResponse other = TestSession.login("13800000003");
        // room/precreate answers with data.roomId, and room/create then opens that room live as
        // the other user.
        String roomId = new JsonParser().parse(TestSession.call(other, "room/precreate", null)).getAsJsonObject()
                .getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(other, "room/create", "roomId=" + roomId);

        Application app = RuntimeEnvironment.getApplication();
        // The connectivity broadcast starts KratosSocketService; idling the main looper lets the
        // receiver run before the started service is read.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KratosSocketService.class.getName(), started.getComponent().getClassName());
        // Robolectric records a started service but does not run it, so the test builds the
        // service from the captured intent and calls its start command itself.
        Robolectric.buildService(KratosSocketService.class, started).create().startCommand(0, 1);
        TestSession.await(DataClient::isConnected);
        // Heartbeats the server does not answer close the socket after four retries 5 s apart.
        Thread.sleep(500);
        // Moving the main looper 25 s ahead passes the four 5-second retries. The assertion below
        // then shows that the socket stayed open.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertTrue(DataClient.isConnected());

        // The subscriber is registered only for the room and like exchange. The finally block
        // unregisters it and releases the socket, so neither carries over into later tests.
        EventBus.getDefault().register(this);
        try {
            DataClient.loadRoom(roomId, false, false, "", "", 0);
            // Waits for the room info first, so the like below is sent only after the client has
            // loaded the room.
            TestSession.await(() -> roomInfo != null);
            TestSession.call(other, "room/user/like", "roomId=" + roomId + "&likeCount=3");
            TestSession.await(() -> like != null);
            assertEquals(roomId, like.getLikeResponse().getRoomId());
            // The other user sent likeCount=3, and it arrives as a like number of 3 for the same
            // room.
            assertEquals(3, like.getLikeResponse().getLikeNum());
        } finally {
            EventBus.getDefault().unregister(this);
            DataClient.releaseSocket();
        }
    }

    @Test
    public void downloadTheServerAnswersWithNotFoundSavesNothing() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The server URL with a path the server answers with not found: downloadFile returns null,
        // and no file with the target name is left in the cache dir.
        assertNull(DataClient.downloadFile(KratosServer.start(0) + "music/404.zip", dir.getPath(), "missing.zip"));
        assertFalse(new File(dir, "missing.zip").exists());
    }

    @Test
    public void groupListAsyncReturnsTheUsersGroups() throws Exception {
        LoginResponse me = TestSession.loginHere("13800000004");
        TestSession.call(me, "group/create", "name=club&open=0");
        // loginHere sets the session on this device, so the api call runs as that user and sees
        // the single group just created.
        assertEquals(1, DataClient.api.getGroupsAsync().execute().body().getData().getGroups().size());
    }

    @Test
    public void channelSetAfterTheClientIsBuiltIsSentWithEachRequest() throws Exception {
        // Set after DataClient.api already exists, so the assertion shows the value is read per
        // request. The finally block restores it to empty for later tests.
        DataClient.channelId = "7";
        try {
            okhttp3.Response sent = DataClient.api.getGroups().execute().raw();
            // networkResponse gives the request as it went out on the network, so the header
            // checked is the one actually sent.
            assertEquals("7", sent.networkResponse().request().header("sv"));
        } finally {
            DataClient.channelId = "";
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
}
