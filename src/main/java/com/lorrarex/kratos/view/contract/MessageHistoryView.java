package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

/**
 * View contract for message history held in an io.realm.RealmResults of RealmMessage.
 */
public interface MessageHistoryView extends BaseView {
    void showMessageHistory(io.realm.RealmResults<RealmMessage> messages);

    Context getContext();
}
