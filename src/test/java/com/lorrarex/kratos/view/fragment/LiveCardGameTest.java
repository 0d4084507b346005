package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeSeatItemView;
import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The card games in a live room: the owner goes live with a game, a viewer enters from the home feed. */
@RunWith(RobolectricTestRunner.class)
public class LiveCardGameTest {

    private final List<WebSocket> sockets = new ArrayList<>();
    private final Map<String, LoginResponse> liveRooms = new HashMap<>();
    private final List<ActivityController<?>> activities = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() throws Exception {
        for (ActivityController<?> activity : activities) activity.pause().stop().destroy();
        for (WebSocket s : sockets) s.close(1000, null);
        for (Map.Entry<String, LoginResponse> room : liveRooms.entrySet()) {
            TestSession.call(room.getValue(), "room/stop", "roomId=" + room.getKey());
        }
        DataClient.releaseSocket();
        TestSession.await(() -> !DataClient.isConnected());
        TestSession.logout();
    }

    /** Another user's device socket, as SocketManager opens it, in the room. */
    private WebSocket enter(LoginResponse user, String roomId) {
        WebSocket s = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(KratosServer.start(0).replaceFirst("^http", "ws") + "/websocket")
                .header("token", user.getToken()).build(), new WebSocketListener() { });
        sockets.add(s);
        s.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        return s;
    }

    private String ownerStartsGame(String phone, int gameId) throws Exception {
        LoginResponse owner = TestSession.login(phone);
        JsonObject pre = new JsonParser().parse(TestSession.call(owner, "room/precreate", "")).getAsJsonObject();
        String roomId = pre.getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(owner, "room/create", "roomId=" + roomId + "&description=game");
        liveRooms.put(roomId, owner);
        enter(owner, roomId).send("{\"t\":\"entergame\",\"rid\":\"" + roomId + "\",\"gid\":" + gameId
                + ",\"bet_lower\":10,\"bet_upper\":1000,\"player_coin_lower\":100}");
        return roomId;
    }

    private void otherPlayerSits(String phone, String roomId) throws Exception {
        LoginResponse player = TestSession.login(phone);
        KratosServer.get().creditGameCoins(player.getUser().getUserId(), 1000);
        enter(player, roomId).send("{\"t\":\"add\",\"rid\":\"" + roomId + "\"}");
    }

    /** From the main tabs: the socket service starts, the game tab lists the room, a tap opens it. */
    private LiveActivity openGameRoom(String viewerPhone) throws Exception {
        LoginResponse viewer = TestSession.login(viewerPhone);
        KratosServer.get().creditGameCoins(viewer.getUser().getUserId(), 1000);
        TestSession.loginHere(viewerPhone);
        ActivityController<MainTabPageActivity> mainController = Robolectric.buildActivity(MainTabPageActivity.class);
        activities.add(0, mainController);
        MainTabPageActivity main = mainController.setup().get();
        ActivityController<LiveActivity> live = TestSession.openGameRoom(main);
        activities.add(0, live);
        live.setup();
        TestSession.await(() -> live.get().getFragmentManager().findFragmentById(R.id.live_game_fragment_container) != null);
        return live.get();
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Lets the app's own timers run as time passes until the round's result shows. */
    private static void untilResultShows() throws InterruptedException {
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void baccaratRoundTakesABetAndShowsTheResult() throws Exception {
        String roomId = ownerStartsGame("18190000001", GameType.BAIJIALE.getCode());
        LiveActivity live = openGameRoom("18190000002");
        int me = AppPreferences.getUser().getUserId();
        otherPlayerSits("18190000003", roomId);
        View game = live.getFragmentManager().findFragmentById(R.id.live_game_fragment_container).getView();
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        // Seats are laid out bottom first: the second from the top is free to take.
        View free = seats.getChildAt(seats.getChildCount() - 2);
        TestSession.await(free::hasOnClickListeners);
        free.performClick();
        // Seated, the player's own seat opens its bet panel over the seat.
        ViewGroup content = game.findViewById(R.id.game_content);
        View ownSeat = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BaijialeSeatItemView) ownSeat = content.getChildAt(i);
        }
        View bet = ownSeat.findViewById(R.id.bet_button);
        TestSession.await(bet::hasOnClickListeners);
        bet.performClick();
        Dialog bets = ShadowDialog.getLatestDialog();
        tap(bets.findViewById(R.id.bet_normal));
        bets.findViewById(R.id.game_header_des).performClick();
        // The server deals the owner's and the bettor's cards when the bets close; the hands are
        // shown seat by seat, then the round's result.
        untilResultShows();
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }

    @Test
    public void happyBullRoundTakesABetAndShowsTheResult() throws Exception {
        bullTableRound(GameType.HAPPY_BULL.getCode(), "18190000011");
    }

    @Test
    public void friedGoldenFlowerRoundTakesABetAndShowsTheResult() throws Exception {
        bullTableRound(GameType.FRIED_GOLDEN.getCode(), "18190000021");
    }

    /** Happy bull and fried golden flower share one table: seat, bet, the hands shown, the result. */
    private void bullTableRound(int gameId, String phone) throws Exception {
        String prefix = phone.substring(0, 10);
        String roomId = ownerStartsGame(phone, gameId);
        LiveActivity live = openGameRoom(prefix + "2");
        int me = AppPreferences.getUser().getUserId();
        otherPlayerSits(prefix + "3", roomId);
        View game = live.getFragmentManager().findFragmentById(R.id.live_game_fragment_container).getView();
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        View free = seats.getChildAt(seats.getChildCount() - 2);
        TestSession.await(free::hasOnClickListeners);
        free.performClick();
        ViewGroup content = game.findViewById(R.id.game_content);
        View ownSeat = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BullSeatItemView) ownSeat = content.getChildAt(i);
        }
        View bet = ownSeat.findViewById(R.id.bet_button);
        TestSession.await(bet::hasOnClickListeners);
        bet.performClick();
        Dialog bets = ShadowDialog.getLatestDialog();
        bets.findViewById(R.id.bet_normal).performClick();
        bets.findViewById(R.id.bet_button).performClick();
        // The server deals the bettor's and the owner's hands when the bets close; the hands are
        // shown seat by seat, then the round's result.
        untilResultShows();
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }
}
