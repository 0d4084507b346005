package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmGroup;

/**
 * View contract for groups held in an io.realm.RealmResults of RealmGroup.
 */
public interface GroupListView extends BaseView {
    void showGroups(io.realm.RealmResults<RealmGroup> groups);

    Context getContext();
}
