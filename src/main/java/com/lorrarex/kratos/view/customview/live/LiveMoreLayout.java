/*
 * Shows one ZegoLiveView tile per seated or connecting user inside a screen-sized RelativeLayout,
 * keyed by user id string in liveViewMap. The injected LiveConnectPresenter drives it through the
 * LiveSeatView callbacks. Those callbacks add tiles, remove tiles and position each one from
 * DimensionChildInfo by its child index. Each relayout also posts a MeasureVideoViewEvent with the
 * main video size for that count. setInfoLayout must run before bindUser or any seat callback,
 * because they call infoLayout without a null check.
 */
package com.lorrarex.kratos.view.customview.live;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;
import com.lorrarex.kratos.di.component.LiveMoreLayoutComponent;
import com.lorrarex.kratos.di.fragment.LiveMoreLayoutModule;
import com.lorrarex.kratos.event.MeasureVideoViewEvent;
import com.lorrarex.kratos.live.kits.LiveKitType;
import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;
import com.lorrarex.kratos.presenter.LiveConnectPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.contract.LiveSeatView;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectFailedDialog;
import com.zego.zegoavkit2.ZegoAVKitCommon;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveMoreLayout extends LinearLayout implements LiveSeatView {

    /**
     * Injected by setupContent during construction, so it is available once any constructor has
     * returned.
     */
    @Inject LiveConnectPresenter presenter;

    private SurfaceView surfaceView;
    private RelativeLayout contentLayout;
    private View placeholderView;
    private LiveMoreInfoLayout infoLayout;
    /**
     * Keys are user ids turned into strings with + "". A user id therefore appears at most once,
     * and the add methods skip ids already present.
     */
    private Map<String, ZegoLiveView> liveViewMap = new HashMap<>();

    public LiveMoreLayout(Context context) {
        super(context);
        initView();
    }

    public LiveMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation must come first: setupContent sizes contentLayout, which only exists after
     * findViewById.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_more_layout, this, true);

        contentLayout = (RelativeLayout) findViewById(R.id.layout_content);
        setupContent();
        initReserved();
    }

    public void setInfoLayout(LiveMoreInfoLayout infoLayout) {
        this.infoLayout = infoLayout;
        // Both removals lay out the remaining tiles with a count that leaves out the host's own
        // tile. For example, a map holding the host and two guests is laid out as count 2.
        infoLayout.setOnRemoveViewListener(new LiveMoreInfoLayout.RemoveViewListener() {
            @Override
            public void onUserRemoved(User user) {
                presenter.removeUser(user);
                contentLayout.removeView(liveViewMap.get(user.getUserId() + ""));
                liveViewMap.remove(user.getUserId() + "");
                presenter.showFailedHint(LiveConnectFailedDialog.FailedReason.TIMEOUT, user, "");
                layoutChildViews(liveViewMap.containsKey(presenter.getHostUser().getUserId() + "") ? liveViewMap.size() - 1 : liveViewMap.size());
            }

            @Override
            public void onConnectUserRemoved(LiveConnectUsersResponse.UsersInviteUser user) {
                presenter.removeInviteUser(user);
                contentLayout.removeView(liveViewMap.get(user.getInviteUid() + ""));
                liveViewMap.remove(user.getInviteUid() + "");
                layoutChildViews(liveViewMap.containsKey(presenter.getHostUser().getUserId() + "") ? liveViewMap.size() - 1 : liveViewMap.size());
            }
        });
    }

    private void setupContent() {
        // Builds the DI component around this view and fills the @Inject field.
        LiveMoreLayoutComponent.builder()
                .liveMoreLayoutModule(new LiveMoreLayoutModule(this))
                .build()
                .inject(this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The tile container is fixed to the full screen size, the same size DimensionChildInfo
        // computes its boxes against.
        contentLayout.setLayoutParams(new LayoutParams(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight()));
    }

    /**
     * The host is added to the info layout as a connecting user after the presenter is initialised
     * with the host and title.
     */
    public void bindUser(User hostUser, String title) {

        presenter.init(hostUser, title);
        infoLayout.addConnectingUser(hostUser);

    }

    private void initReserved() {

    }

    /**
     * The int argument is used as the tile count for both the relayout and the new tile boxes.
     * Existing tiles are repositioned before the new ones are appended.
     */
    @Override
    public void showSeatList(List<ConnectMicInviteInfo> inviteInfoList, int selfUserId) {
        infoLayout.addResponseUsers(inviteInfoList);
        layoutChildViews(selfUserId);
        com.annimon.stream.Stream.of(inviteInfoList)
                .forEach(inviteInfo -> addSocketUserView(selfUserId, inviteInfo));
    }

    private void addSocketUserView(int selfUserId, ConnectMicInviteInfo item) {
        // A new tile takes the box for index childCount-1, which is its own position after
        // addView. It stays INVISIBLE until showUserView is called for its user.
        if (!liveViewMap.containsKey(item.getUid() + "")) {
            ZegoLiveView newItem = new ZegoLiveView(getContext());
            newItem.setZOrderMediaOverlay(true);
            // Called before the tile enters liveViewMap, so the next new tile still sees this
            // index as free only until this tile is stored a few lines later.
            newItem.setZegoRemoteViewIndex(getIdleZegoIndex());

            contentLayout.addView(newItem);
            newItem.setVisibility(View.INVISIBLE);

            DimensionChildInfo dimensionChildInfo =
                    DimensionChildInfo.create(selfUserId, contentLayout.getChildCount() - 1);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newItem.getLayoutParams();
            layoutParams.width = dimensionChildInfo.width;
            layoutParams.height = dimensionChildInfo.height;
            layoutParams.topMargin = dimensionChildInfo.topMargin;
            layoutParams.leftMargin = dimensionChildInfo.leftMargin;
            newItem.setLayoutParams(layoutParams);
            newItem.setUserId(item.getUid());
            liveViewMap.put(item.getUid() + "", newItem);
        }
    }

    /**
     * Existing tiles are laid out for sourceUsers.size(). Each user not yet in the map then gets a
     * new tile sized for the same count.
     */
    @Override
    public void showSeatRequests(boolean isViewer, List<User> users, List<User> sourceUsers, int size) {
        infoLayout.addViewerUsers(isViewer, users, size);
        layoutChildViews(sourceUsers.size());
        com.annimon.stream.Stream.of(users)
                .forEach(user -> addUserView(sourceUsers, user));
    }

    private void addUserView(List<User> users, User item) {
        if (!liveViewMap.containsKey(item.getUserId() + "")) {
            ZegoLiveView newItem = new ZegoLiveView(getContext());
            newItem.setZOrderMediaOverlay(true);
            newItem.setZegoRemoteViewIndex(getIdleZegoIndex());
            newItem.setUserId(item.getUserId());

            contentLayout.addView(newItem);
            newItem.setVisibility(View.INVISIBLE);

            // The count comes from the full source list, not from the users being added, so the
            // new tile fits the same grid as the relayout before it.
            DimensionChildInfo dimensionChildInfo = DimensionChildInfo.create(users.size(), contentLayout.getChildCount() - 1);
            LogUtil.debug("DimensionChildInfo:" + dimensionChildInfo);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newItem.getLayoutParams();
            layoutParams.width = dimensionChildInfo.width;
            layoutParams.height = dimensionChildInfo.height;
            layoutParams.topMargin = dimensionChildInfo.topMargin;
            layoutParams.leftMargin = dimensionChildInfo.leftMargin;
            newItem.setLayoutParams(layoutParams);
            liveViewMap.put(item.getUserId() + "", newItem);
        }
    }

    /**
     * The argument is treated as a tile count. Every child of contentLayout is cast to
     * ZegoLiveView, so only those views may be added to it.
     */
    @NonNull
    private void layoutChildViews(int selfUserId) {
        // The main-video size is announced first, so listeners can resize it for the same count
        // the tiles are about to use.
        EventBus.getDefault().post(new MeasureVideoViewEvent(DimensionChildInfo.create(selfUserId)));
        for (int index = 0; index < contentLayout.getChildCount(); index++) {
            ZegoLiveView userView = (ZegoLiveView) contentLayout.getChildAt(index);
            DimensionChildInfo dimensionChildInfo = DimensionChildInfo.create(selfUserId, index);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) userView.getLayoutParams();
            layoutParams.width = dimensionChildInfo.width;
            layoutParams.height = dimensionChildInfo.height;
            layoutParams.topMargin = dimensionChildInfo.topMargin;
            layoutParams.leftMargin = dimensionChildInfo.leftMargin;
            userView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void updateSeatState(ConnectMicInviteInfo inviteInfo, boolean isJoined) {
        infoLayout.updateResponseUser(inviteInfo, isJoined);
    }

    /**
     * The tile is taken out of contentLayout before removeUserAt, which still needs the map entry
     * to check the full-screen state.
     */
    @Override
    public void swapSeatUsers(User view, User user) {
        contentLayout.removeView(liveViewMap.get(user.getUserId() + ""));
        removeUserAt(user.getUserId());

        // Count rule as in the info-layout listener: the host's own tile, when mapped, is not
        // counted.
        layoutChildViews(liveViewMap.containsKey(presenter.getHostUser().getUserId() + "") ? liveViewMap.size() - 1 : liveViewMap.size());
    }

    @Override
    public void showSeatUser(User user, ConnectMicInviteInfo inviteInfo) {
        contentLayout.removeView(liveViewMap.get(inviteInfo.getUid() + ""));
        removeUserAt(inviteInfo.getUid());
        layoutChildViews(liveViewMap.containsKey(presenter.getHostUser().getUserId() + "") ? liveViewMap.size() - 1 : liveViewMap.size());

    }

    @Override
    public void showConnectUser(User user, LiveConnectUsersResponse.UsersInviteUser inviteUser) {
        contentLayout.removeView(liveViewMap.get(inviteUser.getInviteUid() + ""));
        removeUserAt(inviteUser.getInviteUid());
        layoutChildViews(liveViewMap.containsKey(presenter.getHostUser().getUserId() + "") ? liveViewMap.size() - 1 : liveViewMap.size());

    }

    /**
     * The user must already be in liveViewMap, since the looked-up view is used directly. If that
     * tile is currently full screen, the host's tile is swapped with it first. The info layout is
     * then updated, and both entries and the host's tile are dropped. Otherwise only the user's
     * info row and map entry go.
     */
    private void removeUserAt(int userId) {
        ZegoLiveView zegoLiveView = liveViewMap.get(userId + "");
        if (zegoLiveView.isShowFullScreen()) {
            ZegoLiveView hostLiveView = liveViewMap.get(presenter.getHostUser().getUserId() + "");
            hostLiveView.swapWith(zegoLiveView);
            infoLayout.swapViews(hostLiveView.getUserId(), zegoLiveView.getUserId());
            infoLayout.removeUserById(hostLiveView.getUserId());
            liveViewMap.remove(userId + "");
            contentLayout.removeView(liveViewMap.get(presenter.getHostUser().getUserId() + ""));
            liveViewMap.remove(presenter.getHostUser().getUserId() + "");
        } else {
            infoLayout.removeUserById(userId);
            liveViewMap.remove(userId + "");
        }
    }

    private void clearUserState(User user) {

    }

    /**
     * The index is used as a user-id key into liveViewMap. The context must be a LiveActivity,
     * which supplies the main or the second Zego view to swap with.
     */
    @Override
    public void updateSeatUser(int index, boolean isZegoView, User user) {
        ZegoLiveView remoteView;
        if (isZegoView) {
            remoteView = ((LiveActivity) getContext()).getZegoView();
        } else {
            remoteView = ((LiveActivity) getContext()).getSecondZegoView();
        }
        ZegoLiveView liveView = liveViewMap.get(index + "");
        liveView.swapWith(remoteView);
        infoLayout.swapViews(liveView.getUserId(), remoteView.getUserId());
        // After the swap, both views are stored again under the user ids they now report, so
        // lookups follow the swapped content.
        liveViewMap.put(remoteView.getUserId() + "", remoteView);
        liveViewMap.put(liveView.getUserId() + "", liveView);
    }

    @Override
    public void showConnectUsers(List<LiveConnectUsersResponse.UsersInviteUser> inviteInfoList, int selfUserId) {
        infoLayout.addConnectUsers(inviteInfoList);
        layoutChildViews(selfUserId);
        com.annimon.stream.Stream.of(inviteInfoList)
                .forEach(inviteUser -> addConnectUserView(selfUserId, inviteUser));
    }

    private void addConnectUserView(int selfUserId, LiveConnectUsersResponse.UsersInviteUser item) {

        if (!liveViewMap.containsKey(item.getInviteUid() + "")) {
            ZegoLiveView newItem = new ZegoLiveView(getContext());
            newItem.setZOrderMediaOverlay(true);
            newItem.setZegoRemoteViewIndex(getIdleZegoIndex());
            contentLayout.addView(newItem);
            newItem.setVisibility(View.INVISIBLE);

            DimensionChildInfo dimensionChildInfo = DimensionChildInfo.create(selfUserId, contentLayout.getChildCount() - 1);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newItem.getLayoutParams();

            layoutParams.width = dimensionChildInfo.width;
            layoutParams.height = dimensionChildInfo.height;
            layoutParams.topMargin = dimensionChildInfo.topMargin;
            layoutParams.leftMargin = dimensionChildInfo.leftMargin;
            newItem.setLayoutParams(layoutParams);

            newItem.setUserId(item.getInviteUid());
            liveViewMap.put(item.getInviteUid() + "", newItem);
        }

    }

    /**
     * The main video goes back to full-screen size before all tiles, info rows, map entries and
     * presenter state are cleared.
     */
    @Override
    public void resetSeats() {
        EventBus.getDefault().post(new MeasureVideoViewEvent(DimensionChildInfo.create(0)));
        infoLayout.clearAll();
        contentLayout.removeAllViews();
        liveViewMap.clear();
        presenter.clearAll();
    }

    /**
     * Only acts when exactly one tile is shown. Enabling shrinks it to the small corner box and
     * returns the main video to full screen. Disabling puts it back in the single-tile layout at
     * the bottom half.
     */
    @Override
    public void setSeatsEnabled(boolean enabled) {
        if (contentLayout.getChildCount() == 1) {
            infoLayout.relayoutSoleView(enabled);
            if (enabled) {
                ZegoLiveView userView = (ZegoLiveView) contentLayout.getChildAt(0);
                DimensionChildInfo dimensionChildInfo = DimensionChildInfo.createSmall();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) userView.getLayoutParams();
                layoutParams.width = dimensionChildInfo.width;
                layoutParams.height = dimensionChildInfo.height;
                layoutParams.topMargin = dimensionChildInfo.topMargin;
                layoutParams.leftMargin = dimensionChildInfo.leftMargin;
                userView.setLayoutParams(layoutParams);
                EventBus.getDefault().post(new MeasureVideoViewEvent(DimensionChildInfo.create(0)));
            } else {
                layoutChildViews(1);
            }
        }
    }

    /**
     * KSY and any kind not listed get a LiveGlSurfaceView, and ZEGO gets a plain SurfaceView. The
     * last view created is kept in surfaceView.
     */
    public View createPlayerView(LiveKitType liveKitType) {
        switch (liveKitType) {
            case KSY:
                surfaceView = new LiveGlSurfaceView(getContext());
                break;
            case ZEGO:
                surfaceView = new SurfaceView(getContext());
                break;
            default:
                surfaceView = new LiveGlSurfaceView(getContext());
                break;
        }
        return surfaceView;
    }

    public View getSmallPlayerView() {
        return new SurfaceView(getContext());
    }

    /**
     * The live view of the user in a seat, or null when that user has none.
     */
    public ZegoLiveView getZegoLiveView(String userId) {
        return liveViewMap.get(userId);
    }

    /**
     * Makes a tile added by the add methods visible once its stream is ready. The user id must be
     * in liveViewMap.
     */
    public ZegoLiveView showUserView(String userId) {
        ZegoLiveView zegoLiveView = liveViewMap.get(userId);
        zegoLiveView.setVisibility(VISIBLE);
        return zegoLiveView;
    }

    // Returns the first remote index other than First that no live view holds yet.
    public ZegoAVKitCommon.ZegoRemoteViewIndex getIdleZegoIndex() {
        // Returns null when every index other than First is already held by a mapped view.
        ZegoAVKitCommon.ZegoRemoteViewIndex[] indexes = ZegoAVKitCommon.ZegoRemoteViewIndex.values();
        ZegoAVKitCommon.ZegoRemoteViewIndex index = null;
        for (ZegoAVKitCommon.ZegoRemoteViewIndex i : indexes) {
            if (i != ZegoAVKitCommon.ZegoRemoteViewIndex.First) {
                index = i;
                for (ZegoLiveView liveView : liveViewMap.values()) {
                    if (liveView.getZegoRemoteViewIndex() != null
                            && liveView.getZegoRemoteViewIndex().code == i.code) {
                        index = null;
                    }
                }
                if (index != null) {
                    break;
                }
            }
        }
        LogUtil.debug("liveViewMap.size():" + liveViewMap.size() + "  zegoRemoteViewIndex:" + index);
        return index;
    }

    /**
     * Releases the presenter's reference to this view when the layout leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }

    // Only the child live views are shown or hidden; this layout itself keeps its visibility.
    @Override
    public void setVisibility(int visibility) {
        if (visibility ==VISIBLE) {
            com.annimon.stream.Stream.of(liveViewMap.values())
                    .forEach(LiveMoreLayout::showIfRemote);
        } else if (visibility == GONE || visibility == INVISIBLE) {
            com.annimon.stream.Stream.of(liveViewMap.values())
                    .forEach(LiveMoreLayout::hideIfRemote);
        }
    }

    /**
     * A full-screen tile keeps its own visibility; only the other tiles follow this layout.
     */
    static void showIfRemote(ZegoLiveView zegoLiveView) {
        if (! zegoLiveView.isShowFullScreen()) {
            zegoLiveView.setVisibility(VISIBLE);
        }
    }

    private static void hideIfRemote(ZegoLiveView zegoLiveView) {
        if (! zegoLiveView.isShowFullScreen()) {
            zegoLiveView.setVisibility(INVISIBLE);
        }
    }

    public boolean isAudioMuted() {
        return presenter.isSelfConnected();
    }

    public boolean isVideoMuted() {
        return presenter.isConnecting();
    }

    public void resetPresenter() {
        presenter.stopConnect();
    }

    public boolean isSlotOccupied(int userId) {
        return presenter.isSingleConnectedUid(userId);
    }

    public boolean isLiving() {
        return presenter.isExplainMode2();
    }

    /**
     * Connected users are notified while the presenter still has its state; resetSeats then clears
     * it through presenter.clearAll.
     */
    public void stopAndClear() {
        presenter.notifyConnectedUsers();
        resetSeats();

    }

    /**
     * The user's seat is taken away with a message: the same steps as a removal from the info
     * layout, but the hint shows the given message.
     */
    public void removeUserMessage(User user, String message) {
        presenter.removeUser(user);
        contentLayout.removeView(liveViewMap.get(user.getUserId() + ""));
        liveViewMap.remove(user.getUserId() + "");
        presenter.showFailedHint(LiveConnectFailedDialog.FailedReason.OTHER, user, message);
        layoutChildViews(liveViewMap.containsKey(presenter.getHostUser().getUserId() + "") ? liveViewMap.size() - 1 : liveViewMap.size());
    }

    /**
     * Asks before stopping the co-hosting connection; confirming stops it.
     */
    public void showCloseHint() {
        new android.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.tips_text)
                .setMessage(R.string.stop_live_connect_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm_ok, (dialog, which) -> presenter.stopConnect())
                .show();
    }
}
