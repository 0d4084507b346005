/*
 * Shows the group join requests stored in Realm and keeps them in step with the server. attachView
 * opens a Realm instance, queries the requests newest first, clears the unread count of the
 * matching session, adds change listeners and then fetches fresh requests; detachView removes
 * those listeners and closes the instance, so attachView must run first. Server results are
 * written to Realm by a task given to TaskRunner, and the live query's change listener then
 * redraws the view. Handling a request calls the server, then marks the row agreed or deletes it,
 * lowering the session's unhandled count.
 */
package com.lorrarex.kratos.presenter;

import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.ApplyUserList;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.socket.response.ApplyGroupUserResponse;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.ApplyGroupUsersView;
import com.lorrarex.kratos.view.toast.AppToast;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyGroupUserPresenter extends BasePresenter<ApplyGroupUsersView> {
  /**
   * Action codes sent to checkGroupJoin, and compared again in its response handler to choose how
   * the row is finished.
   */
  private static final int ACTION_AGREE = 1;
  private static final int ACTION_REFUSE = 0;
  /**
   * localId of the newest request from the last refresh; it keeps its old value when the list is
   * empty.
   */
  private String lastLocalId;
  /**
   * Opened in loadData and closed in detachView; applyUsers and sessionDetail are live objects
   * tied to this instance and are unusable once it closes.
   */
  private Realm realm;
  private RealmResults<RealmApplyGroupUser> applyUsers;
  private RealmSessionDetail sessionDetail;
  private RealmChangeListener applyUsersListener;
  private RealmChangeListener sessionListener;

  @Override public void attachView(ApplyGroupUsersView view) {
    super.attachView(view);
    loadData();
  }

  private void loadData() {
    realm = Realm.getDefaultInstance();
    // Sorted newest first, so index 0 is the most recent request, which fetchLastLocalId relies
    // on.
    applyUsers = realm.where(RealmApplyGroupUser.class).findAllSorted("createTime", Sort.DESCENDING);
    // 申请列表对应的会话记录
    sessionDetail = realm.where(RealmSessionDetail.class).equalTo("otherUserId",
        -2147483641).findFirst();

    // The session row whose otherUserId is -2147483641 may not exist; then no session listener is
    // added and markSessionRead does nothing.
    if (sessionDetail != null) {
      sessionListener =
          ApplyGroupUserRealmListener.getInstance();
      sessionDetail.addChangeListener(sessionListener);
    }
    markSessionRead();
    applyUsersListener =
        GroupSyncCallback.create(this);
    applyUsers.addChangeListener(applyUsersListener);
    // The view gets the live results once here; later changes reach it through
    // onApplyUsersChanged.
    getView().showApplyUsers(applyUsers);
    fetchApplyUsers();
  }

  static void onSessionDetailChanged(Object element) {

  }

  void onApplyUsersChanged(Object element) {
    // A change can be delivered when no view is attached, so the redraw is skipped then.
    if (getView() != null) {
      getView().showApplyUsers(applyUsers);
    }
  }

  private void fetchApplyUsers() {
    if (NetworkUtils.isConnected(KratosApplication.getAppContext())) {
      DataClient.getApplyUsers(this::handleApplyUsersResponse,
          ApplyGroupUserPresenter::onApplyUsersError);
    }
  }

  /**
   * Each map value holds one list, and every non-empty list starts its own save task; for example,
   * two keys with non-empty lists give two separate saves.
   */
  void handleApplyUsersResponse(Map<String, ApplyUserList> response) {
    for (String user : response.keySet()) {
      List<ApplyGroupUserResponse> applyGroupUsers = response.get(user).getApplyUsers();

      if (!applyGroupUsers.isEmpty()) {
        showApplyUsers(applyGroupUsers);
      }
    }
  }

  /**
   * 获取申请用户列表失败
   *
   * @param code 错误码
   * @param message 错误信息
   */
  static void onApplyUsersError(DataClient.Code code, String message,
      Map<String, ApplyUserList> response) {

  }

  private void showApplyUsers(List<ApplyGroupUserResponse> applyGroupUsers) {
    TaskRunner.execute(ListRefreshRunnable.create(applyGroupUsers));
  }

  /**
   * Uses its own Realm instance rather than the presenter's and writes the whole list in one
   * transaction, so observers see a single change.
   */
  static void saveApplyUsers(List<ApplyGroupUserResponse> applyGroupUsers) {
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    com.annimon.stream.Stream.of(applyGroupUsers).forEach(ApplyGroupUserConsumer.of(realm));
    realm.commitTransaction();
    realm.close();
  }

  /**
   * Must run inside a transaction the caller opened. Only responses with chat type 0 are stored. A
   * new localId becomes a new row; an existing row keeps its data, but its state is reset to 0, so
   * a repeated request shows as unhandled again.
   */
  static void saveApplyUser(Realm realm, ApplyGroupUserResponse response) {
    if (response.getChatType() == 0) {
      RealmApplyGroupUser realmApplyGroupUser =
          realm.where(RealmApplyGroupUser.class).equalTo("localId", response.getLocalId()).findFirst();

      if (realmApplyGroupUser == null) {
        realmApplyGroupUser = ApplyGroupUserResponse.getRealmApplyGroupUser(response);
      } else {
        realmApplyGroupUser.setState(0);
      }

      realm.copyToRealmOrUpdate(realmApplyGroupUser);
    }
  }

  /**
   * Listeners are removed before the Realm closes, because they are attached to objects that
   * belong to that instance.
   */
  @Override public void detachView() {
    super.detachView();
    if (applyUsersListener != null) applyUsers.removeChangeListener(applyUsersListener);
    if (sessionDetail != null && sessionListener != null) {
      sessionDetail.removeChangeListener(sessionListener);
    }
    if (realm != null) realm.close();

  }

  public void refreshApplyUsers() {
    fetchLastLocalId();
    markSessionRead();
  }

  private void fetchLastLocalId() {
    if (NetworkUtils.isConnected(KratosApplication.getAppContext())) {
      // If the list is empty, the earlier lastLocalId is reused; if none was ever set, no request
      // is sent.
      if (!applyUsers.isEmpty()) {
        lastLocalId = applyUsers.get(0).getLocalId();
      }
      if (!TextUtils.isEmpty(lastLocalId)) {
        DataClient.fetchLastLocalId(lastLocalId,
            ApplyGroupUserPresenter::onFetchLastLocalIdSuccess,
            ApplyGroupUserPresenter::onFetchLastLocalIdError);
      }
    }
  }

  static void onFetchLastLocalIdSuccess(Void result) {

  }

  static void onFetchLastLocalIdError(DataClient.Code code, String message, Void result) {

  }

  /**
   * Needs the open Realm, so it works only between loadData and detachView. When the unread count
   * is already 0, the write is skipped, which avoids an extra change notification.
   */
  private void markSessionRead() {
    if (sessionDetail != null && sessionDetail.getUnReadNum() != 0) {
      realm.beginTransaction();
      sessionDetail.setUnReadNum(0);
      realm.copyToRealmOrUpdate(sessionDetail);
      realm.commitTransaction();
    }
  }

  /**
   * A position beyond the list is ignored. When offline, or when the row is no longer in state 0,
   * the row is only removed locally; otherwise a refuse request is sent to the server.
   */
  public void onAgreeOrRefuse(int position) {
    if (applyUsers.size() > position) {
      RealmApplyGroupUser user = applyUsers.get(position);


      if (!NetworkUtils.isConnected(KratosApplication.getAppContext()) || user.getState() != 0) {
        showRefuseResult(user.getLocalId());
      } else {
        handleApply(user, ACTION_REFUSE);
      }
    }
  }

  private void handleApply(RealmApplyGroupUser user, int action) {
    if (NetworkUtils.isConnected(KratosApplication.getAppContext())) {
      // The localId is captured now so that the asynchronous callback does not read the Realm
      // object later.
      final String localId = user.getLocalId();
      DataClient.api.checkGroupJoin(user.getLocalId(), action).enqueue(
          new Callback<BaseSingleResponse<Void>>() {
            @Override public void onResponse(Call<BaseSingleResponse<Void>> call,
              Response<BaseSingleResponse<Void>> response) {
              // An empty body ends handling without any message, and the row is left unchanged.
              if (response.body() == null) {
                return;
              }
              DataClient.Code code = response.body().getCode();

              // For "group full" and "user already in group", only a toast is shown, and the row
              // stays as it was.
              if (code == DataClient.Code.GROUP_FULL) {
                AppToast.showShortRes(R.string.group_full);
              } else if (code == DataClient.Code.USER_IN_GROUP) {
                AppToast.showShortRes(R.string.group_user_in);
              } else if (code == DataClient.Code.SUCCESS
                  || code == DataClient.Code.OTHER_MANAGER_HANDLE_MESSAGE) {

                // Success, and a request already handled by another manager, both finish the row
                // the same way, by the action that was sent.
                if (action == ACTION_AGREE) {
                  showAgreeResult(localId);
                } else if (action == ACTION_REFUSE) {
                  showRefuseResult(localId);
                }
              } else if (code == DataClient.Code.NO_PERMISSION) {
                AppToast.showShortRes(R.string.no_permissioin_handle_group);
                showRefuseResult(localId);
              }
            }

            @Override public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {
            }
          }
      );
    } else {
      AppToast.showShortRes(R.string.no_network);
    }
  }

  private void showAgreeResult(String localId) {
    TaskRunner.execute(StringTaskRunnable.create(localId));
  }

  /**
   * Sets the row's state to 1 and lowers the session's unhandled count, clamped at 0: a count of 3
   * becomes 2, and 0 stays 0. All of it happens in one transaction on a separate Realm instance.
   */
  static void markAgreed(String localId) {
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmApplyGroupUser applyGroupUser =
        realm.where(RealmApplyGroupUser.class).equalTo("localId", localId).findFirst();
    if (applyGroupUser != null) {
      applyGroupUser.setState(1);
      realm.copyToRealmOrUpdate(applyGroupUser);
    }
    RealmSessionDetail sessionDetail =
        realm.where(RealmSessionDetail.class).equalTo("otherUserId", -2147483641).findFirst();

    if (sessionDetail != null) {
      int unHandleNumber = sessionDetail.getUnHandleNum();

      int newUnHandleNum = unHandleNumber - 1;
      sessionDetail.setUnHandleNum(newUnHandleNum < 0 ? 0 : newUnHandleNum);
      realm.copyToRealmOrUpdate(applyGroupUser);
    }

    realm.commitTransaction();
    realm.close();
  }

  private void showRefuseResult(String localId) {
    TaskRunner.execute(ErrorReportRunnable.create(localId));
  }

  /**
   * Only a row still in state 0 lowers the unhandled count, clamped at 0 as in markAgreed; the row
   * is deleted whatever its state, and an unknown localId changes nothing.
   */
  static void removeApplyUser(String localId) {
    Realm realm = Realm.getDefaultInstance();
    RealmApplyGroupUser applyGroupUser =
        realm.where(RealmApplyGroupUser.class).equalTo("localId", localId).findFirst();
    realm.beginTransaction();
    if (applyGroupUser != null && applyGroupUser.getState() == 0) {
      RealmSessionDetail sessionDetail =
          realm.where(RealmSessionDetail.class)
              .equalTo("otherUserId", -2147483641)
              .findFirst();
      if (sessionDetail != null) {
        int unHandleNumber = sessionDetail.getUnHandleNum();
        int newUnHandleNum = unHandleNumber - 1;
        sessionDetail.setUnHandleNum(newUnHandleNum < 0 ? 0 : newUnHandleNum);
        realm.copyToRealmOrUpdate(applyGroupUser);
      }
    }

    if (applyGroupUser != null) applyGroupUser.deleteFromRealm();
    realm.commitTransaction();
    realm.close();
  }
}
