/*
 * Robolectric tests of the story screen against a shared test server. Each test sets up a teller,
 * and sometimes a follower, over REST. It opens StoryActivity either from a home-screen entry
 * through RankingTest.openFunction or directly through StoryActivity.createIntentWithIds, and then
 * taps past three introduction cards with pastTheIntroduction before it waits for the teller's
 * nickname. The praise test waits for attitude icons to be cached in Realm and then checks that
 * the server recorded the chosen icon. The delete tests go through deleteTip and confirm the
 * result by a toast and a hidden menu, or by the server's list of the user's own stories.
 */
package com.lorrarex.kratos.view.activity;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;
import com.lorrarex.kratos.server.KratosServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void storiesOfFollowedUsers() throws Exception {
        LoginResponse owner = TestSession.login("18020000041");
        TestSession.call(owner, "user", "nickName=story-anchor");
        LoginResponse teller = TestSession.login("18020000042");
        TestSession.call(teller, "user", "nickName=story-teller");
        // roomOwnerId ties the story to the first user's id.
        TestSession.call(teller, "live/story", "picUrl=http://127.0.0.1/p.png&roomOwnerId=" + owner.getUser().getUserId());
        LoginResponse me = TestSession.login("18020000043");
        // status=1 makes this user follow the teller, so the teller's story is among the stories
        // of followed users.
        TestSession.call(me, "follow", "userToId=" + teller.getUser().getUserId() + "&status=1");

        // openFunction gives the intent that the app started from the named home entry, and that
        // intent must target StoryActivity.
        Intent story = RankingTest.openFunction("18020000043", "story-entry", "StoryActivity");
        assertEquals(StoryActivity.class.getName(), story.getComponent().getClassName());
        StoryActivity activity = pastTheIntroduction(story);
        TestSession.await(() -> texts(activity.getWindow().getDecorView()).contains("story-teller"));
    }

    /** The app's three introduction cards come first; "next" moves each one out. */
    static StoryActivity pastTheIntroduction(Intent story) throws InterruptedException {
        StoryActivity activity = Robolectric.buildActivity(StoryActivity.class, story).setup().get();
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.next_layout).performClick();
            // Lets each card's move-out finish before the next tap.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Thread.sleep(1000); // taps less than a second apart count as one
        }
        return activity;
    }

    @Test
    public void praiseAStoryWithAnAttitudeIcon() throws Exception {
        // Registers an attitude icon with id 181101, the id that the final assertion expects the
        // server to have recorded.
        KratosServer.get().addAttitudeIcon(181101);
        LoginResponse teller = TestSession.login("18110000011");
        TestSession.call(teller, "user", "nickName=praised-teller");
        // The story's id comes from the response body at data.storyId.
        String storyId = new JsonParser().parse(TestSession.call(teller, "live/story", "picUrl=http://127.0.0.1/p.png"))
                .getAsJsonObject().getAsJsonObject("data").get("storyId").getAsString();
        LoginResponse me = TestSession.login("18110000012");
        TestSession.call(me, "follow", "userToId=" + teller.getUser().getUserId() + "&status=1");

        // The home screen caches the published icons; the story screen offers them.
        Intent story = RankingTest.openFunction("18110000012", "praise-entry", "StoryActivity");
        // Waits until at least one cached icon has a localPath set, so the icons are stored
        // locally before the story screen opens.
        TestSession.await(() -> Realm.getDefaultInstance().where(RealmAttitudeIcon.class).notEqualTo("localPath", "").findAll().size() > 0);
        StoryActivity activity = pastTheIntroduction(story);
        TestSession.await(() -> texts(activity.getWindow().getDecorView()).contains("praised-teller"));
        TextView praise = activity.findViewById(R.id.praise_view);
        // Tapping praise opens the icon list, and the test idles the looper so the list can show.
        praise.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView icons = activity.findViewById(R.id.icon_recyclerview);
        TestSession.await(() -> icons.getChildCount() > 0);
        // The tap on the first icon is what sends the praise.
        icons.getChildAt(0).performClick();
        // The label turns to already_praise once the praise has gone through.
        TestSession.await(() -> praise.getText().toString().equals(activity.getString(R.string.already_praise)));
        // storyAttitude returns the icon id that the server stored for this user on this story.
        assertEquals(181101, KratosServer.get().storyAttitude(storyId, me.getUser().getUserId()));
    }

    @Test
    public void deletingAStoryAlreadyDeletedElsewhereSaysSoAndClosesTheMenu() throws Exception {
        // loginHere returns the account, so REST calls and the device act as the same user.
        LoginResponse me = TestSession.loginHere("18280000001");
        String storyId = ownStory(me, "gone-teller");
        StoryActivity activity = openOwnStory(storyId, "gone-teller");
        // Meanwhile the story is deleted on another device.
        TestSession.call(me, "live/story/del", "storyId=" + storyId);
        // The delete tap reaches the server after the story is already gone, so the app must
        // report the failure.
        View menu = deleteTip(activity);
        // The toast shows the server's message for a missing story.
        TestSession.await(() -> "no such story".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Even though the delete failed, the menu must be hidden.
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void theOwnerDeletesAStoryOpenedFromItsPraiseMessages() throws Exception {
        LoginResponse me = TestSession.loginHere("18280000002");
        String storyId = ownStory(me, "deleting-teller");
        StoryActivity activity = openOwnStory(storyId, "deleting-teller");
        deleteTip(activity);
        // The match includes the closing quote, so id 12 is not mistaken for id 123. The test
        // polls until the server no longer lists the story.
        TestSession.await(() -> !myStories(me).contains("\"storyId\":\"" + storyId + "\""));
    }

    /** The user's own stories as the server lists them. */
    private static String myStories(LoginResponse me) {
        try {
            // A null form sends no parameters to live/story/mine.
            return TestSession.call(me, "live/story/mine", null);
        } catch (Exception e) {
            // Wraps the checked exception in an AssertionError, so callers such as the await
            // lambda need not declare it and a failed call fails the test.
            throw new AssertionError(e);
        }
    }

    /** Posts a story by the user under that nickname and returns its id. */
    private static String ownStory(LoginResponse me, String nickName) throws Exception {
        TestSession.call(me, "user", "nickName=" + nickName);
        // The new story's id comes from data.storyId in the response body.
        return new JsonParser().parse(TestSession.call(me, "live/story", "picUrl=http://127.0.0.1/p.png"))
                .getAsJsonObject().getAsJsonObject("data").get("storyId").getAsString();
    }

    /** The user's own story, opened as its praise messages open it. */
    private static StoryActivity openOwnStory(String storyId, String nickName) throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(storyId);
        // The ATTITUDE type with a one-element id list opens just this story.
        StoryActivity activity = pastTheIntroduction(StoryActivity.createIntentWithIds(
                RuntimeEnvironment.getApplication(), StoryActivity.Type.ATTITUDE, ids));
        TestSession.await(() -> texts(activity.getWindow().getDecorView()).contains(nickName));
        return activity;
    }

    /** Opens the story's menu and taps its delete tip; returns the menu. */
    private static View deleteTip(StoryActivity activity) {
        View menu = activity.findViewById(R.id.current_user_layout);
        // Tapping the story's more control shows the menu in current_user_layout.
        activity.findViewById(R.id.story_move_view).performClick();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects the menu views whose text contains the delete_story
        // string, ignoring case.
        menu.findViewsWithText(found, activity.getString(R.string.delete_story), View.FIND_VIEWS_WITH_TEXT);
        // If no delete tip is found, get(0) throws IndexOutOfBoundsException and the test fails
        // there.
        found.get(0).performClick();
        return menu;
    }
}
