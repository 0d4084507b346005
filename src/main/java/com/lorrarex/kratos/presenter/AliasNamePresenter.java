/*
 * Edits the alias shown for another user. init copies the user with its current alias and id.
 * updateAliasName checks the new alias and sends it through DataClient with
 * AliasNameSuccessCallback and AliasNameErrorCallback. On success, onAliasSaved stores the user in
 * Realm, posts change events and refreshes the view; a failure only toasts the server message.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.AliasNameChangedEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.NameEditView;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.Charset;

import io.realm.Realm;

public class AliasNamePresenter extends BasePresenter<NameEditView> {
    /**
     * Alias as it was at init, so an unchanged entry only refreshes the view and sends no request.
     */
    private String aliasName;
    private int userId;
    private User user;

    @Override
    public void attachView(NameEditView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Must run before updateAliasName, which reads userId and aliasName, and before onAliasSaved,
     * which writes to user.
     */
    public void init(Activity activity, User user) {
        this.user = user;
        this.aliasName = user.getAliasName();
        this.userId = user.getUserId();
    }

    public void reset() {
    }

    public void updateAliasName(String aliasName) {
        // the limit is counted in GBK bytes
        int length = aliasName.getBytes(Charset.forName("GBK")).length;
        // GBK stores a Chinese character in two bytes and an ASCII character in one, so 12 Chinese
        // characters (24 bytes) pass and 13 (26 bytes) are rejected; 24 Latin letters also pass.
        if (length > 24) {
            AppToast.showShortRes(R.string.alias_name_overlength);
        } else {
            if (aliasName.equals(this.aliasName)) {
                getView().refreshSettings();
                return;
            }

            DataClient.setAliasName(aliasName, userId, AliasNameSuccessCallback.create(this, aliasName),
                    AliasNameErrorCallback.getInstance());
        }
    }

    void onAliasSaved(String aliasName, Void aVoid) {
        user.setAliasName(aliasName);
        Realm realm = Realm.getDefaultInstance();
        // Realm writes need an open transaction, so the copy sits between begin and commit, and
        // the instance is closed afterwards to release it.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(user.getRealmData());
        realm.commitTransaction();
        realm.close();

        EventBus.getDefault().post(new AliasNameChangedEvent(aliasName,userId));
        EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.Followed));

        EventBus.getDefault().post(new FollowEvent(0, user.getUserId()));
        AppToast.showShortRes(R.string.alias_name_edit_success);
        // The response can arrive after the view detaches, hence the null check.
        if (getView() != null) {
            getView().refreshSettings();
        }
    }

    static void onAliasError(DataClient.Code code, String message, Void data) {
        AppToast.showShort(message);
    }
}
