/*
 * Drives the message tab. It builds the tab's three pages for the view and marks every stored chat
 * session read through TaskRunner, toasting on the main thread if any session was unread. It also
 * asks the server whether the user may create a group, then either opens group creation or shows
 * the server's reason in an alert. Network events reach it only after register(); detachView
 * unregisters it. Across calls it keeps a flag for the pending create check and the current alert.
 */
package com.lorrarex.kratos.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.ApiCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.CheckCreateGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.NetworkChangedEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.MessageTabView;
import com.lorrarex.kratos.view.customview.customDialog.UserExitAlertDialog;
import com.lorrarex.kratos.view.fragment.GroupFragment;
import com.lorrarex.kratos.view.fragment.OtherGroupFragment;
import com.lorrarex.kratos.view.fragment.SessionListFragment;
import com.lorrarex.kratos.view.fragment.V4BaseFragment;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Message tab: the pages (my groups, discover groups, sessions), ignoring unread sessions, and
 * the check before creating a group.
 */
public class GroupTabPresenter extends BasePresenter<MessageTabView> {

    /**
     * Main-thread handler; markAllRead uses it to show its toast on the UI thread, whatever thread
     * TaskRunner ran it on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a check request is pending. Both callbacks clear it, so a second tap during a
     * request is ignored.
     */
    private boolean creatingGroup;
    private Dialog dialog;

    /**
     * Pages in pager order: GROUP (0), OTHER_GROUP (1), SESSION (2).
     */
    public void initFragments() {
        List<V4BaseFragment> fragments = new ArrayList<>();
        fragments.add(GroupFragment.newInstance());
        fragments.add(OtherGroupFragment.newInstance());
        fragments.add(SessionListFragment.newInstance());
        getView().showFragments(fragments);
    }

    public void register() {
        // greenrobot EventBus throws if a subscriber registers twice, so repeated calls are
        // skipped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkChangedEvent event) {
        if (getView() != null) {
            getView().hideEmpty();
        }
    }

    /**
     * 标记所有会话已读
     */
    public void loadUnreadCount() {
        // Realm instances are bound to the thread that opened them, so markAllRead opens and
        // closes its own.
        TaskRunner.execute(this::markAllRead);
    }

    final void markAllRead() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults<RealmSessionDetail> sessions = realm.where(RealmSessionDetail.class).findAll();
        boolean isUpdate = false;
        // One transaction covers every session, and it is committed even when no count changed.
        realm.beginTransaction();
        for (RealmSessionDetail detail : sessions) {
            // Example: unread counts 3, 0 and 5 become 0, 0 and 0, and isUpdate turns true; if all
            // were 0, no row is written and no toast appears.
            if (detail.getUnreadCount() > 0) {
                isUpdate = true;
                detail.setUnreadCount(0);
                realm.copyToRealmOrUpdate(detail);
            }
        }
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
        realm.close();
        if (isUpdate) {
            handler.post(GroupTabPresenter::showIgnoreToast);
        }
    }

    static void showIgnoreToast() {
        AppToast.showLongRes(R.string.message_ignore);
    }

    public void checkCreateGroup() {
        // Without a network the check is skipped silently: no request is sent and no message is
        // shown.
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            requestCheckCreateGroup();
        }
    }

    private void requestCheckCreateGroup() {
        if (creatingGroup) return;
        creatingGroup = true;
        DataClient.checkCreateGroup(new ApiCallback<BaseSingleResponse<CheckCreateGroup>>() {
            @Override
            public void onSuccess(BaseSingleResponse<CheckCreateGroup> response) {
                creatingGroup = false;
                handleCheckCreateGroup(response);
            }

            @Override
            public void onFailure(DataClient.Code code, String message, BaseSingleResponse<CheckCreateGroup> response) {
                creatingGroup = false;
            }
        });
    }

    private void handleCheckCreateGroup(BaseSingleResponse<CheckCreateGroup> response) {
        if (getView() != null) {
            // Code 200 means a group may be created: the success is reported and the creation
            // screen opens. Any other code shows the server's title and text in an alert.
            if (response.getCode().code == 200) {
                EventUtils.getInstance().reportCreateGroupSuccess(getView().getContext());
                ActivityNavigator.startChatGroupCreate(getView().getContext(), null);
            } else {
                showAlertDialog(response.getData().getTitle(), response.getData().getContent());
            }
        }
    }

    private void showAlertDialog(String title, String content) {
        // The built dialog is kept so the OK button's handler can dismiss it; a newer alert
        // replaces the reference.
        dialog = new UserExitAlertDialog.UserExitAlertDialogBuilder(getView().getContext())
                .setIconRes(R.drawable.alert_create_group_error)
                .setCancelable(true)
                .setTitle(title)
                .setSubtitle(content)
                .setOkButton(R.string.know, this::onAlertDismiss)
                .createWithSubtitle();
    }

    private void onAlertDismiss(DialogInterface dialogInterface, int which) {
        // Dismisses only a dialog still on screen, then drops the reference; otherwise the field
        // is left as it is.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
