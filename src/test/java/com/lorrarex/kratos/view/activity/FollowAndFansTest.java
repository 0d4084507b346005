/*
 * Opens the follow, fans and past-live lists from the profile tab and waits for entries created on
 * the local server to appear. Each test sets up users and relations through TestSession calls,
 * then logs in here as the viewing user and goes through fromProfile, which returns the list
 * screen. The fans test goes one step further, into a fan's own profile. Text is read with
 * HomeFeedTest's texts, and past lives are created with its goLive.
 */
package com.lorrarex.kratos.view.activity;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.goLive;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;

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

// The profile reads LiveActivity, whose class loads libGDX's native library: instrumented, that load is a no-op.
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class FollowAndFansTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    /** The profile tab of a logged-in user, then the screen one of its entries opens. */
    static Activity fromProfile(int entry, Class<? extends Activity> expected) throws Exception {
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.profile_tab).performClick();
        // Gives the profile tab a second of looper time to load before its entry is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(entry).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // Fails at once if the entry started some other screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(expected, next).setup().get();
        // Two seconds of looper time so the screen's first load can be delivered.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shown;
    }

    @Test
    public void followsFromTheProfile() throws Exception {
        LoginResponse me = TestSession.login("18020000031");
        LoginResponse star = TestSession.login("18020000032");
        TestSession.call(star, "user", "nickName=Followed-star");
        // Me follows the star, whose nickname is what the follow list must show.
        TestSession.call(me, "follow", "userToId=" + star.getUser().getUserId() + "&status=1");
        // The app's own session is opened with me's number only after the server-side setup is
        // done.
        TestSession.loginHere("18020000031");
        Activity follows = fromProfile(R.id.layout_follow, FollowAndFansActivity.class);
        TestSession.await(() -> texts(follows.getWindow().getDecorView()).contains("Followed-star"));
    }

    @Test
    public void pastLivesFromTheProfile() throws Exception {
        LoginResponse me = TestSession.loginHere("18020000034");
        String roomId = goLive(me, "my-past-live");
        // Stops the room before the playback list is opened; the list must then show the live by
        // its title.
        TestSession.call(me, "room/stop", "roomId=" + roomId);
        Activity lives = fromProfile(R.id.layout_video_playback, LiveDetailListActivity.class);
        TestSession.await(() -> texts(lives.getWindow().getDecorView()).contains("my-past-live"));
    }

    @Test
    public void fansOfMeAndOfAFan() throws Exception {
        LoginResponse me = TestSession.login("18110000001");
        LoginResponse fan = TestSession.login("18110000002");
        TestSession.call(fan, "user", "nickName=my-fan");
        TestSession.call(fan, "follow", "userToId=" + me.getUser().getUserId() + "&status=1");
        LoginResponse fanOfFan = TestSession.login("18110000003");
        TestSession.call(fanOfFan, "user", "nickName=fan-of-fan");
        // Adds a second level: the fan-of-fan follows the fan rather than me, so it is looked for
        // on the fan's fans list.
        TestSession.call(fanOfFan, "follow", "userToId=" + fan.getUser().getUserId() + "&status=1");
        TestSession.loginHere("18110000001");
        Activity fans = fromProfile(R.id.layout_fans, FollowAndFansActivity.class);
        TestSession.await(() -> texts(fans.getWindow().getDecorView()).contains("my-fan"));

        // The fan's row opens the fan's profile, whose fans entry lists who follows the fan.
        android.support.v7.widget.RecyclerView list = fans.findViewById(R.id.recycler);
        // The fan is me's only follower, so the first row belongs to the fan.
        list.getChildAt(0).findViewById(R.id.item_container).performClick();
        Intent profile = Shadows.shadowOf(fans).getNextStartedActivity();
        Activity other = Robolectric.buildActivity(OtherUserProfileActivity.class, profile).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        other.findViewById(R.id.layout_fans).performClick();
        // The other profile's fans entry opens the same list screen, this time for the fan.
        Activity fansOfFan = Robolectric.buildActivity(FollowAndFansActivity.class, Shadows.shadowOf(other).getNextStartedActivity()).setup().get();
        TestSession.await(() -> texts(fansOfFan.getWindow().getDecorView()).contains("fan-of-fan"));
    }
}
