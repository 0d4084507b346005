/*
 * Drives a viewer's live room through a draw-and-guess round end to end, and checks that an
 * excerpt socket message deserializes with its points. The owner logs in and goes live through
 * LiveRoomViewerTest's helpers, and this device logs in as a viewer and enters the room. A
 * separate OkHttp WebSocket, speaking as the owner through its token header, asks for a subject,
 * sends a two-point stroke and ends the round. The test waits first for the viewer's popup to
 * show, then for the subject to appear in it.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.socket.response.DrawGuessExcerptResponse;
import com.lorrarex.kratos.server.KratosServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Draw and guess in a live room, seen by a viewer (host set-up as in LiveRoomViewerTest). */
@RunWith(RobolectricTestRunner.class)
public class LiveDrawGuessTest {

    /**
     * Owner's socket, held in a field so leave() can close it even when a test fails partway; it
     * stays null in the parse-only test.
     */
    private WebSocket anchor;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws InterruptedException {
        // 1000 is the WebSocket normal-closure code; the socket is closed before the room so no
        // owner message reaches a room being torn down.
        if (anchor != null) anchor.close(1000, null);
        LiveRoomViewerTest.closeRoom();
    }

    @Test
    public void anchorsDrawingReachesTheViewerAndTheSubjectIsMadePublic() throws Exception {
        LoginResponse owner = TestSession.login("18130000031");
        String roomId = LiveRoomViewerTest.goLive(owner, "p3b-draw-room");
        TestSession.loginHere("18130000032");
        View room = LiveRoomViewerTest.enter("p3b-draw-room").getView();

        // The anchor's device asks the server for a subject and draws a stroke.
        List<String> toAnchor = new CopyOnWriteArrayList<>();
        // The value returned by KratosServer.start(0), with "socket" appended, is the URL; the
        // token header is what ties this connection to the owner.
        anchor = new OkHttpClient().newWebSocket(new Request.Builder().url(KratosServer.start(0) + "socket")
                .header("token", owner.getToken()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // OkHttp calls onMessage on its own thread while the test thread streams over the
                // list, hence the copy-on-write list.
                toAnchor.add(text);
            }
        });
        anchor.send("{\"t\":\"duudle\",\"rid\":\"" + roomId + "\"}");
        TestSession.await(() -> toAnchor.stream().anyMatch(m -> m.contains("duudle_subject")));
        // Takes the first message with the subject key and reads that key as a string; any later
        // subject message is ignored.
        String subject = toAnchor.stream().filter(m -> m.contains("duudle_subject")).findFirst()
                .map(m -> new JsonParser().parse(m).getAsJsonObject().get("duudle_subject").getAsString()).get();
        anchor.send("{\"t\":\"ex\",\"p\":1,\"bt\":1,\"rid\":\"" + roomId + "\",\"data\":["
                + "{\"x\":10,\"y\":10,\"c\":\"#000000\",\"type\":0,\"w\":1080},"
                + "{\"x\":90,\"y\":40,\"c\":\"#000000\",\"type\":2,\"w\":1080}]}");

        // The viewer's guess popup opens on the drawing.
        View popup = room.findViewById(R.id.viewer_draw_guess_popup);
        TestSession.await(() -> popup.getVisibility() == View.VISIBLE);

        // The anchor ends the round: the viewer is shown the subject.
        anchor.send("{\"t\":\"duudlefinished\",\"rid\":\"" + roomId + "\"}");
        TextView name = popup.findViewById(R.id.viewer_subject_name);
        // contentEquals compares directly against the TextView's CharSequence; polling is needed
        // because the subject arrives after the finish message is sent.
        TestSession.await(() -> subject.contentEquals(name.getText()));
        assertEquals(room.getContext().getString(R.string.player_public_answer),
                ((TextView) popup.findViewById(R.id.got_it)).getText().toString());
    }

    @Test
    public void drawGuessExcerptMessageParsesWithItsPoints() {
        DrawGuessExcerptResponse excerpt = new Gson().fromJson("{\"t\":\"ex\",\"p\":1,\"bt\":1,\"rid\":\"r1\",\"data\":["
                + "{\"x\":10,\"y\":10,\"c\":\"#000000\",\"type\":0,\"w\":1080}]}", DrawGuessExcerptResponse.class);
        // The JSON carries one entry in "data", so a size of 1 shows that array is mapped onto the
        // points list.
        assertEquals(1, excerpt.getDrawGuessPoints().size());
    }
}
