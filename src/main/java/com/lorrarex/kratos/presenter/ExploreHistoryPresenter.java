/*
 * Drives a feed screen in one of two modes, chosen by bindFragment from the fragment arguments. In
 * live mode a listener on a shared FeedList pushes feeds and follow history to the view. In
 * explore mode the tab's watch history is paged from DataClient into the history list, with the
 * loading flag allowing one request at a time. The first page of each tab is cached in Realm by
 * discoverId and shown instead when a request fails. Calls are expected in the order bindFragment,
 * startFeed, then refresh or refreshIfStale, and detachView undoes the EventBus registration and
 * the listener that startFeed added.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.ExploreList;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.data.api.response.realm.RealmExploreHistoryList;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.event.PreBindResultEvent;
import com.lorrarex.kratos.event.RefreshFollowEvent;
import com.lorrarex.kratos.live.FeedList;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.BindStateUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.contract.FeedView;
import com.lorrarex.kratos.view.fragment.LiveInFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExploreHistoryPresenter extends BasePresenter<FeedView> {

    /**
     * Set when a page arrives with no history items, cleared by a refreshing loadHistory, and read
     * through isNoMoreHistory.
     */
    private boolean noMoreHistory;
    /**
     * Time of the last data sent to the view; it starts at zero, so the first refreshIfStale with
     * a view attached always refreshes.
     */
    private long mExplodeTime;
    private static final long TWO_MIN_MILLS = 2 * 60 * 1000L;
    private ExploreTab exploreTab;
    /**
     * Never reassigned here, so the view receives the same list object each time; it is cleared
     * and refilled rather than replaced.
     */
    private List<FollowHistory> history  = new ArrayList<>();
    private static final int PAGE_SIZE = 15;
    /**
     * Zero-based index of the last requested history page, reset to 0 on refresh and increased for
     * each further page.
     */
    private int historyPage = 0;
    private FeedList.ChangeListener feedListener;
    private boolean isExplore = false;
    /**
     * True while a history request is in flight; loadHistory drops calls while it is set, and both
     * callbacks clear it.
     */
    private boolean loading = false;
    private FeedList liveFeed;

    /**
     * Reads is_explore and explore_tab from the arguments and sets the refresh state by tab: GAME
     * gets (true, false), the four constellation tabs (false, true), and any other tab (false,
     * false). getView() is used without a null check, so the view must already be attached.
     */
    public void bindFragment(LiveInFragment liveInFragment) {
        Bundle arguments = liveInFragment.getArguments();
        if (arguments != null) {
            isExplore = arguments.getBoolean("is_explore");
            exploreTab = (ExploreTab) arguments.getSerializable("explore_tab");
            if (exploreTab != null) {
                if (exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.GAME.code) {
                    getView().setRefreshState(true, false);
                } else if (exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_FIRE.code
                        || exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_SOIL.code
                        || exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_WIND.code
                        || exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_WATER.code) {
                    getView().setRefreshState(false, true);
                } else {
                    getView().setRefreshState(false, false);
                }
            }
        }
    }

    /**
     * 开始读取房间列表数据
     *
     * @param feedType 房间列表分类标识
     */
    public void startFeed(FeedType feedType) {
        // Undone in detachView; EventBus rejects a second registration of the same subscriber, so
        // call startFeed only once per attach.
        EventBus.getDefault().register(this);
        if (!isExplore) {
            liveFeed = FeedManagerRegistry.getInstance().getFeedManager(feedType);
            feedListener = new FeedList.ChangeListener() {
                @Override
                public void onFeedChanged(FeedType type, List<Feed> feeds, boolean isRefresh, boolean noMore) {
                    mExplodeTime = System.currentTimeMillis();
                    if (getView() != null) {
                        // Uses the feedType given to startFeed and passes true as the third
                        // argument only for FeedType.RECENT.
                        getView().showFeeds(feedType, feeds, feedType == FeedType.RECENT, noMore);
                    }
                }

                @Override
                public void onFollowChanged(FeedType type, List<Feed> feeds, List<FollowHistory> history, boolean isRefresh, boolean noMore) {
                    // Copies the entries into the presenter's own list so that later history calls
                    // show the same entries.
                    ExploreHistoryPresenter.this.history.clear();
                    ExploreHistoryPresenter.this.history.addAll(history);
                    if (getView() != null) {
                        getView().showFeedsWithHistory(type, feeds, ExploreHistoryPresenter.this.history, isRefresh, noMore);
                    }
                }
            };
            liveFeed.addFeedChangeListener(feedListener);
            // The listener is added before refresh so that the refreshed data reaches it.
            liveFeed.refresh();
        } else if (exploreTab != null) {
            // Shows an empty feed with the current history at once, then loads the first page; if
            // neither branch applies, nothing loads.
            getView().showFeedsWithHistory(FeedType.HISTORY, new ArrayList<>(), history, true, true);
            loadHistory(exploreTab.getDiscoverId(), true);
        }
    }

    /**
     * Explore mode reloads history and needs exploreTab to be set; live mode asks the FeedList for
     * a page, and does nothing before startFeed.
     */
    public void refresh(boolean isRefresh) {
        if (isExplore) {
            loadHistory(exploreTab.getDiscoverId(), isRefresh);
        } else if (liveFeed != null) {
            liveFeed.loadPage(isRefresh);
        }
    }

    /**
     * A call made while loading is dropped and leaves the page counter untouched. A refresh resets
     * to page 0 and clears noMoreHistory; otherwise the page advances before the request, and
     * onRequestError steps it back if the request fails.
     */
    public void loadHistory(int exploreId, boolean isRefresh) {
        if (!loading) {
            if (isRefresh) {
                noMoreHistory = false;
                historyPage = 0;
            } else {
                ++historyPage;
            }

            loading = true;

            // The third argument is 0 for the NEARBY tab and 1 for every other tab. Success goes
            // to onHistoryLoaded with isRefresh, and other responses go to onRequestError.
            DataClient.getExploreDetail(
                    exploreId,
                    ExploreFragmentPresenter.ExploreType.LIVE_HISTORY.code,
                    exploreId != ExploreFragmentPresenter.EXPLORETAB.NEARBY.code ? 1 : 0,
                    historyPage,
                    PAGE_SIZE,
                    HistoryLoadCallback.create(this, isRefresh),
                    HistoryRequestCallback.create(this));
        }
    }

    /**
     * A null list skips the merge, but the view is still updated with the current history and
     * loading is still cleared.
     */
    void onHistoryLoaded(boolean isReset, ExploreList exploreList) {
        mExplodeTime = System.currentTimeMillis();
        int size = history.size();
        if (exploreList != null) {
            // 拿到数据 打点
            EventUtils.getInstance().reportHomeHotPage(KratosApplication.getAppContext());
            if (isReset) {
                history.clear();
            }
            List<FollowHistory> list = new ArrayList<>();
            if (exploreList.getHistory() != null && exploreList.getHistory().size() > 0) {
                // Only the boundary pair is compared: if the held list ends with user 7 and the
                // page starts 7, 9, the incoming 7 is removed and only 9 is appended.
                if (history.size() > 0) {
                    FollowHistory exist = history.get(history.size() - 1);
                    FollowHistory in = exploreList.getHistory().get(0);
                    if (exist.getUserId() == in.getUserId()) {
                        exploreList.getHistory().remove(0);
                    }
                }
                list.addAll(exploreList.getHistory());
                // Only page 0 is cached, and the write must be committed before the Realm is
                // closed.
                if (historyPage == 0) {
                    // cache the first page for offline display
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    RealmExploreHistoryList list1 = new RealmExploreHistoryList();
                    list1.setDiscoverId(exploreTab.getDiscoverId());
                    RealmList<RealmFollowHistory> dataList = new RealmList<>();
                    com.annimon.stream.Stream.of(exploreList.getHistory()).forEach(RealmHistoryAdder.create(dataList));
                    list1.setDataList(dataList);
                    realm.copyToRealmOrUpdate(list1);
                    realm.commitTransaction();
                    realm.close();
                }
            } else {
                // An empty or missing history marks the end of paging.
                noMoreHistory = true;
            }
            history.addAll(list);
        }

        LogUtil.log("getMvpView() == null?    " + (getView() == null) + "");
        if (getView() != null) {
            // Sends the whole accumulated list and passes isReset as the last argument.
            getView().showFeedsWithHistory(FeedType.HISTORY, new ArrayList<>(), history, false, isReset);
        }

        // Cleared last, so no new loadHistory can start while this page is being merged.
        loading = false;
    }

    /**
     * Called by RealmHistoryAdder for each entry while the Realm cache is being built.
     */
    static void addHistoryToRealm(RealmList realmList, FollowHistory history) {
        realmList.add(history.getRealmData());
    }

    /**
     * If a later page was in flight, the counter steps back so the next load asks for that page
     * again; for example, a failed page 3 returns historyPage to 2. A failure on page 0 leaves it
     * at 0. The response data is not used; the view is shown the Realm cache instead.
     */
    final void onRequestError(DataClient.Code code, String message, ExploreList data) {
        if (loading && historyPage > 0) {
            --historyPage;
        }
        if (getView() != null) {
            loadHistoryFromRealm();
        }
        loading = false;
    }

    /**
     * Shows the cached first page for this tab, or the in-memory history if no cache exists;
     * exploreTab must be set. The cached list goes to the view without replacing the history
     * field.
     */
    private void loadHistoryFromRealm() {

        Realm realm = Realm.getDefaultInstance();
        RealmExploreHistoryList list = realm.where(RealmExploreHistoryList.class).equalTo("discoverId", Integer.valueOf(exploreTab.getDiscoverId())).findFirst();
        if (list != null) {
            mExplodeTime = System.currentTimeMillis();
            List<FollowHistory> realmFollowHistoryList = new ArrayList<>();
            // Entries are mapped through RealmHistoryMapper while the Realm is still open, since
            // it is closed at the end.
            realmFollowHistoryList.addAll((Collection) com.annimon.stream.Stream.of(list.getDataList()).map(RealmHistoryMapper.instance()).collect(com.annimon.stream.Collectors.toList()));
            if (getView() != null) {
                getView().showFeedsWithHistory(FeedType.HISTORY, new ArrayList<>(), realmFollowHistoryList, true, true);
            }

        } else {
            if (getView() != null) {
                getView().showFeedsWithHistory(FeedType.HISTORY, new ArrayList<>(), history, true, true);

            }
        }
        realm.close();
    }

    static FollowHistory toFollowHistory(RealmFollowHistory history) {
        return FollowHistory.realmValueOf(history);
    }

    public boolean isNoMoreHistory() {
        return noMoreHistory;
    }

    /**
     * Removes this presenter's listener from the shared FeedList; feedListener is set only in live
     * mode.
     */
    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
        if (liveFeed != null && feedListener != null) {
            liveFeed.removeFeedChangeListener(feedListener);
        }
    }

    /**
     * When the account is already bound, opens Weibo friend search; otherwise opens pre-bind, and
     * a successful bind returns as PreBindResultEvent. The view's context must be a BaseActivity.
     */
    public void bindWeibo() {
        boolean bind = BindStateUtil.isBound(PreBindActivity.BindType.WEIBO);
        if (bind) {
            ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(
                    getView().getContext(), SearchFriendsActivity.SearchFriendsType.WEIBO);
        } else {
            ((BaseActivity) getView().getContext()).getSessionManager().startPreBind(
                    getView().getContext(), PreBindActivity.BindType.WEIBO);
        }
    }

    public void bindPhone() {
        boolean bind = BindStateUtil.isBound(PreBindActivity.BindType.PHONE);
        if (bind) {
            ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(
                    getView().getContext(), SearchFriendsActivity.SearchFriendsType.ADDRESS_BOOK);
        } else {
            ((BaseActivity) getView().getContext()).getSessionManager().startPreBind(
                    getView().getContext(), PreBindActivity.BindType.PHONE);
        }
    }

    /**
     * Compares the event type with the BindType codes to choose the address-book search or the
     * Weibo search; failed binds and other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PreBindResultEvent event) {
        if (event.isSuccess()) {
            if (event.getType() == PreBindActivity.BindType.PHONE.code) {
                ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(
                        getView().getContext(), SearchFriendsActivity.SearchFriendsType.ADDRESS_BOOK);
            } else if (event.getType() == PreBindActivity.BindType.WEIBO.code) {
                ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(
                        getView().getContext(), SearchFriendsActivity.SearchFriendsType.WEIBO);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshFollowEvent event) {
        if (getView() != null) {
            getView().hideFeedLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCloseEvent event) {
        if (getView() != null) {
            getView().onLiveClosed(event);
        }
    }

    /**
     * For example, 150000 ms after the last update exceeds 120000 ms, so refresh(true) runs.
     */
    public void refreshIfStale() {
        if ((System.currentTimeMillis() - mExplodeTime > TWO_MIN_MILLS)
                && getView() != null) {
            refresh(true);
        }
    }

    /**
     * After 1200 ms on the main thread, HistoryRefreshTask calls refreshView, which shows the
     * loading indicator; the task keeps this presenter referenced until it runs.
     */
    public void postDelayedRefresh() {
        new Handler(Looper.getMainLooper()).postDelayed(HistoryRefreshTask.create(this), 1200);
    }

    final void refreshView() {
        if (getView() != null) {
            getView().showFeedLoading();
        }
    }
}
