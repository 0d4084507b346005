/*
 * Plays past lives from the user's own live list. A room is taken live, stopped and given a
 * recording URL on the server. The list is opened from the profile, and the room screen is built
 * from the row's Intent. The first test checks that the player's position advances while it plays.
 * The second posts a comment over a raw WebSocket eight seconds into the live. In the replay, that
 * comment must be absent from the chat early on and present once playback passes its time.
 */
package com.lorrarex.kratos.view.activity;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.goLive;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        // Clears the device session after each test.
        TestSession.logout();
    }

    @Test
    public void aPastLivePlaysItsRecording() throws Exception {
        LoginResponse me = TestSession.loginHere("18110000041");
        String roomId = goLive(me, "recorded-live");
        // The room is stopped before the recording URL is set on it.
        TestSession.call(me, "room/stop", "roomId=" + roomId);
        // The recording lives on the same server, and this exact string is what the replay Intent
        // must carry.
        String video = KratosServer.start(0) + "replay/" + roomId + ".mp4";
        TestSession.call(me, "room/owner/video", "roomId=" + roomId + "&ownerVideoUrl=" + video);
        // Opens the live list from the profile's video playback entry.
        Activity lives = FollowAndFansTest.fromProfile(R.id.layout_video_playback, LiveDetailListActivity.class);
        TestSession.await(() -> texts(lives.getWindow().getDecorView()).contains("recorded-live"));
        RecyclerView list = lives.findViewById(R.id.live_detail_recyclerview);
        // Clicks each laid-out row whose text has the live's title.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("recorded-live")) list.getChildAt(i).performClick();
        }
        Intent replay = Shadows.shadowOf(lives).getNextStartedActivity();
        assertEquals(video, replay.getStringExtra(LiveActivity.KEY_HIS_LIVE_VIDEO_PATH));
        // The room plays the recording through the player; its clock runs while it plays.
        Robolectric.buildActivity(LiveActivity.class, replay).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the room sets its player up 50 ms later
        // getPresenter is static, so it reaches the presenter of the room that was built most
        // recently.
        TestSession.await(() -> LiveActivity.getPresenter().isPlaying());
        int at = LiveActivity.getPresenter().getCurrentPosition();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Positions are in milliseconds. Two seconds of looper time must advance the position by
        // at least 2000: a start at 300 must reach 2300 or more.
        assertTrue(LiveActivity.getPresenter().getCurrentPosition() >= at + 2000);
    }

    @Test
    public void aReplayShowsTheLivesCommentsAtTheirTime() throws Exception {
        LoginResponse me = TestSession.loginHere("18910000001");
        String roomId = goLive(me, "replayed-comments");
        LoginResponse viewer = TestSession.login("18910000002");
        // The viewer's own socket on the server, sent with the viewer's token. Its listener
        // ignores whatever arrives.
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(KratosServer.start(0) + "socket")
                .header("token", viewer.getToken()).build(), new WebSocketListener() { });
        // The first frame names the room to enter; the comment frame below names the same room.
        socket.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        Thread.sleep(8000); // the viewer comments 8 s into the live
        socket.send("{\"t\":\"pubmsg\",\"rid\":\"" + roomId + "\",\"c\":\"said at eight seconds\"}");
        // Waits until the server has stored the comment for the room.
        TestSession.await(() -> callQuietly(me, "room/comments?roomId=" + roomId).contains("said at eight seconds"));
        // Close code 1000 is a normal closure.
        socket.close(1000, null);
        TestSession.call(me, "room/stop", "roomId=" + roomId);
        TestSession.call(me, "room/owner/video", "roomId=" + roomId + "&ownerVideoUrl=" + KratosServer.start(0) + "replay/" + roomId + ".mp4");
        Activity lives = FollowAndFansTest.fromProfile(R.id.layout_video_playback, LiveDetailListActivity.class);
        TestSession.await(() -> texts(lives.getWindow().getDecorView()).contains("replayed-comments"));
        RecyclerView list = lives.findViewById(R.id.live_detail_recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("replayed-comments")) list.getChildAt(i).performClick();
        }
        // The controller is kept so the room can be torn down at the end of the test.
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class,
                Shadows.shadowOf(lives).getNextStartedActivity()).setup();
        // The room sets its player up after a delay, so the looper is advanced before the wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestSession.await(() -> LiveActivity.getPresenter().isPlaying());
        // Early in the recording the comment is not due yet; once playback passes its time it is in the chat list.
        Thread.sleep(500);
        // Runs what the player posted during the real-time sleep.
        ShadowLooper.idleMainLooper();
        RecyclerView chat = room.get().findViewById(R.id.chat_recyclerview);
        // Half a second into the recording, the comment, due at eight seconds, must not be in the
        // chat yet.
        assertFalse(texts(chat).contains("said at eight seconds"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Four more seconds of looper time, plus the wait, let playback pass the comment's time.
        TestSession.await(() -> texts(chat).contains("said at eight seconds"));
        // Takes the room through pause, stop and destroy, so its player and posted work do not
        // outlive the test.
        room.pause().stop().destroy();
    }

    private static String callQuietly(LoginResponse user, String path) {
        // Wraps the checked exception in an AssertionError, so await's lambda can use the call and
        // a failed request fails the test.
        try {
            return TestSession.call(user, path, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
