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

/**
 * View contract a presenter drives for a live room; it extends BaseView, so implementations can be
 * passed where any BaseView is expected.
 */
public interface LiveFragmentView extends BaseView {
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
     * Returns a BaseGameView for the caller to keep; the meaning of the int and boolean arguments
     * is fixed by implementers and callers, not by this declaration.
     */
    BaseGameView showGameState(RoomInfoResponse arg0, UserLiveCharacterType arg1, int arg2, boolean arg3);

    /**
     * Like the four-argument showGameState, this also hands back a BaseGameView, here built from an EnterGameResponse
     * plus three strings.
     */
    BaseGameView showEnterGameView(String arg0, UserLiveCharacterType arg1, int arg2, String arg3, String arg4, EnterGameResponse arg5, boolean arg6);

    void updateSeatState(int arg0, int arg1);

    void updateSeatCount(int arg0, int arg1, int arg2);

    void setSeatMuted(int arg0, int arg1, boolean arg2);

    void showSystemMessage(int arg0, String arg1, String arg2);

    /**
     * Takes eight positional arguments, seven of them strings, so callers must keep the argument
     * order exactly in step with implementations.
     */
    void showBroadcast(int arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7);

    void showPropsAnimation(PropsShowData arg0);

    void showSession(SessionDetail arg0, String arg1);

    void playThemeAnimation(ThemeAnimationEffect arg0, List<Bitmap> arg1);

    void showUserCard(User arg0);

    void showUserMessage(User arg0, String arg1);

    /**
     * Same seven-string tail as showBroadcast, led by a User instead of an int; any reordering
     * must be made in both methods.
     */
    void showUserBroadcast(User arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7);

    void setUserFollowed(User arg0, boolean arg1);

    void showDanmaku(DanmakuResponse arg0);

    void showOpenBox(OpenBoxResponse arg0);

    void showSendPacket(SendPacketResponse arg0);

    void showSnatch(SnatchResponse arg0);

    void showSocketMessage(SocketBaseResponse arg0);

    void showTopWinnerEnTerr(TopWinnerEnTerrResponse arg0);

    void showTopenTerr(TopenTerrResponse arg0);

    void showLevelUpgrade(UserLevelUpgradeResponse arg0);

    void showSocketEvent(RedEnvelopeMessage arg0);

    void showContinueInvite(ContinueInviteEvent arg0);

    void showDrawGuessImage(DrawGuessPostImageEvent arg0, String arg1);

    void resetDrawGuessTime(DrawGuessResetTimeEvent arg0);

    void showDrawGuessStart(PlayerStartDrawGuessGameEvent arg0, String arg1);

    void showPublicAnswer(PublicAnswerEvent arg0);

    void showSlotStart(SlotStartEvent arg0);

    void setUserCharacter(UserLiveCharacterType arg0, boolean arg1, User arg2, boolean arg3);

    void setCharacterState(UserLiveCharacterType arg0, boolean arg1, boolean arg2);

    /**
     * The game state type is nested in LiveFragmentPresenter, so this contract depends on that
     * presenter class.
     */
    void showGameState(LiveFragmentPresenter.GameState arg0, GameType arg1);

    void showExploreItem(ExploreBounds exploreBounds, int arg1);

    void updateChildInfo(DimensionChildInfo arg0);

    void onLiveSettingSelected(LiveSettingItem arg0);

    void showStatusText(String arg0, int arg1);

    void showTimedMessage(String arg0, String arg1, long arg2);

    void showPacketList(String arg0, List<PacketListResponse.PacketItem> arg1, int arg2);

    void setTextEnabled(String arg0, boolean arg1);

    void showComments(List<LiveCommentData> arg0);

    /**
     * Nine positional arguments of mixed types; changing the order breaks every implementer and
     * caller together.
     */
    void showRoomUsers(List<RoomInfoUserData> arg0, int arg1, int arg2, int arg3, String arg4, String arg5, User arg6, UserLiveCharacterType arg7, boolean arg8);

    void showCommentsAt(List<LiveCommentData> arg0, int arg1, boolean arg2);

    void showDrawGuessPoints(List<DrawGuessPoint> arg0, String arg1);

    void setPanelVisible(boolean arg0, int arg1);

    void setBothFlags(boolean arg0, boolean arg1);

    void refreshAll();

    void hideEmptyView();

    void showNetworkError();

    void showRetry();

    void hideRetry();

    void showLoadingBar();

    Bitmap getSnapshot();

    void clearSnapshot();

    /**
     * The "2" suffix keeps these names apart from any onPause or onResume that an implementing
     * class may already inherit.
     */
    void onPause2();

    void onResume2();

    boolean isInGame();

    void closeAllPanels();

    void showCloseHint();

    void hideCloseHint();

    void showLiveSettingItems(List<LiveSettingItem> arg0);

    void showToast(String arg0);

    void showTopenTerrEnd(TopenTerrResponse arg0);

    void showUserDetail(User arg0);

    void showUserNotice(User arg0, String arg1);

    void setSwitchState(boolean arg0, boolean arg1);

    boolean isSeatOpen(int arg0);

    void removeSocketMessages(List<SocketBaseResponse> arg0);

    void removeMessage(String arg0);

    void removeUser(User arg0);

    void removeUserMessage(User arg0, String arg1);

    void removeSeat(int arg0);

    /**
     * Returns a LiveConnectState looked up from a string key.
     */
    LiveConnectState getConnectState(String arg0);

    void showPair(String arg0, String arg1);

    void setMicEnabled(boolean arg0);

    void setSeatLocked(int arg0);

    void setVideoEnabled(boolean arg0);

    void setSeatIndex(int arg0);

    void setMuted(boolean arg0);

    void setLevel(int arg0);

    void setGiftEnabled(boolean arg0);

    void setGiftCount(int arg0);

    void setChatEnabled(boolean arg0);

    void setRecordingEnabled(boolean arg0);

    void setFullScreen(boolean arg0);

    void setLandscape(boolean arg0);

    void setMessageVisible(boolean arg0);

    boolean isConnected();

    boolean isPlaying();

    /**
     * The "2" suffix keeps this name apart from any onDestroyView that an implementing class may
     * already inherit.
     */
    void onDestroyView2();
}
