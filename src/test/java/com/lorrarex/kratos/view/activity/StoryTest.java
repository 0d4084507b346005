package com.lorrarex.kratos.view.activity;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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
        TestSession.call(teller, "live/story", "picUrl=http://127.0.0.1/p.png&roomOwnerId=" + owner.getUser().getUserId());
        LoginResponse me = TestSession.login("18020000043");
        TestSession.call(me, "follow", "userToId=" + teller.getUser().getUserId() + "&status=1");

        Intent story = RankingTest.openFunction("18020000043", "story-entry", "StoryActivity");
        assertEquals(StoryActivity.class.getName(), story.getComponent().getClassName());
        StoryActivity activity = Robolectric.buildActivity(StoryActivity.class, story).setup().get();
        // The app's three introduction cards come first; "next" moves each one out.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.next_layout).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Thread.sleep(1000); // taps less than a second apart count as one
        }
        TestSession.await(() -> texts(activity.getWindow().getDecorView()).contains("story-teller"));
    }
}
