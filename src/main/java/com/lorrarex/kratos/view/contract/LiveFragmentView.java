/*
 * Contract between a live-room presenter and its fragment view. Calls carry socket responses,
 * events, users, comments and seat data to the screen. The members that return a value (the
 * BaseActivity, a BaseGameView, a snapshot Bitmap, a LiveConnectState and several boolean checks)
 * let the caller query the view instead of pushing to it. showGameState is overloaded, and only
 * one of the two overloads returns a game view.
 */
package com.lorrarex.kratos.view.contract;

import android.graphics.Bitmap;

import com.lorrarex.kratos.animation.PropsShowData;
import com.lorrarex.kratos.data.api.LiveCommentData;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.ThemeAnimationEffect;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.response.DanmakuResponse;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.data.api.socket.response.PacketListResponse;
import com.lorrarex.kratos.data.api.socket.response.RedEnvelopeMessage;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;
import com.lorrarex.kratos.data.api.socket.response.SendPacketResponse;
import com.lorrarex.kratos.data.api.socket.response.SnatchResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.data.api.socket.response.TopWinnerEnTerrResponse;
import com.lorrarex.kratos.data.api.socket.response.TopenTerrResponse;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;
import com.lorrarex.kratos.event.ContinueInviteEvent;
import com.lorrarex.kratos.event.DrawGuessPostImageEvent;
import com.lorrarex.kratos.event.DrawGuessResetTimeEvent;
import com.lorrarex.kratos.event.PlayerStartDrawGuessGameEvent;
import com.lorrarex.kratos.event.PublicAnswerEvent;
import com.lorrarex.kratos.event.SlotStartEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.live.LiveConnectState;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.explore.ExploreBounds;
import com.lorrarex.kratos.view.customview.live.DimensionChildInfo;
import com.lorrarex.kratos.view.customview.liveSettingPopup.LiveSettingItem;

import java.util.List;

public interface LiveFragmentView extends BaseView {
    /**
     * Returns the project's BaseActivity type rather than a plain Activity, so callers get that
     * type without casting.
     */
    BaseActivity getBaseActivity();

    boolean isLiveStarted();

    void hideLoading();

    void showGameSettings();

    void dismissGuide();

    void onLiveStarted();

    void refreshView();

    void showNoticeView();

    void onGameStart();

    void onGameEnd();

    void showGiftAnimation();

    void resetRoom();

    void exitRoom();

    void showFollowLiveButton();

    void showRankList();

    void onPlaybackStarted();

    /**
     * Builds a BaseGameView from the room info, the user's character type, a dimension count and a
     * slot flag, and returns it to the caller.
     */
    BaseGameView showGameState(RoomInfoResponse data, UserLiveCharacterType type, int dimensionCount, boolean isSlotOpen);

    /**
     * Like the four-argument showGameState, this also hands back a BaseGameView, here built from an EnterGameResponse
     * plus three strings.
     */
    BaseGameView showEnterGameView(String gameName, UserLiveCharacterType characterType, int gameId, String act, String val, EnterGameResponse data, boolean hide);

    void updateSeatState(int likeNum, int interval);

    void updateSeatCount(int totalSeatCount, int lockedSeatCount, int totalPlayerCount);

    void setSeatMuted(int slotNumWithPlayer, int maxSlotNum, boolean playerCanSeeItself);

    void showSystemMessage(int systemMsgRes, String memberId, String imageSrc);

    /**
     * The int gid identifies the source of the broadcast. The seven strings that follow recur, in
     * the same order, in showUserBroadcast.
     */
    void showBroadcast(int gid, String title, String imageUrl, String webUrl, String content, String sessionId, String message, String imagePath);

    void showPropsAnimation(PropsShowData data);

    void showSession(SessionDetail sessionDetail, String sessionId);

    /**
     * Frames are handed over as ready Bitmaps together with the effect descriptor.
     */
    void playThemeAnimation(ThemeAnimationEffect effect, List<Bitmap> bitmapList);

    void showUserCard(User user);

    void showUserMessage(User user, String sessionId);

    /**
     * Takes the same seven string parameters as showBroadcast, but identifies the sender with a
     * User instead of an int gid.
     */
    void showUserBroadcast(User user, String title, String imageUrl, String webUrl, String content, String sessionId, String message, String imagePath);

    void setUserFollowed(User user, boolean newChat);

    void showDanmaku(DanmakuResponse danmakuResponse);

    void showOpenBox(OpenBoxResponse openBoxResponse);

    void showSendPacket(SendPacketResponse sendPacketResponse);

    void showSnatch(SnatchResponse snatchResponse);

    /**
     * Adds a single SocketBaseResponse; removeSocketMessages takes a list of the same type.
     */
    void showSocketMessage(SocketBaseResponse response);

    void showTopWinnerEnTerr(TopWinnerEnTerrResponse response);

    void showTopenTerr(TopenTerrResponse handselTop);

    void showLevelUpgrade(UserLevelUpgradeResponse response);

    void showSocketEvent(RedEnvelopeMessage message);

    void showContinueInvite(ContinueInviteEvent continueInviteEvent);

    /**
     * subjectId travels with each draw-guess call, and also with showTimedMessage and
     * removeMessage.
     */
    void showDrawGuessImage(DrawGuessPostImageEvent event, String subjectId);

    void resetDrawGuessTime(DrawGuessResetTimeEvent event);

    void showDrawGuessStart(PlayerStartDrawGuessGameEvent event, String subjectId);

    void showPublicAnswer(PublicAnswerEvent event);

    void showSlotStart(SlotStartEvent event);

    /**
     * Compared with setCharacterState, this also passes the isHistoryLive flag and the host User
     * but not the folded flag.
     */
    void setUserCharacter(UserLiveCharacterType characterType, boolean isHistoryLive, User host, boolean isPrivate);

    void setCharacterState(UserLiveCharacterType characterType, boolean isPrivate, boolean isFolded);

    /**
     * Second showGameState overload. It reports a presenter GameState with a GameType and returns
     * nothing, unlike the RoomInfoResponse overload, which returns a BaseGameView.
     */
    void showGameState(LiveFragmentPresenter.GameState gameState, GameType gameType);

    void showExploreItem(ExploreBounds exploreBounds, int level);

    void updateChildInfo(DimensionChildInfo childInfo);

    void onLiveSettingSelected(LiveSettingItem item);

    void showStatusText(String status, int diceType);

    void showTimedMessage(String imageUrl, String subjectId, long remainTime);

    void showPacketList(String id, List<PacketListResponse.PacketItem> packetList, int state);

    void setTextEnabled(String roomOwnerFirstName, boolean isVideo);

    void showComments(List<LiveCommentData> comments);

    /**
     * Repeats the parameters of setSeatMuted (slotNumWithPlayer, maxSlotNum, playerCanSeeItself)
     * and of showSystemMessage (an int, memberId, imageSrc), and adds the user list, a User and a
     * character type.
     */
    void showRoomUsers(List<RoomInfoUserData> roomInfoUserDatas, int slotNumWithPlayer, int maxSlotNum, int userRes, String memberId, String imageSrc, User user, UserLiveCharacterType characterType, boolean playerCanSeeItself);

    /**
     * Variant of showComments that also passes how many comments are new and a bottom flag.
     */
    void showCommentsAt(List<LiveCommentData> comments, int newCount, boolean bottom);

    void showDrawGuessPoints(List<DrawGuessPoint> points, String subjectId);

    void setPanelVisible(boolean visible, int height);

    /**
     * Passes the same isHistoryLive and isPrivate flags that setUserCharacter and
     * setCharacterState carry, without a character type.
     */
    void setBothFlags(boolean isHistoryLive, boolean isPrivate);

    void refreshAll();

    void hideEmptyView();

    void showNetworkError();

    void showRetry();

    void hideRetry();

    void showLoadingBar();

    /**
     * Returns a Bitmap of the view; clearSnapshot is the matching call for dropping it.
     */
    Bitmap getSnapshot();

    void clearSnapshot();

    /**
     * The 2 suffix keeps this and onResume2 and onDestroyView2 from matching the Fragment
     * lifecycle methods onPause, onResume and onDestroyView. A Fragment implementing this contract
     * would otherwise override those methods.
     */
    void onPause2();

    void onResume2();

    boolean isInGame();

    void closeAllPanels();

    void showCloseHint();

    void hideCloseHint();

    void showLiveSettingItems(List<LiveSettingItem> items);

    void showToast(String text);

    /**
     * Takes the same TopenTerrResponse type that showTopenTerr receives.
     */
    void showTopenTerrEnd(TopenTerrResponse topJoin);

    void showUserDetail(User user);

    void showUserNotice(User liveUser, String sharePath);

    void setSwitchState(boolean manual, boolean auto);

    /**
     * Takes the same kind of dimension count that the first showGameState overload receives.
     */
    boolean isSeatOpen(int dimensionCount);

    /**
     * Removes, in bulk, messages of the SocketBaseResponse type that showSocketMessage adds one at
     * a time.
     */
    void removeSocketMessages(List<SocketBaseResponse> messages);

    void removeMessage(String subjectId);

    void removeUser(User user);

    void removeUserMessage(User from, String content);

    void removeSeat(int position);

    /**
     * Looks up the connection state by a String gameId, whereas showEnterGameView receives its
     * game id as an int.
     */
    LiveConnectState getConnectState(String gameId);

    void showPair(String livePair, String liveName);

    void setMicEnabled(boolean visible);

    void setSeatLocked(int lockContribute);

    void setVideoEnabled(boolean enabled);

    void setSeatIndex(int height);

    void setMuted(boolean muted);

    void setLevel(int level);

    void setGiftEnabled(boolean enabled);

    void setGiftCount(int giftCount);

    void setChatEnabled(boolean enabled);

    void setRecordingEnabled(boolean success);

    void setFullScreen(boolean isFullScreen);

    void setLandscape(boolean hasUnread);

    void setMessageVisible(boolean isSender);

    boolean isConnected();

    boolean isPlaying();

    void onDestroyView2();
}
