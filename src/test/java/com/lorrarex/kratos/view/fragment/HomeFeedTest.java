/*
 * Exercises the home screen's live feed against a local test server started before the class's
 * tests. Feed tests log users in through TestSession, make rooms go live with goLive and build
 * MainTabPageActivity. They then wait until the rows' texts, gathered by texts, show the expected
 * rooms or banners, finding the tab's fragment through fragment. The other tests drive
 * LiveFeedBackgroundImageView directly by posting scroll or fling events on the default EventBus
 * and reading its scroll offset or drawable. The After hook logs out, so a session left by one
 * test does not carry into the next.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.realm.RealmFeed;
import com.lorrarex.kratos.event.LiveFeedFilingEvent;
import com.lorrarex.kratos.event.LiveFeedScrollEvent;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.customview.LiveFeedBackgroundImageView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// A tall screen: the placeholder layouts stack every view of a screen in one column.
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Runs once before the first test; the tests reach that server both through TestSession calls
     * and through KratosServer.get().
     */
    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    /** Another user's device goes live (precreate, then create) and returns the room id. */
    public static String goLive(LoginResponse anchor, String description) throws Exception {
        // The precreate reply is JSON whose data object carries the new roomId, and that id is
        // then passed to room/create; the description is appended without encoding, so the callers
        // pass plain words joined by hyphens, which the feed tests later look for as row text.
        String roomId = new JsonParser().parse(TestSession.call(anchor, "room/precreate", ""))
                .getAsJsonObject().getAsJsonObject("data").get("roomId").getAsString();
        TestSession.call(anchor, "room/create", "roomId=" + roomId + "&description=" + description);
        return roomId;
    }

    /** All texts shown under a view. */
    public static String texts(View view) {
        // Walks the view tree depth first: a TextView adds its text plus a newline, a ViewGroup
        // adds its children's texts in child order, and any other view adds nothing; the newline
        // keeps neighbouring texts apart for the contains checks.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Searches the activity's top-level fragments and, one level down, each one's child fragments,
     * returning the first of the requested type; deeper nesting is not searched, and a miss fails
     * the test with an AssertionError.
     */
    public static <T extends Fragment> T fragment(MainTabPageActivity main, Class<T> type) {
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            // The home tabs are the home fragment's children.
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return type.cast(child);
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void hotRoomsWithBannersRefreshAndOpenTheRoom() throws Exception {
        // The room is live on the server before the activity is built, so the first load of the
        // hot list can already contain it.
        String first = goLive(TestSession.login("18020000002"), "first-hot-room");
        // Adds a hot-list banner whose text, hot-banner, is awaited below together with the room.
        KratosServer.get().addBanner("hot", 1, "hot-banner", "http://127.0.0.1/", "", 0);
        TestSession.loginHere("18020000001");
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist when fragment is called.
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        RecyclerView list = fragment(main, LiveInHotFragment.class).getView().findViewById(R.id.live_feed_recyclerview);
        // The list fills from server calls after setup returns, so the check goes to
        // TestSession.await instead of being asserted once.
        TestSession.await(() -> texts(list).contains("first-hot-room") && texts(list).contains("hot-banner"));

        // Another user goes live; a double tap on the home tab pulls the hot list again.
        goLive(TestSession.login("18020000003"), "second-hot-room");
        main.findViewById(R.id.home_tab).performClick();
        main.findViewById(R.id.home_tab).performClick();
        // The second room went live after the first load, so seeing it proves the list was fetched
        // again.
        TestSession.await(() -> texts(list).contains("second-hot-room"));

        // Scrolling to the end of the list loads more rows (the hot list replays its first page).
        goLive(TestSession.login("18020000004"), "third-hot-room");
        main.findViewById(R.id.home_tab).performClick();
        main.findViewById(R.id.home_tab).performClick();
        TestSession.await(() -> texts(list).contains("third-hot-room"));
        // shown is captured before the scroll; a larger item count afterwards is the evidence that
        // another page was appended.
        int shown = list.getAdapter().getItemCount();
        list.smoothScrollToPosition(shown - 1);
        TestSession.await(() -> list.getAdapter().getItemCount() > shown);
        // Back at the top so the first room's row is laid out again, because the loop below
        // searches only the RecyclerView's attached children, not every adapter position.
        list.scrollToPosition(0);
        TestSession.await(() -> texts(list).contains("first-hot-room"));

        // Tapping a room opens the live room on that room.
        View item = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("first-hot-room")) item = list.getChildAt(i);
        }
        item.performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // takes the one this click produced.
        Intent live = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // The intent carries only a position in the HOT feed manager's list, so the room is found
        // by looking that position up in the same process-wide manager; -1 is the default if the
        // extra is missing.
        assertEquals(first, FeedManagerRegistry.getInstance().getFeedManager(FeedType.HOT)
                .getFeed(live.getIntExtra("feed_position", -1)).getRoomId());
        // The feed lists live for the whole process: let their requests finish before the next test.
        TestSession.await(() -> !FeedManagerRegistry.getInstance().getFeedManager(FeedType.FOLLOW).isLoading());
    }

    @Test
    public void followTabShowsFollowedLiveRoomsAndPastLives() throws Exception {
        LoginResponse anchor = TestSession.login("18020000005");
        String ended = goLive(anchor, "ended-followed-room");
        // Stopping the first room before the second starts gives the anchor both an ended live and
        // a current one for the follow page to show.
        TestSession.call(anchor, "room/stop", "roomId=" + ended);
        goLive(anchor, "followed-live-room");
        LoginResponse me = TestSession.loginHere("18020000006");
        // The follow goes through the server API before the activity is built, so the follow tab's
        // first load already sees the anchor.
        TestSession.call(me, "follow", "userToId=" + anchor.getUser().getUserId() + "&status=1");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.follow_tab).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the follow page builds itself 1.2 s later
        View follow = fragment(main, LiveInFragment.class).getView();
        TestSession.await(() -> texts(follow).contains("followed-live-room") && texts(follow).contains("ended-followed-room"));
    }

    @Test
    public void categoryListsOfDifferentTypesAreKeptApart() {
        FeedManagerRegistry registry = FeedManagerRegistry.getInstance();
        // GAME (4) with game 2 and HOT (0) with category 6 give the same code plus id.
        assertNotSame(registry.getFeedManagerById(FeedType.GAME, 2), registry.getFeedManagerById(FeedType.HOT, 6));
        // assertNotSame compares references, so each line fails only when both lookups hand back
        // one shared manager object.
        assertNotSame(registry.getDiscoverFeedManager(FeedType.GAME, 2), registry.getDiscoverFeedManager(FeedType.HOT, 6));
    }

    @Test
    public void liveFeedBackgroundShiftsAsTheFeedScrolls() {
        LiveFeedBackgroundImageView background = new LiveFeedBackgroundImageView(RuntimeEnvironment.getApplication());
        // The view receives the scroll event posted after bindFeed; unregistering afterwards takes
        // it off the default bus, which every test in the process shares.
        background.bindFeed(new RealmFeed(), 0);
        EventBus.getDefault().post(new LiveFeedScrollEvent(1200, 0, 3));
        EventBus.getDefault().unregister(background);
        // Only the direction is checked: any positive offset passes.
        assertTrue(background.getScrollY() > 0);
    }

    @Test
    public void liveFeedBackgroundLeavesTheBusWhenDetachedAndComesBackWhenReattached() {
        // A real activity is set up so that adding the view to its content and removing it again
        // attach and detach the view.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout row = new FrameLayout(screen);
        screen.setContentView(row);
        LiveFeedBackgroundImageView background = new LiveFeedBackgroundImageView(screen);
        row.addView(background);
        background.bindFeed(new RealmFeed(), 0);

        // The row leaves the screen: the bus no longer holds the view (nor its screen).
        row.removeView(background);
        assertFalse(EventBus.getDefault().isRegistered(background));

        // Back on the screen, it shifts with the feed again.
        row.addView(background);
        EventBus.getDefault().post(new LiveFeedScrollEvent(1200, 0, 3));
        // Removing the view once more detaches it, which per the check above also takes it off the
        // bus at the end of the test.
        row.removeView(background);
        assertTrue(background.getScrollY() > 0);
    }

    @Test
    public void liveFeedBackgroundMovesAsFarOnASecondFlingAsOnTheFirst() {
        LiveFeedBackgroundImageView background = new LiveFeedBackgroundImageView(RuntimeEnvironment.getApplication());
        background.bindFeed(new RealmFeed(), 0);
        EventBus.getDefault().post(new LiveFeedFilingEvent(1200, 0, 3));
        // Each fling's 200 ms scroll runs to its end.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Nothing draws this view, so computeScroll, which drawing would normally call, is invoked
        // directly once the fling's time has passed.
        background.computeScroll();
        int first = background.getScrollY();
        EventBus.getDefault().post(new LiveFeedFilingEvent(1200, 0, 3));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        background.computeScroll();
        EventBus.getDefault().unregister(background);
        assertTrue(first > 0);
        // Equal flings must add equal distance: if the first moved, say, 50 px, the second must
        // end at 100 px, not stop short.
        assertEquals(2 * first, background.getScrollY());
    }

    @Test
    public void liveFeedBackgroundReboundToAFeedWithoutCoverShowsNoEarlierCover() {
        LiveFeedBackgroundImageView background = new LiveFeedBackgroundImageView(RuntimeEnvironment.getApplication());
        background.bindFeed(new RealmFeed(), 0);
        // The row shows the cover that arrived for its earlier feed, then is bound to a feed with no cover.
        background.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        background.bindFeed(new RealmFeed(), 1);
        EventBus.getDefault().unregister(background);
        assertNull(background.getDrawable());
    }
}
