/*
 * Shows the recent-live list. start registers for bus events, takes the RECENT FeedList from
 * FeedManagerRegistry, attaches a LiveFeedListener and refreshes; after that, each feed change
 * reaches onListLoaded and is shown when a view is attached. lastLoadTime is stamped on every load
 * and lets checkRefresh reload once the two-minute interval has passed. detachView undoes the bus
 * registration and the listener that start set up.
 */
package com.lorrarex.kratos.presenter;

import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.event.PreBindResultEvent;
import com.lorrarex.kratos.live.FeedList;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.contract.RecentListView;
import com.lorrarex.kratos.view.fragment.RecentFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentLivePresenter extends BasePresenter<RecentListView> {

    private FeedList liveFeed;
    private FeedList.RecentListener feedListener;
    /**
     * 1000 * 60 * 2 = 120000 ms, which is two minutes.
     */
    private static final long REFRESH_INTERVAL_MS = 1000 * 60 * 2;
    /**
     * Zero until the first load, so a first checkRefresh with a view attached always loads.
     */
    private long lastLoadTime;


    public void scheduleRefresh() {
        // The Handler is bound to the main looper, so the clear runs on the UI thread 1200 ms
        // later, whatever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(DelayedRefreshRunnable.create(this), 1200);
    }

    final void refreshView() {
        if (getView() != null) {
            getView().clearRecent();
        }
    }

    public RecentLivePresenter() {
        lastLoadTime = 0L;
    }

    public void attachFragment(RecentFragment fragment) {

    }

    public void start() {
        EventBus.getDefault().register(this);
        liveFeed = FeedManagerRegistry.getInstance().getFeedManager(FeedType.RECENT);
        feedListener = LiveFeedListener.create(this);
        // The listener is added before refresh so that the refreshed list is delivered to
        // onListLoaded.
        liveFeed.addRecentListener(feedListener);
        liveFeed.refresh();
    }

    final void onListLoaded(List list, boolean pinnedChanged, boolean listChanged, int added, int removed) {
        // Stamped even when no view is attached, so a load made while detached still delays the
        // next checkRefresh.
        lastLoadTime = System.currentTimeMillis();
        if (getView() != null) {
            getView().showRecentList(list, pinnedChanged, listChanged);
        }
    }

    public void setPolling(boolean polling) {
        if (liveFeed != null) {
            liveFeed.loadPage(polling);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
        // Both stay null if start never ran, so removal is attempted only for a listener that was
        // actually added.
        if (liveFeed != null && feedListener != null) {
            liveFeed.removeRecentListener(feedListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PreBindResultEvent event) {
        if (event.isSuccess()) {
            if (event.getType() == PreBindActivity.BindType.PHONE.code) {
                ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(getView().getContext(), SearchFriendsActivity.SearchFriendsType.ADDRESS_BOOK);
            } else if (event.getType() == PreBindActivity.BindType.WEIBO.code) {
                ((BaseActivity)getView().getContext()).getSessionManager().startSearchFriends(getView().getContext(), SearchFriendsActivity.SearchFriendsType.WEIBO);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCloseEvent closeEvent) {
        if (getView() != null) {
            getView().showLiveClosed(closeEvent);
        }
    }

    public void checkRefresh() {
        long now = System.currentTimeMillis();
        // Example: with a load at t and a check at t + 150000 ms, 150000 > 120000, so
        // setPolling(true) runs. A check at t + 60000 does nothing.
        if (now - lastLoadTime > REFRESH_INTERVAL_MS && getView() != null) {
            setPolling(true);
        }

    }
}
