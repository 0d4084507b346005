package com.lorrarex.kratos.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;

import org.robolectric.Robolectric;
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

/**
 * The game tests' rooms: owners start games over their own sockets, other players sit, the viewer on this device
 * opens the room from the main tabs. close() (from @After) ends them all.
 */
final class GameRooms {

    /**
     * This maps room id to the owner's login, so close() can stop each room as its owner.
     */
    final Map<String, LoginResponse> liveRooms = new HashMap<>();
    final List<ActivityController<?>> activities = new ArrayList<>();
    private final List<WebSocket> sockets = new ArrayList<>();
    /** The main tabs that the last openGameRoom started from. */
    MainTabPageActivity main;

    <T extends Activity> ActivityController<T> started(ActivityController<T> controller) {
        // Controllers go at the front, so close() tears down the newest activity first.
        activities.add(0, controller);
        return controller.setup();
    }

    void close() throws Exception {
        for (ActivityController<?> activity : activities) activity.pause().stop().destroy();
        // 1000 is the WebSocket normal-closure code.
        for (WebSocket s : sockets) s.close(1000, null);
        for (Map.Entry<String, LoginResponse> room : liveRooms.entrySet()) {
            TestSession.call(room.getValue(), "room/stop", "roomId=" + room.getKey());
        }
        TestSession.closeSocket();
        TestSession.logout();
    }

    /** Another user's device socket, as SocketManager opens it, in the room. */
    WebSocket enter(LoginResponse user, String roomId) {
        // The server's http base address gets a ws scheme (wss for https). The token header makes
        // the socket this user's.
        WebSocket s = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(KratosServer.start(0).replaceFirst("^http", "ws") + "/websocket")
                .header("token", user.getToken()).build(), new WebSocketListener() { });
        sockets.add(s);
        // Each socket enters the room before any game message is sent on it.
        s.send("{\"t\":\"enterr\",\"rid\":\"" + roomId + "\"}");
        return s;
    }

    /** The owner goes live and starts a game over the socket. */
    String ownerStartsGame(String phone, int gameId) throws Exception {
        LoginResponse owner = TestSession.login(phone);
        JsonObject pre = new JsonParser().parse(TestSession.call(owner, "room/precreate", "")).getAsJsonObject();
        String roomId = pre.getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(owner, "room/create", "roomId=" + roomId + "&description=game");
        // The room is recorded before the game starts, so close() stops it even if a later step
        // fails.
        liveRooms.put(roomId, owner);
        // Bets run from 10 to 1000, and a player needs at least 100 coins. Players here are
        // credited 1000.
        enter(owner, roomId).send("{\"t\":\"entergame\",\"rid\":\"" + roomId + "\",\"gid\":" + gameId
                + ",\"bet_lower\":10,\"bet_upper\":1000,\"player_coin_lower\":100}");
        return roomId;
    }

    /** Another player takes a seat (the room state then comes to everyone). */
    void otherPlayerSits(String phone, String roomId) throws Exception {
        LoginResponse player = TestSession.login(phone);
        // 1000 coins clears the room's player_coin_lower of 100.
        KratosServer.get().creditGameCoins(player.getUser().getUserId(), 1000);
        enter(player, roomId).send("{\"t\":\"add\",\"rid\":\"" + roomId + "\"}");
    }

    /** The viewer, with 1000 game coins, opens the room from the main tabs' game list. */
    LiveActivity openGameRoom(String viewerPhone) throws Exception {
        // The server login gives the user id to credit; loginHere then makes this device the
        // viewer.
        LoginResponse viewer = TestSession.login(viewerPhone);
        KratosServer.get().creditGameCoins(viewer.getUser().getUserId(), 1000);
        TestSession.loginHere(viewerPhone);
        // main is kept so tests can return to the main tabs after leaving the room.
        main = started(Robolectric.buildActivity(MainTabPageActivity.class)).get();
        LiveActivity live = started(TestSession.openGameRoom(main)).get();
        // game() assumes the game fragment is attached, so this waits for it.
        TestSession.await(() -> live.getFragmentManager().findFragmentById(R.id.live_game_fragment_container) != null);
        return live;
    }

    /** The room's game view. */
    static View game(LiveActivity live) {
        return live.getFragmentManager().findFragmentById(R.id.live_game_fragment_container).getView();
    }

    /**
     * A tap on the free seat takes the viewer in; seated, the own seat (the game content's last child of that type)
     * opens its bet dialog. Returns the own seat.
     */
    static View sitAndOpenBets(View game, View free, Class<? extends View> seatType) throws InterruptedException {
        // The seat gets its click listener only some time after the room shows, so this waits for
        // it.
        TestSession.await(free::hasOnClickListeners);
        free.performClick();
        ViewGroup content = game.findViewById(R.id.game_content);
        View ownSeat = null;
        // The last child of the seat type wins. If none matches, ownSeat stays null and the next
        // line throws.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (seatType.isInstance(content.getChildAt(i))) ownSeat = content.getChildAt(i);
        }
        View bet = ownSeat.findViewById(R.id.bet_button);
        // The bet button, too, is only wired some time after the viewer sits.
        TestSession.await(bet::hasOnClickListeners);
        bet.performClick();
        return ownSeat;
    }

    /** At the dice table (dice, blackjack, roulette): the own seat is the game content's first child, shown once seated. */
    static View sitAndOpenBets(View game, View free) throws InterruptedException {
        TestSession.await(free::hasOnClickListeners);
        free.performClick();
        // At these tables the own seat is always child 0, hidden until the viewer is seated.
        View ownSeat = ((ViewGroup) game.findViewById(R.id.game_content)).getChildAt(0);
        TestSession.await(() -> ownSeat.getVisibility() == View.VISIBLE);
        ownSeat.findViewById(R.id.bet_button).performClick();
        return ownSeat;
    }

    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Down and up at (1, 1) in the view's own coordinates, 50 ms apart, make a tap a touch
        // listener sees.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Lets the app's own timers run as time passes until the round's result shows. */
    static void untilResultShows() throws InterruptedException {
        // This runs at most 300 rounds of 50 ms looper time plus a 50 ms sleep, about 15 s, and
        // returns quietly on timeout. Callers must check the dialog themselves.
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
