/*
 * Drives a start screen built from a stop-live response, either for a viewer or for the room's own
 * player. loadArguments reads the bundle and draws the stats; for a viewer it also loads the
 * owner's stored Realm record or fetches it through DataClient, whose result arrives at
 * refreshOwnerInfo. initRealmData registers a change listener on that record, and onRealmChanged
 * keeps followRequested and setStartEnabled in step with the stored relation. Follow clicks,
 * profile opening and entering the room all branch on liveUserType, and detachView removes the
 * back-press listener and the Realm listener and closes the Realm opened in loadArguments.
 */
package com.lorrarex.kratos.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.contract.LiveStartView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.toast.AppToast;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import org.greenrobot.eventbus.EventBus;

public class RoomOwnerPresenter extends BasePresenter<LiveStartView> {

    /**
     * Keys every RealmUserDetailInfo lookup, the user-detail fetch and the follow request.
     */
    private int roomOwnerId;
    private String roomId, roomOwnerName, roomOwnerAvatar;
    /**
     * Opened in loadArguments and closed in detachView; initRealmData queries it only while it is
     * open.
     */
    private Realm realm;
    /**
     * Non-null once initRealmData has registered a listener, which stops a second registration and
     * tells detachView what to remove.
     */
    private RealmChangeListener realmChangeListener;
    /**
     * Parsed from the bundle in loadArguments; every branching method switches on it, so
     * loadArguments must run before them.
     */
    public UserLiveCharacterType liveUserType;
    private Validator backPressCallback;
    /**
     * ownerSealed and ownerFreeze choose which blocking dialog loadArguments shows for a viewer;
     * sealed wins when both are set.
     */
    private boolean privateRoom, ownerSealed, ownerFreeze;
    /**
     * Plain snapshot rebuilt from the Realm record; onFollowClick will not send a follow request
     * until it exists.
     */
    private UserDetailInfo userDetailInfo;
    private Feed feed;
    private RealmUserDetailInfo realmUserDetailInfo;
    /**
     * Shared by both blocking dialogs, so neither opens a new one while one is showing.
     */
    private Dialog dialog;
    /**
     * True once a follow was sent or the stored relation is followed or star friend; while true,
     * the follow click opens the profile instead.
     */
    private boolean followRequested;
    private static final String roomOwnerResponseKey = "room_owner_response";
    private static final String liveUserTypeKey = "live_user_type";

    /**
     * Must run with a view attached, since every branch draws through getView().
     * UserLiveCharacterType.valueOf throws when the live_user_type string is missing or names no
     * constant.
     */
    public void loadArguments(Bundle bundle) {

        realm = Realm.getDefaultInstance();

        roomOwnerId = bundle.getInt("room_owner_id");
        roomId = bundle.getString("room_id");
        roomOwnerAvatar = bundle.getString("room_owner_avatar");
        roomOwnerName = bundle.getString("room_owner_name");

        ownerSealed = bundle.getBoolean("isOwnerSealed", false);
        ownerFreeze = bundle.getBoolean("isOwnerFreeze", false);
        privateRoom = bundle.getBoolean("is_private_room", false);
        liveUserType = UserLiveCharacterType.valueOf(bundle.getString(liveUserTypeKey));
        switch (liveUserType) {
            case VIEWER:
                // The same key holds a StopLiveResponse for viewers and an OwnerStopLiveResponse
                // for players, so the cast must match liveUserType.
                StopLiveResponse stopLiveResponse = (StopLiveResponse)
                        bundle.getSerializable(roomOwnerResponseKey);
                feed = stopLiveResponse.getFeed();
                // The first flag is true when any game coin was invested or changed, for example
                // invested 0 and changed 5 gives true. The second is true when a feed came with
                // the response or the registry already has one for roomId, which enterLiveRoom can
                // then open.
                getView().setStartOptions(stopLiveResponse.getGameCoinInvested() > 0 ||
                                stopLiveResponse.getGameCoinChanged() > 0,
                        feed != null || FeedManagerRegistry.getInstance().containsFeed(roomId));
                // Drawn first with the bundle's name and avatar so the screen is filled before
                // stored or fetched owner data replaces them.
                getView().showStartInfo(liveUserType, roomOwnerName,
                        roomOwnerAvatar, stopLiveResponse.getAllNum(),
                        stopLiveResponse.getBlueDiamondNum(), stopLiveResponse.getLikeNum(),
                        stopLiveResponse.getDuration(), roomId, privateRoom);

                // A stored record lets the screen use cached owner data without a network fetch.
                realmUserDetailInfo = realm.where(RealmUserDetailInfo.class).equalTo("id", roomOwnerId).findFirst();

                if (realmUserDetailInfo != null) {
                    // Registers the change listener and sets followRequested and the start control
                    // from the stored relation.
                    initRealmData();
                    roomOwnerName = realmUserDetailInfo.getUserBasicInfo().getNickName();
                    roomOwnerAvatar = realmUserDetailInfo.getUserBasicInfo().getAvatar();
                    getView().showStartInfo(liveUserType, roomOwnerName, roomOwnerAvatar,
                            stopLiveResponse.getAllNum(),
                            stopLiveResponse.getBlueDiamondNum(), stopLiveResponse.getLikeNum(),
                            stopLiveResponse.getDuration(), roomId, privateRoom);
                    // Start is enabled only for a FOLLOWED or STARFRIEND relation.
                    getView().setStartEnabled(realmUserDetailInfo.getRelation() == RelationType.FOLLOWED.getCode() ||
                            realmUserDetailInfo.getRelation() == RelationType.STARFRIEND.getCode());
                } else {
                    // With no stored record the details are fetched; refreshOwnerInfo gets them
                    // together with this StopLiveResponse, and start stays disabled until then.
                    DataClient.getUserDetail(roomOwnerId,
                            RoomOwnerDetailCallback.create(this, stopLiveResponse), null);
                    getView().setStartEnabled(false);
                }
                if (stopLiveResponse.getGameCoinInvested() > 0 ||
                        stopLiveResponse.getGameCoinChanged() > 0) {
                    getView().showStartError(UserManager.getInstance().getCurrentUser().getAvatar(),
                            stopLiveResponse.getGameCoinInvested(),
                            stopLiveResponse.getGameCoinChanged());
                }

                // Only one blocking dialog is opened; sealed takes precedence over freeze.
                if (ownerSealed) showSealedDialog();
                else if (ownerFreeze) showFreezeDialog();

                break;
            case PLAYER:
                OwnerStopLiveResponse stopLiveResponseOwner = (OwnerStopLiveResponse)
                        bundle.getSerializable(roomOwnerResponseKey);
                // The player's own room always passes true as the second option, and no follow
                // state or blocking dialog applies to it.
                getView().setStartOptions(stopLiveResponseOwner.getGameCoinInvested() > 0 ||
                        stopLiveResponseOwner.getGameCoinChanged() > 0, true);
                getView().showStartInfo(liveUserType, roomOwnerName,
                        roomOwnerAvatar, stopLiveResponseOwner.getAllNum(),
                        stopLiveResponseOwner.getBlueDiamondNum(), stopLiveResponseOwner.getLikeNum(),
                        stopLiveResponseOwner.getDuration(), roomId, privateRoom);
                if (stopLiveResponseOwner.getGameCoinInvested() > 0 ||
                        stopLiveResponseOwner.getGameCoinChanged() > 0) {
                    getView().showStartError(UserManager.getInstance().getCurrentUser().getAvatar(),
                            stopLiveResponseOwner.getGameCoinInvested(),
                            stopLiveResponseOwner.getGameCoinChanged());
                }
                break;
        }
    }

    /**
     * A null result changes nothing. The fetched record is written through a short-lived Realm
     * instance, then initRealmData looks it up through the field realm and attaches the listener;
     * name, avatar and relation are redrawn only while a view is attached.
     */
    void refreshOwnerInfo(StopLiveResponse stopLiveResponse, UserDetailInfo userInfo) {
        if (userInfo != null) {
            final RealmUserDetailInfo realmData = userInfo.getRealmData();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Inserts the record or overwrites an existing one with the same primary key, so a
            // repeated fetch updates instead of failing.
            realm.copyToRealmOrUpdate(realmData);
            realm.commitTransaction();
            realm.close();
            initRealmData();
            if (getView() != null) {
                roomOwnerName = userInfo.getUserBasicInfo().getNickName();
                roomOwnerAvatar = userInfo.getUserBasicInfo().getAvatar();
                getView().showStartInfo(liveUserType, roomOwnerName, roomOwnerAvatar,
                        stopLiveResponse.getAllNum(),
                        stopLiveResponse.getBlueDiamondNum(), stopLiveResponse.getLikeNum(),
                        stopLiveResponse.getDuration(), roomId, privateRoom);
                getView().setStartEnabled(realmUserDetailInfo.getRelation() == RelationType.FOLLOWED.getCode()
                        || realmUserDetailInfo.getRelation() == RelationType.STARFRIEND.getCode());
            }
        }
    }

    @Override
    public void attachView(LiveStartView view) {
        super.attachView(view);
        // The same instance is kept in backPressCallback so detachView can remove exactly this
        // validator.
        backPressCallback = LiveBackPressHandler.create(this);
        ((BaseActivity) getView().getContext()).addBackPressListener(backPressCallback);
    }

    /**
     * Reached through LiveBackPressHandler; it resets the start state and always returns true.
     */
    final boolean handleBackPress() {
        getView().resetStartState();
        return true;
    }

    @Override
    public void detachView() {
        if (backPressCallback != null) {
            ((BaseActivity) getView().getContext()).removeBackPressListener(backPressCallback);
        }
        // Stops onRealmChanged from running for this presenter once the view is going away.
        if (realmUserDetailInfo != null && realmChangeListener != null)
            realmUserDetailInfo.removeChangeListener(realmChangeListener);
        super.detachView();
        // Closes the instance opened in loadArguments, after the listener on its record has been
        // removed.
        realm.close();
    }

    //被封禁的对话框
    public void showSealedDialog() {
        // Does nothing while a dialog from either method is visible. The dialog is built
        // non-cancelable, and its button resets the start state through SealedDialogClickListener.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CustomDialog.
                    CustomDialogBuilder(getView().getContext()).
                    setIconRes(R.drawable.user_sealed).
                    setCancelable(false).
                    setTitleRes(R.string.owner_user_sealed_title).
                    setDescriptionRes(R.string.owner_user_sealed_desc).
                    setButton(R.string.got_it, SealedDialogClickListener.create(this)).create();
            dialog.show();
        }
    }

    final void onSealedDialogConfirmed(DialogInterface dialogInterface, int i) {
        getView().resetStartState();
    }

    //被冻结的对话框
    public void showFreezeDialog() {
        // Same guard and shape as showSealedDialog, with the freeze texts and
        // FreezeDialogClickListener.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CustomDialog.
                    CustomDialogBuilder(getView().getContext()).
                    setIconRes(R.drawable.user_freeze).
                    setCancelable(false).
                    setTitleRes(R.string.user_freeze_title).
                    setDescriptionRes(R.string.user_freeze_desc).
                    setButton(R.string.got_it, FreezeDialogClickListener.create(this)).create();
            dialog.show();
        }
    }

    void onFreezeDialogConfirmed(DialogInterface dialogInterface, int i) {
        getView().resetStartState();
    }

    /**
     * For a viewer, the first click sends a follow request and later clicks open the profile;
     * nothing happens while userDetailInfo is null, because its basic info goes into the request.
     * followRequested and the start control are set before the response arrives, so a second click
     * never sends another request. A player always goes to their own profile.
     */
    public void onFollowClick() {
        switch (liveUserType) {
            case VIEWER:
                if (!followRequested) {
                    if (userDetailInfo == null) break;
                    followRequested = true;
                    getView().setStartEnabled(true);
                    DataClient.followUser(roomOwnerId, RelationType.FOLLOWED.getCode(), userDetailInfo.getUserBasicInfo(), FollowResponseCallback.create(this), null);
                } else openUserProfile();
                break;
            case PLAYER:
                openUserProfile();
                break;
        }
    }

    /**
     * The report and toast run only when the app context exists. The stored record, if present,
     * and the userDetailInfo snapshot both get FOLLOWED, then chat sessions and EventBus
     * subscribers are told of the new relation.
     */
    void onFollowSuccess(FollowResponse followResponse) {
        if(KratosApplication.getAppContext() != null){
            EventUtils.getInstance().reportFollowAddSuccess(KratosApplication.getAppContext());
            AppToast.showShortRes(R.string.follow_success);
        }
        // A separate instance used only for this write, closed below after both updates.
        Realm realm = Realm.getDefaultInstance();
        RealmUserDetailInfo realmData =
                realm.where(RealmUserDetailInfo.class).equalTo("id", roomOwnerId).findFirst();
        // With no stored record nothing is written to Realm, but the events below are still
        // posted.
        if (realmData != null) {
            realm.beginTransaction();
            realmData.setRelation(RelationType.FOLLOWED.getCode());
            realm.commitTransaction();
        }
        if (userDetailInfo != null) {
            userDetailInfo.setRelation(RelationType.FOLLOWED.getCode());
        }
        realm.close();
        ChatSessionHelper.onRelationTypeChanged
                (new RelationTypeChangeEvent(roomOwnerId, RelationType.FOLLOWED));
        EventBus.getDefault().post(new FollowEvent(0, roomOwnerId));
        EventBus.getDefault().post(new PopularUserOperationEvent(roomOwnerId, PopularUserOperationEvent.OperationStatus.Followed));
    }

    /**
     * Does nothing without a view. A viewer opens the owner's profile from the snapshot when it is
     * loaded, else by roomOwnerId; a player opens their own profile.
     */
    public void openUserProfile() {
       if (getView() != null) {
           switch (liveUserType) {
               case VIEWER:
                   if (userDetailInfo == null) {
                       ((BaseActivity) getView().getContext()).getSessionManager()
                               .startUserProfileById(getView().getContext(), roomOwnerId);
                   } else {
                       ((BaseActivity) getView().getContext()).getSessionManager()
                               .startUserProfileByInfo(getView().getContext(), userDetailInfo);
                   }
                   break;
               case PLAYER:
                   ((BaseActivity)getView().getContext()).getSessionManager()
                           .startProfile(getView().getContext());
                   break;
           }
       }
    }

    /**
     * Skips when realm is missing or closed or no view is attached. The snapshot, follow state and
     * listener are set only on the first call that finds the record, since realmChangeListener is
     * non-null afterwards.
     */
    private void initRealmData() {
        if (realm != null && !realm.isClosed() && getView() != null) {
            if ( realmUserDetailInfo == null) {
                realmUserDetailInfo = realm.where(RealmUserDetailInfo.class).equalTo("id", roomOwnerId).findFirst();
            }
            if (realmUserDetailInfo != null && realmChangeListener == null) {
                userDetailInfo = UserDetailInfo.realmValueOf(realmUserDetailInfo);
                // Relation types other than the four listed leave followRequested and the start
                // control unchanged.
                switch (RelationType.codeNumOf(realmUserDetailInfo.getRelation())) {
                    case STARFRIEND:
                    case FOLLOWED:
                        followRequested = true;
                        getView().setStartEnabled(true);
                        break;
                    case UNFOLLOW:
                    case BLACK:
                        getView().setStartEnabled(false);
                        break;
                }
                // Assigning the field inside the call makes later calls skip this block and gives
                // detachView the listener to remove.
                realmUserDetailInfo.addChangeListener(realmChangeListener = RoomOwnerRealmListener.create(this));
            }
        }
    }

    /**
     * Runs on each change to the owner's record. It rebuilds the snapshot and sets followRequested
     * from the relation, so an unfollow made elsewhere lets onFollowClick send a follow request
     * again; start is enabled exactly when followRequested is true.
     */
    void onRealmChanged(Object element) {
        if (getView() != null) {
            userDetailInfo = UserDetailInfo.realmValueOf(realmUserDetailInfo);
            if (RelationType.codeNumOf(realmUserDetailInfo.getRelation()) == RelationType.FOLLOWED
                    || RelationType.codeNumOf(realmUserDetailInfo.getRelation()) == RelationType.STARFRIEND) {
                followRequested = true;
                getView().setStartEnabled(followRequested);
            } else {
                followRequested = false;
                getView().setStartEnabled(followRequested);
            }
        }
    }

    /**
     * A viewer falls back to the registry by roomId when no feed came with the response; with a
     * feed the start state is reset and the feed detail opens, without one the progress indicator
     * is turned off. For a player the context must be a LiveActivity, which shows the cover
     * selection for roomId.
     */
    public void enterLiveRoom() {
        switch (liveUserType) {
            case VIEWER:
                if (feed == null) {
                    feed = FeedManagerRegistry.getInstance().findFeed(roomId);
                }
                if (feed != null) {
                    getView().resetStartState();
                    ((BaseActivity)getView().getContext()).getSessionManager().startFeedDetail(getView().getContext(), feed);
                } else {
                    getView().showStartProgress(false);
                }
                break;
            case PLAYER:
                if (getView() != null && getView().getContext() != null) {
                    ((LiveActivity)getView().getContext()).showCoverSelectFragment(roomId);
                }
                break;
        }
    }
}
