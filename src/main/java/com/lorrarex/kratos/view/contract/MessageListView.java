package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

/**
 * View contract for messages held in an io.realm.RealmResults of RealmMessage.
 */
public interface MessageListView extends BaseView {
    void showMessages(io.realm.RealmResults<RealmMessage> messages);

    Context getContext();
}
