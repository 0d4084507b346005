/*
 * Shows the history of messages whose fromSystem is 4, read from Realm newest first and kept
 * current by a Realm change listener. init opens Realm, queries and draws the messages, starts a
 * server sync once a user id is known and requests any attitude id given in the bundle. detachView
 * must follow: it unregisters from the event bus, writes the unread count to a session record,
 * removes the listener and closes Realm. A ViewLiveStoryEvent opens the story viewer with every
 * story id, ordered around the current story's creation time.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.ViewLiveStoryEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.activity.StoryActivity;
import com.lorrarex.kratos.view.contract.MessageHistoryView;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryMessagePresenter extends BasePresenter<MessageHistoryView> {

    /**
     * Opened in init and closed in detachView. messages stays a live, auto-updating result only
     * while this instance is open.
     */
    private Realm realm;
    private RealmResults<RealmMessage> messages;
    private RealmChangeListener changeListener;
    /**
     * Sender id of the newest message. 0 means it is not known yet, and syncing is blocked until
     * it is.
     */
    private int userId = 0;

    /**
     * Order matters: the query and its listener must exist before loadUserId and
     * showMessageHistory read messages. The attitude id defaults to 0, which requests nothing.
     */
    public void init(Bundle bundle) {
        EventBus.getDefault().register(this);
        realm = Realm.getDefaultInstance();
        messages = realm.where(RealmMessage.class)
                .equalTo("fromSystem", 4)
                .findAllSorted("createTime", Sort.DESCENDING);
        messages.addChangeListener(changeListener = RealmMessageChangeListener.of(this));
        loadUserId();

        getView().showMessageHistory(messages);
        syncMessages();

        int attitudeId = bundle.getInt("extra_live_attitude_id", 0);
        requestAttitude(attitudeId);
    }

    private void loadUserId() {
        // Taken once from the newest message and then kept. With no messages it stays 0.
        if (userId <= 0 && !messages.isEmpty()) {
            userId = messages.get(0).getUserFromId();
        }
    }

    private void syncMessages() {
        // Skipped when offline or when no user id is known. onMessagesChanged tries again the
        // first time a user id appears.
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext()) && userId > 0) {
            DataClient.fetchStoryMessages(userId);
        }
    }

    private void requestAttitude(int attitudeId) {
        if (attitudeId > 0) {
            DataClient.fetchAttitude(attitudeId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ViewLiveStoryEvent event) {
        // Splits every story id by creation time relative to the current story, then puts earlier
        // ids before later ones. With messages sorted newest first at times 50, 40 and 30 and a
        // current time of 40, later is [50] and earlier is [40, 30], so the viewer gets the ids in
        // the order 40, 30, 50.
        long currentStoryCreateTime = event.getCurrentStoryCreateTime();
        List latterStoryIds = new ArrayList<>();
        List earlierStoryIds = new ArrayList<>();
        com.annimon.stream.Stream.of(messages)
                .forEach(StoryMessageClassifier.of(currentStoryCreateTime, latterStoryIds, earlierStoryIds));
        ArrayList storyIds = new ArrayList<>();
        if (!earlierStoryIds.isEmpty()) {
            storyIds.addAll(earlierStoryIds);
        }
        if (!latterStoryIds.isEmpty()) {
            storyIds.addAll(latterStoryIds);
        }
        ActivityNavigator.startStoryWithList(getView().getContext(), StoryActivity.Type.ATTITUDE, storyIds);
    }

    static void classifyMessage(long time, List laterStoryIds, List earlierStoryIds, RealmMessage message) {
        if (message.getCreateTime() > time) {
            laterStoryIds.add(message.getStoryId());
        } else {
            earlierStoryIds.add(message.getStoryId());
        }
    }

    /**
     * Redraws on every Realm change. The sync starts only on the change that first yields a user
     * id, not on later ones.
     */
    void onMessagesChanged(Object data) {
        getView().showMessageHistory(messages);
        boolean hadUserId = userId > 0;
        loadUserId();
        if (!hadUserId) {
            syncMessages();
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);

        // Finds the session record with the fixed otherUserId shown. If it exists, one write
        // transaction stores the message count as its unread count and sets reply to true.
        RealmSessionDetail session = realm.where(RealmSessionDetail.class)
                .equalTo("otherUserId", -2147483643)
                .findFirst();
        if (session != null) {
            realm.beginTransaction();
            session.setUnreadCount(messages.size());
            session.setReply(true);
            realm.commitTransaction();
        }

        // The listener is removed before the Realm that owns the results is closed.
        if (changeListener != null) {
            messages.removeChangeListener(changeListener);
        }
        if (realm != null) {
            realm.close();
        }
        super.detachView();
    }
}
