/*
 * End-to-end test of a discover channel's users tab. Three server accounts are made: an anchor who
 * is live and a member, who share a star sign, and a third user signed in on the device. The
 * device user opens the discover tab, taps "look all" on the channel card for that sign, switches
 * to the users tab, and opens each user card in turn. The test passes when the profiles it opened
 * show both nicknames. cards() and collect() walk the view tree to find the user cards.
 */
package com.lorrarex.kratos.view.activity;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.fragment;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.goLive;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.customview.PopularUsersItemView;
import com.lorrarex.kratos.view.fragment.ExploreFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A 360x2400 dp screen lets the lists lay out more rows at once, and the loops over getChildAt
 * only see rows that are laid out.
 */
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class PopularUsersTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        // Clears the device session after each test, so the next test's loginHere starts from
        // nothing.
        TestSession.logout();
    }

    @Test
    public void usersOfADiscoverChannel() throws Exception {
        // login() signs an account in on the server only; the device stays signed out until
        // loginHere.
        LoginResponse anchor = TestSession.login("18110000031");
        // The star sign set here is the text the later searches look for, in the channel card and
        // in the profiles.
        TestSession.call(anchor, "user", "starSign=Leo-1811&nickName=leo-anchor");
        goLive(anchor, "leo-room");
        LoginResponse member = TestSession.login("18110000032");
        TestSession.call(member, "user", "starSign=Leo-1811&nickName=leo-member");
        // The device user sets no star sign, so the users tab should hold only the anchor and the
        // member.
        TestSession.loginHere("18110000033");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.discover_tab).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment(main, ExploreFragment.class).getView().findViewById(R.id.live_explore_list);
        // Waits until a laid-out row shows the channel for this star sign.
        TestSession.await(() -> texts(list).contains("Leo-1811"));
        // Clicks "look all" on each row whose text holds the sign. If no row matches, the next
        // started Intent is null and building the detail screen from it fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (texts(card).contains("Leo-1811")) card.findViewById(R.id.textview_look_all).performClick();
        }
        Activity detail = Robolectric.buildActivity(ExploreDetailActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // The channel's users tab shows a card per user of the star sign; a card opens the user's profile.
        detail.findViewById(R.id.recommend_user_tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<View> cards = new ArrayList<>();
        // cards() clears the list and refills it from the current view tree on every poll, so the
        // size is never counted twice. A size of 2 means one card each for the anchor and the
        // member.
        TestSession.await(() -> cards(detail.findViewById(R.id.fragment_container), cards).size() == 2);
        StringBuilder profiles = new StringBuilder();
        for (View card : cards) {
            // Each click records one Intent on the detail screen, and getNextStartedActivity
            // consumes it, so the two profiles are built in card order.
            card.performClick();
            Activity profile = Robolectric.buildActivity(OtherUserProfileActivity.class, Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
            // Two seconds of looper time let the profile screen run its delayed work before its
            // texts are read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            profiles.append(texts(profile.getWindow().getDecorView()));
        }
        // On failure the message shows all the profile texts that were collected.
        assertTrue(profiles.toString(), profiles.toString().contains("leo-member") && profiles.toString().contains("leo-anchor"));
    }

    /**
     * Returns the same list it was given, so the caller's lambda and the loop that follows both
     * see the filled list.
     */
    private static List<View> cards(View view, List<View> found) {
        found.clear();
        collect(view, found);
        return found;
    }

    /**
     * A depth-first walk. The walk goes on into a match that is itself a ViewGroup, so any cards
     * nested inside it are collected too.
     */
    private static void collect(View view, List<View> found) {
        if (view instanceof PopularUsersItemView) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
