/*
 * View contract for a session list backed by Realm: it receives live RealmResults of session
 * details and a refresh call.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

public interface SessionDetailListView extends BaseView {

    Context getContext();

    void refreshSession();

    void showSessionDetails(io.realm.RealmResults<RealmSessionDetail> details);
}
