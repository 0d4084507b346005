/*
 * Keeps the room list for one home-page tab, chosen by FeedType when the Builder builds it, and
 * reports every change to registered listeners. refresh() first fills the lists from the Realm
 * cache through loadLocal(), then asks DataClient for a page through loadPage(). The response
 * callbacks drop a room or banner repeated across the page boundary, insert banners at their
 * sortNum, cache the rooms in Realm and notify the matching listener list. The shared fields are
 * the flat feeds list, the per-tab adapter item lists and the page counters. The loading flag
 * blocks a second request while one is pending.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.ExploreList;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.data.api.response.HotRoomWithBanner;
import com.lorrarex.kratos.data.api.response.RecentRoomWithBanner;
import com.lorrarex.kratos.data.api.response.realm.RealmExploreHotList;
import com.lorrarex.kratos.data.api.response.realm.RealmFeed;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;
import com.lorrarex.kratos.presenter.ExploreFragmentPresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.adapter.LiveInHotAdapter;
import com.lorrarex.kratos.view.adapter.RecentAdapter;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 主页数据源
 */
public class FeedList {

    /**
     * Set once in the constructor; picks the Realm flag queryFeeds filters on, the loader loadPage
     * runs and which adapter item list exists.
     */
    private FeedType feedType;
    /**
     * Zero-based page index for whichever remote source this tab pages through (game, explore,
     * recent or follow); refresh paths reset it to 0.
     */
    private int page = 0;
    /**
     * Page index into the following history, which the follow tab pages through only after its
     * follow feed runs out.
     */
    private int recentPage = 0;
    /**
     * Category passed to DataClient.getFeeds by the game tab.
     */
    private int categoryId;
    /**
     * Null means the main hot list; a non-null id makes the HOT tab load explore pages and use the
     * RealmExploreHotList cached under this id.
     */
    private Integer discoverId;
    /**
     * Flat list of rooms that the navigation helpers (getNextFeed, getRandomFeed, onScrolled and
     * others) read and that change listeners receive directly.
     */
    private List<Feed> feeds;
    /**
     * Adapter rows for the HOT tab, rooms and banners mixed; allocated only when feedType is HOT.
     */
    private List<LiveInHotAdapter.AdapterItem> hotItems;
    /**
     * Adapter rows for the RECENT tab; allocated only when feedType is RECENT.
     */
    private List<RecentAdapter.RecentItem> recentItems;
    /**
     * Rooms from the last hot refresh, held without banners, so that loadHotPage can append clones
     * of them instead of making a request.
     */
    private List<LiveInHotAdapter.AdapterItem> pendingHot = new ArrayList<>();
    private List<RecentAdapter.RecentItem> pendingRecent = new ArrayList<>();
    private List<FollowHistory> followHistories;
    /**
     * Set to true before a remote request and set back to false in its callbacks; while it is
     * true, loadPage and requestPage return without doing anything.
     */
    private boolean loading = false;
    /**
     * Starts at 15; loadGamePage raises it to 16. A page with fewer items than this counts as
     * short and triggers a look-ahead request or sets canLoadMore to false.
     */
    private int pageSize = 15;
    /**
     * Game tab only: records that the previous result went down the failure branch, so page is
     * advanced at most once across repeated failures.
     */
    private boolean lastFailed = false;
    /**
     * The last preserved flag given to the hot loader; onScrolled passes it again so later pages
     * use the same setting as the first.
     */
    private boolean hotFirst = false;
    /**
     * Set once a game look-ahead request comes back empty, so onNextResult advances page only on
     * the first empty look-ahead.
     */
    private boolean nextIsNull = false;
    /**
     * True once a look-ahead past the follow feed came back empty; from then on loadFollowPage
     * pages through the following history.
     */
    private boolean followEnded;
    /**
     * True once the following history has no more pages; loadFollowPage then only releases the
     * loading guard.
     */
    private boolean recentEnded;

    /**
     * Fixed page size for explore requests; onExploreRooms also compares against the literal 15.
     */
    private static final int PAGE_SIZE = 15;

    public void setNextIsNull(boolean nextIsNull) {
        this.nextIsNull = nextIsNull;
    }

    public void setLastFailed(boolean lastFailed) {
        this.lastFailed = lastFailed;
    }

    /**
     * Shows cached data at once, then asks for page 0 remotely. If a request is already pending,
     * loadPage skips the remote part and only the cache is reloaded.
     */
    public void refresh() {
        loadLocal();
        loadPage(true);
    }

    /**
     * GAME and any other type have no cached branch, so nothing happens for them here.
     */
    public void loadLocal() {
        switch (feedType) {
            case RECENT:
                loadRecentFromDb();
                break;
            case FOLLOW:
                loadFollowFromDb();
                break;
            case HOT:
                if (discoverId == null) {
                    loadHotFromDb();
                } else {
                    loadExploreHotFromDb();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces feeds with the RECENT-flagged cached rows, newest id first. recentItems is not
     * filled here, so listeners are told only if it already holds rows from an earlier load.
     */
    private void loadRecentFromDb() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults<RealmFeed> results = queryFeeds(realm);
        results = results.sort("id", Sort.DESCENDING);
        if (!results.isEmpty()) {
            feeds.clear();
            com.annimon.stream.Stream.of(results).forEach(this::appendRecentFeed);
            if (!recentItems.isEmpty()) {
                notifyRecentChange(
                        recentItems,
                        false,
                        true,
                        0,
                        0);
            }
        }
        // Every getDefaultInstance() in this class is paired with a close() in the same method;
        // leaving one out keeps a Realm instance open.
        realm.close();
    }

    private void appendRecentFeed(RealmFeed realmFeed) {
        feeds.add(Feed.realmValueOf(realmFeed));
    }

    /**
     * Replaces feeds and hotItems with the HOT-flagged cached rows in query order. Each row is
     * converted twice, once for feeds and once for its adapter item.
     */
    private void loadHotFromDb() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults<RealmFeed> results = queryFeeds(realm);
        if (!results.isEmpty()) {
            feeds.clear();
            hotItems.clear();
            com.annimon.stream.Stream.of(results).forEach(this::appendHotFeed);
            hotItems.addAll(com.annimon.stream.Stream.of(results).map(FeedList::toHotItem).collect(com.annimon.stream.Collectors.toList()));
            if (!hotItems.isEmpty()) {
                notifyHotChange(
                        hotItems,
                        false,
                        0,
                        0);
            }
        }
        realm.close();
    }

    private void appendHotFeed(RealmFeed realmFeed) {
        feeds.add(Feed.realmValueOf(realmFeed));
    }

    private static LiveInHotAdapter.AdapterItem toHotItem(RealmFeed feed) {
        return new LiveInHotAdapter.AdapterItem(Feed.realmValueOf(feed));
    }

    /**
     * Rebuilds the lists from the explore list cached for discoverId. Only LIVE rooms go into
     * feeds, while every cached room becomes a hot item, so an index in one list need not match
     * the other.
     */
    private void loadExploreHotFromDb() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        RealmExploreHotList hotList = realm.where(RealmExploreHotList.class)
                .equalTo("discoverId", discoverId).findFirst();
        if (hotList != null && hotList.getDataList() != null) {
            io.realm.RealmList<RealmFeed> realmFeeds = hotList.getDataList();
            feeds.clear();
            hotItems.clear();
            com.annimon.stream.Stream.of(realmFeeds).forEach(this::appendLiveFeed);
            hotItems.addAll(com.annimon.stream.Stream.of(realmFeeds).map(FeedList::toLiveItem).collect(com.annimon.stream.Collectors.toList()));
            if (!hotItems.isEmpty()) {
                notifyHotChange(
                        hotItems,
                        false,
                        0,
                        0);
            } else {
                notifyHotChange(
                        hotItems,
                        false,
                        0,
                        0);
            }
        } else {
            // No cached list for this discoverId: hotItems is left as it was, and listeners are
            // still notified so they can stop waiting.
            notifyHotChange(
                    hotItems,
                    false,
                    0,
                    0);
        }
        realm.close();
    }

    private void appendLiveFeed(RealmFeed realmFeed) {
        if (realmFeed.getStatus() == DataClient.LiveStatus.LIVE.code) {
            feeds.add(Feed.realmValueOf(realmFeed));
        }
    }

    private static LiveInHotAdapter.AdapterItem toLiveItem(RealmFeed feed) {
        return new LiveInHotAdapter.AdapterItem(Feed.realmValueOf(feed));
    }

    /**
     * Loads cached FOLLOW rooms, newest id first, and the cached follow history. Listeners are
     * notified even when both caches are empty; each list is replaced only when its cache has
     * rows.
     */
    private void loadFollowFromDb() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults<RealmFeed> results = queryFeeds(realm);
        results = results.sort("id", Sort.DESCENDING);
        if (!results.isEmpty()) {
            feeds.clear();
            com.annimon.stream.Stream.of(results).forEach(this::appendFollowFeed);
        }

        io.realm.RealmResults<RealmFollowHistory> followResults = realm.where(RealmFollowHistory.class).findAll();
        if (!followResults.isEmpty()) {
            followHistories.clear();
            followHistories.addAll(com.annimon.stream.Stream.of(followResults).map(FeedList::toFollowHistory).collect(com.annimon.stream.Collectors.toList()));
        }
        notifyFollowChange(
                feedType,
                feeds,
                followHistories,
                false,
                true);

        realm.close();
    }


    private void appendFollowFeed(RealmFeed realmFeed) {
        feeds.add(Feed.realmValueOf(realmFeed));
    }

    private static FollowHistory toFollowHistory(RealmFollowHistory realmHistory) {
        return FollowHistory.realmValueOf(realmHistory);
    }

    /**
     * Maps the tab to its Realm boolean flag. It returns null for GAME or any other type, so
     * callers that delete through it only run for RECENT, FOLLOW or HOT.
     */
    private io.realm.RealmResults<RealmFeed> queryFeeds(io.realm.Realm realm) {
        io.realm.RealmResults<RealmFeed> results = null;
        switch (feedType) {
            case RECENT:
                results = realm.where(RealmFeed.class).equalTo("isRecent", true).findAll();
                break;
            case FOLLOW:
                results = realm.where(RealmFeed.class).equalTo("isFollowing", true).findAll();
                break;
            case HOT:
                results = realm.where(RealmFeed.class).equalTo("isHot", true).findAll();
                break;
            default:
                break;
        }
        return results;
    }


    /**
     * 加载数据
     *
     * @param refresh 是否刷新
     */
    public void loadPage(boolean refresh) {
        // Only the first call is served while a request is pending; a scroll that comes in while
        // it is pending is dropped, not queued.
        if (!loading) {
            loading = true;
            switch (feedType) {
                case RECENT:
                    loadRecentPage(refresh);
                    break;

                case FOLLOW:
                    loadFollowPage(refresh);
                    break;

                case HOT:
                    if (discoverId == null) {
                        loadHotPage(hotFirst, refresh);
                    } else {
                        loadExplorePage(refresh);
                    }
                    break;

                case GAME:
                    loadGamePage(refresh);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Entry point onScrolled uses for the HOT tab; it always takes the hot or explore path
     * whatever the feedType, carrying the caller's preserved flag.
     */
    public void requestPage(boolean preserved, boolean refresh) {
        if (!loading) {
            loading = true;
            if (discoverId == null) {
                loadHotPage(preserved, refresh);
            } else {
                loadExplorePage(refresh);
            }
        }
    }

    private void loadGamePage(boolean refresh) {
        // The game tab pages by 16 rather than the default 15; this also changes the short-page
        // threshold in onGamePageLoaded.
        pageSize = 16;
        if (refresh) {
            page = 0;
            nextIsNull = false;
            lastFailed = false;
        }
        DataClient.getFeeds(categoryId, page, pageSize,
                list -> onGamePageLoaded(refresh, list),
                this::onGameFailed);
    }

    /**
     * A null result is treated as an empty page. A short page (for example 10 of 16) sends a
     * look-ahead for page+1, and onNextResult decides whether page advances, so loading stays true
     * until then. A full page advances page at once.
     */
    private void onGamePageLoaded(boolean refresh, List<Feed> feeds) {
        if (feeds == null) {
            feeds = new ArrayList<>();
        }
        addFeeds(refresh, feeds);
        if (feeds != null) {
            if (feeds.size() > 0) {
                if (feeds.size() < pageSize) {
                    DataClient.getFeeds(categoryId, page + 1, pageSize,
                            this::onNextResult,
                            this::onLoadFailed);
                } else {
                    page++;
                    loading = false;
                }
            } else {
                // No rooms came back: when more than 4 feeds are already loaded, page goes back to
                // 0, so the next scroll starts again from the first page.
                if (this.feeds.size() > 4) {
                    page = 0;
                }
                loading = false;
            }
            lastFailed = false;
        } else {
            if (this.feeds.size() > 4) {
                page = 0;
            } else if (!lastFailed) {
                page++;
            }
            lastFailed = true;
            loading = false;
        }
        // Listeners always get the whole accumulated list, not only the new page.
        notifyFeedsLoaded(this.feeds);
    }

    /**
     * Moves the page counters after a short game page; the look-ahead rooms are not added.
     * Example: page 2 returns 10 of 16 and page 3 comes back empty with nextIsNull false, so page
     * becomes 3, nextIsNull becomes true, and with more than 4 feeds page goes back to 0.
     */
    private void onNextResult(List<Feed> nextFeeds) {
        LogUtil.log("nextRequestIsNull = " + nextIsNull);
        if (nextFeeds == null || nextFeeds.isEmpty()) {
            if (!nextIsNull) {
                page++;
            }
            nextIsNull = true;
            if (this.feeds.size() > 4) {
                page = 0;
            }
        } else {
            // The next page has data, so it becomes the page the next loadPage fetches.
            page++;
        }
        loading = false;
    }

    /**
     * A failed look-ahead leaves page where it was and only releases the guard.
     */
    private void onLoadFailed(DataClient.Code code, String desc, List<Feed> feeds) {
        loading = false;
    }

    /**
     * Reports the current list unchanged together with the error code.
     */
    private void onGameFailed(DataClient.Code code, String desc, List<Feed> feeds) {
        loading = false;
        notifyFeedsFailed(code, desc, this.feeds);
    }

    /**
     * A refresh, or an empty pendingHot, goes to the network. Otherwise the last refresh's rooms
     * are appended again as clones with no request, so this branch never reaches the end of the
     * list.
     */
    private void loadHotPage(boolean preserved, boolean refresh) {
        hotFirst = preserved;
        if (refresh || pendingHot.isEmpty()) {
            DataClient.getHotRooms(
                    preserved,
                    result -> onHotRooms(refresh, result),
                    this::onHotFailed);
        } else {
            // refresh is always false in this branch, so the range starts at the old size. With 20
            // items and 15 pending, listeners get 20 to 34.
            int startIndex = refresh ? 0 : hotItems.size();
            hotItems.addAll(com.annimon.stream.Stream.of(pendingHot).map(this::cloneHotItem).collect(com.annimon.stream.Collectors.toList()));
            notifyHotChange(
                    hotItems,
                    false,
                    startIndex,
                    hotItems.size() - 1);
            loading = false;
        }
    }

    /**
     * Each clone is marked as not first page, and its feed is also appended to feeds, so
     * onScrolled and the navigation helpers see the replayed rooms.
     */
    private LiveInHotAdapter.AdapterItem cloneHotItem(LiveInHotAdapter.AdapterItem source) {
        LiveInHotAdapter.AdapterItem item = (LiveInHotAdapter.AdapterItem) source.clone();
        item.getFeed().setFirstPage(false);
        feeds.add(item.getFeed());
        return item;
    }

    /**
     * Appends a hot page, or replaces the list on refresh. startIndex is taken before the clear,
     * so a refresh reports from 0.
     */
    private void onHotRooms(boolean refresh, HotRoomWithBanner hotList) {
        int startIndex = refresh ? 0 : hotItems.size();
        if (hotList != null) {
            EventUtils.getInstance().reportHomeHotPage(KratosApplication.getAppContext());
            if (refresh) {
                hotItems.clear();
            }
            List<LiveInHotAdapter.AdapterItem> receivedItems = new ArrayList();
            if (hotList.getRooms() != null && hotList.getRooms().size() > 0) {
                // If the first incoming room has the same type and roomId as the last row shown,
                // it is removed from the response list itself. appendHotFeeds and saveFeeds then
                // see the trimmed list too.
                if (hotItems.size() > 0) {
                    LiveInHotAdapter.AdapterItem lastItem = hotItems.get(hotItems.size()-1);
                    LiveInHotAdapter.AdapterItem newItem = new LiveInHotAdapter.AdapterItem(hotList.getRooms().get(0));
                    if (lastItem.getType() == newItem.getType() && lastItem.getFeed().getRoomId().equals(newItem.getFeed().getRoomId())) {
                        hotList.getRooms().remove(0);
                    }
                }
                receivedItems.addAll(com.annimon.stream.Stream.of(hotList.getRooms())
                        .map(target -> createHotItem(refresh, target))
                        .collect(com.annimon.stream.Collectors.toList()));
                appendHotFeeds(refresh, hotList.getRooms());
            }
            if (refresh) {
                // The snapshot is taken before banners are inserted, so the rows loadHotPage
                // replays hold rooms only.
                pendingHot.clear();
                pendingHot.addAll(receivedItems);
                if (hotList.getBanners() != null && hotList.getBanners().size() > 0) {
                    if (hotItems.size() > 0) {
                        LiveInHotAdapter.AdapterItem lastItem = hotItems.get(hotItems.size()-1);
                        LiveInHotAdapter.AdapterItem newItem = new LiveInHotAdapter.AdapterItem(hotList.getBanners().get(0));
                        if (lastItem.getType() == newItem.getType() && lastItem.getBanner().getId() == newItem.getBanner().getId()) {
                            hotList.getBanners().remove(0);
                        }
                    }
                    // Banners are inserted one at a time, in response order, so each sortNum
                    // counts the banners already inserted.
                    com.annimon.stream.Stream.of(hotList.getBanners()).forEach(right -> insertHotBanner(receivedItems, right));
                }
            }
            hotItems.addAll(receivedItems);
        }
        // On a non-empty page every cached HOT row is replaced by this page's rooms; the cache
        // holds only the latest page.
        saveFeeds(hotList != null ? hotList.getRooms() : null);
        // Listeners are notified even when hotList is null. The range then runs from startIndex to
        // the last index of the unchanged list.
        notifyHotChange(
                hotItems,
                false,
                startIndex,
                hotItems.size() - 1);
        loading = false;
    }

    /**
     * Sets the flag on the Feed object itself, so the same Feed in feeds carries it as well.
     */
    private static LiveInHotAdapter.AdapterItem createHotItem(boolean refresh, Feed feed) {
        if (refresh) {
            feed.setFirstPage(true);
        } else {
            feed.setFirstPage(false);
        }
        return new LiveInHotAdapter.AdapterItem(feed);
    }

    /**
     * sortNum is a zero-based position within the received page. With 15 rooms, sortNum 3 goes in
     * at index 3 and shifts later rooms down; sortNum 20 is appended. It must not be negative, or
     * add throws.
     */
    private static void insertHotBanner(List<LiveInHotAdapter.AdapterItem> items, Banner banner) {
        if (banner.getSortNum() < items.size()) {
            items.add(banner.getSortNum(), new LiveInHotAdapter.AdapterItem(banner));
        } else {
            items.add(new LiveInHotAdapter.AdapterItem(banner));
        }
    }

    /**
     * Page state is untouched, so the next scroll retries the same request; listeners get the
     * current list with range 0 to 0.
     */
    private void onHotFailed(DataClient.Code code, String desc, HotRoomWithBanner list) {
        notifyHotChange(
                hotItems,
                false,
                0,
                0);
        loading = false;
    }

    /**
     * discoverId is non-null here, because both callers check it, so the == comparison unboxes it.
     * The nearby tab sends 0 and every other tab sends 1.
     */
    private void loadExplorePage(boolean refresh) {
        if (refresh) {
            page = 0;
        }
        DataClient.getExploreDetail(
                discoverId,
                ExploreFragmentPresenter.ExploreType.HOT_LIVE.code,
                discoverId == ExploreFragmentPresenter.EXPLORETAB.NEARBY.code ? 0 : 1,
                page,
                PAGE_SIZE,
                result -> onExploreRooms(refresh, result),
                this::onExploreFailed);
    }

    /**
     * Like onHotRooms, but banners are inserted on every page, only LIVE rooms go into feeds, and
     * the page counter is kept here. Only page 0 is cached, so the cache holds the first screen
     * for this discoverId.
     */
    private void onExploreRooms(boolean refresh, ExploreList exploreList) {
        int startIndex = refresh ? 0 : hotItems.size();
        if (exploreList != null) {
            EventUtils.getInstance().reportHomeHotPage(KratosApplication.getAppContext());
            if (refresh) {
                hotItems.clear();
            }
            List<LiveInHotAdapter.AdapterItem> receivedItems = new ArrayList();
            if (exploreList.getRooms() != null && exploreList.getRooms().size() > 0) {
                if (hotItems.size() > 0) {
                    LiveInHotAdapter.AdapterItem lastItem = hotItems.get(hotItems.size()-1);
                    LiveInHotAdapter.AdapterItem newItem = new LiveInHotAdapter.AdapterItem(exploreList.getRooms().get(0));
                    if (lastItem.getType() == newItem.getType() && lastItem.getFeed().getRoomId().equals(newItem.getFeed().getRoomId())) {
                        exploreList.getRooms().remove(0);
                    }
                }
                receivedItems.addAll(com.annimon.stream.Stream.of(exploreList.getRooms())
                        .map(target -> createLiveItem(refresh, target))
                        .collect(com.annimon.stream.Collectors.toList()));
                // Checked before page changes below, so it means the page that was just received.
                if (page == 0) {
                    saveExploreRooms(exploreList);
                }
                // Example: page 0 returns 15, so it is cached and page becomes 1; page 1 returns
                // 9, so page goes back to 0. The size is counted after the duplicate is dropped,
                // so 15 rooms with a repeated first room count as 14.
                if (exploreList.getRooms().size() >= 15) {
                    page++;
                } else {
                    page = 0;
                }
                appendHotFeeds(refresh, com.annimon.stream.Stream.of(exploreList.getRooms())
                        .filter(FeedList::isLive)
                        .collect(com.annimon.stream.Collectors.toList()));
            }
            if (exploreList.getBanners() != null && !exploreList.getBanners().isEmpty()) {
                if (hotItems.size() > 0) {
                    LiveInHotAdapter.AdapterItem lastItem = hotItems.get(hotItems.size()-1);
                    LiveInHotAdapter.AdapterItem newItem = new LiveInHotAdapter.AdapterItem(exploreList.getBanners().get(0));
                    if (lastItem.getType() == newItem.getType() && lastItem.getBanner().getId() == newItem.getBanner().getId()) {
                        exploreList.getBanners().remove(0);
                    }
                }
                com.annimon.stream.Stream.of(exploreList.getBanners()).forEach(right -> insertLiveBanner(receivedItems, right));
            }
            hotItems.addAll(receivedItems);
        }
        notifyHotChange(
                hotItems,
                false,
                startIndex,
                hotItems.size() - 1);
        loading = false;
    }

    private static LiveInHotAdapter.AdapterItem createLiveItem(boolean refresh, Feed feed) {
        if (refresh) {
            feed.setFirstPage(true);
        } else {
            feed.setFirstPage(false);
        }
        return new LiveInHotAdapter.AdapterItem(feed);
    }


    private static boolean isLive(Feed feed) {
        return feed.getStatus() == DataClient.LiveStatus.LIVE.code;
    }

    private static void insertLiveBanner(List<LiveInHotAdapter.AdapterItem> items, Banner banner) {
        if (banner.getSortNum() < items.size()) {
            items.add(banner.getSortNum(), new LiveInHotAdapter.AdapterItem(banner));
        } else {
            items.add(new LiveInHotAdapter.AdapterItem(banner));
        }
    }

    /**
     * Falls back to the cache for this discoverId, which replaces feeds and hotItems and notifies
     * listeners.
     */
    private void onExploreFailed(DataClient.Code code, String desc, ExploreList exploreList) {
        loadExploreHotFromDb();
        loading = false;
    }

    /**
     * 加载关注信息
     *
     * @param isRefresh 是否刷新
     */
    private void loadFollowPage(boolean isRefresh) {
        // Pages in two stages: follow feed pages until a look-ahead comes back empty, then
        // following-history pages counted by recentPage until those run out, and after that
        // nothing.
        if (isRefresh) {
            followEnded = false;
            recentEnded = false;
            page = 0;
            recentPage = 0;
        }
        if (!followEnded) {
            DataClient.getRoomFeeds(
                    feedType,
                    page,
                    pageSize,
                    source -> onFollowResponse(isRefresh, source),
                    (code, desc, dataList) -> onFollowFailed(isRefresh, code, desc, dataList));
        } else {
            if (!recentEnded) {
                loadRecentRemote(isRefresh);
            } else {
                loading = false;
            }
        }
    }

    /**
     * Example with pageSize 15: 15 rooms move page from 0 to 1 and release the guard. 7 rooms also
     * move page to 1 and then look ahead at page 1; onFollowEmpty decides whether the follow feed
     * has ended.
     */
    private void onFollowResponse(boolean refresh, List<Feed> target) {
        if (target != null) {
            if (feedType == FeedType.FOLLOW) {
                onFeedsLoaded(refresh, target);
                if (target.size() > 0) {
                    page++;
                }
                if (target.size() < pageSize) {
                    DataClient.getRoomFeeds(
                            feedType,
                            page,
                            pageSize,
                            this::onFollowEmpty,
                            this::onFollowError);
                } else {
                    loading = false;
                    // On a full first page the history list is emptied and listeners are told
                    // again with canLoadMore true.
                    if (refresh) {
                        followHistories.clear();
                        notifyFollowChange(
                                feedType,
                                target,
                                followHistories,
                                true,
                                refresh);
                    }
                }
            }
        } else {
            // A null list is republished as the current state with canLoadMore false; page does
            // not move.
            if (feedType == FeedType.FOLLOW) {
                notifyFollowChange(
                        feedType,
                        feeds,
                        followHistories,
                        false,
                        refresh);
            }
            loading = false;
        }
    }

    /**
     * The follow feed is exhausted, so the history starts at recentPage with refresh true, which
     * replaces the shown and cached history. A non-empty look-ahead leaves page unchanged, so the
     * next load requests that page again.
     */
    private void onFollowEmpty(List<Feed> target) {
        if (target == null || target.isEmpty()) {
            followEnded = true;
            loadRecentRemote(true);
        } else {
            loading = false;
        }
    }

    private void onFollowError(DataClient.Code code, String desc, List<Feed> target) {
        loading = false;
    }

    /**
     * Republishes the current feeds and history with canLoadMore false, so the view can end its
     * loading state.
     */
    private void onFollowFailed(boolean refresh, DataClient.Code code, String desc, List<Feed> feeds) {
        if (feedType == FeedType.FOLLOW) {
            notifyFollowChange(
                    feedType,
                    this.feeds,
                    followHistories,
                    false,
                    refresh);
        }
        loading = false;
    }

    /**
     * The RECENT tab; page is reset only on refresh.
     */
    private void loadRecentPage(boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        }
        DataClient.getRecentRooms(
                true,
                page,
                pageSize,
                result -> onRecentRooms(isRefresh, result),
                (code, desc, dataEmpty) -> onRecentFailed(isRefresh, code, desc, dataEmpty));
    }

    /**
     * page advances before the result is checked, so a null result also moves to the next page.
     */
    private void onRecentRooms(boolean refresh, RecentRoomWithBanner recentList) {
        page++;
        int startIndex = refresh ? 0 : recentItems.size();
        if (recentList != null) {
            if (refresh) {
                recentItems.clear();
            }
            List<RecentAdapter.RecentItem> receivedItems = new ArrayList();
            if (recentList.getRooms() != null && recentList.getRooms().size() > 0) {
                if (recentItems.size() > 0) {
                    RecentAdapter.RecentItem lastItem = recentItems.get(recentItems.size()-1);
                    RecentAdapter.RecentItem newItem = new RecentAdapter.RecentItem(recentList.getRooms().get(0));
                    if (lastItem.getType() == newItem.getType() && lastItem.getFeed().getRoomId().equals(newItem.getFeed().getRoomId())) {
                        recentList.getRooms().remove(0);
                    }
                }
                receivedItems.addAll(com.annimon.stream.Stream.of(recentList.getRooms())
                        .map(target -> createRecentItem(refresh, target))
                        .collect(com.annimon.stream.Collectors.toList()));
                appendLiveFeeds(refresh, recentList.getRooms());
            }
            if (refresh) {
                // pendingRecent is never cleared here, so each refresh adds to it.
                pendingRecent.addAll(receivedItems);
                if (recentList.getBanners() != null && recentList.getBanners().size() > 0) {
                    if (recentItems.size() > 0) {
                        RecentAdapter.RecentItem lastItem = recentItems.get(recentItems.size()-1);
                        RecentAdapter.RecentItem newItem = new RecentAdapter.RecentItem(recentList.getBanners().get(0));
                        if (lastItem.getType() == newItem.getType() && lastItem.getBanner().getId() == newItem.getBanner().getId()) {
                            recentList.getBanners().remove(0);
                        }
                    }
                    com.annimon.stream.Stream.of(recentList.getBanners()).forEach(right -> insertRecentBanner(receivedItems, right));
                }
            }
            recentItems.addAll(receivedItems);
        }
        // Despite its name, saveHotFeeds replaces the rows of the current tab, which here are the
        // RECENT-flagged rows.
        saveHotFeeds(recentList != null ? recentList.getRooms() : null);
        // Listeners get the first new index and the last index of the full list. On refresh with
        // 12 rooms and 1 banner that is 0 to 12.
        notifyRecentChange(recentItems,
                false,
                refresh,
                startIndex,
                recentItems.size() - 1);
        loading = false;
    }

    /**
     * Same flag rule as createHotItem, so the recent adapter can tell rows of the refresh page
     * from later rows.
     */
    private static RecentAdapter.RecentItem createRecentItem(boolean refresh, Feed feed) {
        if (refresh) {
            feed.setFirstPage(true);
        } else {
            feed.setFirstPage(false);
        }
        return new RecentAdapter.RecentItem(feed);
    }

    /**
     * Same sortNum placement as insertHotBanner, using recent rows.
     */
    private static void insertRecentBanner(List<RecentAdapter.RecentItem> items, Banner banner) {
        if (banner.getSortNum() < items.size()) {
            items.add(banner.getSortNum(), new RecentAdapter.RecentItem(banner));
        } else {
            items.add(new RecentAdapter.RecentItem(banner));
        }
    }

    /**
     * The failure keeps page unchanged and reports the current list with range 0 to 0.
     */
    private void onRecentFailed(boolean refresh, DataClient.Code code, String desc, RecentRoomWithBanner recentList) {
        notifyRecentChange(recentItems,
                false,
                refresh,
                0,
                0);
        loading = false;
    }

    /**
     * Requests the history page at recentPage; isRefresh decides whether the result replaces or
     * extends followHistories.
     */
    private void loadRecentRemote(boolean isRefresh) {
        DataClient.getFollowingHistory(
                recentPage,
                pageSize,
                recentFeeds -> onRecentResponse(isRefresh, recentFeeds),
                (code, desc, dataList) -> onRecentFailure(isRefresh, code, desc, dataList));
    }

    /**
     * A short page looks ahead at recentPage+1 to decide whether the history ended; a full page
     * advances at once. onFollowHistories runs in every branch, after any look-ahead has been
     * requested.
     */
    private void onRecentResponse(boolean isRefresh, List<FollowHistory> recentFeeds) {
        if (recentFeeds.size() > 0) {
            if (recentFeeds.size() < pageSize) {
                DataClient.getFollowingHistory(
                        recentPage + 1,
                        pageSize,
                        this::onRecentPageResult,
                        this::onRecentError);
            } else {
                recentPage++;
                loading = false;
            }
        } else {
            recentEnded = true;
            loading = false;
        }
        onFollowHistories(recentFeeds, isRefresh);
    }

    /**
     * An empty look-ahead ends history paging. Otherwise recentPage advances, so the next call
     * fetches the page just checked, whose data is not kept here.
     */
    private void onRecentPageResult(List<FollowHistory> recentFeeds) {
        if (recentFeeds == null || recentFeeds.isEmpty()) {
            recentEnded = true;
        } else {
            recentPage++;
        }
        loading = false;
    }

    private void onRecentError(DataClient.Code code, String desc, List<FollowHistory> target) {
        loading = false;
    }

    /**
     * Treated as an empty page. On refresh this also clears the shown history and deletes every
     * cached follow-history row.
     */
    private void onRecentFailure(boolean refresh, DataClient.Code code, String desc, List<FollowHistory> feeds) {
        onFollowHistories(new ArrayList<>(), refresh);
        loading = false;
    }

    /**
     * Listeners are notified before the write, so they see the new rooms even if caching fails. On
     * refresh the tab's cached rows are deleted inside the same transaction before the new ones
     * are written.
     */
    private void onFeedsLoaded(boolean refresh, List<Feed> feeds) {
        if (refresh) {
            this.feeds.clear();
        }
        this.feeds.addAll(feeds);
        notifyFollowChange(feedType, this.feeds, followHistories, feeds.size() >= pageSize, refresh);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        if (refresh) {
            queryFeeds(realm).deleteAllFromRealm();
        }
        com.annimon.stream.Stream.of(feeds).forEach(feed -> persistGameFeed(realm, feed));
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Looks up the stored row with the same id, which may be null, passes it with feedType to
     * getRealmData, and upserts the result.
     */
    private void persistGameFeed(io.realm.Realm realm, Feed feed) {
        RealmFeed realmFeed = realm.copyToRealmOrUpdate(feed.getRealmData(feedType,
                realm.where(RealmFeed.class)
                        .equalTo("id", feed.getId()).findFirst()));
    }

    private void onHotFeedsLoaded(boolean refresh, List<Feed> feeds) {
        if (refresh) {
            this.feeds.clear();
        }
        this.feeds.addAll(feeds);
        notifyFeedChange(feedType, this.feeds, feeds.size() >= pageSize, refresh);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        if (refresh) {
            queryFeeds(realm).deleteAllFromRealm();
        }
        com.annimon.stream.Stream.of(feeds).forEach(feed -> persistHotFeed(realm, feed));
        realm.commitTransaction();
        realm.close();
    }

    private void persistHotFeed(io.realm.Realm realm, Feed feed) {
        RealmFeed realmFeed = realm.copyToRealmOrUpdate(feed.getRealmData(feedType,
                realm.where(RealmFeed.class)
                        .equalTo("id", feed.getId()).findFirst()));
    }

    /**
     * Replaces every cached row of this tab with the given rooms. Null or empty input leaves the
     * cache as it was.
     */
    private void saveFeeds(List<Feed> rooms) {
        if (rooms != null && !rooms.isEmpty() && feedType != null) {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.beginTransaction();
            queryFeeds(realm).deleteAllFromRealm();
            com.annimon.stream.Stream.of(rooms).forEach(feed -> persistRecentFeed(realm, feed));
            realm.commitTransaction();
            realm.close();
        }

    }


    /**
     * Same lookup-and-upsert as persistGameFeed, inside the caller's transaction.
     */
    private void persistRecentFeed(io.realm.Realm realm, Feed feed) {
        RealmFeed realmFeed = realm.copyToRealmOrUpdate(feed.getRealmData(feedType,
                realm.where(RealmFeed.class)
                        .equalTo("id", feed.getId()).findFirst()));
    }


    /**
     * Same replace-all behaviour as saveFeeds, for the tab in feedType.
     */
    private void saveHotFeeds(List<Feed> rooms) {
        if (rooms != null && !rooms.isEmpty() && feedType != null) {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.beginTransaction();
            queryFeeds(realm).deleteAllFromRealm();
            com.annimon.stream.Stream.of(rooms).forEach(feed -> persistFollowFeed(realm, feed));
            realm.commitTransaction();
            realm.close();
        }

    }

    /**
     * Same lookup-and-upsert as persistGameFeed, inside the caller's transaction.
     */
    private void persistFollowFeed(io.realm.Realm realm, Feed feed) {
        RealmFeed realmFeed = realm.copyToRealmOrUpdate(feed.getRealmData(feedType,
                realm.where(RealmFeed.class)
                        .equalTo("id", feed.getId()).findFirst()));
    }

    /**
     * Stores the whole page as one RealmExploreHotList keyed by discoverId and upserts it in one
     * transaction. It returns early on missing rooms, before any Realm instance is opened.
     */
    private void saveExploreRooms(ExploreList exploreList) {
        if (exploreList == null || exploreList.getRooms() == null
                || exploreList.getRooms().isEmpty() || feedType == null) {
            return;
        }
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmExploreHotList hotList = new RealmExploreHotList();
        hotList.setDiscoverId(discoverId);
        io.realm.RealmList<RealmFeed> feeds = new io.realm.RealmList<>();
        com.annimon.stream.Stream.of(exploreList.getRooms())
                .forEach(feed -> mergeRealmFeed(realm, feeds, feed));
        hotList.setDataList(feeds);
        realm.copyToRealmOrUpdate(hotList);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Copies the isHot, isRecent and isFollowing flags from a stored row with the same id, so
     * caching explore rooms does not change what queryFeeds returns for the other tabs.
     */
    private static void mergeRealmFeed(io.realm.Realm realm, io.realm.RealmList<RealmFeed> feeds, Feed feed) {
        RealmFeed saved = realm.where(RealmFeed.class).equalTo("id", feed.getId()).findFirst();
        RealmFeed newData = feed.getRealmData();
        if (saved != null) {
            newData.setHot(saved.isHot());
            newData.setRecent(saved.isRecent());
            newData.setFollowing(saved.isFollowing());
        }
        feeds.add(newData);
    }


    /**
     * The size listener gets the size before the new feeds are appended: 0 after a refresh,
     * otherwise the old count. With 16 feeds and a second page of 16 it receives 16, not 32.
     */
    private void addFeeds(boolean refresh, List<Feed> feeds) {
        if (refresh) {
            this.feeds.clear();
        }
        if (sizeListener != null) {
            sizeListener.onSizeChanged(this.feeds.size());
        }
        this.feeds.addAll(feeds);

    }


    /**
     * Used only on the game path, through addFeeds.
     */
    public interface SizeListener {
        void onSizeChanged(int size);
    }

    private SizeListener sizeListener;

    public void setSizeListener(SizeListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    /**
     * Called only by the game tab callbacks; the other tabs report through ChangeListener,
     * HotListener or RecentListener.
     */
    public interface FeedListener {
        void onFeedsFailed(DataClient.Code code, String desc, List<Feed> feeds);

        void onFeedsLoaded(List<Feed> feeds);
    }

    private List<FeedListener> feedListeners;

    /**
     * The listener list is created on the first addFeedListener, so it can still be null here.
     */
    private void notifyFeedsLoaded(List<Feed> feeds) {
        if (feedListeners == null || feedListeners.isEmpty()) {
            return;
        }
        com.annimon.stream.Stream.of(feedListeners).forEach(listener -> dispatchFeedsLoaded(feeds, listener));
    }

    private static void dispatchFeedsLoaded(List<Feed> feeds, FeedListener listener) {
        listener.onFeedsLoaded(feeds);
    }

    private void notifyFeedsFailed(DataClient.Code code, String desc, List<Feed> feeds) {
        if (feedListeners == null || feedListeners.isEmpty()) {
            return;
        }
        com.annimon.stream.Stream.of(feedListeners).forEach(listener -> dispatchFeedsFailed(code, desc, feeds, listener));
    }

    private static void dispatchFeedsFailed(DataClient.Code code, String desc, List<Feed> feeds, FeedListener listener) {
        listener.onFeedsFailed(code, desc, feeds);
    }

    /**
     * canLoadMore is true when this page alone had at least pageSize items. 15 of 15 gives true;
     * 14 after a dropped duplicate gives false.
     */
    private void appendHotFeeds(boolean isRefresh, List<Feed> data) {
        if (isRefresh) {
            this.feeds.clear();
        }
        this.feeds.addAll(data);
        notifyFeedChange(feedType, this.feeds, data.size() >= pageSize, isRefresh);
    }

    /**
     * Same as appendHotFeeds; the recent tab passes its rooms here.
     */
    private void appendLiveFeeds(boolean isRefresh, List<Feed> feeds) {
        if (isRefresh) {
            this.feeds.clear();
        }
        this.feeds.addAll(feeds);
        notifyFeedChange(feedType, this.feeds, feeds.size() >= pageSize, isRefresh);
    }

    /**
     * The only way to create a FeedList, since the constructor is private. Fields that are not set
     * stay null or 0; a null discoverId selects the main hot list.
     */
    public static class Builder {
        private FeedType feedType;
        private int categoryId;
        private Integer discoverId;

        public Builder setFeedType(FeedType feedType) {
            this.feedType = feedType;
            return this;
        }

        public Builder setCategoryId(int categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setDiscoverId(Integer discoverId) {
            this.discoverId = discoverId;
            return this;
        }

        public FeedList build() {
            return new FeedList(feedType, discoverId, categoryId);
        }
    }


    /**
     * Loads more when fewer than 5 feeds remain after currentIndex. With 20 feeds, index 16 leaves
     * 4 and triggers a load. The count uses feeds, not the adapter rows that contain banners.
     */
    public void onScrolled(int currentIndex) {
        if (feeds.size() - currentIndex < 5) {
            if (feedType == FeedType.HOT) {
                requestPage(hotFirst, false);
            } else {
                loadPage(false);
            }
        }
    }

    /**
     * Skips finished feeds by recursing forward. With [A, B (finished), C] and index 0 it returns
     * C. It returns null when the list ends, even if the feeds reached last are finished.
     */
    public Feed getNextFeed(int currentIndex) {
        if (feeds.size() <= currentIndex + 1) {
            return null;
        }
        Feed nextFeed = feeds.get(currentIndex + 1);
        if (nextFeed.isFinish()) {
            nextFeed = getNextFeed(currentIndex + 1);

        }
        return nextFeed;


    }

    /**
     * Returns null when currentIndex-1 is negative or past the end of the list.
     */
    public Feed getPrevFeed(int currentIndex) {
        if (currentIndex - 1 < 0 || feeds.size() <= currentIndex - 1) {
            return null;
        }
        Feed nextFeed = feeds.get(currentIndex - 1);
        if (nextFeed.isFinish()) {
            nextFeed = getPrevFeed(currentIndex - 2);
        }
        return nextFeed;
    }


    /**
     * Created lazily and shared by pickRandomFeed, getRandomIndex and findFeedByRoomId.
     */
    private Random random;

    /**
     * Uses Feed.equals. A feed that is not found maps to 0, so callers cannot tell a missing feed
     * from the first one.
     */
    public int indexOfFeed(Feed feed) {
        int index = feeds.indexOf(feed);
        return index == -1 ? 0 : index;
    }


    /**
     * The list is created on first use and duplicates are allowed; a listener added twice is
     * called twice. The same holds for the other add methods.
     */
    public void addFeedChangeListener(ChangeListener changeListener) {
        if (feedChangeListeners == null) {
            feedChangeListeners = new ArrayList<>();
        }
        feedChangeListeners.add(changeListener);
    }

    public void removeFeedChangeListener(ChangeListener changeListener) {
        if (feedChangeListeners != null) {
            feedChangeListeners.remove(changeListener);
        }
    }

    public void addFeedListener(FeedListener feedListener) {
        if (feedListeners == null) {
            feedListeners = new ArrayList<>();
        }
        feedListeners.add(feedListener);
    }

    public void removeFeedListener(FeedListener feedListener) {
        if (feedListeners != null) {
            feedListeners.remove(feedListener);
        }
    }

    public void addHotListener(HotListener listener) {
        if (hotListeners == null) {
            hotListeners = new ArrayList<>();
        }
        hotListeners.add(listener);
    }

    public void addRecentListener(RecentListener recentListener) {
        if (recentListeners == null) {
            recentListeners = new ArrayList<>();
        }
        recentListeners.add(recentListener);
    }

    public void removeHotListener(HotListener listener) {
        if (hotListeners != null) {
            hotListeners.remove(listener);
        }
    }

    public void removeRecentListener(RecentListener listener) {
        if (recentListeners != null) {
            recentListeners.remove(listener);
        }
    }

    /**
     * onFeedChanged carries flat-list updates from the hot, explore and recent paths;
     * onFollowChanged carries follow-tab updates together with the history list.
     */
    public interface ChangeListener {
        void onFeedChanged(FeedType feedType, List<Feed> feeds, boolean canLoadMore, boolean isRefresh);

        void onFollowChanged(FeedType feedType, List<Feed> feeds, List<FollowHistory> follow, boolean canLoadMore, boolean isRefresh);
    }

    private List<ChangeListener> feedChangeListeners;

    /**
     * Passes this.feeds itself, so listeners hold the list FeedList keeps changing on later pages
     * and refreshes.
     */
    private void notifyFeedChange(FeedType feedType, List<Feed> feeds, boolean canLoadMore, boolean isRefresh) {
        if (feedChangeListeners == null || feedChangeListeners.isEmpty()) {
            return;
        }
        com.annimon.stream.Stream.of(feedChangeListeners).forEach(listener -> dispatchFeedChange(feedType, feeds, canLoadMore, isRefresh, listener));
    }

    private static void dispatchFeedChange(FeedType feedType, List<Feed> feeds, boolean canLoadMore, boolean isRefresh, ChangeListener changeListener) {
        changeListener.onFeedChanged(feedType, feeds, canLoadMore, isRefresh);
    }


    /**
     * On refresh the history is replaced; otherwise only users not already listed are added. On
     * refresh every cached history row is then deleted before the received ones are upserted, all
     * in one transaction.
     */
    private void onFollowHistories(List<FollowHistory> feeds, boolean refresh) {
        if (refresh) {
            followHistories.clear();
            if (feeds != null) {
                followHistories.addAll(feeds);
            }
        } else {
            if (feeds != null) {
                com.annimon.stream.Stream.of(feeds).forEach(this::addFollowHistory);
            }
        }
        notifyFollowChange(
                feedType,
                this.feeds,
                followHistories,
                feeds.size() >= pageSize,
                refresh);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        if (refresh) {
            io.realm.RealmResults<RealmFollowHistory> follows = realm.where(RealmFollowHistory.class).findAll();
            follows.deleteAllFromRealm();
        }
        if (feeds != null) {
            com.annimon.stream.Stream.of(feeds).forEach(follow -> persistFollowHistory(realm, follow));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Drops a history entry whose userId is already present; each call scans the whole list.
     */
    private void addFollowHistory(FollowHistory feed) {
        if (com.annimon.stream.Stream.of(followHistories).noneMatch(f -> isSameFollow(feed, f))) {
            followHistories.add(feed);
        }
    }

    /**
     * Two entries count as the same when getUserId() compares equal with ==.
     */
    private static boolean isSameFollow(FollowHistory follow, FollowHistory feed) {
        return follow.getUserId() == feed.getUserId();
    }

    private static void persistFollowHistory(io.realm.Realm realm, FollowHistory follow) {
        RealmFollowHistory realmFollowHistory = realm.copyToRealmOrUpdate(follow.getRealmData());
    }

    private void notifyFollowChange(FeedType feedType, List<Feed> feeds, List<FollowHistory> followHistories, boolean canLoadMore, boolean isRefresh) {
        if (feedChangeListeners == null || feedChangeListeners.isEmpty()) {
            return;
        }
        com.annimon.stream.Stream.of(feedChangeListeners).forEach(listener -> dispatchFollowChange(feedType, feeds,
                followHistories,
                canLoadMore,
                isRefresh,
                listener));
    }

    private static void dispatchFollowChange(FeedType feedType, List<Feed> feeds, List<FollowHistory> follows, boolean canLoadMore, boolean isRefresh, ChangeListener changeListener) {
        changeListener.onFollowChanged(feedType, feeds, follows, canLoadMore, isRefresh);
    }


    /**
     * Every call in this class passes false for isFirstPage. The indices are the first changed row
     * and the last row of the full list, or 0 and 0 on cache and failure paths.
     */
    public interface RecentListener {
        void onRecentChanged(List<RecentAdapter.RecentItem> receivedItems,
                             boolean isFirstPage,
                             boolean refresh,
                             int startIndex,
                             int endIndex);
    }

    /**
     * Same index convention as RecentListener, and every call here passes false for isFirstPage.
     */
    public interface HotListener {
        void onHotChanged(List<LiveInHotAdapter.AdapterItem> receivedItems,
                          boolean isFirstPage,
                          int startIndex,
                          int endIndex);
    }

    private List<HotListener> hotListeners;

    private List<RecentListener> recentListeners;

    /**
     * Returns early when no HotListener has been added.
     */
    private void notifyHotChange(List<LiveInHotAdapter.AdapterItem> receivedItems,
                                 boolean isFirstPage,
                                 int startIndex,
                                 int endIndex) {
        if (hotListeners == null || hotListeners.isEmpty()) {
            return;
        }
        com.annimon.stream.Stream.of(hotListeners).forEach(listener -> dispatchHotChange(receivedItems, isFirstPage, startIndex,
                endIndex, listener));
    }

    private static void dispatchHotChange(List<LiveInHotAdapter.AdapterItem> receivedItems,
                                          boolean isFirstPage,
                                          int startIndex,
                                          int endIndex,
                                          HotListener changeListener) {
        changeListener.onHotChanged(receivedItems, isFirstPage, startIndex, endIndex);
    }

    /**
     * Returns early when no RecentListener has been added.
     */
    private void notifyRecentChange(List<RecentAdapter.RecentItem> receivedItems,
                                    boolean isFirstPage,
                                    boolean refresh,
                                    int startIndex,
                                    int endIndex) {
        if (recentListeners == null || recentListeners.isEmpty()) {
            return;
        }
        com.annimon.stream.Stream.of(recentListeners)
                .forEach(listener -> dispatchRecentChange(receivedItems,
                        isFirstPage,
                        refresh,
                        startIndex,
                        endIndex,
                        listener));
    }

    private static void dispatchRecentChange(List<RecentAdapter.RecentItem> receivedItems,
                                             boolean isFirstPage,
                                             boolean refresh,
                                             int startIndex,
                                             int endIndex,
                                             RecentListener changeListener) {
        changeListener.onRecentChanged(receivedItems, isFirstPage, refresh, startIndex, endIndex);
    }


    /**
     * hotItems is null unless feedType is HOT, and recentItems is null unless it is RECENT, so the
     * hot, explore and recent code paths need the matching type.
     */
    private FeedList(FeedType feedType, Integer discoverId, int categoryId) {
        this.feedType = feedType;
        this.categoryId = categoryId;
        this.discoverId = discoverId;
        feeds = new ArrayList<>();
        followHistories = new ArrayList<>();
        if (feedType == FeedType.HOT) {
            hotItems = new ArrayList<>();
        } else if (feedType == FeedType.RECENT) {
            recentItems = new ArrayList<>();
        }
    }

    /**
     * Builds a new Random on every call instead of using the shared field; a single feed is
     * returned directly and an empty list gives null.
     */
    public Feed getRandomFeed() {
        if (feeds.size() > 1) {
            Random random = new Random();
            return feeds.get(random.nextInt(feeds.size() - 1));
        } else if (feeds.size() == 1) {
            return feeds.get(0);
        }
        return null;
    }

    /**
     * Chooses uniformly among all feeds; returns null when there are none.
     */
    public Feed pickRandomFeed() {
        if (feeds == null || feeds.isEmpty()) {
            return null;
        }
        if (random == null) {
            random = new Random();
        }
        return feeds.get(random.nextInt(feeds.size()));
    }

    /**
     * Returns -1 when there are no feeds, otherwise a uniform index from 0 to size-1.
     */
    public int getRandomIndex() {
        if (feeds == null || feeds.isEmpty()) {
            return -1;
        }
        if (random == null) {
            random = new Random();
        }
        return random.nextInt(feeds.size());
    }


    /**
     * Returns a random feed whose roomId differs from the given one, not the matching feed. With
     * rooms a, b and c and currentRoomId b, it picks a or c; if every feed has that roomId it
     * returns null.
     */
    public Feed findFeedByRoomId(String currentRoomId) {
        if (feeds == null || feeds.isEmpty()) {
            return null;
        }
        if (random == null) {
            random = new Random();
        }
        List<Feed> list = com.annimon.stream.Stream.of(feeds)
                .filter(feed -> isOtherRoom(currentRoomId, feed))
                .collect(com.annimon.stream.Collectors.toList());
        return list == null || list.isEmpty() ? null : list.get(random.nextInt(list.size()));
    }

    private static boolean isOtherRoom(String currentRoomId, Feed feed) {
        return !feed.getRoomId().equals(currentRoomId);
    }

    public Feed getFeed(int currentIndex) {
        if (currentIndex < 0 || feeds.size() <= currentIndex) {
            return null;
        }
        return feeds.get(currentIndex);
    }

    public boolean hasFeeds() {
        return feeds != null && !feeds.isEmpty();
    }

    public boolean hasMultipleFeeds() {
        return feeds != null && feeds.size() > 1;
    }

    /**
     * True whenever there are two or more feeds, without comparing their ids. With a single feed,
     * it is true only when that feed's roomId differs from roomId.
     */
    public boolean hasOtherRoom(String roomId) {
        if (feeds == null || feeds.isEmpty()) {
            return false;
        }
        return feeds.size() != 1 || !feeds.get(0).getRoomId().equals(roomId);
    }

    public boolean isLoading() {
        return loading;
    }
}
