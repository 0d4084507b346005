/*
 * Contract for a withdrawal list fed with live RealmResults, with a clear call and a Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmWithdrawDetail;

public interface WithdrawView extends BaseView {
    void showWithdrawDetails(io.realm.RealmResults<RealmWithdrawDetail> withdrawDetails);

    void clearWithdraw();

    Context getContext();
}
