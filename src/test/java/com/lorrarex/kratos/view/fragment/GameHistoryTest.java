package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.fragment;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.WinnerListActivity;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The games' winner list and history, reached after a dice round in a game room. */
@Config(qualifiers = "w360dp-h2400dp") // room for the winner list's rows
@RunWith(RobolectricTestRunner.class)
public class GameHistoryTest {

    private final List<WebSocket> sockets = new ArrayList<>();
    private final List<ActivityController<?>> activities = new ArrayList<>();
    private LoginResponse owner;
    private String roomId;
    private MainTabPageActivity main;
    private LiveActivity live;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() throws Exception {
        for (ActivityController<?> activity : activities) activity.pause().stop().destroy();
        for (WebSocket s : sockets) s.close(1000, null);
        if (roomId != null) TestSession.call(owner, "room/stop", "roomId=" + roomId);
        DataClient.releaseSocket();
        TestSession.await(() -> !DataClient.isConnected());
        TestSession.logout();
    }

    private WebSocket enter(LoginResponse user, String rid) {
        WebSocket s = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(KratosServer.start(0).replaceFirst("^http", "ws") + "/websocket")
                .header("token", user.getToken()).build(), new WebSocketListener() { });
        sockets.add(s);
        s.send("{\"t\":\"enterr\",\"rid\":\"" + rid + "\"}");
        return s;
    }

    /**
     * The owner plays dice in a live room; the viewer opens it from the game tab, takes a seat and bets on big
     * until the round's result shows. Returns the viewer's coin change.
     */
    private long betADiceRound(String phone) throws Exception {
        owner = TestSession.login(phone + "1");
        TestSession.call(owner, "user", "nickName=own" + phone.substring(8));
        JsonObject pre = new JsonParser().parse(TestSession.call(owner, "room/precreate", "")).getAsJsonObject();
        roomId = pre.getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(owner, "room/create", "roomId=" + roomId + "&description=game");
        enter(owner, roomId).send("{\"t\":\"entergame\",\"rid\":\"" + roomId + "\",\"gid\":" + GameType.DICE.getCode()
                + ",\"bet_lower\":10,\"bet_upper\":1000,\"player_coin_lower\":100}");
        LoginResponse viewer = TestSession.login(phone + "2");
        TestSession.call(viewer, "user", "nickName=view" + phone.substring(8));
        KratosServer.get().creditGameCoins(viewer.getUser().getUserId(), 1000);
        TestSession.loginHere(phone + "2");
        ActivityController<MainTabPageActivity> home = Robolectric.buildActivity(MainTabPageActivity.class).setup();
        activities.add(0, home);
        main = home.get();
        ActivityController<LiveActivity> room = TestSession.openGameRoom(main).setup();
        activities.add(0, room);
        live = room.get();
        TestSession.await(() -> live.getFragmentManager().findFragmentById(R.id.live_game_fragment_container) != null);
        int me = AppPreferences.getUser().getUserId();
        LoginResponse player = TestSession.login(phone + "3");
        KratosServer.get().creditGameCoins(player.getUser().getUserId(), 1000);
        enter(player, roomId).send("{\"t\":\"add\",\"rid\":\"" + roomId + "\"}");

        View game = live.getFragmentManager().findFragmentById(R.id.live_game_fragment_container).getView();
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        TestSession.await(() -> seats.getChildAt(1).hasOnClickListeners());
        seats.getChildAt(1).performClick();
        View ownSeat = ((ViewGroup) game.findViewById(R.id.game_content)).getChildAt(0);
        TestSession.await(() -> ownSeat.getVisibility() == View.VISIBLE);
        ownSeat.findViewById(R.id.bet_button).performClick();
        Dialog bets = ShadowDialog.getLatestDialog();
        long t = SystemClock.uptimeMillis();
        View big = bets.findViewById(R.id.big);
        big.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        big.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        bets.findViewById(R.id.bet_button).performClick();
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog);
        return KratosServer.get().gameCoins(me) - 1000;
    }

    @Test
    public void theGamesHistoryButtonShowsTheRound() throws Exception {
        long change = betADiceRound("1890500001");
        assertTrue(change == 10 || change == -10);
        live.findViewById(R.id.my_integral).performClick();
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof GameHistoryDialog);
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView rounds = history.findViewById(R.id.dice_history_recycler);
        assertTrue(rounds.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theWinnerListShowsTheRoundsWinner() throws Exception {
        KratosServer.get().addBanner("func", 6, "winners-entry", "", "WinnerListActivity", 0);
        long change = betADiceRound("1890500002");
        // The banker wins what the viewer loses.
        String winner = change > 0 ? "view02" : "own02";
        live.finish();
        View hot = fragment(main, LiveInHotFragment.class).getView();
        TestSession.await(() -> texts(hot).contains("winners-entry"));
        ViewGroup funcs = hot.findViewById(R.id.layout_banner);
        for (int i = 0; i < funcs.getChildCount(); i++) {
            if (texts(funcs.getChildAt(i)).contains("winners-entry")) funcs.getChildAt(i).performClick();
        }
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WinnerListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WinnerListActivity> list = Robolectric.buildActivity(WinnerListActivity.class, intent).setup();
        activities.add(0, list);
        TestSession.await(() -> texts(list.get().findViewById(R.id.winner_viewpager)).contains(winner));
    }
}
