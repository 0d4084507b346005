package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;

/**
 * View contract for a screen listing users who applied to a group, extending BaseView.
 */
public interface ApplyGroupUsersView extends BaseView {

    /**
     * Receives the applicants as an io.realm.RealmResults of RealmApplyGroupUser.
     */
    void showApplyUsers(io.realm.RealmResults<RealmApplyGroupUser> users);

    void showLoading();

    Context getContext();
}
