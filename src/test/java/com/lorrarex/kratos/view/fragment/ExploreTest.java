/*
 * Checks two paths from the discover tab. Its search box leads to a friend search that finds
 * another user by part of the nickname. Its explore list shows an anchor's star sign as a channel
 * together with that anchor's live room, and the channel's "look all" link opens a detail screen
 * listing the room. Other users are prepared through server calls first; only then does
 * discoverTab log this device in and open the tab. Each next activity is read from its parent's
 * shadow and built by hand from that intent.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.fragment;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.activity.ExploreDetailActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.SearchActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A tall screen lets the explore list lay out enough cards at once for the wanted channel to be
 * among the list's children.
 */
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    /**
     * Logs the given phone in on this device, builds the main tabs through their full set-up and
     * switches to the discover tab.
     */
    static MainTabPageActivity discoverTab(String phone) throws Exception {
        TestSession.loginHere(phone);
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.discover_tab).performClick();
        // The tab click leaves work on the main looper; idling it lets the explore fragment come
        // up before the caller looks for it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void searchFriendsFromTheDiscoverSearchBox() throws Exception {
        LoginResponse other = TestSession.login("18020000011");
        // Sets the other user's nickname on the server; the "searchable" typed later is a prefix
        // of it, so the match is on part of the name.
        TestSession.call(other, "user", "nickName=searchable-nick");
        MainTabPageActivity main = discoverTab("18020000012");
        fragment(main, ExploreFragment.class).getView().findViewById(R.id.layout_search).performClick();
        // Robolectric records the started intent rather than launching it, so the intent is taken
        // from the main activity's shadow and built below.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.search_friend_input_ed)).setText("searchable");
        TestSession.await(() -> texts(search.findViewById(R.id.search_friend_result_recyclerview)).contains("searchable-nick"));
    }

    @Test
    public void discoverChannelsAndTheirDetail() throws Exception {
        LoginResponse anchor = TestSession.login("18020000013");
        TestSession.call(anchor, "user", "starSign=Sagittarius");
        // Makes the anchor's room live under the given title; the star sign set just above is what
        // the explore channel is expected to show.
        String roomId = HomeFeedTest.goLive(anchor, "sagittarius-room");
        MainTabPageActivity main = discoverTab("18020000014");
        View explore = fragment(main, ExploreFragment.class).getView();
        RecyclerView list = explore.findViewById(R.id.live_explore_list);
        // Both the channel name and the room title must appear before the cards are searched.
        TestSession.await(() -> texts(list).contains("Sagittarius") && texts(list).contains("sagittarius-room"));

        // "Look all" opens the channel's detail, which lists its live rooms.
        View card = null;
        // Keeps the last laid-out card whose texts include the channel name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Sagittarius")) card = list.getChildAt(i);
        }
        card.findViewById(R.id.textview_look_all).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ExploreDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ExploreDetailActivity.class, next).setup().get();
        View rooms = detail.findViewById(R.id.container);
        TestSession.await(() -> texts(rooms).contains("sagittarius-room"));
    }
}
