/*
 * Presenter for a single-field edit screen that changes either a group's text or the current
 * user's nickname or description. loadIntent must run first: when the intent holds a Group it also
 * reads a numeric type choosing the group request, otherwise it reads a setting Item. The two
 * submit methods route by that state: types 1 and 2 go through DataClient.createGroup with small
 * callback classes that call back into this presenter, while other types call editGroupInfo
 * directly. Successful group edits are written to Realm, announced with ChangeGroupInfoEvent and
 * close the page; a user edit triggers a detail reload that updates preferences and the view.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ChangeGroupInfoEvent;
import com.lorrarex.kratos.event.ChangeUserDataEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.SettingView;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingItemEditPresenter extends BasePresenter<SettingView> {

    /**
     * Group being edited; when non-null, submitText targets the group instead of the user.
     */
    private Group mGroup;
    /**
     * Setting item being edited when the intent carried no group; its content type picks the User
     * field to set in submitText.
     */
    private SettingFragmentPresenter.Item mItem;
    /**
     * Selects the group request: 1 and 2 use createGroup with different callbacks, and any other
     * value, including the default -1, uses editGroupInfo.
     */
    private int mGroupInfoType = -1;

    /**
     * Sets either mGroup with mGroupInfoType or mItem and shows the matching form; the submit
     * methods depend on this state.
     */
    public void loadIntent(Intent originResult) {
        mGroup = (Group) originResult.getSerializableExtra("group_info");
        if (mGroup != null) {
            // A missing extra yields -1, which later sends submits down the editGroupInfo path.
            mGroupInfoType = originResult.getIntExtra("group_info_type", -1);
            getView().showGroupSetting(mGroup, mGroupInfoType);
        } else {
            mItem = (SettingFragmentPresenter.Item) originResult.getSerializableExtra("extra_key_setting_item");
            getView().showSettingItem(mItem);
        }
    }

    /**
     * Sends the text with no empty check; type 1 success reaches onGroupCreatedWithName, type 2
     * reaches onGroupRemindUpdated, and other types use the inline Retrofit callback below.
     */
    public void submitGroupInfo(String text) {
        if (mGroupInfoType == 1) {
            // Type 1 passes an empty third argument, while type 2 reuses the group's current
            // remind value.
            DataClient.createGroup(mGroup.getId(), text, "",
                GroupCreatedCallback.of(this, text),
                GroupCreatedNoopHandler.getInstance());
        } else if (mGroupInfoType == 2) {
            DataClient.createGroup(mGroup.getId(), text, mGroup.getRemind(),
                GroupRemindCallback.of(this, text),
                GroupRemindNoopHandler.getInstance());
        } else {
            // Only this direct path checks connectivity here; offline, it shows a toast and sends
            // nothing.
            if (NetworkUtils.isNetworkConnected(KratosApplication.getAppContext())) {
                DataClient.api.editGroupInfo(mGroup.getId(),text).enqueue(new Callback<BaseSingleResponse<Void>>() {
                    @Override
                    public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {
                        // For a non-successful HTTP status, and in onFailure, nothing else
                        // happens: no Realm write, no event and no page close.
                        if (!response.isSuccessful()) return;
                        // Queues the cached group's info update through TaskRunner, then notifies
                        // listeners with event type 3 for this info path.
                        postGroupInfoUpdate(text);
                        EventBus.getDefault().post(new ChangeGroupInfoEvent(text, 3));
                        // The view may have detached while the request was in flight, hence the
                        // null check.
                        if (getView() != null) getView().hideSettingPage();
                    }
                    @Override
                    public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {
                    }
                });
            } else {
                AppToast.showShortRes(R.string.no_network);
            }
        }
    }

    /**
     * Validates the text, then updates either the group, with the same routing as submitGroupInfo
     * but name and description callbacks, or the user's nickname or description.
     */
    public void submitText(String text) {
        // TextUtils.isEmpty is true for null and "", so both are normalised to "" for a user
        // DESCRIPTION, letting the description be cleared; any other empty input shows a toast and
        // stops.
        if (TextUtils.isEmpty(text)) {
            // With a group loaded, mItem is null if the intent carried no setting item. The empty
            // text is then rejected.
            if (mItem != null && mItem.getContentType() == SettingFragmentPresenter.Item.ContentType.DESCRIPTION)
                text = "";
            else {
                AppToast.showShortRes(R.string.content_cannot_empty);
                return;
            }
        }

        if (mGroup != null) {
            // Type 1 success reaches onGroupNameUpdated and type 2 reaches
            // onGroupDescriptionUpdated; both persist the returned group.
            if (mGroupInfoType == 1) {
                DataClient.createGroup(mGroup.getId(), text, "",
                    GroupNameCallback.of(this, text),
                    GroupNameNoopHandler.getInstance());
            } else if (mGroupInfoType == 2) {
                DataClient.createGroup(mGroup.getId(), text, mGroup.getRemind(),
                    GroupDescriptionCallback.of(this, text),
                    GroupDescriptionNoopHandler.getInstance());
            } else {
                if (NetworkUtils.isNetworkConnected(KratosApplication.getAppContext())) {
                    // The anonymous callback can capture only effectively final locals, and text
                    // may have been reassigned above, so a final copy is taken.
                    String finalText = text;
                    DataClient.api.editGroupInfo(mGroup.getId(), text).enqueue(new Callback<BaseSingleResponse<Void>>() {
                        @Override
                        public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {
                            if (!response.isSuccessful()) return;
                            postGroupInfoUpdate(finalText);
                            EventBus.getDefault().post(new ChangeGroupInfoEvent(finalText, 3));
                            if (getView() != null) getView().hideSettingPage();
                        }
                        @Override
                        public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {
                        }
                    });
                } else {
                    AppToast.showShortRes(R.string.no_network);
                }
            }
        } else {
            // User path: NICK_NAME sets only the nickname and DESCRIPTION only the description of
            // the built User.
            User data = null;
            switch (mItem.getContentType()) {
                case NICK_NAME:
                    data = new User.Builder().setNickName(text).build();
                    break;

                case DESCRIPTION:
                    data = new User.Builder().setDescription(text).build();
                    break;
            }

            // The boolean marks a description edit; success continues in refreshUserInfo through
            // RefreshUserCallback, and no response callback is given.
            DataClient.updateUser(data,
                mItem.getContentType() == SettingFragmentPresenter.Item.ContentType.DESCRIPTION,
                RefreshUserCallback.of(this),
                null);
        }
    }

    /** Internal Logic **/

    void onGroupDescriptionUpdated(String text, CreateGroupResult group) {
        // Persists the returned group first, then posts event type 2, the same type
        // onGroupRemindUpdated uses, and closes the page if a view is attached.
        saveGroupToRealm(group.getGroup());
        EventBus.getDefault().post(new ChangeGroupInfoEvent(text, 2));
        if (getView() != null) getView().hideSettingPage();
    }

    /**
     * Empty body, so responses delivered through GroupDescriptionNoopHandler change nothing.
     */
    static void noopGroupDescriptionUpdated(DataClient.Code code, String message,
                                            CreateGroupResult data) {
    }

    void onGroupNameUpdated(String text, CreateGroupResult group) {
        saveGroupToRealm(group.getGroup());
        EventBus.getDefault().post(new ChangeGroupInfoEvent(text, 1));
        if (getView() != null) {
            // The rename is reported only while a view is attached, because the report needs the
            // view's Context.
            EventUtils.getInstance().reportChangeGroupNameSuccess(getView().getContext());
            getView().hideSettingPage();
        }
    }

    static void noopGroupNameUpdated(DataClient.Code code, String message, CreateGroupResult data) {
    }

    void onGroupRemindUpdated(String text, CreateGroupResult group) {
        // Same steps as onGroupDescriptionUpdated, including event type 2.
        saveGroupToRealm(group.getGroup());
        EventBus.getDefault().post(new ChangeGroupInfoEvent(text, 2));
        if (getView() != null) getView().hideSettingPage();
    }

    static void noopGroupRemindUpdated(DataClient.Code code, String message, CreateGroupResult data) {
    }

    void refreshUserInfo(Void result) {
        // Fetches the user detail again after an update; success continues in applyUserDetail
        // through SettingItemDetailReloadCallback.
        DataClient.getUserDetail(-1, SettingItemDetailReloadCallback.of(this), null);
    }

    void applyUserDetail(UserDetailInfo data) {
        // Stores the fresh detail before posting ChangeUserDataEvent, so a listener that reads
        // preferences during delivery sees the new data.
        AppPreferences.setUserDetailInfo(data);
        EventBus.getDefault().post(new ChangeUserDataEvent(data.getUserBasicInfo()));
        // Removes the edited mItem from the view once the user data is updated.
        if (getView() != null) getView().removeSettingItem(mItem);
    }

    void onGroupCreatedWithName(String text, CreateGroupResult group) {
        // Same steps as onGroupNameUpdated: save, post event type 1, then report the rename and
        // close when a view is attached.
        saveGroupToRealm(group.getGroup());
        EventBus.getDefault().post(new ChangeGroupInfoEvent(text, 1));
        if (getView() != null) {
            EventUtils.getInstance().reportChangeGroupNameSuccess(getView().getContext());
            getView().hideSettingPage();
        }
    }

    static void noopGroupCreatedWithName(DataClient.Code code, String message, CreateGroupResult data) {
    }

    private void saveGroupToRealm(Group group) {
        // Upserts the group and, when a session detail with a matching gid exists, points it at
        // the updated group, all inside one transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(group.getRealmData());
        RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
            .equalTo("gid", group.getId()).findFirst();
        // A group with no session detail is handled here: only the group row is written.
        if (detail != null) {
            detail.setGroup(group);
            realm.copyToRealmOrUpdate(detail);
        }
        realm.commitTransaction();
        realm.close();
    }


    void saveGroupInfoToRealm(String text) {
        Realm realm = Realm.getDefaultInstance();
        // Looks up the cached group by id; if it is not cached, no transaction starts and nothing
        // is written.
        RealmGroup realmGroup = realm.where(RealmGroup.class).equalTo("id", mGroup.getId()).findFirst();
        if (realmGroup != null) {
            realm.beginTransaction();
            // Only the info field changes; the managed object is then upserted.
            realmGroup.setInfo(text);
            realm.copyToRealmOrUpdate(realmGroup);
            realm.commitTransaction();
        }
        // Close runs on both paths, so the instance opened above is released either way.
        realm.close();
    }

    private void postGroupInfoUpdate(String text) {
        // Wraps the write in RealmGroupInfoUpdater and hands it to TaskRunner instead of writing
        // it here.
        TaskRunner.execute(RealmGroupInfoUpdater.of(this, text));
    }
}
