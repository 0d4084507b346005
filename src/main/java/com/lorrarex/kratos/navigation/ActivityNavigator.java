/*
 * Opens app screens: each start method asks the target activity's intent factory for an Intent, or
 * builds one from extras, and starts it from the given Context. Most start methods check the
 * Context for null first and do nothing when it is null. A few also manage screen transitions
 * through BaseActivity, which requires the Context to be that type. The profile methods pick
 * between the own-profile and other-user screens by comparing ids with KratosApplication's current
 * user. One pair of methods opens an activity from a class-name string, turning a map of string
 * values into typed extras by parsing each value.
 */
package com.lorrarex.kratos.navigation;

import javax.inject.Singleton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.BannerShareData;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.ApplyGroupActivity;
import com.lorrarex.kratos.view.activity.ApplyGroupUserActivity;
import com.lorrarex.kratos.view.activity.AuthenticationActivity;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.BigImageActivity;
import com.lorrarex.kratos.view.activity.BindPhoneActivity;
import com.lorrarex.kratos.view.activity.ChatDetailActivity;
import com.lorrarex.kratos.view.activity.ChatGroupCreateActivity;
import com.lorrarex.kratos.view.activity.ChatGroupDetailActivity;
import com.lorrarex.kratos.view.activity.ChatGroupSetActivity;
import com.lorrarex.kratos.view.activity.ChatUserSetActivity;
import com.lorrarex.kratos.view.activity.ConstellationAnchorActivity;
import com.lorrarex.kratos.view.activity.ConstellationSettingActivity;
import com.lorrarex.kratos.view.activity.EditAliasNameActivity;
import com.lorrarex.kratos.view.activity.ExploreChannelActivity;
import com.lorrarex.kratos.view.activity.ExploreDetailActivity;
import com.lorrarex.kratos.view.activity.FloaterActivity;
import com.lorrarex.kratos.view.activity.FollowAndFansActivity;
import com.lorrarex.kratos.view.activity.GainAndGiftActivity;
import com.lorrarex.kratos.view.activity.GameListActivity;
import com.lorrarex.kratos.view.activity.GameRulesActivity;
import com.lorrarex.kratos.view.activity.GroupCessionActivity;
import com.lorrarex.kratos.view.activity.GroupManagerActivity;
import com.lorrarex.kratos.view.activity.HandselListActivity;
import com.lorrarex.kratos.view.activity.InviteActivity;
import com.lorrarex.kratos.view.activity.LiveActivityActivity;
import com.lorrarex.kratos.view.activity.LiveAlertActivity;
import com.lorrarex.kratos.view.activity.LiveDetailListActivity;
import com.lorrarex.kratos.view.activity.LiveStatisticsActivity;
import com.lorrarex.kratos.view.activity.LiveStatisticsDetailActivity;
import com.lorrarex.kratos.view.activity.LiveStatisticsListActivity;
import com.lorrarex.kratos.view.activity.LiveStoryEditActivity;
import com.lorrarex.kratos.view.activity.LiveTaskCenterActivity;
import com.lorrarex.kratos.view.activity.LiveThemeActivity;
import com.lorrarex.kratos.view.activity.MainActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.MarketActivity;
import com.lorrarex.kratos.view.activity.MessageActivity;
import com.lorrarex.kratos.view.activity.MoreAvatarActivity;
import com.lorrarex.kratos.view.activity.NormalAuthenticationActivity;
import com.lorrarex.kratos.view.activity.OtherUserProfileActivity;
import com.lorrarex.kratos.view.activity.OverridePendingType;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.activity.PrivacyActivity;
import com.lorrarex.kratos.view.activity.PrivateLiveSettingActivity;
import com.lorrarex.kratos.view.activity.ProfileActivity;
import com.lorrarex.kratos.view.activity.RecommendActivity;
import com.lorrarex.kratos.view.activity.RegisterSettingActivity;
import com.lorrarex.kratos.view.activity.SearchActivity;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.activity.SearchMusclemenActivity;
import com.lorrarex.kratos.view.activity.SelectGroupManagerActivity;
import com.lorrarex.kratos.view.activity.SettingActivity;
import com.lorrarex.kratos.view.activity.SettingEditActivity;
import com.lorrarex.kratos.view.activity.SignTodayForCoinActivity;
import com.lorrarex.kratos.view.activity.SoundEffectManageActivity;
import com.lorrarex.kratos.view.activity.StoryActivity;
import com.lorrarex.kratos.view.activity.StoryPraiseActivity;
import com.lorrarex.kratos.view.activity.SystemSessionDetailActivity;
import com.lorrarex.kratos.view.activity.TaskCenterActivity;
import com.lorrarex.kratos.view.activity.TopActivity;
import com.lorrarex.kratos.view.activity.UnFollowSessionDetailActivity;
import com.lorrarex.kratos.view.activity.WebViewActivity;
import com.lorrarex.kratos.view.activity.WeiboInfoSettingActivity;
import com.lorrarex.kratos.view.activity.WinnerListActivity;
import com.lorrarex.kratos.view.activity.WithdrawActivity;
import com.lorrarex.kratos.view.activity.WithdrawDetailActivity;
import com.lorrarex.kratos.view.activity.WithdrawIntroActivity;
import com.lorrarex.kratos.view.activity.intent.LiveActivityIntents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A single injected instance that also exposes many static methods. Static methods can be called
 * without injection, but instance methods such as startMainTab need an ActivityNavigator
 * reference. It holds no fields, so calls share no state.
 */
@Singleton
public class ActivityNavigator {

  // Injection hook; intentionally empty.
  @javax.inject.Inject public void warmUp() {
  }

  /**
   * A null Context is silently ignored here and in the other start methods, so a caller gets no
   * signal that nothing was started.
   */
  public static void startMain(Context context) {
    if (context != null) {
      context.startActivity(MainActivity.createIntent(context));
    }
  }

  public void startMainTab(Context context) {
    if (context != null) {
      context.startActivity(MainTabPageActivity.createIntent(context));
    }
  }

  public static void startProfile(Context context) {
    if (context != null) {
      context.startActivity(ProfileActivity.createIntent(context));
    }
  }

  public static void startSetting(Context context, User user, int pageCode) {
    if (context != null) {
      context.startActivity(SettingActivity.createIntent(context, user, pageCode));
    }
  }

  /**
   * The Type value is passed through unchanged, and StoryActivity decides what to do with it.
   */
  public static void startStory(Context context, StoryActivity.Type type) {
    if (context != null) {
      context.startActivity(StoryActivity.createIntent(context, type));
    }
  }

  /**
   * Same as startStory, but the id list goes to StoryActivity's createIntentWithIds factory
   * instead of createIntent.
   */
  public static void startStoryWithList(Context context, StoryActivity.Type type,
    ArrayList<String> list) {
    if (context != null) {
      context.startActivity(StoryActivity.createIntentWithIds(context, type, list));
    }
  }

  /**
   * The feed home is a LiveActivityIntents player intent rather than a screen class of its own,
   * and it carries no feed argument.
   */
  public static void startFeedHome(Context context) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createPlayerIntent(context));
    }
  }

  /**
   * Opens the viewer for one feed without a source tag. startFeedDetailWithSource uses the
   * three-argument overload to pass refer as well.
   */
  public void startFeedDetail(Context context, Feed feed) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createViewerIntent(context, feed));
    }
  }

  public void startFeedDetailWithSource(Context context, Feed feed, String refer) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createViewerIntent(context, feed, refer));
    }
  }

  /**
   * The whole response object is handed to the private-live intent factory, which reads whatever
   * it needs from it.
   */
  public void startPrivateLive(Context context, PrivateLiveInfoResponse response) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createPrivateLiveIntent(context, response));
    }
  }

  /**
   * This and the five methods after it come in pairs, one plain and one with a title, over three
   * LiveActivityIntents factories: createFeedIntent, createGameFeedIntent and
   * createDiscoverFeedIntent.
   */
  public void startFeedTab(Context context, FeedType type, int pageCode) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createFeedIntent(context, type, pageCode));
    }
  }

  public void startFeedTabWithTitle(Context context, FeedType type, int pageCode, String title) {
    if (context != null) {
      Intent intent = LiveActivityIntents.createFeedIntent(context, type, pageCode, title);
      context.startActivity(intent);
    }
  }

  /**
   * Despite the method name, the only id passed is the single gameId; it goes to the game feed
   * factory together with the page code.
   */
  public void startFeedTabByIds(Context context, FeedType type, int gameId, int pageCode) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createGameFeedIntent(context, type, gameId,
        pageCode));
    }
  }

  public void startFeedTabByIdsWithTitle(Context context, FeedType type, int gameId, int pageCode,
    String title) {
    if (context != null) {
      Intent intent = LiveActivityIntents.createGameFeedIntent(context, type, gameId,
        pageCode, title);
      context.startActivity(intent);
    }
  }

  /**
   * Takes the same arguments as startFeedTabByIds, but the intent comes from
   * createDiscoverFeedIntent, so it opens a different feed entry.
   */
  public void startFeedTabAlt(Context context, FeedType type, int gameId, int pageCode) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createDiscoverFeedIntent(context, type, gameId,
        pageCode));
    }
  }

  public void startFeedTabAltWithTitle(Context context, FeedType type, int gameId, int pageCode,
    String title) {
    if (context != null) {
      Intent intent = LiveActivityIntents.createDiscoverFeedIntent(context, type, gameId,
        pageCode, title);
      context.startActivity(intent);
    }
  }

  /**
   * Every argument, including the isShowTheme flag, is forwarded unchanged to createRoomIntent.
   */
  public void startLiveRoom(Context context, String playUrl, int userId, LiveRoomType
    liveRoomType, boolean isShowTheme) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createRoomIntent(context, playUrl, userId,
        liveRoomType, isShowTheme));
    }
  }

  public void startLiveDetail(Context context, LiveDetail liveDetail) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createLiveDetailIntent(context, liveDetail));
    }
  }

  public void startSystemSessionDetail(Context context) {
    if (context != null) {
      context.startActivity(SystemSessionDetailActivity.createIntent(context));
    }
  }

  /**
   * code, refer and unlockDiamond are forwarded unchanged to createHisLiveIntent; no value is
   * checked here.
   */
  public void startRoomByCode(Context context, String code, String refer, int unlockDiamond) {
    if (context != null) {
      context.startActivity(LiveActivityIntents.createHisLiveIntent(context, code, refer, unlockDiamond));
    }
  }

  public void startUnFollowSessionDetail(Context context) {
    if (context != null) {
      context.startActivity(UnFollowSessionDetailActivity.createIntent(context));
    }
  }

  public void startFloater(Context context) {
    if (context != null) {
      context.startActivity(FloaterActivity.createIntent(context));
    }
  }

  public void startApplyGroupUsers(Context context) {
    if (context != null) {
      context.startActivity(ApplyGroupUserActivity.createIntent(context));
    }
  }

  /**
   * SettingEditActivity is reached through three factories: a settings item here, group info with
   * a type in startGroupSettingEdit, and registration editing in startSettingEditDefault.
   */
  public static void startSettingEdit(Context context, SettingFragmentPresenter.Item item) {
    if (context != null) {
      context.startActivity(SettingEditActivity.createSettingItemIntent(context, item));
    }
  }

  public static void startGroupSettingEdit(Context context, Group group, int type) {
    if (context != null) {
      context.startActivity(SettingEditActivity.createGroupInfoIntent(context, group, type));
    }
  }

  public static void startSelectGroupManager(Context context, Group group) {
    if (context != null) {
      context.startActivity(SelectGroupManagerActivity.createIntentByGroup(context, group));
    }
  }

  public void startSettingEditDefault(Context context) {
    if (context != null) {
      context.startActivity(SettingEditActivity.createEditRegisterIntent(context));
    }
  }

  /**
   * The extras go in through a Bundle with string keys that FollowAndFansActivity has to read
   * back. The keys "requestPageCode", "otherUserId", "otherUser" and "FANS" are shared with the
   * three methods below, so renaming one here breaks the receiver.
   */
  public void startFollowAndFans(Context context, int pageCode) {
    if (context != null) {
      Bundle bundle = new Bundle();
      bundle.putInt("requestPageCode", pageCode);
      Intent intent = FollowAndFansActivity.getStartIntent(context);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  public static void startLiveTheme(Context context) {
    if (context != null) {
      context.startActivity(LiveThemeActivity.getStartIntent(context));
    }
  }

  public static void startLiveStatistics(Context context) {
    if (context != null) {
      context.startActivity(LiveStatisticsActivity.getStartIntent(context));
    }
  }

  public static void startLiveStatisticsDetail(Context context, boolean isLive, String liveId) {
    if (context != null) {
      context.startActivity(LiveStatisticsDetailActivity.getStartIntent(context, isLive, liveId));
    }
  }

  public static void startLiveStatisticsList(Context context) {
    if (context != null) {
      context.startActivity(LiveStatisticsListActivity.getStartIntent(context));
    }
  }

  public static void startLiveTaskCenter(Context context) {
    if (context != null) {
      context.startActivity(LiveTaskCenterActivity.getStartIntent(context));
    }
  }

  /**
   * Adds the other user's numeric id under "otherUserId" alongside the page code.
   */
  public void startFollowAndFansForUser(Context context, int pageCode, int userId) {
    if (context != null) {
      Bundle bundle = new Bundle();
      bundle.putInt("requestPageCode", pageCode);
      bundle.putInt("otherUserId", userId);
      Intent intent = FollowAndFansActivity.getStartIntent(context);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  /**
   * The whole User object is stored with putSerializable, which compiles only because User is
   * Serializable.
   */
  public void startFollowAndFansForOther(Context context, int pageCode, User user) {
    if (context != null) {
      Bundle bundle = new Bundle();
      bundle.putInt("requestPageCode", pageCode);
      bundle.putSerializable("otherUser", user);
      Intent intent = FollowAndFansActivity.getStartIntent(context);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  /**
   * The user id is stored under the key "FANS", not "otherUserId", so the receiver can tell this
   * request apart from startFollowAndFansForUser.
   */
  public void startFans(Context context, int pageCode, int userId) {
    if (context != null) {
      Bundle bundle = new Bundle();
      bundle.putInt("requestPageCode", pageCode);
      bundle.putInt("FANS", userId);
      Intent intent = FollowAndFansActivity.getStartIntent(context);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  /**
   * GainAndGiftActivity receives the page code under the same "requestPageCode" key that the
   * follow screens use.
   */
  public void startGainAndGift(Context context, int pageCode) {
    if (context != null) {
      Bundle bundle = new Bundle();
      bundle.putInt("requestPageCode", pageCode);
      Intent intent = GainAndGiftActivity.getStartIntent(context);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  public void startWinnerList(Context context) {
    if (context != null) {
      context.startActivity(WinnerListActivity.createIntent(context));
    }
  }

  /**
   * Adds the "request_is_temp_page" boolean to the same page-code extra that startGainAndGift
   * sends.
   */
  public void startGainAndGiftTemp(Context context, int pageCode, boolean isTempPage) {
    if (context != null) {
      Bundle bundle = new Bundle();
      bundle.putInt("requestPageCode", pageCode);
      bundle.putBoolean("request_is_temp_page", isTempPage);
      Intent intent = GainAndGiftActivity.getStartIntent(context);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  public void startChatDetailBySession(Context context, SessionDetail session) {
    if (context != null) {
      context.startActivity(ChatDetailActivity.createChatIntent(context, session));
    }
  }

  /**
   * Opens a group chat from its id alone. startChatGroupDetail uses a different factory to pass a
   * full Group.
   */
  public void startChatGroupDetailById(Context context, int groupId) {
    if (context != null) {
      context.startActivity(ChatGroupDetailActivity.createIntentById(context, groupId));
    }
  }

  public void startLiveAlert(Context context, int pageCode) {
    if (context != null) {
      context.startActivity(LiveAlertActivity.getStartIntent(context, pageCode));
    }
  }

  public void startStoryPraise(Context context, int pageCode) {
    if (context != null) {
      context.startActivity(StoryPraiseActivity.createIntent(context, pageCode));
    }
  }

  public static void startChatGroupDetail(Context context, Group group) {
    if (context != null) {
      context.startActivity(ChatGroupDetailActivity.createIntentByGroup(context, group));
    }
  }

  /**
   * The one-to-one chat has three factories: by session in startChatDetailBySession, by user here,
   * and by user plus live theme in startChatDetailWithTheme.
   */
  public void startChatDetail(Context context, User user) {
    if (context != null) {
      context.startActivity(ChatDetailActivity.createUserIntent(context, user));
    }
  }

  public void startChatDetailWithTheme(Context context, User user, LiveTheme theme) {
    if (context != null) {
      context.startActivity(ChatDetailActivity.createUserIntentWithTheme(context, user, theme));
    }
  }

  /**
   * userDetailInfo and its basic info must be non-null, and a current user must exist. For
   * example, if the current user's id is 42, info for user 42 opens ProfileActivity through
   * startProfile, and info for user 7 opens OtherUserProfileActivity.
   */
  public static void startUserProfileByInfo(Context context, UserDetailInfo userDetailInfo) {
    if (context != null) {
      if (userDetailInfo.getUserBasicInfo().getUserId() != KratosApplication
        .getCurrentUser()
        .getUserId()) {
        context.startActivity(OtherUserProfileActivity.createIntentByUserDetail(context,
          userDetailInfo));
      } else {
        startProfile(context);
      }
    }
  }

  /**
   * Same own-or-other check as startUserProfileByInfo, but it reads the id straight from the User,
   * which must be non-null.
   */
  public static void startUserProfile(Context context, User user) {
    if (context != null) {
      if (user.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
        context.startActivity(OtherUserProfileActivity.createIntentByUser(context, user));
      } else {
        startProfile(context);
      }
    }
  }

  /**
   * Uses only the id, so no user object is needed; an id equal to the current user's opens the own
   * profile.
   */
  public static void startUserProfileById(Context context, int userId) {
    if (context != null) {
      if (userId != KratosApplication.getCurrentUser().getUserId()) {
        context.startActivity(OtherUserProfileActivity.createIntentById(context, userId));
      } else {
        startProfile(context);
      }
    }
  }

  public static void startInvite(Context context) {
    if (context != null) {
      context.startActivity(InviteActivity.getStartIntent(context));
    }
  }

  /**
   * Unlike startUserProfileById, this skips the current-user check and always opens
   * OtherUserProfileActivity, adding the "from" string extra.
   */
  public void startOtherUserProfileFrom(Context context, int userId, String from) {
    if (context != null) {
      Intent intent = OtherUserProfileActivity.createIntentById(context, userId);
      intent.putExtra("from", from);
      context.startActivity(intent);
    }
  }

  public void startLiveDetailList(Context context, boolean isMine, User user) {
    if (context != null) {
      context.startActivity(LiveDetailListActivity.getStartIntent(context, isMine, user));
    }
  }

  /**
   * When the Context is a BaseActivity, the pending type is set to NO_ANIM only for this one start
   * and then reset to SLIDE, so later starts from that activity go back to sliding. Any other
   * Context starts the intent plainly. The view is passed into the intent factory.
   */
  public void startBigImage(Context context, UserDetailInfo userDetailInfo, View view, int pageCode,
    BigImageActivity.ViewType type) {
    if (context != null) {
      Intent intent = BigImageActivity.createIntent(context, userDetailInfo, view, pageCode, type);
      if (context instanceof BaseActivity) {
        ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
        ((BaseActivity) context).startActivity(intent);
        ((BaseActivity) context).setOverridePendingType(OverridePendingType.SLIDE);
      } else {
        context.startActivity(intent);
      }
    }
  }

  /**
   * The album list, detail info and from tag all go to MoreAvatarActivity's factory as given.
   */
  public void startMoreAvatar(Context context, List<Album> albumList, UserDetailInfo
    userDetailInfo, String from) {
    if (context != null) {
      context.startActivity(MoreAvatarActivity.createIntent(context, albumList, userDetailInfo, from));
    }
  }

  public void startSearchFriends(Context context, SearchFriendsActivity.SearchFriendsType type) {
    if (context != null) {
      context.startActivity(SearchFriendsActivity.createIntent(context, type));
    }
  }

  /**
   * BindPhoneActivity is opened through four entry points. This one and startBindPhoneForced both
   * use createLoginIntent, with false here and true there. startBindPhoneMode uses
   * createRegisterIntent and startBindPhoneAlt uses createAuthIntent.
   */
  public void startBindPhone(Context context) {
    if (context != null) {
      context.startActivity(BindPhoneActivity.createLoginIntent(context, false));
    }
  }

  public void startBindPhoneMode(Context context, boolean isLogin) {
    if (context != null) {
      context.startActivity(BindPhoneActivity.createRegisterIntent(context, isLogin));
    }
  }

  public void startBindPhoneAlt(Context context, boolean isFromLogin) {
    if (context != null) {
      context.startActivity(BindPhoneActivity.createAuthIntent(context, isFromLogin));
    }
  }

  /**
   * The rules screen can be opened from a full Game here, or from a bare id through
   * startGameRulesById, using a different factory.
   */
  public static void startGameRules(Context context, Game game) {
    if (context != null) {
      context.startActivity(GameRulesActivity.getStartIntentForGame(context, game));
    }
  }

  public void startGameRulesById(Context context, int gameId) {
    if (context != null) {
      context.startActivity(GameRulesActivity.getStartIntentForGameId(context, gameId));
    }
  }

  public void startPreBind(Context context, PreBindActivity.BindType type) {
    if (context != null) {
      context.startActivity(PreBindActivity.createIntent(context, type));
    }
  }

  /**
   * Always starts at position 0. When isFromImSession is true, the Context is cast to BaseActivity
   * to start with SLIDE_UP_DOWN, so in that case it must be a BaseActivity or the cast throws
   * ClassCastException.
   */
  public void startHandselList(Context context, boolean isFromImSession) {
    if (context != null) {
      Intent intent = HandselListActivity.getStartIntent(context, 0, isFromImSession);
      if (isFromImSession) {
        ((BaseActivity) context).startActivityWithTransition(intent, OverridePendingType.SLIDE_UP_DOWN);
      } else {
        context.startActivity(intent);
      }
    }
  }

  /**
   * Static twin of startHandselList that lets the caller pick the starting position, with the same
   * BaseActivity requirement when isFromImSession is true.
   */
  public static void startHandselListAt(Context context, int position, boolean isFromImSession) {
    if (context != null) {
      Intent intent = HandselListActivity.getStartIntent(context, position, isFromImSession);
      if (isFromImSession) {
        ((BaseActivity) context).startActivityWithTransition(intent, OverridePendingType.SLIDE_UP_DOWN);
      } else {
        context.startActivity(intent);
      }
    }
  }

  public void startRecommend(Context context) {

    if (context != null) {
      context.startActivity(RecommendActivity.createIntent(context));
    }
  }

  /**
   * The diamond amount is passed as a float together with the user id, with no range check here.
   */
  public void startWithdraw(Context context, float userDiamond, int userId) {
    if (context != null) {
      context.startActivity(WithdrawActivity.createIntent(context, userDiamond, userId));
    }
  }

  public void startWithdrawDetail(Context context) {
    if (context != null) {
      context.startActivity(WithdrawDetailActivity.createIntent(context));
    }
  }

  public void startWithdrawIntro(Context context) {
    if (context != null) {
      context.startActivity(WithdrawIntroActivity.createIntent(context));
    }
  }

  public void startSignToday(Context context) {
    if (context != null) {
      context.startActivity(SignTodayForCoinActivity.createIntent(context));
    }
  }

  public void startTaskCenter(Context context) {
    if (context != null) {
      context.startActivity(TaskCenterActivity.createIntent(context));
    }
  }

  public void startGameList(Context context) {
    if (context != null) {
      context.startActivity(GameListActivity.getStartIntent(context));
    }
  }

  /**
   * Any search type is opened with the third factory argument set to true.
   * startSearchFriendsDefault fixes the type to FRIEND and sets that argument to false.
   */
  public static void startSearch(Context context, SearchActivity.Type type) {
    if (context != null) {
      context.startActivity(SearchActivity.createIntent(context, type, true));
    }
  }

  public static void startSearchFriendsDefault(Context context) {
    if (context != null) {
      context.startActivity(SearchActivity.createIntent(context, SearchActivity.Type.FRIEND, false));
    }
  }

  /**
   * The explore id and title are forwarded as given to ExploreDetailActivity.
   */
  public static void startExploreDetail(Context context, int exploreId, String title) {
    if (context != null) {
      context.startActivity(ExploreDetailActivity.createIntent(context, exploreId, title));
    }
  }

  public void startMessage(Context context) {
    if (context != null) {
      context.startActivity(MessageActivity.createIntent(context));
    }
  }

  /**
   * The Context is cast to BaseActivity with no instanceof check, so it must be one. The pending
   * type is set to NO_ANIM before the start, and WebViewActivity then applies its slide
   * transition. Unlike startBigImage, nothing here sets the type back to SLIDE.
   */
  public void startWebView(Context context, String url, String title) {
    if (context != null) {
      ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
      context.startActivity(WebViewActivity.createPlainIntent(context, url, title));
      WebViewActivity.applySlideTransition(context);
    }
  }

  /**
   * Same transition sequence as startWebView, with the banner share data added through
   * createShareBannerIntent.
   */
  public void startWebViewWithShare(Context context, String url, String title, BannerShareData
    data) {
    if (context != null) {
      ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
      context.startActivity(WebViewActivity.createShareBannerIntent(context, url, title, data));
      WebViewActivity.applySlideTransition(context);
    }
  }

  /**
   * The selector flag and id list are forwarded as given to SearchMusclemenActivity.
   */
  public static void startSearchMusclemen(Context context, ArrayList<String> idList, boolean selector) {
    if (context != null) {
      context.startActivity(SearchMusclemenActivity.createIntent(context, idList, selector));
    }
  }

  public static void startEditAliasName(Context context, User user) {
    if (context != null) {
      context.startActivity(EditAliasNameActivity.createIntent(context, user));
    }
  }

  /**
   * Uses the same NO_ANIM then custom-transition sequence as startWebView, with PrivacyActivity
   * sliding in from the bottom. The Context must be a BaseActivity.
   */
  public static void startPrivacy(Context context) {
    if (context != null) {
      ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
      context.startActivity(PrivacyActivity.createIntent(context));
      PrivacyActivity.slideInFromBottom(context);
    }
  }

  /**
   * The home-rank event is reported before the activity starts, so it is sent once on every
   * non-null call.
   */
  public void startTop(Context context) {
    if (context != null) {
      EventUtils.getInstance().reportHomeRank(context);
      context.startActivity(TopActivity.createIntent(context));
    }
  }

  public void startLiveActivity(Context context, String activityId, String activityName) {
    if (context != null) {
      context.startActivity(LiveActivityActivity.getStartIntent(context, activityId, activityName));
    }
  }

  /**
   * Opens any activity named by a string. If the class cannot be resolved, the Android framework
   * throws ActivityNotFoundException from startActivity.
   */
  public void startActivityByName(Context context, String className) {
    if (context != null) {
      context.startActivity(createIntentByName(context, className));
    }
  }

  /**
   * Has no null check of its own: the Context supplies the package for the component, so callers
   * must pass a non-null Context, as the start methods do.
   */
  public @NonNull Intent createIntentByName(Context context, String className) {
    Intent intent = new Intent();
    intent.setClassName(context, className);
    return intent;
  }

  /**
   * Combines the class-name intent with typed extras built from the map.
   */
  public void startActivityByNameWithExtras(Context context, String className, Map<String,
    String> map) {
    if (context != null) {
      context.startActivity(createIntentByNameWithExtras(context, className, map));
    }
  }

  /**
   * Builds the intent first, then sets NO_ANIM on the BaseActivity, starts it, and lets
   * AuthenticationActivity apply its slide animation. The Context must be a BaseActivity.
   */
  public void startNormalAuthentication(Context context, boolean setting) {
    if (context != null) {
      Intent intent = NormalAuthenticationActivity.createIntent(context, setting);
      ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
      context.startActivity(intent);
      AuthenticationActivity.startWithSlideAnimation(context);
    }
  }

  /**
   * Same transition sequence as startNormalAuthentication, but the intent comes from
   * AuthenticationActivity's settings factory with a certificate state.
   */
  public void startAuthentication(Context context, CertState state, boolean setting) {
    if (context != null) {
      Intent intent = AuthenticationActivity.createSettingIntent(context, state, setting);
      ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
      context.startActivity(intent);
      AuthenticationActivity.startWithSlideAnimation(context);
    }
  }

  /**
   * Third authentication entry point, using the profile factory with both flags and the
   * certificate state.
   */
  public void startAuthenticationFull(Context context, boolean fromProfile, boolean
    showIdentification, CertState certState) {
    if (context != null) {
      Intent intent = AuthenticationActivity.createProfileIntent(context, fromProfile,
        showIdentification, certState);
      ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
      context.startActivity(intent);
      AuthenticationActivity.startWithSlideAnimation(context);
    }
  }

  /**
   * A null or empty map gives the bare class-name intent. Otherwise each entry becomes one typed
   * extra through putTypedExtra, with the types decided as described there.
   */
  public @NonNull Intent createIntentByNameWithExtras(Context context, String className, Map<String,
    String> map) {
    Intent intent = createIntentByName(context, className);
    if (map != null && !map.isEmpty()) {
      Stream.of(map).forEach(entry -> putTypedExtra(intent, entry));
    }
    return intent;
  }

  // Puts the value as a boolean, int or long extra when it parses as one, else as a string.
  static void putTypedExtra(Intent intent, Map.Entry entry) {
    // Types are tried in a fixed order: boolean, then int, then long, then string. For example,
    // "false" becomes a boolean, "123" an int, "3000000000" a long because it is above 2147483647,
    // and "1.5" or "True" stays a string. Values must be non-null, since isBoolean calls equals on
    // them.
    if (isBoolean((String) entry.getValue())) {
      intent.putExtra((String) entry.getKey(), Boolean.parseBoolean((String) entry.getValue()));
    } else if (isInteger((String) entry.getValue())) {
      // Leading zeros or a sign are lost in this parse: "007" arrives as the int 7 and "+5" as 5.
      intent.putExtra((String) entry.getKey(), Integer.parseInt((String) entry.getValue()));
    } else if (isLong((String) entry.getValue())) {
      intent.putExtra((String) entry.getKey(), Long.parseLong((String) entry.getValue()));
    } else {
      intent.putExtra((String) entry.getKey(), (String) entry.getValue());
    }
  }

  /**
   * True exactly when Integer.parseInt accepts the text, which means an optional sign, decimal
   * digits, and a value within the int range.
   */
  public static boolean isInteger(String value) {
    try {
      Integer.parseInt(value);
      return true;
    } catch (NumberFormatException nfe) {
      return false;
    }
  }

  /**
   * Matches only these four exact spellings, so "True" or "yes" fall through to the numeric
   * checks. Boolean.parseBoolean ignores case, so "TRUE" is stored as true.
   */
  public static boolean isBoolean(String value) {
    return value.equals("true") || value.equals("false") || value.equals("TRUE") || value.equals
      ("FALSE");
  }


  /**
   * Would also return true for int-range text, but putTypedExtra only reaches it after isInteger
   * has returned false, so in practice it catches values that fit a long and not an int.
   */
  public static boolean isLong(String value) {
    try {
      Long.parseLong(value);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * The same login factory as startBindPhone, with the flag set to true instead of false.
   */
  public void startBindPhoneForced(Context context) {
    if (context != null) {
      context.startActivity(BindPhoneActivity.createLoginIntent(context, true));
    }
  }

  public void startRegisterSetting(Context context) {
    if (context != null) {
      context.startActivity(RegisterSettingActivity.createIntent(context));
    }
  }

  /**
   * The constellation string is passed as given to the settings screen.
   */
  public void startConstellationSetting(Context context, String constellation) {
    if (context != null) {
      context.startActivity(ConstellationSettingActivity.createIntent(context, constellation));
    }
  }

  /**
   * The WeiboInfo object is passed as given to its settings screen's factory.
   */
  public void startWeiboInfoSetting(Context context, WeiboInfo weiboInfo) {
    if (context != null) {
      context.startActivity(WeiboInfoSettingActivity.createIntent(context, weiboInfo));
    }
  }

  public static void startExploreChannel(Context context) {
    if (context != null) {
      context.startActivity(ExploreChannelActivity.createIntent(context));
    }
  }

  /**
   * The selected explore tab decides which anchors ConstellationAnchorActivity shows.
   */
  public void startConstellationAnchor(Context context, ExploreTab tab) {
    if (context != null) {
      context.startActivity(ConstellationAnchorActivity.createIntent(context, tab));
    }
  }

  /**
   * Group creation has two factories: this one starts from an existing Group, and
   * startChatGroupCreateWithUser starts from a User.
   */
  public static void startChatGroupCreate(Context context, Group group) {
    if (context != null) {
      context.startActivity(ChatGroupCreateActivity.createGroupIntent(context, group));
    }
  }

  public static void startChatGroupCreateWithUser(Context context, User user) {
    if (context != null) {
      context.startActivity(ChatGroupCreateActivity.createUserIntent(context, user));
    }
  }

  /**
   * This and the next three methods each open a group screen by passing the Group to that screen's
   * factory.
   */
  public static void startChatGroupSet(Context context, Group group) {
    if (context != null) {
      context.startActivity(ChatGroupSetActivity.createIntent(context, group));
    }
  }

  public static void startGroupManager(Context context, Group group) {
    if (context != null) {
      context.startActivity(GroupManagerActivity.getStartIntent(context, group));
    }
  }

  public static void startApplyGroup(Context context, Group group) {
    if (context != null) {
      context.startActivity(ApplyGroupActivity.createIntent(context, group));
    }
  }

  public static void startGroupCession(Context context, Group group) {
    if (context != null) {
      context.startActivity(GroupCessionActivity.getStartIntent(context, group));
    }
  }

  public void startPrivateLiveSetting(Context context) {
    if (context != null) {
      context.startActivity(PrivateLiveSettingActivity.createIntent(context));
    }
  }

  /**
   * Forwards the screenshot list and the attitude id to the story editor.
   */
  public static void startLiveStoryEdit(Context context, ArrayList<String> screenshots, int
    liveAttitudeId) {
    if (context != null) {
      context.startActivity(LiveStoryEditActivity.getStartIntent(context, screenshots,
        liveAttitudeId));
    }
  }

  public void startChatUserSet(Context context, @NonNull User user) {
    if (context != null) {
      context.startActivity(ChatUserSetActivity.createIntent(context, user));
    }
  }

  /**
   * Opens the market screen with no arguments.
   */
  public static void startMarket(Context context) {
    if (context != null) {
      context.startActivity(MarketActivity.createIntent(context));
    }
  }

  /**
   * Opens sound-effect management with no arguments, following the same null-checked pattern as
   * the other start methods.
   */
  public static void startSoundEffectManage(Context context) {
    if (context != null) {
      context.startActivity(SoundEffectManageActivity.createIntent(context));
    }
  }
}
