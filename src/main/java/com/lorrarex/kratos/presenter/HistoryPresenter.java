/*
 * Drives a paged feed of history entries for one explore tab. The tab's Realm-cached first page is
 * shown at once, then pages are requested from DataClient and appended; only page 0 is written
 * back to the cache. The loading flag stops requests from overlapping, and HistoryResponseCallback
 * or HistoryErrorCallback brings each result back to onHistoryLoaded or onLoadError, both of which
 * clear that flag. bindTab has to run before refresh, reload or any cache access, because those
 * read exploreTab. lastRefreshTime records the last successful load or cache hit and lets
 * refreshIfStale reload once two minutes have passed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.ExploreList;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.data.api.response.realm.RealmExploreHistoryList;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.contract.FeedView;
import com.lorrarex.kratos.view.customview.explore.LivePlaybackLayout;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HistoryPresenter extends BasePresenter<FeedView> {

    /**
     * Number of entries asked for per request. Page numbers start at 0.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Two minutes (2 × 60 × 1000 ms). refreshIfStale reloads only when more time than this has
     * passed since lastRefreshTime.
     */
    private static final long REFRESH_INTERVAL_MS = 2 * 60 * 1000;
    /**
     * Taken from the bound view's tag. It stays null until bindTab finds a tag, and refresh does
     * nothing while it is null.
     */
    private ExploreTab exploreTab;
    /**
     * True while a request is in flight. Any refreshHistory call made meanwhile is dropped until
     * onHistoryLoaded or onLoadError resets the flag.
     */
    private boolean loading = false;
    private boolean hasMore = true;
    /**
     * Zero-based page of the latest request. It is advanced before a load-more request and stepped
     * back when that request fails.
     */
    private int page = 0;

    /**
     * Set when a response has an empty or missing history list. Each fresh (notCache) request
     * resets it.
     */
    private boolean noHistory = false;

    private long lastRefreshTime = 0;

    /**
     * Entries shown in the view. A fresh load clears the list, and each further page is appended
     * to it.
     */
    private List<FollowHistory> history = new ArrayList<>();

    @Override
    public void attachView(FeedView view) {
        super.attachView(view);
    }

    /**
     * Chooses the view's refresh mode from the tab's discover id. The game tab gets (true, false),
     * the four constellation tabs get (false, true) and any other tab gets (false, false). A view
     * with no tag leaves exploreTab null and the mode unchanged.
     */
    public void bindTab(LivePlaybackLayout view) {
        exploreTab = (ExploreTab) view.getTag();
        if (exploreTab != null) {
            if (exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.GAME.code) {
                getView().setRefreshState(true, false);
            } else if (exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_FIRE.code ||
                    exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_SOIL.code ||
                    exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_WIND.code ||
                    exploreTab.getDiscoverId() == ExploreFragmentPresenter.EXPLORETAB.CONSTELLATION_WATER.code) {
                getView().setRefreshState(false, true);
            } else {
                getView().setRefreshState(false, false);
            }
        }
    }

    /**
     * Shows the cached first page right away, then requests page 0 from the server. Passing true
     * means a cache miss leaves the current display alone instead of clearing it.
     */
    public void refresh() {
        if (exploreTab != null) {
            loadFromCache(true);
            refreshHistory(exploreTab.getDiscoverId(), true);
        }
    }

    /**
     * true restarts at page 0 and false requests the next page. exploreTab must already be set by
     * bindTab.
     */
    public void reload(boolean notCache) {
        refreshHistory(exploreTab.getDiscoverId(), notCache);
    }

    /**
     * A fresh request resets page to 0 and clears noHistory; otherwise page goes up first, for
     * example from 2 to 3. Because calls are dropped while loading is true, the page counter
     * cannot advance again for a request that is still in flight.
     */
    public void refreshHistory(int discoverId, boolean notCache) {
        if (!loading) {
            if (notCache) {
                noHistory = false;
                page = 0;
            } else {
                page += 1;
            }
            loading = true;
            DataClient.getExploreDetail(discoverId, ExploreFragmentPresenter.ExploreType.LIVE_HISTORY.code, 0, page, PAGE_SIZE,
                    HistoryResponseCallback.of(this, notCache), HistoryErrorCallback.of(this));
        }
    }

    /**
     * Handles a successful page. Even when data is null, the timestamp is updated, the view is
     * redrawn and loading is cleared; in that case the list stays as it was.
     */
    void onHistoryLoaded(boolean notCache, ExploreList data) {
        lastRefreshTime = System.currentTimeMillis();
        if (data != null) {
            EventUtils.getInstance().reportHomeHotPage(KratosApplication.getAppContext());
            if (notCache) {
                // A fresh load replaces the list instead of appending to it.
                history.clear();
            }
            final List<FollowHistory> tempList = new ArrayList<>();
            if (data.getHistory() != null && data.getHistory().size() > 0) {
                // skip the first new entry when it repeats the last loaded user
                if (history.size() > 0) {
                    FollowHistory lastExist = history.get(history.size() - 1);
                    FollowHistory firstNew = data.getHistory().get(0);
                    // Only the boundary pair is compared. With loaded ids [7, 9] and a new page
                    // starting [9, 12], the leading 9 is removed from the response and [12] is
                    // appended.
                    if (lastExist.getUserId() == firstNew.getUserId()) {
                        data.getHistory().remove(0);
                    }
                }
                tempList.addAll(data.getHistory());
                // Only the first page is cached, as one RealmExploreHistoryList tagged with the
                // discover id. copyToRealmOrUpdate updates a stored object that has the same
                // primary key instead of adding a second one.
                if (page == 0) {
                    final Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    RealmExploreHistoryList realmList = new RealmExploreHistoryList();
                    realmList.setDiscoverId(exploreTab.getDiscoverId());
                    RealmList<RealmFollowHistory> realmLiveList = new RealmList<>();
                    // RealmHistoryConsumer converts each FollowHistory to its Realm form and
                    // appends it to realmLiveList.
                    com.annimon.stream.Stream.of(data.getHistory())
                            .forEach(RealmHistoryConsumer.of(realmLiveList));
                    realmList.setDataList(realmLiveList);
                    realm.copyToRealmOrUpdate(realmList);
                    realm.commitTransaction();
                    realm.close();
                }
            } else {
                // An empty or missing page marks the end of the history. isNoHistory reports this
                // until the next fresh request.
                noHistory = true;
            }
            history.addAll(tempList);
        }
        LogUtil.b("net dataList:" + history.size() + " getMvpView() == null?" + (getView() == null));
        if (getView() != null) {
            // The view gets the shared history list itself and an empty list for the other slot.
            // The fourth argument is false here, where loadFromCache passes true.
            getView().showFeedsWithHistory(FeedType.HISTORY, new ArrayList<>(), history, false, notCache);
        }
        loading = false;
    }

    /**
     * Reads the cached first page for the current tab and shows it. A cache hit shows a new list
     * built from the Realm rows and counts as a refresh for refreshIfStale. On a miss, the list is
     * cleared and shown empty only when notCache is false, which is the error path.
     */
    private final void loadFromCache(boolean notCache) {
        final Realm realm = Realm.getDefaultInstance();
        RealmExploreHistoryList realmResults = realm.where(RealmExploreHistoryList.class)
                .equalTo("discoverId", exploreTab.getDiscoverId()).findFirst();
        if (realmResults != null) {
            lastRefreshTime = System.currentTimeMillis();
            List<FollowHistory> itemList = new ArrayList<>();
            // Rows are mapped into plain FollowHistory objects in a separate list. The history
            // field is left untouched, so a later load-more appends to whatever the network
            // delivered last.
            itemList.addAll((Collection) com.annimon.stream.Stream.of(realmResults.getDataList())
                    .map(FollowHistoryMapper.getInstance())
                    .collect(com.annimon.stream.Collectors.toList()));
            LogUtil.b("cache itemList:" + itemList.size() + " getMvpView() == null?" + (getView() == null));
            if (getView() != null) {
                getView().showFeedsWithHistory(FeedType.HISTORY, new ArrayList<>(), itemList, true, true);
            }
        } else {
            LogUtil.b("cache dataList:" + history.size() + " getMvpView() == null?" + (getView() == null));
            if (getView() != null && !notCache) {
                history.clear();
                getView().showFeedsWithHistory(FeedType.HISTORY, new ArrayList<>(), history, true, true);
            }
        }
        // Closed only after the rows have been copied into itemList, because managed Realm objects
        // cannot be read once their instance is closed.
        realm.close();
    }

    /**
     * Failure handler. If a view is attached, it shows the cache, clearing the list when nothing
     * is cached. It then rolls back a load-more increment so the same page is asked for next time:
     * a failed request for page 3 leaves page at 2, and page 0 stays 0.
     */
    final void onLoadError(DataClient.Code code, String message, ExploreList data) {
        if (getView() != null) {
            loadFromCache(false);
        }
        if (page > 0) {
            page -= 1;
        }
        loading = false;
    }

    /**
     * Called by RealmHistoryConsumer to append the Realm form of one entry to the list that is
     * being cached.
     */
    static void addToRealmList(RealmList<RealmFollowHistory> realmList, FollowHistory followHistory) {
        realmList.add(followHistory.getRealmData());
    }

    /**
     * Called by FollowHistoryMapper to rebuild an entry from its cached Realm row.
     */
    static FollowHistory toFollowHistory(RealmFollowHistory realmHistory) {
        return FollowHistory.realmValueOf(realmHistory);
    }

    public boolean isNoHistory() {
        return noHistory;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Compares the time elapsed since lastRefreshTime with the two-minute interval.
     * lastRefreshTime starts at 0, so the first call reloads from page 0 if a view is attached.
     * Like reload, it needs exploreTab to be set.
     */
    public void refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            if (getView() != null) {
                reload(true);
            }
        }
    }
}
