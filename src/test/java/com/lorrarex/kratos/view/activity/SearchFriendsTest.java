package com.lorrarex.kratos.view.activity;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.fragment;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.manager.KratosLocationManager;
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

import java.util.concurrent.TimeUnit;

@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class SearchFriendsTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void friendsNearby() throws Exception {
        LoginResponse neighbour = TestSession.login("18020000051");
        TestSession.call(neighbour, "user", "nickName=near-neighbour");
        TestSession.loginHere("18020000052");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        // The neighbour's device reports where this device is (the location stand-in's fix).
        TestSession.call(neighbour, "address", "location="
                + KratosLocationManager.getInstance().formatLatLong(KratosApplication.getLocation()));
        main.findViewById(R.id.discover_tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        fragment(main, ExploreFragment.class).getView().findViewById(R.id.layout_search).performClick();
        Activity search = Robolectric.buildActivity(SearchActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.search_nearby_iv).performClick();
        Intent nearby = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SearchFriendsActivity.class.getName(), nearby.getComponent().getClassName());
        Activity friends = Robolectric.buildActivity(SearchFriendsActivity.class, nearby).setup().get();
        TestSession.await(() -> texts(friends.getWindow().getDecorView()).contains("near-neighbour"));
    }
}
