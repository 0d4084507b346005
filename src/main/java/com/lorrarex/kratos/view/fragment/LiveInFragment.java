/*
 * Shows one tab of live feeds, picked by the feed-type code in the arguments: the RECENT type
 * fills a two-column staggered grid under one pull-to-refresh frame, and any other type fills a
 * scroll container that holds a vertical live list and a two-column playback grid. An injected
 * ExploreHistoryPresenter loads the data and calls back through the FeedView methods, such as
 * showFeeds, showFeedsWithHistory, showFeedLoading and setRefreshState. Pulls and scrolls to the
 * bottom go back to it as presenter.refresh calls. With delayed init the views are bound only when
 * showFeedLoading runs, so the show methods check bindings first. A third refresh frame holds the
 * empty state.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.di.component.LiveInComponent;
import com.lorrarex.kratos.di.fragment.LiveInModule;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.presenter.ExploreHistoryPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.adapter.AnimatedWrapperAdapter;
import com.lorrarex.kratos.view.adapter.BaseFeedAdapter;
import com.lorrarex.kratos.view.adapter.FeedListAdapter;
import com.lorrarex.kratos.view.adapter.FollowHistoryAdapter;
import com.lorrarex.kratos.view.adapter.LiveFeedAdapter;
import com.lorrarex.kratos.view.adapter.ScaleInAnimationAdapter;
import com.lorrarex.kratos.view.contract.FeedView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ObservableScrollView;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveInFragment extends BaseRefreshFragment implements FeedView {
    /**
     * Argument keys written by the newInstance overloads; TAB_TYPE_KEY and DELAY_INIT_KEY are read
     * back in setupFeed and onCreateView.
     */
    public static final String TAB_TYPE_KEY = "live_tab_type";
    public static final String EXPLORE_KEY = "is_explore";
    public static final String DELAY_INIT_KEY = "is_delay_init";
    public static final String EXPLORE_TAB_KEY = "explore_tab";

    /**
     * Bound views stay null until ButterKnife.bind runs, in onCreateView or, with delayed init, in
     * showFeedLoading.
     */
    @BindView(R.id.followPageContainer) ObservableScrollView followPageContainer;
    @BindView(R.id.rv_follow_page_live_list) RecyclerView followPageLiveList;
    @BindView(R.id.rv_follow_page_playback_list) RecyclerView followPagePlaybackList;
    @BindView(R.id.recyclerview) RecyclerView liveFeedRecyclerview;
    @BindView(R.id.live_feed_recyclerview) RefreshFrameLayout liveFeedPullToRefreshRecyclerview;
    @BindView(R.id.sv_follow_page_container) RefreshFrameLayout pullToRefreshObservableScrollView;
    @BindView(R.id.empty_follow_anchor_view) ViewGroup viewStub;
    @BindView(R.id.empty_view) ViewGroup emptyView;
    @BindView(R.id.empty_view_img) ImageView emptyImg;
    @BindView(R.id.empty_view_des) NormalTypeFaceTextView emptyDes;
    @BindView(R.id.null_refresh_view) RefreshFrameLayout nullRefreshView;
    /**
     * Set in setupFeed from the arguments; it picks which list set is built, which frame a result
     * is shown in, and the load-more thresholds.
     */
    private FeedType feedType;
    @Inject
    ExploreHistoryPresenter presenter;
    private Unbinder unbinder;
    private View rootView;
    /**
     * ScaleInAnimationAdapter wrapping feedAdapter for the RECENT grid; null for other feed types.
     */
    private AnimatedWrapperAdapter recentAdapter;
    private BaseFeedAdapter followAdapter;
    private FollowHistoryAdapter playbackAdapter;
    private BaseFeedAdapter feedAdapter;
    /**
     * Kept so showFeedLoading can inflate the real layout after onCreateView has returned.
     */
    private LayoutInflater inflater;
    /**
     * Both flags are set only through setRefreshState and are passed on to BaseFeedAdapter.create
     * and setFeedsWithFlags.
     */
    private boolean isExplore;
    private boolean isTabDelayed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        boolean isDelayInit = getArguments().getBoolean(DELAY_INIT_KEY, false);
        // With delayed init only an empty RelativeLayout is returned; the real layout is inflated
        // into it later by showFeedLoading, once the presenter's delayed refresh fires.
        if (isDelayInit) {
            // A rootView that is kept is detached from its old parent before it is returned,
            // because a view can have only one parent.
            if (null == rootView) {
                rootView = new RelativeLayout(getContext());
                rootView.setOnTouchListener(FIRST_TOUCH_LISTENER);
                // Injection happens here on the delayed path, because initViews, which also
                // injects, is not run on it.
                inject();
            } else {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (null != parent) {
                    parent.removeView(rootView);
                }
            }
            // Posted on every create on this path, for a new placeholder and for a reused one.
            presenter.postDelayedRefresh();
        } else {
            if (null == rootView) {
                rootView = inflater.inflate(R.layout.live_in_fragment, container, false);
                // The inflated layout gets the same consume-all listener as the placeholder.
                rootView.setOnTouchListener(SECOND_TOUCH_LISTENER);
                unbinder = ButterKnife.bind(this, rootView);
                initViews();
                setupListeners();
            } else {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (null != parent) {
                    parent.removeView(rootView);
                }
            }
        }

        return rootView;
    }

    // 根布局消费所有触摸事件
    private static final View.OnTouchListener FIRST_TOUCH_LISTENER = (v, event) -> true;
    /**
     * Same behaviour as FIRST_TOUCH_LISTENER; the first is set on the delayed placeholder and this
     * one on the directly inflated layout.
     */
    private static final View.OnTouchListener SECOND_TOUCH_LISTENER = (v, event) -> true;

    @Override
    public void onPause() {
        DisplayUtil.onPause();
        super.onPause();
    }

    /**
     * Builds a component around a module that holds this fragment and fills the presenter field;
     * this must happen before any presenter call.
     */
    private void inject() {
        LiveInComponent.builder()
                       .liveInModule(new LiveInModule(this))
                       .build()
                       .inject(this);
    }

    /**
     * Non-delayed path: inject, then build the lists and start loading.
     */
    private void initViews() {
        inject();
        setupFeed();
    }

    @Override
    public void showFeedLoading() {
        // attachToRoot is true, so the layout becomes a child of the placeholder RelativeLayout,
        // and the binding then looks up views under rootView.
        inflater.inflate(R.layout.live_in_fragment, (ViewGroup) rootView, true);
        unbinder = ButterKnife.bind(this, rootView);
        setupFeed();
        setupListeners();
    }

    private void setupFeed() {
        // The presenter gets the fragment before startFeed, so that its callbacks have a target.
        presenter.bindFragment(this);
        // getInt returns 0 if the key is absent, so that code is what valueOfCode receives.
        feedType = FeedType.valueOfCode(getArguments().getInt(TAB_TYPE_KEY));
        // Starts with an empty list; feeds arrive later through updateData or setFeedsWithFlags.
        feedAdapter = BaseFeedAdapter.create(getActivity(), new ArrayList<>(), false, feedType, isExplore, isTabDelayed);
        if (feedType == FeedType.RECENT) {
            ((FeedListAdapter) feedAdapter).setSource(String.valueOf(liveFeedRecyclerview.getId()));
            liveFeedRecyclerview.setBackgroundColor(getResources().getColor(R.color.background_gray));
            int padding = DisplayUtil.dpToPx(5.0f);
            liveFeedRecyclerview.setPadding(padding, 0, padding, 0);
            // Each item animates once, over 1000 ms, with an overshoot tension of 0.5.
            recentAdapter = new ScaleInAnimationAdapter(feedAdapter);
            recentAdapter.setAnimateOnce(true);
            recentAdapter.setDuration(1000);
            recentAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            liveFeedRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            liveFeedRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            liveFeedRecyclerview.setAdapter(recentAdapter);
            setupRefreshLayout(liveFeedPullToRefreshRecyclerview);
        } else {
            setupFollowLists();
        }
        // The empty-state frame is set up for both layouts, since either can end up showing it.
        setupRefreshLayout(nullRefreshView);
        // Called last, after the adapters exist, because the results are written into them.
        presenter.startFeed(feedType);
    }

    private void setupFollowLists() {
        pullToRefreshObservableScrollView.setVisibility(View.VISIBLE);
        followPageContainer.setOnScrollChangeListener((ObservableScrollView.OnScrollChangedListener) this::onScrollPositionChanged);
        // Tagged with the live list's id string, which is matched against whereFrom in
        // onLiveClosed.
        followAdapter = new LiveFeedAdapter(getActivity(), new ArrayList<>(), feedType);
        ((LiveFeedAdapter) followAdapter).setSourceTag(String.valueOf(followPageLiveList.getId()));
        followPageLiveList.setLayoutManager(new LinearLayoutManager(getActivity()));
        followPageLiveList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        followPageLiveList.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        followPageLiveList.setAdapter(followAdapter);
        playbackAdapter = new FollowHistoryAdapter(getActivity(), new ArrayList<>());
        // The playback grid uses two columns, like the RECENT grid.
        followPagePlaybackList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        followPagePlaybackList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        followPagePlaybackList.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        followPagePlaybackList.setAdapter(playbackAdapter);
        setupRefreshLayout(pullToRefreshObservableScrollView);
    }

    /**
     * Example: child height 2000, scrollY 1200, height 800 gives 2000 <= 2000, so it loads; this
     * fires again on every scroll change while the view stays at the bottom.
     */
    private void onScrollPositionChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 滚动到底部时加载更多
        if (followPageContainer.getChildAt(0).getMeasuredHeight()
                <= (followPageContainer.getScrollY() + followPageContainer.getHeight())) {
            presenter.refresh(false);
        }
    }

    private void setupRefreshLayout(RefreshFrameLayout content) {
    }

    private void setupListeners() {
        // 用 scroll 监听来判断是否滚动到底部
        liveFeedRecyclerview.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Example for a non-FOLLOW, non-HISTORY type: itemCount 20, remain 3; the
                        // last child at position 17 gives 17 >= 17, so the check goes on to the
                        // child three from the end.
                        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                        int itemCount = lm.getItemCount();
                        int remainItemCount;
                        boolean shouldCheck;
                        // FOLLOW and other types need at least 6 items before they page; HISTORY
                        // pages only while the presenter reports more history.
                        if (feedType == FeedType.FOLLOW) {
                            remainItemCount = 2;
                            shouldCheck = itemCount >= 6;
                        } else if (feedType == FeedType.HISTORY) {
                            remainItemCount = 3;
                            shouldCheck = !presenter.isNoMoreHistory();
                        } else {
                            remainItemCount = 3;
                            shouldCheck = itemCount >= 6;
                        }
                        if (shouldCheck) {
                            // The layout manager's last attached child is taken as the last
                            // visible item.
                            int lastVisibleItemPosition = (lm.getPosition(lm.getChildAt(lm.getChildCount() - 1)));
                            if (lastVisibleItemPosition >= (itemCount - remainItemCount)) {
                                // ViewGroup.getChildAt returns null for an index out of range,
                                // such as when fewer children than remainItemCount are attached;
                                // the null check below covers that.
                                View view = recyclerView.getChildAt(recyclerView.getChildCount() - remainItemCount);
                                if (view != null && view.getBottom() <= recyclerView.getBottom()) {
                                    presenter.refresh(false);
                                }
                            }
                        }
                    }
                });

        // Each pull frame calls refresh(true), while the scroll-to-bottom paths call
        // refresh(false).
        liveFeedPullToRefreshRecyclerview.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout in, RefreshLevel refreshLevel) {
                presenter.refresh(true);
            }
        });

        pullToRefreshObservableScrollView.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout in, RefreshLevel refreshLevel) {
                presenter.refresh(true);
            }
        });
        nullRefreshView.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout in, RefreshLevel refreshLevel) {
                presenter.refresh(true);
            }
        });
    }

    @Override
    public void showFeeds(FeedType feedType, List<Feed> feeds, boolean isRefresh, boolean isLast) {
        // Each branch runs only if the views are bound. Before showFeedLoading binds them the fields
        // are null, and a result that comes in early is dropped.
        if ((null != liveFeedPullToRefreshRecyclerview) && (feedType == FeedType.RECENT)) {
            // The empty-state frame's refresh is ended only if it is the one showing.
            if (nullRefreshView.getVisibility() == View.VISIBLE) {
                nullRefreshView.refreshComplete();
            }
            liveFeedPullToRefreshRecyclerview.refreshComplete();
            // Any empty list switches to the empty state, whatever isRefresh is.
            if (feeds.isEmpty()) {
                showEmptyState(feedType);
            } else {
                nullRefreshView.setVisibility(View.GONE);
                liveFeedPullToRefreshRecyclerview.setVisibility(View.VISIBLE);
                pullToRefreshObservableScrollView.setVisibility(View.GONE);
                showRecentFeeds(feeds, isRefresh, isLast);
            }
        } else if ((null != pullToRefreshObservableScrollView) && (feedType == FeedType.FOLLOW)) {
            if (nullRefreshView.getVisibility() == View.VISIBLE) {
                nullRefreshView.refreshComplete();
            }
            pullToRefreshObservableScrollView.refreshComplete();
            if (feeds.isEmpty()) {
                showEmptyState(feedType);
            } else {
                nullRefreshView.setVisibility(View.GONE);
                liveFeedPullToRefreshRecyclerview.setVisibility(View.GONE);
                pullToRefreshObservableScrollView.setVisibility(View.VISIBLE);
                showFollowFeeds(feeds, isRefresh, isLast);
            }
        }
    }

    /**
     * FOLLOW shows the follow-anchor group with its three click targets and rebinds them on each
     * call; other types show the generic empty view with text chosen by type.
     */
    private void showEmptyState(FeedType feedType) {
        liveFeedPullToRefreshRecyclerview.setVisibility(View.GONE);
        pullToRefreshObservableScrollView.setVisibility(View.GONE);
        nullRefreshView.setVisibility(View.VISIBLE);
        if (feedType == FeedType.FOLLOW) {
            viewStub.setVisibility(View.VISIBLE);
            bindFollowEmptyListeners(viewStub);
        } else if (feedType == FeedType.HISTORY) {
            emptyView.setVisibility(View.VISIBLE);
            setEmptyText(feedType);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            setEmptyText(feedType);
        }
    }

    @Override
    public void showFeedsWithHistory(FeedType feedType, List<Feed> feeds, List<FollowHistory> historyList, boolean isRefresh, boolean isLast) {
        // Needs both frames bound, since either list may be shown.
        if ((null != liveFeedPullToRefreshRecyclerview) && (null != pullToRefreshObservableScrollView)) {
            if (nullRefreshView.getVisibility() == View.VISIBLE) {
                nullRefreshView.refreshComplete();
            }
            liveFeedPullToRefreshRecyclerview.refreshComplete();
            pullToRefreshObservableScrollView.refreshComplete();
            // The empty state shows only when both the history and the feeds are null or empty; if
            // either has items, the lists are shown.
            if ((historyList == null || historyList.isEmpty()) && (feeds == null || feeds.isEmpty())) {
                liveFeedPullToRefreshRecyclerview.setVisibility(View.GONE);
                pullToRefreshObservableScrollView.setVisibility(View.GONE);
                nullRefreshView.setVisibility(View.VISIBLE);
                showEmptyState(feedType);
            } else {
                nullRefreshView.setVisibility(View.GONE);
                // The branch goes by the fragment's own feedType, while the parameter only picks
                // the empty-state content above.
                if (this.feedType == FeedType.RECENT) {
                    liveFeedPullToRefreshRecyclerview.setVisibility(View.VISIBLE);
                    pullToRefreshObservableScrollView.setVisibility(View.GONE);
                    feedAdapter.updateData(feeds, isRefresh);
                    feedAdapter.notifyDataSetChanged();
                } else {
                    liveFeedPullToRefreshRecyclerview.setVisibility(View.GONE);
                    pullToRefreshObservableScrollView.setVisibility(View.VISIBLE);
                    followAdapter.updateData(feeds, isRefresh);
                    // feeds is the feed list's whole list, already grown in place, so the rows a
                    // page added cannot be told apart here; the whole data set is notified.
                    followAdapter.notifyDataSetChanged();
                    // isLast goes only to the playback grid here.
                    playbackAdapter.setHistories(historyList, isLast);
                    // Focus is cleared on the nested lists inside the scroll container.
                    followPageLiveList.setFocusable(false);
                    followPagePlaybackList.setFocusable(false);
                }
            }
        }
    }

    private void showFollowFeeds(List<Feed> feeds, boolean isRefresh, boolean isLast) {
        followAdapter.updateData(feeds, isRefresh);
        followAdapter.notifyDataSetChanged();
        followPageLiveList.setFocusable(false);
    }

    private void showRecentFeeds(List<Feed> feeds, boolean isRefresh, boolean isLast) {
        // With no wrapper yet, a new adapter is built around these feeds; otherwise the list and
        // flags are pushed into the existing FeedListAdapter and the wrapper is notified.
        if (recentAdapter == null) {
            feedAdapter = BaseFeedAdapter.create(getActivity(), feeds, isRefresh, FeedType.RECENT, isExplore, isTabDelayed);
            recentAdapter = new ScaleInAnimationAdapter(feedAdapter);
            recentAdapter.setAnimateOnce(true);
            recentAdapter.setDuration(1000);
            recentAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            liveFeedRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            liveFeedRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            liveFeedRecyclerview.setAdapter(recentAdapter);
        } else {
            ((FeedListAdapter) feedAdapter).setFeedsWithFlags(feeds, isRefresh, isExplore, isTabDelayed);
            recentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the three entry views inside the follow empty group and wires each one to a handler
     * below.
     */
    private void bindFollowEmptyListeners(View view) {
        view.findViewById(R.id.address_book_content).setOnClickListener(this::onAddressBookClick);
        view.findViewById(R.id.weibo_content).setOnClickListener(this::onWeiboClick);
        view.findViewById(R.id.nearby_content).setOnClickListener(this::onNearbyClick);
    }

    final void onAddressBookClick(View view) {
        presenter.bindPhone();
    }

    final void onWeiboClick(View view) {
        presenter.bindWeibo();
    }

    /**
     * The context is cast to BaseActivity to reach its session manager.
     */
    private void onNearbyClick(View view) {
        ((BaseActivity) getContext()).getSessionManager().startSearchFriends(getContext(), SearchFriendsActivity.SearchFriendsType.NEARBY);
    }

    /**
     * The image is the same for every type; HISTORY reuses the RECENT text, and any other enum
     * value leaves the text as it was.
     */
    private void setEmptyText(FeedType feedType) {
        emptyImg.setImageResource(R.drawable.empty_live);
        switch (feedType) {
            case HOT:
                emptyDes.setText(R.string.empty_hot_live_des);
                break;
            case RECENT:
                emptyDes.setText(R.string.empty_recent_live_des);
                break;
            case FOLLOW:
                emptyDes.setText(R.string.empty_follow_live_des);
                break;
            case HISTORY:
                emptyDes.setText(R.string.empty_recent_live_des);
                break;
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        // Unbinding and clearing rootView make the next onCreateView build a fresh layout; the
        // presenter is detached as well.
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
        rootView = null;
        presenter.detachView();
    }

    /**
     * isTabDelayed is stored under DELAY_INIT_KEY, which makes onCreateView return the empty
     * placeholder first.
     */
    public static LiveInFragment newInstance(FeedType feedType, boolean isTabDelayed) {
        LiveInFragment liveInFragment = new LiveInFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_TYPE_KEY, feedType.code);
        bundle.putBoolean(DELAY_INIT_KEY, isTabDelayed);
        liveInFragment.setArguments(bundle);
        return liveInFragment;
    }

    /**
     * Stores the header under the literal key "header" next to the tab type.
     */
    public static LiveInFragment newInstance(FeedType feedType, String header) {
        LiveInFragment liveInFragment = new LiveInFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_TYPE_KEY, feedType.code);
        bundle.putString("header", header);
        liveInFragment.setArguments(bundle);
        return liveInFragment;
    }

    /**
     * Stores the explore flag and the Serializable ExploreTab next to the tab type.
     */
    public static LiveInFragment newInstance(FeedType feedType, boolean isExplore, ExploreTab exploreTab) {
        LiveInFragment liveInFragment = new LiveInFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_TYPE_KEY, feedType.code);
        bundle.putBoolean(EXPLORE_KEY, isExplore);
        bundle.putSerializable(EXPLORE_TAB_KEY, exploreTab);
        liveInFragment.setArguments(bundle);
        return liveInFragment;
    }

    @Override
    public void hideFeedLoading() {
        if (feedType == FeedType.FOLLOW) {
            refresh();
        }
    }

    @Override
    public void setRefreshState(boolean isExplore, boolean isTabDelayed) {
        this.isExplore = isExplore;
        this.isTabDelayed = isTabDelayed;
    }

    @Override
    public void onLiveClosed(LiveCloseEvent liveCloseEvent) {
        int feedPosition = liveCloseEvent.getFeedPosition();
        String whereFrom = liveCloseEvent.getWhereFrom();
        if (feedType == FeedType.RECENT) {
            if (null != recentAdapter && null != liveFeedRecyclerview && whereFrom.equals(String.valueOf(liveFeedRecyclerview.getId()))) {
                int count = recentAdapter.getItemCount();
                // Positions outside 0 to count-1 are ignored.
                if (feedPosition >= 0 && feedPosition < count) {
                    RecyclerView.LayoutManager layoutManager = liveFeedRecyclerview.getLayoutManager();
                    layoutManager.scrollToPosition(feedPosition);
                }
            }
        } else {
            // 事件来自 follow page 的直播列表时才滚动
            if (null != followAdapter && null != followPageLiveList && whereFrom.equals(String.valueOf(followPageLiveList.getId()))) {
                int count = followAdapter.getItemCount();
                if (feedPosition >= 0 && feedPosition < count) {
                    RecyclerView.LayoutManager layoutManager = followPageLiveList.getLayoutManager();
                    // The follow lists sit inside a scroll container, so the outer container is
                    // scrolled to the top of the child view at that index.
                    View view = layoutManager.getChildAt(feedPosition);
                    int scrollx = view.getTop();
                    followPageContainer.scrollTo(0, scrollx);
                }
            }
        }
    }

    @Override
    public void refresh() {
        if (liveFeedPullToRefreshRecyclerview.getVisibility() == View.VISIBLE) {
            followPageLiveList.scrollToPosition(0);
            liveFeedPullToRefreshRecyclerview.autoRefresh(true);
        } else if (nullRefreshView.getVisibility() == View.VISIBLE) {
            nullRefreshView.autoRefresh(true);
        } else if (pullToRefreshObservableScrollView.getVisibility() == View.VISIBLE) {
            // A refresh already running on the follow container is left alone, and the scroll is
            // not reset.
            if (pullToRefreshObservableScrollView.isRefreshing()) {
                return;
            }
            followPageContainer.scrollTo(0, 0);
            pullToRefreshObservableScrollView.autoRefresh(true);
        }
    }

    @Override
    public void loadMore() {
        // Guarded because the presenter is injected and may not be set yet.
        if (null != presenter) {
            presenter.refreshIfStale();
        }
    }
}
