package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.texasHoldem.view.TexasItemView;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Texas hold'em in a live room: the owner goes live with it, a viewer sits, bets, plays a round. */
@RunWith(RobolectricTestRunner.class)
public class LiveTexasHoldemTest {

    private WebSocket ownerSocket;
    private LoginResponse owner;
    private String roomId;
    private ActivityController<MainTabPageActivity> main;
    private ActivityController<LiveActivity> live;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() throws Exception {
        if (live != null) live.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        if (ownerSocket != null) ownerSocket.close(1000, null);
        if (roomId != null) TestSession.call(owner, "room/stop", "roomId=" + roomId);
        DataClient.releaseSocket();
        TestSession.await(() -> !DataClient.isConnected());
        TestSession.logout();
    }

    @Test
    public void texasRoundTakesABetAndShowsTheResult() throws Exception {
        owner = TestSession.login("18904000001");
        JsonObject pre = new JsonParser().parse(TestSession.call(owner, "room/precreate", "")).getAsJsonObject();
        roomId = pre.getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(owner, "room/create", "roomId=" + roomId + "&description=texas");
        ownerSocket = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(KratosServer.start(0).replaceFirst("^http", "ws") + "/websocket")
                .header("token", owner.getToken()).build(), new WebSocketListener() { });
        ownerSocket.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        ownerSocket.send("{\"t\":\"entergame\",\"rid\":\"" + roomId + "\",\"gid\":" + GameType.TEXAS_HOLDEM.getCode()
                + ",\"bet_lower\":10,\"bet_upper\":1000,\"player_coin_lower\":100}");
        // The viewer opens the room from the main tabs' game list.
        LoginResponse viewer = TestSession.login("18904000002");
        KratosServer.get().creditGameCoins(viewer.getUser().getUserId(), 1000);
        TestSession.loginHere("18904000002");
        main = Robolectric.buildActivity(MainTabPageActivity.class);
        MainTabPageActivity tabs = main.setup().get();
        live = TestSession.openGameRoom(tabs);
        live.setup();
        TestSession.await(() -> live.get().getFragmentManager().findFragmentById(R.id.live_game_fragment_container) != null);
        int me = AppPreferences.getUser().getUserId();
        View game = live.get().getFragmentManager().findFragmentById(R.id.live_game_fragment_container).getView();
        // A free seat takes the viewer in; seated, the own seat's bet button opens the bet dialog.
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        View free = seats.getChildAt(seats.getChildCount() - 1);
        TestSession.await(free::hasOnClickListeners);
        free.performClick();
        ViewGroup content = game.findViewById(R.id.game_content);
        View ownSeat = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TexasItemView) ownSeat = content.getChildAt(i);
        }
        View bet = ownSeat.findViewById(R.id.bet_button);
        TestSession.await(bet::hasOnClickListeners);
        bet.performClick();
        Dialog bets = ShadowDialog.getLatestDialog();
        bets.findViewById(R.id.bet_normal).performClick();
        bets.findViewById(R.id.bet_button).performClick();
        // Dealt, the viewer's turn shows the call button on the own seat.
        View call = ownSeat.findViewById(R.id.one_multiple);
        TestSession.await(call::hasOnClickListeners);
        call.performClick();
        // The board comes street by street (turns left to run out are called by the server), the
        // hands are shown seat by seat, then the round's result with the viewer's win or loss.
        for (int i = 0; i < 600 && !(ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertEquals(live.get().getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }
}
