/*
 * Robolectric tests for the game list tab, the game rules screen and cached game data. A shared
 * test server is started once for the whole class, each test logs in with its own id, and every
 * test ends by logging out. The first test follows the list into the rules screen, the second
 * checks that a destroyed rules screen leaves no feed listener behind, and the third round-trips a
 * game list through Realm.
 */
package com.lorrarex.kratos.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.request.ShowGameType;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.GameData;
import com.lorrarex.kratos.data.api.response.realm.RealmGameData;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.live.FeedList;
import com.lorrarex.kratos.live.FeedManagerRegistry;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class GameListTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    /**
     * Runs after each test, so every test starts from a logged-out session and performs its own
     * login.
     */
    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void gameTabListsTheServersGamesAndOpensTheirRules() throws Exception {
        TestSession.loginHere("18060000011");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        // The tab is polled for rather than clicked at once, since performClick on a view that
        // does not exist yet would throw a NullPointerException.
        TestSession.await(() -> main.findViewById(R.id.recent_live_tab) != null);
        main.findViewById(R.id.recent_live_tab).performClick();
        // This waits for an attached adapter and at least one laid-out row, because getChildAt(0)
        // below returns null until a row exists.
        TestSession.await(() -> {
            RecyclerView games = main.findViewById(R.id.game_list_recyclerView);
            return games != null && games.getAdapter() != null && games.getChildCount() > 0;
        });
        RecyclerView games = main.findViewById(R.id.game_list_recyclerView);
        TextView first = games.getChildAt(0).findViewById(R.id.game_name);
        assertEquals("Dice", first.getText().toString());

        games.getChildAt(0).findViewById(R.id.game_icon).performClick();
        // Robolectric records the started intent instead of launching the activity, so the rules
        // activity is built by hand from that intent.
        Intent rules = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(GameRulesActivity.class.getName(), rules.getComponent().getClassName());
        GameRulesActivity shown = Robolectric.buildActivity(GameRulesActivity.class, rules).setup().get();
        // The tapped Game travels as a serializable extra, and its name must match the first row.
        assertEquals("Dice", ((Game) rules.getSerializableExtra(GameRulesActivity.EXTRA_GAME_INFO_KEY)).getName());
        TestSession.await(() -> shown.findViewById(R.id.game_des) != null);
        assertEquals("Dice", ((TextView) shown.findViewById(R.id.game_des)).getText().toString());
    }

    @Test
    public void closedRulesScreenLeavesNoListenerOnItsGamesFeedList() throws Exception {
        TestSession.loginHere("18290000001");
        Game game = new Game();
        game.setId(9041);
        // The full lifecycle runs through destroy, so any listener the screen registered for game
        // 9041 should be removed by now.
        Robolectric.buildActivity(GameRulesActivity.class,
                GameRulesActivity.getStartIntentForGame(RuntimeEnvironment.getApplication(), game))
                .setup().pause().stop().destroy();
        FeedList feeds = FeedManagerRegistry.getInstance().getFeedManagerById(FeedType.GAME, 9041);
        // The private feedListeners field is read by reflection, so renaming it breaks this test.
        Field listeners = FeedList.class.getDeclaredField("feedListeners");
        listeners.setAccessible(true);
        assertTrue(((List<?>) listeners.get(feeds)).isEmpty());
    }

    @Test
    public void cachedGameListComesBackWithItsSmallIcons() throws Exception {
        TestSession.loginHere("18060000012");
        // Realm must be initialised before getDefaultInstance is called below.
        assertTrue(RealmManager.getInstance().initRealm(RuntimeEnvironment.application));
        Game dice = new Game();
        dice.setSmallIcon("dice_small.png");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The write runs inside a transaction, which Realm requires for copyToRealmOrUpdate.
        RealmGameData stored = realm.copyToRealmOrUpdate(
                new GameData(null, Collections.singletonList(dice)).getRealmData(ShowGameType.GAME_DES_PAGE));
        realm.commitTransaction();
        // Converting back with realmValueOf must keep the small icon set on the first game.
        assertEquals("dice_small.png", GameData.realmValueOf(stored).getGames().get(0).getSmallIcon());
        realm.close();
    }
}
