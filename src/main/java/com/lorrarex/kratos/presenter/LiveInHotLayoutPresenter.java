/*
 * Presents the hot list for one explore tab layout. bindLayout records the layout's integer tag
 * and sets the list state. loadFeed then attaches a listener to either the global HOT FeedList or
 * the discover FeedList for that tag, removing any earlier listener first. Each delivery stamps
 * the data time and reaches the view with -1 for the global list or the tab tag for a tab list.
 * The EventBus registration lasts from attachView to detachView.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.live.FeedList;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.HomeLiveView;
import com.lorrarex.kratos.view.customview.explore.LiveInHotLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveInHotLayoutPresenter extends BasePresenter<HomeLiveView> {

    private int tabTag;
    /**
     * Controls loadFeed: false picks the global HOT list and true picks the tab's discover list;
     * bindLayout sets it to true.
     */
    private boolean tabSelected = false;
    private long mExplodeTime;
    private static final long TWO_MIN_MILLS = 2 * 60 * 1000L;
    private FeedList liveFeed;
    private FeedList.HotListener feedListener;

    @Override
    public void attachView(HomeLiveView mvpView) {
        super.attachView(mvpView);
        EventBus.getDefault().register(this);
    }

    public void bindLayout(LiveInHotLayout liveModel) {
        tabSelected = true;
        // The tag must be an Integer, or the cast fails.
        tabTag = (int) liveModel.getTag();
        // GAME gets setListState(true, false); constellation tabs and every other tab get (false,
        // false).
        if (tabTag == ExploreFragmentPresenter.EXPLORETAB.GAME.code) {
            getView().setListState(true, false);
        } else if (ExploreFragmentPresenter.EXPLORETAB.isConstellation(tabTag)) {
            getView().setListState(false, false);
        } else {
            getView().setListState(false, false);
        }
    }

    /**
     * A refresh reads only local data; otherwise local data is loaded and then loadPage(true)
     * runs. Repeated calls leave one listener, because the old one is removed before the new one
     * is added.
     */
    public void loadFeed(boolean isRefresh) {

        if (!tabSelected) {
            if (liveFeed != null && feedListener != null) {
                liveFeed.removeHotListener(feedListener);
            }
            liveFeed = FeedManagerRegistry.getInstance().getFeedManager(FeedType.HOT);
            // Global hot feed reports through LiveInHotDefaultFeedForwarder, which passes tag -1.
            liveFeed.addHotListener(feedListener = LiveInHotDefaultFeedForwarder.of(this));
            if (isRefresh) {
                liveFeed.loadLocal();
            } else {
                liveFeed.loadLocal();
                liveFeed.loadPage(true);
            }

        } else {
            if (liveFeed != null && feedListener != null) {
                liveFeed.removeHotListener(feedListener);
            }
            // Gets the feed manager for this tab code and reports through
            // LiveInHotTaggedFeedForwarder with the tab tag.
            liveFeed = FeedManagerRegistry.getInstance().getDiscoverFeedManager(FeedType.HOT, tabTag);
            liveFeed.addHotListener(feedListener = LiveInHotTaggedFeedForwarder.of(this));
            if (isRefresh) {
                liveFeed.loadLocal();
            } else {
                liveFeed.loadLocal();
                liveFeed.loadPage(true);
            }
        }
    }

    /**
     * The view receives -1 in place of a tab tag.
     */
    final void onDefaultFeedLoaded(List hotFeedList, boolean hasData, int start, int end) {
        mExplodeTime = System.currentTimeMillis();
        if (getView() != null) {
            getView().showHotLives(hotFeedList, hasData, start, end, -1);
        }
    }

    /**
     * The view receives tabTag so it can tell which tab the list belongs to.
     */
    final void onTaggedFeedLoaded(List hotFeedList, boolean hasData, int start, int end) {
        mExplodeTime = System.currentTimeMillis();
        if (getView() != null) {
            getView().showHotLives(hotFeedList, hasData, start, end, tabTag);
        }
    }


    /**
     * Before loadFeed sets liveFeed, this does nothing.
     */
    public void setRefreshing(boolean isRefresh) {
        if (liveFeed != null) {
            liveFeed.loadPage(isRefresh);
        }
    }


    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
        if (liveFeed != null && feedListener != null) {
            liveFeed.removeHotListener(feedListener);
        }
    }

    /**
     * Once the last delivery is more than 120000 ms old, loadFeed(false) reloads local data and
     * starts a page load.
     */
    public void refreshIfStale() {
        if ((System.currentTimeMillis() - mExplodeTime > TWO_MIN_MILLS)
                && getView() != null) {
            loadFeed(false);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCloseEvent event) {
        if (getView() != null) {
            getView().onLiveClosed(event);
        }
    }

}
