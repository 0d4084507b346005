/*
 * Extends BaseView with a call taking a RealmSessionDetail, show and hide loading calls and a
 * Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

public interface SessionDetailView extends BaseView {
    void showSessionDetail(RealmSessionDetail realmSessionDetail);

    void showSessionLoading();

    void hideSessionLoading();

    Context getContext();
}
