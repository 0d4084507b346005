/*
 * Tests the ranking screen, opened from a function entry that is set up on the server.
 * openFunction is package-visible and static so other tests can reach a screen the same way: it
 * adds the entry, signs a phone in on the device, waits for the hot feed to show the entry's
 * title, clicks it, and returns the Intent that was started. The ranking test first has a fan
 * follow the star and send the star a paid gift, so each ranking tab has a name it must show.
 */
package com.lorrarex.kratos.view.activity;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.fragment;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.fragment.LiveInHotFragment;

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
public class RankingTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    /** Opens the home screen and taps the function entry the operators published for a screen. */
    static Intent openFunction(String phone, String title, String controller) throws Exception {
        // Adds an entry on the server whose title is the text searched for below and whose
        // controller string names the screen it opens.
        KratosServer.get().addBanner("func", 6, title, "", controller, 0);
        TestSession.loginHere(phone);
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        View hot = fragment(main, LiveInHotFragment.class).getView();
        // The hot feed loads from the server, so the title appears only after a response arrives.
        TestSession.await(() -> texts(hot).contains(title));
        android.view.ViewGroup funcs = hot.findViewById(R.id.layout_banner);
        // Clicks every banner child that shows the title. If none matches, the returned Intent is
        // null.
        for (int i = 0; i < funcs.getChildCount(); i++) {
            if (texts(funcs.getChildAt(i)).contains(title)) funcs.getChildAt(i).performClick();
        }
        // Returns the recorded Intent instead of building the screen, so the caller can first
        // check which screen the controller name picked.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rankingsOfFansAndGifts() throws Exception {
        LoginResponse star = TestSession.login("18020000021");
        TestSession.call(star, "user", "nickName=rank-star");
        LoginResponse fan = TestSession.login("18020000022");
        TestSession.call(fan, "user", "nickName=rank-fan");
        TestSession.call(fan, "follow", "userToId=" + star.getUser().getUserId() + "&status=1");
        // The credit of 100 gives the fan funds for the gift that follows.
        KratosServer.get().credit(fan.getUser().getUserId(), 100);
        // The fan sends the star gift 2. This gift puts the fan on the senders' ranking and the
        // star on the receivers' ranking.
        TestSession.call(fan, "user/props", "userToId=" + star.getUser().getUserId() + "&propsId=2");

        Intent top = openFunction("18020000023", "rank-entry", "TopActivity");
        // The controller string "TopActivity" from openFunction must resolve to this class.
        assertEquals(TopActivity.class.getName(), top.getComponent().getClassName());
        TopActivity activity = Robolectric.buildActivity(TopActivity.class, top).setup().get();
        View pager = activity.findViewById(R.id.top_view_pager);
        // This week's senders of gifts (the first tab) rank the fan, their receivers the star.
        TestSession.await(() -> texts(pager).contains("rank-fan"));
        // The second tab, the gift receivers, has to list the star.
        activity.findViewById(R.id.top_gift_to_me_other_tab).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // later pages build themselves after a delay
        TestSession.await(() -> texts(pager).contains("rank-star"));
        // The fans tab has to list the star too.
        activity.findViewById(R.id.top_fans_tab).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The pager holds all the tabs' pages, so each check searches the whole pager and not just
        // the visible page.
        TestSession.await(() -> texts(pager).contains("rank-star"));
    }
}
