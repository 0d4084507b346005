package com.lorrarex.kratos.presenter;

import android.content.Context;
import android.os.Bundle;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.contract.MessageListView;

import io.realm.Sort;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmChangeListener;

/**
 * Shows system messages newest first from Realm and keeps them live through a change listener
 * until the view detaches.
 */
public class ChatMessagePresenter extends BasePresenter<MessageListView> {

    private              RealmChangeListener             listener;
    private              Realm             realm;
    private              RealmResults<RealmMessage> messages;
    /**
     * Zero means unknown; set once from the newest message and never reset afterward.
     */
    private              int             peerUserId = 0;

    public void onCreate(Bundle bundle) {
        realm = Realm.getDefaultInstance();
        // Query stays live, so later inserts reach the listener without re-querying.
        messages = realm.where(RealmMessage.class)
                .equalTo("fromSystem", 3)
                .findAllSorted("createTime", Sort.DESCENDING);
        // Listener is kept in a field so detachView can unregister the same instance.
        messages.addChangeListener(listener = ChatMessageRealmListener.of(this));
        getView().showMessages(messages);
        loadPeerUserId();
        requestSessionInfo();

        // Zero default means no alert was requested, and the request is skipped.
        int liveAlertId = bundle.getInt("extra_live_alert_id", 0);
        requestLiveAlert(liveAlertId);
    }

    void onMessagesChanged(Object data) {
        // Changes can arrive after the view is gone; without this check getView() would be
        // dereferenced as null.
        if (getView() != null) {
            getView().showMessages(messages);
            loadPeerUserId();
            requestSessionInfo();
        }
    }

    private void loadPeerUserId() {
        // Skips once known, and skips on empty results, where reading index 0 would fail.
        if (peerUserId > 0 || messages.isEmpty()) {
            return;
        }
        // 取最新的消息的发送者
        peerUserId = messages.get(0).getUserFromId();
    }

    private void requestLiveAlert(int liveAlertId) {
        if (liveAlertId > 0) {
            DataClient.fetchLiveAlert(liveAlertId);
        }
    }

    private void requestSessionInfo() {
        Context context = KratosApplication.getAppContext();
        // Requires both a network and a known peer, so no request is sent with id 0.
        if (NetworkUtils.isNetworkAvailable(context) && peerUserId > 0) {
            DataClient.fetchSessionInfo(peerUserId);
        }
    }

    @Override
    public void detachView() {
        // Unread count must be cleared before realm.close(); the write needs an open instance.
        RealmSessionDetail detail = realm.where(RealmSessionDetail.class)
                .equalTo("otherUserId", -2147483644)
                .findFirst();
        if (detail != null) {
            // Setter runs inside a write transaction, which Realm requires for managed objects.
            realm.beginTransaction();
            detail.setUnreadCount(0);
            realm.commitTransaction();
        }
        // Unregistered before closing so the listener never runs against a closed Realm.
        if (messages != null && listener != null) {
            messages.removeChangeListener(listener);
        }
        if (realm != null) {
            realm.close();
        }
        super.detachView();
    }

}
