/*
 * Shows a history feed in a pull-to-refresh list, with a pull-to-refresh empty screen in its place
 * when there is no history. Construction stores the tab as the view tag, inflates and binds the
 * views, injects HistoryPresenter through Dagger, hides both containers and asks for the first
 * load. The presenter answers through showFeedsWithHistory, which ends any running pull and leaves
 * exactly one of the two containers visible. A pull on either container reloads from the start
 * with reload(true), and the scroll listener asks for the next page with reload(false). loadTab
 * reuses the same views for another tab.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.di.component.LivePlaybackLayoutComponent;
import com.lorrarex.kratos.di.fragment.LivePlaybackLayoutModule;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.presenter.HistoryPresenter;
import com.lorrarex.kratos.view.adapter.BaseFeedAdapter;
import com.lorrarex.kratos.view.adapter.FollowHistoryFeedAdapter;
import com.lorrarex.kratos.view.contract.FeedView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshFixedRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class LivePlaybackLayout extends BaseRefreshLayout implements FeedView {

    public static final String EXPLORE_TAB_KEY = "explore_tab";

    @BindView(R.id.live_feed_recyclerview)
    PullToRefreshFixedRecyclerView liveFeedPullToRefreshRecyclerview;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;
    @BindView(R.id.empty_follow_anchor_view)
    ViewGroup viewStub;
    @BindView(R.id.null_refresh_view)
    PullToRefreshScrollView nullRefreshView;
    @BindView(R.id.empty_view)
    ViewGroup emptyView;

    /**
     * This stays null until setupRefresh runs the Dagger component. The constructor runs it, so
     * the field is set before any other method can be reached.
     */
    @javax.inject.Inject
    HistoryPresenter presenter;

    private View rootView;
    private Unbinder unbinder;
    /**
     * This is the list inside the pull-to-refresh wrapper. The layout manager, the adapter and the
     * scroll listener all go on it, not on the wrapper.
     */
    private RecyclerView recyclerView;
    /**
     * Stays null until the first result that has history. It is then reused for every later
     * result, across tabs too.
     */
    private BaseFeedAdapter adapter;
    /**
     * Flags handed to BaseFeedAdapter.create when the adapter is first built.
     */
    private boolean flagFirst;
    private boolean flagSecond;

    public LivePlaybackLayout(Context context, ExploreTab tab) {
        super(context);
        setTag(tab);
        initViews();
    }

    public void initViews() {
        // With this layout as root, inflate attaches the inflated views to it and returns the
        // layout itself, so rootView is this view.
        rootView = inflate(getContext(), R.layout.live_playback_layout, this);
        // Returning true from the touch listener consumes any touch that no child handles, so it
        // goes no further up to the parent.
        rootView.setOnTouchListener(LivePlaybackTouchListener.getInstance());
        // Binding has to come before setupRefresh and setupListeners, because both read the bound
        // fields.
        unbinder = ButterKnife.bind(this, rootView);
        setupRefresh();
        setupListeners();
    }

    // Swallows every touch on the root view.
    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * Injection runs first because every later step uses presenter. Both containers start hidden,
     * so nothing shows until the first result picks one.
     */
    private void setupRefresh() {
        LivePlaybackLayoutComponent.builder()
                .livePlaybackLayoutModule(new LivePlaybackLayoutModule(this))
                .build()
                .inject(this);
        presenter.bindTab(this);
        // getRefreshableView returns the inner list that setupListeners and showFeedsWithHistory
        // work on.
        recyclerView = liveFeedPullToRefreshRecyclerview.getRefreshableView();
        setRefreshHeaderView(liveFeedPullToRefreshRecyclerview);
        setRefreshHeaderView(nullRefreshView);
        nullRefreshView.setVisibility(GONE);
        liveFeedPullToRefreshRecyclerview.setVisibility(GONE);
        presenter.refresh();
    }

    /**
     * Gives a pull container a square animated header, both sides taken from
     * loading_header_gif_width, with a 5 px bottom margin. It also limits the container to pulls
     * from the start. Each call builds its own drawee because a view can have only one parent, so
     * the two containers cannot share one header.
     */
    private void setRefreshHeaderView(PullToRefreshBase pull) {
        SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
        // setAutoPlayAnimations makes the animated image play as soon as it has loaded.
        draweeView.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
                .setAutoPlayAnimations(true)
                .build());
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(getResources()
                .getDimensionPixelSize(R.dimen.loading_header_gif_width), getResources()
                .getDimensionPixelSize(R.dimen.loading_header_gif_width));
        layout.setMargins(0, 0, 0, 5);
        draweeView.setLayoutParams(layout);
        pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull.setHeaderView(draweeView);
    }

    private void setupListeners() {
        // Loads the next page once the end of the list comes into view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs on each scroll-state change, not on every scrolled pixel. One gesture
                // can therefore request a page more than once, when several state changes pass the
                // checks.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int total = layoutManager.getItemCount();
                // Paging stops once the presenter reports that there is no history.
                if (!presenter.isNoHistory()) {
                    View lastView = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                    int pos = layoutManager.getPosition(lastView);
                    // Trace with 20 items: total is 20, so the last attached child must be at
                    // position 17 or later. The child third from the end of those attached must
                    // also have its bottom at or above the list's bottom. With one or two attached
                    // children, the index below is negative, getChildAt returns null and nothing
                    // loads.
                    if (pos >= total - 3) {
                        View view = recyclerView.getChildAt(recyclerView.getChildCount() - 3);
                        if (view != null && view.getBottom() <= recyclerView.getBottom()) {
                            presenter.reload(false);
                        }
                    }
                }
            }
        });
        liveFeedPullToRefreshRecyclerview.setOnRefreshListener(LivePlaybackRefreshListener.create
                (this));
        nullRefreshView.setOnRefreshListener(LivePlaybackRefreshDelegate.create(this));
    }

    /**
     * A pull on the list restarts from the first page with reload(true), unlike the reload(false)
     * page request from the scroll listener. onRefreshHeader does the same.
     */
    final void onRefreshBegin(PullToRefreshBase refreshView) {
        presenter.reload(true);
    }

    void onRefreshHeader(PullToRefreshBase refreshView) {
        presenter.reload(true);
    }

    @Override
    public void showFeedLoading() {

    }

    @Override
    public void showFeeds(FeedType feedType, List<Feed> feeds, boolean hasNext, boolean fromRefresh) {

    }

    /**
     * Swaps to the empty screen. The list is hidden, the scroll container and its empty view are
     * shown, and the hint image and text are filled in.
     */
    private void showEmptyState() {
        liveFeedPullToRefreshRecyclerview.setVisibility(GONE);
        nullRefreshView.setVisibility(VISIBLE);
        emptyView.setVisibility(VISIBLE);
        setEmptyHint();
    }

    /**
     * Presenter callback after each load. The null check drops a result that arrives after the
     * bound views are gone.
     */
    @Override
    public void showFeedsWithHistory(FeedType feedType, List<Feed> feeds, List<FollowHistory>
            followHistories, boolean hasNext, boolean fromRefresh) {
        if (liveFeedPullToRefreshRecyclerview == null) return;
        // Ends any running pull on whichever container was showing, before the visibility switch
        // below changes it.
        if (nullRefreshView.getVisibility() == VISIBLE) nullRefreshView.onRefreshComplete();
        liveFeedPullToRefreshRecyclerview.onRefreshComplete();
        // The choice rests on followHistories alone. With no history, the empty screen shows even
        // when feeds has items.
        if (followHistories == null || followHistories.isEmpty()) {
            liveFeedPullToRefreshRecyclerview.setVisibility(GONE);
            nullRefreshView.setVisibility(VISIBLE);
            showEmptyState();
        } else {
            liveFeedPullToRefreshRecyclerview.setVisibility(VISIBLE);
            nullRefreshView.setVisibility(GONE);
            // On the first result with history, the factory gets an empty list and
            // FeedType.HISTORY, and its result is cast to FollowHistoryFeedAdapter. For HISTORY it
            // must return that subclass, or the cast throws ClassCastException. The layout manager
            // and animator are attached only here, together with the adapter.
            if (adapter == null) {
                adapter = BaseFeedAdapter.create(getContext(), new ArrayList<>(), false,
                        FeedType.HISTORY, flagFirst, flagSecond);
                ((FollowHistoryFeedAdapter) adapter).setFollowHistory(followHistories, fromRefresh);
                adapter.updateData(feeds, hasNext);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
                recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            } else {
                ((FollowHistoryFeedAdapter) adapter).setFollowHistory(followHistories, fromRefresh);
                // Later results refill the same adapter, and the whole list is redrawn, so even a
                // page load redraws every row.
                adapter.updateData(feeds, hasNext);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void hideFeedLoading() {

    }

    private void setEmptyHint() {
        emptyImg.setImageResource(R.drawable.empty_live);
        emptyDes.setText(R.string.empty_recent_live_des);
    }

    /**
     * Undoes the constructor's setup: the views are unbound, the tab tag is cleared and the
     * presenter is detached from this view.
     */
    @Override
    public void release() {
        if (unbinder != null) unbinder.unbind();
        setTag(null);
        rootView = null;
        presenter.detachView();
    }

    public static LivePlaybackLayout newInstance(Context context, ExploreTab tab) {
        return new LivePlaybackLayout(context, tab);
    }

    /**
     * Stores the flags for the next adapter creation. showFeedsWithHistory does not pass them to
     * an adapter that already exists.
     */
    @Override
    public void setRefreshState(boolean flagFirst, boolean flagSecond) {
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
    }

    @Override
    public void onLiveClosed(LiveCloseEvent event) {

    }

    /**
     * Starts a pull from code on whichever container is showing. The list is first scrolled to the
     * top so that its header is reachable. While both containers are hidden, as before the first
     * result or just after loadTab, this does nothing.
     */
    @Override
    public void refreshContent() {
        if (liveFeedPullToRefreshRecyclerview.getVisibility() == VISIBLE) {
            recyclerView.scrollToPosition(0);
            liveFeedPullToRefreshRecyclerview.setRefreshing(true);
        } else if (nullRefreshView.getVisibility() == VISIBLE) {
            nullRefreshView.setRefreshing(true);
        }
    }

    /**
     * Asks the presenter to refreshIfStale. The presenter decides whether anything loads.
     */
    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.refreshIfStale();
        }
    }

    /**
     * Switches tabs in place. The list goes back to the top, both containers are hidden until the
     * new result arrives, and the new tab is stored as the tag. Then bindTab and refresh run as at
     * construction. The adapter is kept and takes the new tab's data on the next callback.
     */
    @Override
    public void loadTab(ExploreTab tab) {
        recyclerView.scrollToPosition(0);
        liveFeedPullToRefreshRecyclerview.setVisibility(GONE);
        nullRefreshView.setVisibility(GONE);
        setTag(tab);
        presenter.bindTab(this);
        presenter.refresh();
    }
}
