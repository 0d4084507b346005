/*
 * Drives the profile screen of another user. initFromIntent picks a start path from the calling
 * type: an id or a User first shows any detail cached in Realm, then fetches the detail and after
 * it the album; a passed UserDetailInfo goes straight to the album request. Both album outcomes
 * end in showUserDetail or applyUserDetail, which rebuild the header and three pages, and received
 * details are written to Realm on TaskRunner tasks. The presenter also follows, reports, opens
 * explore tabs and listens on EventBus for follow state and per-page empty reports. initFromIntent
 * calls getView() without a null check, so the view must be attached first.
 */
package com.lorrarex.kratos.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.event.ContentEmptyEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.OtherUserProfileActivity;
import com.lorrarex.kratos.view.contract.UserDetailView;
import com.lorrarex.kratos.view.fragment.FollowAndFansFragment;
import com.lorrarex.kratos.view.fragment.LiveDetailListFragment;
import com.lorrarex.kratos.view.fragment.V4BaseFragment;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserProfilePresenter extends BasePresenter<UserDetailView> {
    /**
     * Set once in initFromIntent; requests, the event filter and the pages all use it. The ID path
     * gives 0 when the extra is missing.
     */
    private int userId;
    /**
     * Basic info of the shown user, replaced each time a detail is shown and sent with follow
     * requests.
     */
    private User user;
    /**
     * Opened in initFromIntent and closed in detachView; used only for the synchronous cache read
     * in loadUserFromRealm, while writes open their own instance.
     */
    private Realm realm;
    /**
     * Kept so onInvalidDialogConfirmed and detachView can dismiss the invalid-user dialog.
     */
    private AlertDialog dialog;
    // 每页内容的状态: 0 未上报, 1 为空, 2 非空
    private int[] pageEmptyStates;
    /**
     * Last detail read from Realm or applied in applyUserDetail; showUserDetail draws from its
     * argument instead.
     */
    private UserDetailInfo userDetail;

    {
        // Three slots indexed by ContentEmptyEvent.pageIndex, all 0 until reported; a pageIndex of
        // 3 or more throws ArrayIndexOutOfBoundsException in reportIsEmpty.
        pageEmptyStates = new int[3];
    }

    public UserProfilePresenter() { }

    public void initFromIntent(Intent intent) {
        // If getting the default Realm throws, RealmManager initialises Realm and the call is
        // retried once; a second failure propagates to the caller.
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            RealmManager.getInstance().initRealm(KratosApplication.getAppContext());
            realm = Realm.getDefaultInstance();
        }
        // valueOf throws when calling_type is missing or names no constant, before any state is
        // set.
        OtherUserProfileActivity.CallingOtherUserProfileType callingType = OtherUserProfileActivity.CallingOtherUserProfileType
                .valueOf(intent.getStringExtra("calling_type"));
        switch (callingType) {
            case ID:
                userId = intent.getIntExtra("extra_key_id", 0);
                getView().showFollowCount(userId);
                // The cached detail is painted first; loadUserDetail then fetches a fresh one that
                // replaces it through the detail and album callbacks.
                loadUserFromRealm(userId);
                loadUserDetail();
                break;
            case USER:
                // This branch has no catch, so a missing user extra throws at getUserId.
                user = (User) intent.getSerializableExtra("extra_key_user");
                userId = user.getUserId();
                getView().showFollowCount(userId);
                loadUserFromRealm(userId);
                loadUserDetail();
                break;
            case USER_DETAIL:
                final UserDetailInfo userDetailInfo = (UserDetailInfo) intent
                        .getSerializableExtra("extra_key_user_detail");
                // The passed detail is cached and the view enabled before the album fetch; a null
                // detail or basic info throws inside the try, is printed, and no album request is
                // sent.
                cacheUserDetail(userDetailInfo);
                getView().setDetailEnabled(true);
                try {
                    userId = userDetailInfo.getUserBasicInfo().getUserId();
                    getView().showFollowCount(userId);
                    DataClient.getUserAlbum(userId,
                            AlbumLoadedCallback.create(this, userDetailInfo),
                            UserInfoLoadCallback.create(this, userDetailInfo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Reached only from the USER_DETAIL path; the albums are attached to the detail before
     * showUserDetail caches and draws it.
     */
    final void onAlbumLoaded(UserDetailInfo userDetailInfo, List albums) {
        userDetailInfo.setUserAlbum(albums);
        user = userDetailInfo.getUserBasicInfo();
        showUserDetail(userDetailInfo);
    }

    /**
     * Album failure path shared by both start paths; code, message and data are not used, and the
     * view is re-enabled before the detail is shown.
     */
    final void onUserInfoLoaded(UserDetailInfo userDetailInfo, DataClient.Code code, String message, List data) {
        user = userDetailInfo.getUserBasicInfo();
        if (getView() != null) {
            getView().setDetailEnabled(true);
        }
        showUserDetail(userDetailInfo);
    }

    /**
     * Success goes to onDetailReceived, which chains the album request; failure goes to
     * onUserDetailError.
     */
    private void loadUserDetail() {
        DataClient.getUserDetail(userId,
                UserProfileDetailCallback.create(this),
                UserDetailErrorCallback.create(this));
    }

    /**
     * The detail is cached now and again after the album step, so Realm receives it even if the
     * album request fails or the view is gone.
     */
    final void onDetailReceived(UserDetailInfo detail) {
        cacheUserDetail(detail);
        DataClient.getUserAlbum(userId, UserDetailAlbumCallback.create(this, detail),
                UserInfoLoadCallback.create(this, detail));
    }

    /**
     * Unlike showUserDetail, this also stores the detail in userDetail and enables the view; the
     * cache write comes before the view check so it happens after the screen is closed too.
     */
    void applyUserDetail(UserDetailInfo detail, List albums) {
        detail.setUserAlbum(albums);
        userDetail = detail;
        // 更新数据库
        cacheUserDetail(detail);
        user = detail.getUserBasicInfo();
        if (getView() == null) {
            return;
        }
        getView().setDetailEnabled(true);
        getView().showUserDetailInfo(userId, user, userDetail);
        // Three pages: the live list for this user and two FollowAndFansFragment pages built with
        // 2 and 3 for this user id.
        getView().showUserFragments(Arrays.<V4BaseFragment>asList(
                LiveDetailListFragment.newInstance(false, user),
                FollowAndFansFragment.newInstance(2, userId),
                FollowAndFansFragment.newInstance(3, userId)));
    }

    final void onUserDetailError(DataClient.Code code, String message, UserDetailInfo detail) {
        // Switching on a null enum throws NullPointerException, so a null code returns first; only
        // USER_STATE_INVALID leads to any action.
        if (code == null) {
            return;
        }
        switch (code) {
            case USER_STATE_INVALID:
                if (getView() == null) {
                    break;
                }
                getView().setDetailEnabled(false);
                // The dialog cannot be cancelled, so it closes through its confirm button or
                // detachView; it is stored for both.
                dialog = new AlertDialog.Builder(getView().getContext())
                        .setCancelable(false)
                        .setTitle(getView().getContext().getResources().getString(R.string.user_state_invalid))
                        .setPositiveButton(
                                getView().getContext().getResources().getString(R.string.confirm),
                                InvalidUserDialogListener.create(this))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses through the stored field rather than the passed interface, then puts the view into
     * its loading state if one is attached.
     */
    void onInvalidDialogConfirmed(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        if (getView() == null) {
            return;
        }
        getView().showUserDetailLoading();
    }

    /**
     * Caches first, then redraws using the user field the caller has just set; the header and all
     * three pages are rebuilt on each call.
     */
    private void showUserDetail(UserDetailInfo userDetail) {
        cacheUserDetail(userDetail);
        if (getView() == null) {
            return;
        }
        getView().showUserDetailInfo(userId, user, userDetail);
        getView().showUserFragments(Arrays.<V4BaseFragment>asList(
                LiveDetailListFragment.newInstance(false, user),
                FollowAndFansFragment.newInstance(
                        2,
                        userId),
                FollowAndFansFragment.newInstance(
                        3,
                        userId)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PopularUserOperationEvent relationEvent) {
        // Ignored without a view or when the event is for another user; onFollowResult here posts
        // these events as well.
        if (relationEvent == null) {
            return;
        }
        if (getView() == null) {
            return;
        }
        if (relationEvent.getUserId() != userId) {
            return;
        }
        getView().showOperationState(relationEvent.getStatus());
    }

    /**
     * 记录各页内容是否为空, 所有页都上报后再更新页面状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportIsEmpty(ContentEmptyEvent event) {
        // Slots are never reset, so each later report re-runs the check below with the newest
        // states.
        pageEmptyStates[event.pageIndex] = event.isEmpty ? 1 : 2;
        LogUtil.d("reportIsEmpty event index=" + event.pageIndex + " event isEmpty=" + event.isEmpty);
        // Any slot still 0 means a page has not reported yet, and the level is left unchanged.
        for (int pageEmptyState : pageEmptyStates) {
            if (pageEmptyState == 0) {
                return;
            }
        }
        // Example: states {1,1,2} show level 2; {1,2,x} with x non-zero show level 1; {1,1,1} or
        // any state with page 0 at 2 show nothing.
        if (pageEmptyStates[0] == 1) {
            if (pageEmptyStates[1] == 1) {
                if (pageEmptyStates[2] == 2) {
                    getView().showUserLevel(2);
                }
            } else {
                if (getView() == null) {
                    return;
                }
                getView().showUserLevel(1);
            }
        }
    }

    @Override
    public void attachView(UserDetailView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        // Tears down in order: the dialog, the EventBus subscription, then the presenter's Realm,
        // committing any open transaction before closing it; super.detachView runs last.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        EventBus.getDefault().unregister(this);
        if (realm != null && !realm.isClosed()) {
            if (realm.isInTransaction()) {
                realm.commitTransaction();
            }
            realm.close();
        }
        super.detachView();
    }

    /** 从数据库读取用户资料并显示 */
    private void loadUserFromRealm(int userId) {
        // Synchronous query on the calling thread; with no cached row nothing is shown here and
        // the network path fills the screen later.
        RealmUserDetailInfo realmDetail = realm.where(RealmUserDetailInfo.class)
                .equalTo("id", userId).findFirst();
        if (realmDetail != null) {
            // userDetail is set even without a view, but user and the screen are updated only when
            // a view is attached.
            userDetail = UserDetailInfo.realmValueOf(realmDetail);
            if (getView() == null) {
                return;
            }
            user = userDetail.getUserBasicInfo();
            getView().showUserDetailInfo(userId, user, userDetail);
            getView().showUserFragments(Arrays.<V4BaseFragment>asList(
                    LiveDetailListFragment.newInstanceWithBalance(false, user, userDetail.getUserAccount() != null ?
                            userDetail.getUserAccount()
                            .getDiamondCurrNum()
                            : 0),
                    FollowAndFansFragment.newInstance(
                            2,
                            userId),
                    FollowAndFansFragment.newInstance(
                            3,
                            userId)));
        }
    }

    /** 缓存用户资料到数据库 */
    private void cacheUserDetail(UserDetailInfo userDetailInfo) {
        // Each call submits its own RealmSaveTask, so the write runs on TaskRunner instead of the
        // calling thread.
        TaskRunner.execute(RealmSaveTask.create(userDetailInfo));
    }

    /**
     * A Realm instance may only be used on the thread that opened it, so each write opens its own
     * default instance. copyToRealmOrUpdate inserts or replaces the row by primary key; if the
     * copy throws, the finally block commits the open transaction and closes the instance before
     * the exception propagates.
     */
    static void saveUserDetailToRealm(UserDetailInfo info) {
        Realm mRealm = null;
        try {
            mRealm = Realm.getDefaultInstance();
            mRealm.beginTransaction();
            mRealm.copyToRealmOrUpdate(info.getRealmData());
            mRealm.commitTransaction();
        } finally {
            if (mRealm != null && !mRealm.isClosed()) {
                if (mRealm.isInTransaction()) {
                    mRealm.commitTransaction();
                }
                mRealm.close();
            }
        }
    }

    public void setFollow(boolean follow) {
        // follow selects the FOLLOWED or UNFOLLOW relation code sent with the current user for
        // userId.
        DataClient.followUser(userId,
                follow ? RelationType.FOLLOWED.getCode() : RelationType.UNFOLLOW.getCode(),
                user,
                FollowRefreshSuccessCallback.create(this, follow),
                FollowFailureCallback.getInstance());
    }

    /**
     * Toast, analytics and the PopularUserOperationEvent run only with an attached view; the
     * FollowEvent and the chat relation update below run either way.
     */
    void onFollowResult(boolean followed, FollowResponse response) {
        if (getView() != null) {
            if (followed) {
                EventUtils.getInstance().reportFollowAddSuccess(getView().getContext());
                AppToast.showShortRes(R.string.follow_success);
                EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.Followed));
            } else {
                EventUtils.getInstance().reportFollowCancelSuccess(getView().getContext());
                AppToast.showShortRes(R.string.unfollow_success);
                EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.unFollowed));
            }
        }
        EventBus.getDefault().post(new FollowEvent(0, userId));
        RelationTypeChangeEvent relationTypeChangeEvent = new RelationTypeChangeEvent(
                userId, followed ? RelationType.FOLLOWED : RelationType.UNFOLLOW);
        ChatSessionHelper.onRelationTypeChanged(relationTypeChangeEvent);
    }

    static void onFollowError(DataClient.Code code, String s, FollowResponse data) {
    }

    public void reportUser() {
        DataClient.reportUser(userId, null,
                FollowVoidSuccessCallback.create(this),
                FollowVoidFailureCallback.getInstance());
    }

    /**
     * Shows the reported toast only while a view is attached.
     */
    void onReported(Void _void) {
        if (getView() != null) {
            AppToast.showShortRes(R.string.reported);
        }
    }

    static void onReportError(DataClient.Code code, String s, Void _void) {
    }

    /**
     * Looks up a discover id for the title; ExploreTabCallback then opens the tab and
     * ToastErrorCallback shows the error message.
     */
    public void loadExploreTab(String title) {
        DataClient.getDiscoverId(title,
                ExploreTabCallback.create(this, title),
                ToastErrorCallback.getInstance());
    }

    /**
     * The view's context is cast to BaseActivity, so the view must live in one; the tab is built
     * from the title and the looked-up id.
     */
    void openExploreTab(String title, Integer id) {
        if (getView() == null) {
            return;
        }
        ExploreTab exploreTab = new ExploreTab();
        exploreTab.setDiscoverId(id);
        exploreTab.setTitle(title);
        ((BaseActivity) getView().getContext())
                .getSessionManager().startConstellationAnchor(getView().getContext(), exploreTab);
    }

    /**
     * A null code shows nothing; any other code shows the message s as a short toast.
     */
    static void showExploreTabError(DataClient.Code code, String s, Integer id) {
        if (code == null) {
            return;
        }
        AppToast.showShort(s);
    }

}
