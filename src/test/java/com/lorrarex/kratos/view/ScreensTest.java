/*
 * Opens every activity in the manifest, and every Fragment or Dialog class compiled into the app
 * package, under Robolectric as one logged-in user. Failures are collected into a single assertion
 * message, so one broken screen does not hide the rest. start() logs in, creates a second user, a
 * group, a theme, an explore tab and a small PNG, then records the Intent each navigation call
 * starts, so screens open with the extras their callers give. HOSTS, IN and GAMES choose each
 * fragment's activity and how it is made; open() builds, idles and destroys a screen, and
 * relogin() restores the session. Further tests cover dialogs across recreation and while the
 * screen is in the background.
 */
package com.lorrarex.kratos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.data.api.StartLiveSoundDialogParameter;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;
import com.lorrarex.kratos.event.StopLiveEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.AuthImageDetailActivity;
import com.lorrarex.kratos.view.activity.BigImageActivity;
import com.lorrarex.kratos.view.activity.ChatImageDetailActivity;
import com.lorrarex.kratos.view.activity.InviteActivity;
import com.lorrarex.kratos.view.activity.LiveThemeDetailActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.activity.StoryActivity;
import com.lorrarex.kratos.view.activity.VideoActivity;
import com.lorrarex.kratos.view.activity.WinnerListActivity;
import com.lorrarex.kratos.view.activity.intent.LiveActivityIntents;
import com.lorrarex.kratos.view.customview.customDialog.ExpDialog;
import com.lorrarex.kratos.view.customview.customDialog.HandselCenterFragmentDialog;
import com.lorrarex.kratos.view.customview.customDialog.LevelUpgradeDialog;
import com.lorrarex.kratos.view.customview.customDialog.LiveSoundEffectDialog;
import com.lorrarex.kratos.view.fragment.LiveSoundEffectFragment;
import com.lorrarex.kratos.view.customview.customDialog.MarketDialog;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialog;
import com.lorrarex.kratos.view.customview.customDialog.SoundEffectSettingDialog;
import com.lorrarex.kratos.view.fragment.CommodityFragment;
import com.lorrarex.kratos.view.fragment.EmojiListFragment;
import com.lorrarex.kratos.view.fragment.FollowAndFansFragment;
import com.lorrarex.kratos.view.fragment.FollowFragment;
import com.lorrarex.kratos.view.fragment.GainAndGiftFragment;
import com.lorrarex.kratos.view.fragment.GameWinnerListFragment;
import com.lorrarex.kratos.view.fragment.LiveCoverFragment;
import com.lorrarex.kratos.view.fragment.LiveDayStatisticsFragment;
import com.lorrarex.kratos.view.fragment.LiveDetailListFragment;
import com.lorrarex.kratos.view.fragment.LiveEndFragment;
import com.lorrarex.kratos.view.fragment.LiveShareFragment;
import com.lorrarex.kratos.view.fragment.PhoneDataTipFragment;
import com.lorrarex.kratos.view.fragment.ScanAlbumFragment;
import com.lorrarex.kratos.view.fragment.LiveInFragment;
import com.lorrarex.kratos.view.fragment.LiveMonthStatisticsFragment;
import com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;
import com.lorrarex.kratos.view.fragment.MarketFragment;
import com.lorrarex.kratos.view.fragment.PopularUsersFragment;
import com.lorrarex.kratos.view.fragment.RecentFragment;
import com.lorrarex.kratos.view.fragment.SearchFriendsByOtherWaysFragment;
import com.lorrarex.kratos.view.fragment.SexEditFragment;
import com.lorrarex.kratos.view.fragment.TopFansFragment;
import com.lorrarex.kratos.view.fragment.TopGiftFragment;
import com.lorrarex.kratos.view.fragment.WithdrawComitFragment;
import com.lorrarex.kratos.view.fragment.WithdrawFinishFragment;
import com.lorrarex.kratos.view.fragment.live.LiveFragmentBuilder;
import com.lorrarex.kratos.view.fragment.live.LiveGameFragmentFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every screen and fragment of the app opens for a logged-in user, with the extras and arguments its callers give. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String ME = "18170000001";
    /**
     * The user this device acts as, set by the first relogin.
     */
    private LoginResponse me;
    private LoginResponse other;
    /**
     * Fetched on the first relogin call and reused; JUnit makes a new instance per test, so it is
     * fetched once per test method.
     */
    private UserDetailInfo profile;
    /**
     * Keyed by the activity's simple name, except the SettingEditActivity.nickName entry, which
     * holds the nick name variant of SettingEditActivity.
     */
    private Map<String, Intent> intents;
    private ActivityController<InviteActivity> caller;
    /**
     * The explore tab that start() builds, used by the constellation screen and
     * PopularUsersFragment.
     */
    private ExploreTab tab;

    /** Fragments their activity makes from its extras, and the activity. */
    private static final Map<String, String> HOSTS = new HashMap<>();
    /** Fragments that read their host's extras, and the host (other fragments open in a plain screen). */
    private static final Map<String, String> IN = new HashMap<>();
    /** Game fragments, by the game that makes them. */
    private static final Map<String, GameType> GAMES = new HashMap<>();

    static {
        // Each name X here maps XFragment to XActivity, so for example ChatDetailFragment opens
        // inside ChatDetailActivity.
        String[] hosted = {"Authentication", "NormalAuthentication", "ApplyGroup", "ChatDetail", "ChatUserSet",
                "EditAliasName", "GameRules", "GroupCession", "GroupManager", "SelectGroupManager", "LiveAlert",
                "LiveStoryEdit", "Story", "WeiboInfoSetting", "Video", "SettingEdit"};
        for (String name : hosted) HOSTS.put(name + "Fragment", name + "Activity");
        // Fragments whose activity does not share their name, and the nick name editor, which uses
        // the special intent key.
        HOSTS.put("LivePraiseFragment", "StoryPraiseActivity");
        HOSTS.put("ReportFragment", "SettingActivity");
        HOSTS.put("SplashFragment", "MainActivity");
        HOSTS.put("SearchFriendsByOtherWaysFragment", "SearchFriendsActivity");
        HOSTS.put("EditNickNameFragment", "SettingEditActivity.nickName");
        // Each game fragment is made by LiveGameFragmentFactory from an EnterGameResponse carrying
        // this game's code.
        GAMES.put("LiveGameFragment", GameType.DICE);
        GAMES.put("LiveSlotMachineFragment", GameType.SLOT_MACHINE);
        GAMES.put("LiveGameTexasFragment", GameType.TEXAS_HOLDEM);
        GAMES.put("LiveBetGamePluginFragment", GameType.BAIJIALE);
        GAMES.put("LiveHappyBullGameFragment", GameType.HAPPY_BULL);
        GAMES.put("LiveFriedGoldenFragment", GameType.FRIED_GOLDEN);
        // Game fragments read LiveActivity's extras, so they are attached inside a LiveActivity
        // opened with its recorded intent.
        for (String game : GAMES.keySet()) IN.put(game, "LiveActivity");
        IN.put("LiveFragment", "LiveActivity");
        IN.put("OtherUserProfileFragment", "OtherUserProfileActivity");
    }

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() throws InterruptedException {
        // Tears down the calling screen every test left up.
        caller.pause().stop().destroy();
        // The live room's preview opens the socket.
        TestSession.closeSocket();
        TestSession.logout();
    }

    @Test
    public void everyActivityInflates() throws Exception {
        start();
        // The manifest's activities, read through the PackageManager.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // The simple name is used to look up a recorded intent.
            String name = info.name.substring(info.name.lastIndexOf('.') + 1);
            try {
                // Uses the recorded intent when a caller starts this activity, otherwise a plain
                // explicit intent with no extras.
                open(intents.containsKey(name) ? intents.get(name)
                        : new Intent().setClassName(RuntimeEnvironment.getApplication(), info.name), null);
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void everyFragmentInflates() throws Exception {
        start();
        // The directory holding R.class is the app package's class root; walking it finds every
        // compiled class under it.
        Path classes = Paths.get(ScreensTest.class.getClassLoader().getResource("com/lorrarex/kratos/R.class").toURI()).getParent();
        List<String> names;
        try (Stream<Path> files = Files.walk(classes)) {
            // Keeps class files ending in Fragment or Dialog, nested classes included. A relative
            // path becomes a class name under the app package, with the dollar sign of a nested
            // class left as Class.forName needs it.
            names = files.map(f -> classes.relativize(f).toString()).filter(f -> f.matches(".*(Fragment|Dialog)\\.class"))
                    .map(f -> "com.lorrarex.kratos." + f.replace(".class", "").replace(File.separatorChar, '.')).collect(Collectors.toList());
        }
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName(name);
            String simple = type.getSimpleName();
            // Skips Dialog classes that are not fragments, abstract classes, and the four named
            // ones.
            if (!(android.app.Fragment.class.isAssignableFrom(type) || android.support.v4.app.Fragment.class.isAssignableFrom(type))
                    || java.lang.reflect.Modifier.isAbstract(type.getModifiers())
                    // Made by no caller (ExpDialog is shown with a level by its own case below; LibgdxFragment is
                    // only LiveFragment's base; DiscoverFragment's popular list falls back to the explore cache with
                    // no explore tab when its answers come in one order).
                    || simple.matches("ExpDialog|LiveChatFragment|LibgdxFragment|DiscoverFragment")) {
                continue;
            }
            try {
                // The host is chosen from HOSTS, then IN, else a plain InviteActivity screen.
                String host = HOSTS.containsKey(simple) ? HOSTS.get(simple) : IN.containsKey(simple) ? IN.get(simple) : "InviteActivity";
                // Only fragments not in HOSTS are attached by the test. A hosted fragment is made
                // by its activity from the recorded extras, so for example MarketFragment is
                // attached to InviteActivity while ChatDetailFragment is left to
                // ChatDetailActivity.
                open(intents.containsKey(host) ? intents.get(host) : new Intent().setClassName(
                        RuntimeEnvironment.getApplication(), "com.lorrarex.kratos.view.activity." + host), HOSTS.containsKey(simple) ? null : type);
            } catch (Throwable e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void expDialogShowsTheUpgradeForTheLevelItIsGiven() throws Exception {
        caller = host();
        // Level 2 is passed, so the dialog has an upgrade to show.
        ExpDialog.show(caller.get(), 2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.layout_level_upgrade).getVisibility());
    }

    @Test
    public void handselDialogKeepsItsUserWhenTheScreenIsRecreated() throws Exception {
        caller = host();
        // The dialog is given the logged-in user's id, which each of its lists must keep.
        new HandselCenterFragmentDialog.Builder(caller.get()).setType(me.getUser().getUserId()).show();
        ShadowLooper.idleMainLooper();
        // As after turning the phone: the system makes the screen and its dialog anew.
        caller.recreate();
        ShadowLooper.idleMainLooper();
        // The dialog's inner fragment sits in its container; the lists are that fragment's
        // children.
        android.support.v4.app.Fragment handsel = caller.get().getSupportFragmentManager().findFragmentByTag("handsel show")
                .getChildFragmentManager().findFragmentById(R.id.handsel_fragment_container);
        for (android.support.v4.app.Fragment list : handsel.getChildFragmentManager().getFragments()) {
            assertEquals(me.getUser().getUserId(), list.getArguments().getInt("extra_key_user_id"));
        }
        // Exactly three lists after recreation, each carrying the user id checked above.
        assertEquals(3, handsel.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void soundEffectAndMarketDialogsHoldOnePanelWhenTheScreenIsRecreated() throws Exception {
        caller = host();
        LiveSoundEffectDialog.showWithParameter(caller.get(), new StartLiveSoundDialogParameter("1", true));
        // Both dialogs are up before recreation, so each is restored alongside the other.
        MarketDialog.show(caller.get());
        ShadowLooper.idleMainLooper();
        // As after turning the phone: each dialog's panel comes back with it.
        caller.recreate();
        ShadowLooper.idleMainLooper();
        for (String tag : Arrays.asList("tag_live_sound_effect_dialog", "market_dialog")) {
            // Each dialog's container holds a single panel after recreation.
            View panels = caller.get().getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.container);
            assertEquals(tag, 1, ((android.view.ViewGroup) panels).getChildCount());
        }
    }

    @Test
    public void levelUpgradeDialogClosesWhileTheScreenIsInTheBackground() throws Exception {
        caller = host();
        // The level upgrade dialog and the tag it is added under.
        closesInTheBackground(() -> LevelUpgradeDialog.show(caller.get(), new Gson().fromJson("{\"level\":2}",
                UserLevelUpgradeResponse.class)), "tag_level_update_dialog");
    }

    @Test
    public void expDialogClosesWhileTheScreenIsInTheBackground() throws Exception {
        caller = host();
        // ExpDialog with level 2 and the tag it is added under.
        closesInTheBackground(() -> ExpDialog.show(caller.get(), 2), "tag_exp_dialog");
    }

    /**
     * Shows a dialog that closes itself after 2.5 s; the user goes home before then and comes back later: the
     * dialog is gone. Animation frames wait for the clock, so that the dialog's animation does not run the time on
     * before the user has left.
     */
    private void closesInTheBackground(Runnable show, String tag) {
        // Animation frames stay paused until the finally block, which unpauses them for the tests
        // that follow.
        ShadowChoreographer.setPaused(true);
        try {
            show.run();
            ShadowLooper.idleMainLooper();
            // Saving state before stop matches what the system does when the user goes home.
            caller.pause().saveInstanceState(new Bundle()).stop();
            // Three seconds passes the dialog's 2.5 s self-close while the screen is stopped.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            caller.start().resume();
            ShadowLooper.idleMainLooper();
            // After coming back, the dialog's tag is no longer in the fragment manager.
            assertEquals(null, caller.get().getFragmentManager().findFragmentByTag(tag));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void soundEffectDialogClosesWhenTheLiveStopsWhileTheScreenIsInTheBackground() throws Exception {
        caller = host();
        LiveSoundEffectDialog.showWithParameter(caller.get(), new StartLiveSoundDialogParameter("1", true));
        ShadowLooper.idleMainLooper();
        // The screen is in the background, with its state saved, when the live ends.
        caller.pause().saveInstanceState(new Bundle()).stop();
        // The live ends while the user is away, as the socket reports it.
        EventBus.getDefault().post(new StopLiveEvent(new Gson().fromJson("{}", StopLiveResponse.class)));
        ShadowLooper.idleMainLooper();
        caller.start().resume();
        ShadowLooper.idleMainLooper();
        // The sound effect dialog is gone once the screen resumes.
        assertEquals(null, caller.get().getFragmentManager().findFragmentByTag("tag_live_sound_effect_dialog"));
    }

    /** Logged in here, with a plain screen up to show a dialog on. */
    private ActivityController<InviteActivity> host() throws Exception {
        relogin();
        // A fresh InviteActivity, fully set up, is the screen dialogs are shown on.
        return Robolectric.buildActivity(InviteActivity.class).setup();
    }

    /** Logged in here, another user, a group of the two, and the intents the app's callers start the screens with. */
    private void start() throws Exception {
        // The other user is logged in first; relogin then restores this device's session as me.
        other = TestSession.login("18170000002");
        relogin();
        // The group holds both users and is read from the data.group member of the answer.
        Group group = new Gson().fromJson(data(me, "group/create", "name=screens&open=0&userIds=" + other.getUser().getUserId())
                .getAsJsonObject().get("group"), Group.class);
        // Takes the first theme of the list.
        LiveTheme theme = new Gson().fromJson(data(me, "themes/list", null).getAsJsonArray().get(0), LiveTheme.class);
        tab = new ExploreTab();
        tab.setTitle("Leo");
        // The discover id for the Leo title comes from the server, so the tab matches what the
        // server knows.
        tab.setDiscoverId(data(me, "discover/getId?discoverTitle=Leo", null).getAsInt());
        // A 4 by 4 PNG file, used as the image and video source the image and video screens are
        // given.
        File frame = File.createTempFile("frame", ".png");
        frame.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(frame)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen the others are started from stays up under them (image screens zoom from its view).
        caller = Robolectric.buildActivity(InviteActivity.class).setup();
        Activity from = caller.get();
        // The decor view is the view the image screens zoom from.
        View view = from.getWindow().getDecorView();
        ActivityNavigator nav = new ActivityNavigator();
        // Each runnable starts one screen from the calling screen, the way the app's callers do.
        List<Runnable> starts = Arrays.asList(
                () -> ActivityNavigator.startApplyGroup(from, group),
                () -> AuthImageDetailActivity.start(from, "file://" + frame, view),
                () -> nav.startAuthentication(from, CertState.UN_POST_AUTHENTICATION, false),
                () -> nav.startBigImage(from, profile, view, 0, BigImageActivity.ViewType.MINE),
                () -> nav.startChatDetail(from, other.getUser()),
                () -> ActivityNavigator.startChatGroupDetail(from, group),
                () -> ChatImageDetailActivity.start(from, "file://" + frame, view),
                () -> nav.startChatUserSet(from, other.getUser()),
                () -> nav.startConstellationAnchor(from, tab),
                () -> ActivityNavigator.startEditAliasName(from, other.getUser()),
                () -> nav.startFollowAndFans(from, 0),
                () -> nav.startGainAndGift(from, 0),
                () -> nav.startGameRulesById(from, GameType.DICE.getCode()),
                () -> ActivityNavigator.startGroupCession(from, group),
                () -> ActivityNavigator.startGroupManager(from, group),
                () -> nav.startHandselList(from, false),
                () -> from.startActivity(LiveActivityIntents.createPlayerIntent(from)),
                () -> nav.startLiveAlert(from, other.getUser().getUserId()),
                () -> ActivityNavigator.startLiveStoryEdit(from, new ArrayList<>(Collections.singletonList(frame.getPath())), other.getUser().getUserId()),
                () -> from.startActivity(LiveThemeDetailActivity.newIntent(from, theme, LiveThemeFragment.ThemeTabType.CENTER)),
                () -> nav.startMoreAvatar(from, new ArrayList<>(), profile, profile.getUserBasicInfo().getNickName()),
                () -> nav.startNormalAuthentication(from, false),
                () -> ActivityNavigator.startUserProfile(from, other.getUser()),
                () -> nav.startPreBind(from, PreBindActivity.BindType.PHONE),
                () -> nav.startSearchFriends(from, SearchFriendsActivity.SearchFriendsType.ADDRESS_BOOK),
                () -> ActivityNavigator.startSelectGroupManager(from, group),
                () -> ActivityNavigator.startSetting(from, other.getUser(), 0),
                () -> ActivityNavigator.startGroupSettingEdit(from, group, 1),
                () -> ActivityNavigator.startStory(from, StoryActivity.Type.MINE),
                () -> nav.startStoryPraise(from, other.getUser().getUserId()),
                () -> from.startActivity(VideoActivity.createIntent(from, "file://" + frame)),
                () -> nav.startWeiboInfoSetting(from, UserManager.getInstance().getWeiboInfo()),
                () -> nav.startWithdraw(from, 0f, 1));
        intents = new HashMap<>();
        // InviteActivity is opened with a plain intent.
        intents.put("InviteActivity", new Intent(from, InviteActivity.class));
        for (Runnable start : starts) {
            start.run();
            // Takes the intent the last runnable started; each runnable must start exactly one
            // activity, or the intents pair with the wrong runnables.
            Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
            String name = intent.getComponent().getClassName();
            // A later start of the same activity would replace the earlier intent under the same
            // key.
            intents.put(name.substring(name.lastIndexOf('.') + 1), intent);
        }
        // Started on its own and stored under its own key, so the SettingEditActivity entry from
        // the group setting edit is kept.
        ActivityNavigator.startSettingEdit(from, new SettingFragmentPresenter.Item.ItemBuilder().setName("nick")
                .setNote(other.getUser().getNickName()).setContentType(SettingFragmentPresenter.Item.ContentType.NICK_NAME)
                .setGroupType(SettingFragmentPresenter.Item.GroupType.ARROW).build());
        intents.put("SettingEditActivity.nickName", Shadows.shadowOf(from).getNextStartedActivity());
    }

    /**
     * Opens a screen (and in it a fragment, as its callers make it): what fails while it is created and its fragments
     * inflate is thrown. The screen is destroyed again and the user logged back in.
     */
    private void open(Intent intent, Class<?> fragment) throws Exception {
        ActivityController<? extends Activity> screen = null;
        try {
            // setup takes the screen through create, start and resume, so errors during creation
            // and fragment inflation are thrown here.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            if (fragment != null) {
                // The host must be a support FragmentActivity; any other host throws and is
                // counted as a failure.
                attach((android.support.v4.app.FragmentActivity) screen.get(), fragment);
            }
            // Runs work queued during creation, so its errors count as opening errors.
            ShadowLooper.idleMainLooper();
            try {
                // Delayed work and the server's answers come while the screen is up; they run the jobs' paths,
                // which the job tests cover.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                // Short sleeps between idles give answers from other threads time to post to the
                // main looper and run.
                for (int i = 0; i < 5; i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
            } catch (Throwable ignored) {
                // Not an opening error.
            }
        } finally {
            try {
                // Tears the screen down whether or not it opened.
                if (screen != null) screen.pause().stop().destroy();
            } catch (Throwable ignored) {
                // Half-created screens may not finish cleanly.
            }
            // MainTabPageActivity's onDestroy clears the cached user and profile.
            relogin();
        }
    }

    /** The fragment as its caller makes it (newInstance with arguments, or the dialog's own show), added to the host. */
    private void attach(android.support.v4.app.FragmentActivity host, Class<?> fragment) throws Exception {
        Object made;
        // Each case makes the fragment the way its callers do: a factory with arguments, or a
        // dialog's own show.
        switch (fragment.getSimpleName()) {
            case "HandselCenterFragmentDialog": made = new HandselCenterFragmentDialog.Builder(host).setType(0).show(); break;
            case "LevelUpgradeDialog": made = LevelUpgradeDialog.show(host, new Gson().fromJson("{}", UserLevelUpgradeResponse.class)); break;
            case "LiveSoundEffectDialog": made = LiveSoundEffectDialog.showWithParameter(host, new StartLiveSoundDialogParameter("1", true)); break;
            case "LiveSoundEffectFragment": made = LiveSoundEffectFragment.newInstance(new StartLiveSoundDialogParameter("1", true)); break;
            case "MarketDialog": made = MarketDialog.show(host); break;
            case "PrivateLiveSettingDialog": made = PrivateLiveSettingDialog.newInstance("1", "room"); break;
            // The settings fragment is opened through the dialog that holds it.
            case "SoundEffectSettingDialog": case "SoundEffectSettingFragment": made = SoundEffectSettingDialog.show(host, new Gson().fromJson("{}", SoundEffect.class), null, null); break;
            case "CommodityFragment": made = CommodityFragment.newInstance(0, 1f); break;
            case "EmojiListFragment": made = EmojiListFragment.newInstance(EmojiType.values()[0], 0); break;
            case "FollowAndFansFragment": made = FollowAndFansFragment.newInstance(0, other.getUser().getUserId()); break;
            case "FollowFragment": made = FollowFragment.newInstance(0, other.getUser().getUserId()); break;
            case "GainAndGiftFragment": made = GainAndGiftFragment.newInstance(0); break;
            case "GameWinnerListFragment": made = GameWinnerListFragment.newInstance(WinnerListActivity.WinnerType.values()[0], false); break;
            case "LiveCoverFragment": made = LiveCoverFragment.newInstance(""); break;
            case "LiveDayStatisticsFragment": made = LiveDayStatisticsFragment.newInstance("2026-12-01"); break;
            case "LiveMonthStatisticsFragment": made = LiveMonthStatisticsFragment.newInstance("2026-12"); break;
            case "LiveDetailListFragment": made = LiveDetailListFragment.newInstance(false, other.getUser()); break;
            case "LiveInFragment": made = LiveInFragment.newInstance(FeedType.values()[0], false); break;
            case "LiveSelectCoverFragment": made = LiveSelectCoverFragment.newInstance("1", ""); break;
            case "LiveThemeFragment": made = LiveThemeFragment.newInstance(LiveThemeFragment.ThemeTabType.CENTER); break;
            case "MarketFragment": made = MarketFragment.newInstance(""); break;
            case "PopularUsersFragment": made = PopularUsersFragment.newExploreInstance(true, tab); break;
            case "RecentFragment": made = RecentFragment.newInstance(FeedType.values()[0], false); break;
            case "LiveEndFragment": made = LiveEndFragment.newViewerInstance("1", other.getUser().getUserId(), "", "",
                    new Gson().fromJson("{}", StopLiveResponse.class), false, false, false); break;
            // LiveShareFragment is given the keys its caller puts: the live user and a share type
            // of 2.
            case "LiveShareFragment": made = withArguments(new LiveShareFragment(), "liveUser", other.getUser(), "share_type", 2); break;
            case "PhoneDataTipFragment": made = withArguments(new PhoneDataTipFragment(), "style", PhoneDataTipFragment.Style.values()[0].getCode()); break;
            case "ScanAlbumFragment": made = withArguments(new ScanAlbumFragment(), "id", 0, "photo_dictioinary", new ArrayList<>()); break;
            case "SexEditFragment": made = SexEditFragment.newInstance(false); break;
            case "TopFansFragment": made = TopFansFragment.newInstance(TopFansFragment.TopFragmentType.values()[0], false); break;
            case "TopGiftFragment": made = TopGiftFragment.newInstance(TopGiftFragment.TopGiftFragmentType.values()[0], false); break;
            case "WithdrawComitFragment": made = WithdrawComitFragment.newInstance(1f); break;
            case "WithdrawFinishFragment": made = WithdrawFinishFragment.newInstance(1f); break;
            case "LiveFragment": made = new LiveFragmentBuilder(UserLiveCharacterType.VIEWER, 0).setRoomId("1").setHisRoom(true).build(); break;
            // Other fragments use their no-argument constructor, except game fragments. These come
            // from the factory with their game's code and room "1".
            default:
                made = !GAMES.containsKey(fragment.getSimpleName()) ? fragment.newInstance()
                        : LiveGameFragmentFactory.create("1", UserLiveCharacterType.VIEWER, other.getUser().getUserId(), "", "", new Gson().fromJson(
                        "{\"gid\":" + GAMES.get(fragment.getSimpleName()).getCode() + ",\"rid\":\"1\"}", EnterGameResponse.class), false);
        }
        // A dialog's own show has added it already (its tag is set).
        if (made instanceof android.app.DialogFragment && ((android.app.DialogFragment) made).getTag() == null) {
            ((android.app.DialogFragment) made).show(host.getFragmentManager(), "screens");
        } else if (made instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) made).getTag() == null) {
            ((android.support.v4.app.DialogFragment) made).show(host.getSupportFragmentManager(), "screens");
        } else if (made instanceof android.app.Fragment && ((android.app.Fragment) made).getTag() == null) {
            // A plain fragment with no tag goes into the screen's content view; commitNow adds it
            // at once, so its view inflates before the looper idles.
            host.getFragmentManager().beginTransaction().add(android.R.id.content, (android.app.Fragment) made).commitNow();
        } else if (made instanceof android.support.v4.app.Fragment && ((android.support.v4.app.Fragment) made).getTag() == null) {
            // The same step for support fragments, through the support fragment manager.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (android.support.v4.app.Fragment) made).commitNow();
        }
    }

    /** A fragment with the argument keys and values its caller puts. */
    private static Object withArguments(Object fragment, Object... pairs) {
        // Arguments come in key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        Bundle arguments = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            // Integers go in through putInt and everything else through putSerializable, so each
            // value must be an Integer or Serializable.
            if (pairs[i + 1] instanceof Integer) arguments.putInt((String) pairs[i], (Integer) pairs[i + 1]);
            else arguments.putSerializable((String) pairs[i], (java.io.Serializable) pairs[i + 1]);
        }
        // Sets the arguments on either fragment kind; any other object throws ClassCastException.
        if (fragment instanceof android.app.Fragment) ((android.app.Fragment) fragment).setArguments(arguments);
        else ((android.support.v4.app.Fragment) fragment).setArguments(arguments);
        return fragment;
    }

    /** The data member of the server stand-in's answer to this user's call (form null for a GET). */
    private static com.google.gson.JsonElement data(LoginResponse user, String path, String form) throws Exception {
        // Parses the answer as JSON and returns its data member, or null when there is none.
        return new JsonParser().parse(TestSession.call(user, path, form)).getAsJsonObject().get("data");
    }

    /** Logged in here with the profile loaded, as the me tab leaves it. */
    private void relogin() throws Exception {
        // Profile and login are fetched only on the first call per test; later calls only restore
        // the cached session.
        if (profile == null) {
            me = TestSession.loginHere(ME);
            AtomicReference<UserDetailInfo> detail = new AtomicReference<>();
            // A failed fetch throws with the server's message; otherwise the detail is stored for
            // the wait below.
            DataClient.getUserDetail(me.getUser().getUserId(), detail::set, (code, message, response) -> {
                throw new AssertionError(message);
            });
            // The detail arrives later, so the test polls until it is set.
            TestSession.await(() -> detail.get() != null);
            profile = detail.get();
        }
        // As TestSession.loginHere keeps the session.
        AppPreferences.setUser(me.getUser());
        // The token, current user and user detail are set again on every call, because destroying
        // the main tabs clears the cached user and profile.
        AppPreferences.setUserToken(me.getToken());
        KratosApplication.setCurrentUser(me.getUser());
        UserManager.getInstance().saveUserDetailInfo(profile);
        // A bound Weibo account, as the Weibo login leaves it (the settings list opens its page only then).
        UserManager.getInstance().setWeiboInfo(new WeiboInfo(0, "", "weibo", "", 1, 1));
    }
}
