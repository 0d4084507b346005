package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.BlackJackSeatItemView;
import com.lorrarex.kratos.game.SlotMachine.DiceItemView;
import com.lorrarex.kratos.game.happyBull.HappyBullSeatItemView;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.animation.game.ExplosionView;
import com.lorrarex.kratos.view.customview.AddAndSubView;
import com.lorrarex.kratos.view.customview.customDialog.GameResultCenterDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;



@RunWith(RobolectricTestRunner.class)
public class LiveGameTest {


    private final GameRooms rooms = new GameRooms();

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
        // LiveActivity loads "gdx" itself, as LiveBroadcastTest sets out.
    }

    @After
    public void logOut() throws Exception {
        rooms.close();
    }

    @Test
    public void diceRoundTakesASeatABetAndShowsTheResult() throws Exception {
        String roomId = rooms.ownerStartsGame("18060000001", GameType.DICE.getCode());
        LiveActivity live = rooms.openGameRoom("18060000002");
        int me = AppPreferences.getUser().getUserId();
        rooms.otherPlayerSits("18060000003", roomId);
        View game = GameRooms.game(live);
        // The other player's seat comes in the room state; the next seat is free to take.
        GameRooms.sitAndOpenBets(game, ((ViewGroup) game.findViewById(R.id.seat_recyclerview)).getChildAt(1));
        Dialog bets = ShadowDialog.getLatestDialog();
        GameRooms.tap(bets.findViewById(R.id.big));
        bets.findViewById(R.id.bet_button).performClick();
        // The server rolls when the bets close; the dice roll and the round's result shows.
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog);
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertTrue(change == 10 || change == -10);
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }

    @Test
    public void blackjackRoundDealsAndShowsTheResult() throws Exception {
        String roomId = rooms.ownerStartsGame("18060000021", GameType.BLACK_JACK.getCode());
        LiveActivity live = rooms.openGameRoom("18060000022");
        int me = AppPreferences.getUser().getUserId();
        rooms.otherPlayerSits("18060000023", roomId);
        View game = GameRooms.game(live);
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        // Blackjack seats are laid out bottom first: the last child is the top seat.
        GameRooms.sitAndOpenBets(game, seats.getChildAt(seats.getChildCount() - 2));
        Dialog bets = ShadowDialog.getLatestDialog();
        GameRooms.tap(bets.findViewById(R.id.bet_normal));
        bets.findViewById(R.id.bet_button).performClick();
        // Cards are dealt, the turn passes (the server stands for a player who waits), the dealer
        // draws, and the round's result shows.
        // The app's own timers (the deal shown after 2 s, the result after 3 s) run as time passes.
        GameRooms.untilResultShows();
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }

    @Test
    public void seatsClearedWhileTheirPanelWidensStayClosed() {
        Activity host = Robolectric.setupActivity(Activity.class);
        DiceItemView dice = new DiceItemView(host);
        BlackJackSeatItemView blackjack = new BlackJackSeatItemView(host);
        LinearLayout row = new LinearLayout(host);
        row.addView(dice);
        row.addView(blackjack);
        HappyBullSeatItemView bull = new HappyBullSeatItemView(host);
        row.addView(bull);
        host.setContentView(row);
        // Frames wait for the clock: the panels start widening, and the seats are cleared before the animations end.
        ShadowChoreographer.setPaused(true);
        dice.setRootClickListener(null);
        blackjack.showBetButton(null);
        bull.setBetListener(null);
        ShadowLooper.idleMainLooper();
        dice.clearSeat();
        blackjack.reset();
        bull.clearSeat();
        assertEquals(View.GONE, dice.findViewById(R.id.bet_content).getVisibility());
        assertEquals(View.GONE, blackjack.findViewById(R.id.operate_content).getVisibility());
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, bull.findViewById(R.id.operate_content).getVisibility());
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void rouletteRoundSpinsTheWheelToTheServersNumberAndShowsTheResult() throws Exception {
        String roomId = rooms.ownerStartsGame("18150000001", GameType.RUSSIAN_ROULETTE.getCode());
        LiveActivity live = rooms.openGameRoom("18150000002");
        int me = AppPreferences.getUser().getUserId();
        rooms.otherPlayerSits("18150000003", roomId);
        View game = GameRooms.game(live);
        GameRooms.sitAndOpenBets(game, ((ViewGroup) game.findViewById(R.id.seat_recyclerview)).getChildAt(1));
        Dialog bets = ShadowDialog.getLatestDialog();
        GameRooms.tap(bets.findViewById(R.id.double_number));
        bets.findViewById(R.id.bet_button).performClick();
        // The server spins when the bets close; the room's wheel is set spinning to its number.
        LiveFragment room = null;
        for (android.support.v4.app.Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment) room = (LiveFragment) f;
        }
        Object wheel = field(field(room, "animationHandler"), "rouletteAnimation");
        TestSession.await(() -> {
            try {
                return field(wheel, "listener") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        long change = KratosServer.get().gameCoins(me) - 1000;
        assertTrue(change == 10 || change == -10);
        // Headless, libGDX draws no frame: the wheel's end is called as its last frame calls it.
        LiveFragment.onRussianEnd();
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog);
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }

    @Test
    public void slotMachineRoundSpinsTheReelsAndShowsTheResult() throws Exception {
        String roomId = rooms.ownerStartsGame("18150000011", GameType.SLOT_MACHINE.getCode());
        LiveActivity live = rooms.openGameRoom("18150000012");
        int me = AppPreferences.getUser().getUserId();
        rooms.otherPlayerSits("18150000013", roomId);
        View game = live.getFragmentManager().findFragmentById(R.id.live_game_fragment_container).getView();
        ViewGroup seats = game.findViewById(R.id.seat_recyclerview);
        TestSession.await(() -> seats.getChildAt(1).hasOnClickListeners());
        seats.getChildAt(1).performClick();
        // Seated, the player's own slot shows its bet button over the seat.
        ViewGroup content = game.findViewById(R.id.game_content);
        View ownSlot = content.getChildAt(content.getChildCount() - 1);
        TestSession.await(() -> ownSlot.getVisibility() == View.VISIBLE && ownSlot.findViewById(R.id.bet_button).hasOnClickListeners());
        ownSlot.findViewById(R.id.bet_button).performClick();
        TestSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog bets = ShadowDialog.getLatestDialog();
        GameRooms.tap(bets.findViewById(R.id.double_number));
        bets.findViewById(R.id.bet_button).performClick();
        // The server draws the reels when the bets close; the room's one-armed bandit spins to them.
        LiveFragment room = null;
        for (android.support.v4.app.Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment) room = (LiveFragment) f;
        }
        Object bandit = field(field(room, "animationHandler"), "oneArmBanditAnimation");
        TestSession.await(() -> {
            try {
                return field(bandit, "resultIds") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(3, ((int[]) field(bandit, "resultIds")).length);
        long change = KratosServer.get().gameCoins(me) - 1000;
        // Headless, libGDX draws no frame: the bandit's end is posted as its last frame posts it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.lorrarex.kratos.game.SlotMachine.SlotMachineConstants());
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof GameResultCenterDialog);
        assertEquals(live.getString(R.string.game_coin) + change,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.game_result_coins)).getText().toString());
    }

    @Test
    public void ownerStartsADiceGameFromTheLivePlugins() throws Exception {
        LoginResponse me = TestSession.loginHere("18150000021");
        ActivityController<LiveActivity> controller = LiveBroadcastTest.openAnchorRoom();
        rooms.activities.add(0, controller);
        LiveActivity room = controller.get();
        LiveBroadcastTest.goLive(controller);
        TestSession.await(() -> LiveBroadcastTest.status(LiveBroadcastTest.latestRoom(me)) == 1);
        String roomId = LiveBroadcastTest.latestRoom(me).get("roomId").getAsString();
        rooms.liveRooms.put(roomId, me);

        // The live settings list the server's games; the owner picks dice and confirms its limits.
        room.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                .findViewById(R.id.live_setting_icon).performClick();
        android.widget.GridView games = ShadowDialog.getLatestDialog().findViewById(R.id.gd_games);
        TestSession.await(() -> games.getAdapter() != null && games.getAdapter().getCount() > 0);
        View dice = games.getAdapter().getView(0, null, games);
        assertEquals("Dice", ((TextView) dice.findViewById(R.id.game_name)).getText().toString());
        dice.findViewById(R.id.card_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.game_setting_confirm).performClick();
        // The game opens in the owner's room and the room is listed among those playing dice.
        TestSession.await(() -> room.getFragmentManager().findFragmentById(R.id.live_game_fragment_container) instanceof LiveGameFragment);
        JsonObject dicing = new JsonParser().parse(TestSession.call(me, "discover/game/list?gameId=1", null)).getAsJsonObject();
        assertEquals(roomId, dicing.getAsJsonArray("data").get(0).getAsJsonObject().get("roomId").getAsString());
    }

    /** A bet limit showing a label (setNormalText) still reads as its number, and a tap on plus steps from it. */
    @Test
    public void betLimitShowingALabelReadsAndStepsAsItsNumber() {
        AddAndSubView limit = new AddAndSubView(RuntimeEnvironment.getApplication());
        limit.setCurrentNum(300);
        limit.setNormalText(R.string.not_limited);
        assertEquals(300, limit.getCurrentNum());
        View plus = limit.findViewById(R.id.plus_btn);
        long now = SystemClock.uptimeMillis();
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(301, limit.getCurrentNum());
    }

    @Test
    public void explosionStartedWithinASecondOfTheLastOnesEndStaysShown() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ExplosionView explosion = new ExplosionView(host);
        host.setContentView(explosion);
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // A short explosion is drawn frame by frame until its tombstone has landed.
        explosion.startExplosion(100);
        for (int frame = 0; frame < 200 && !(Boolean) field(explosion, "finished"); frame++) {
            explosion.draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue((Boolean) field(explosion, "finished"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Half a second later the next explosion starts, as a game's next round would.
        explosion.startExplosion(3000);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, explosion.getVisibility());
    }
}
