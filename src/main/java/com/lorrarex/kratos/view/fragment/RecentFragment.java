/*
 * Shows a live feed tab whose data comes from an injected RecentLivePresenter, which calls back
 * through RecentListView methods such as showRecentList, setRecentFlags and showLiveClosed.
 * onCreateView takes one of two paths, chosen by the arguments. The delayed path returns an empty,
 * touch-consuming RelativeLayout, asks the presenter to schedule a refresh, and adds the full
 * layout only later through clearRecent. The direct path inflates and wires everything at once. On
 * both paths the views must be bound before setupAdapter and setupListeners run, and setupAdapter
 * ends by starting the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.di.component.DaggerRecentComponent;
import com.lorrarex.kratos.di.fragment.RecentModule;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.presenter.RecentLivePresenter;
import com.lorrarex.kratos.view.adapter.AnimatedWrapperAdapter;
import com.lorrarex.kratos.view.adapter.RecentAdapter;
import com.lorrarex.kratos.view.adapter.ScaleInAnimationAdapter;
import com.lorrarex.kratos.view.contract.RecentListView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ObservableScrollView;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class RecentFragment extends BaseRefreshFragment implements RecentListView {
    /**
     * Key for the FeedType code that newInstance stores and setupAdapter turns back into a
     * FeedType.
     */
    public static final String TAB_TYPE_ARG = "live_tab_type";
    /**
     * Key for the flag that makes onCreateView return an empty placeholder and put off inflation
     * until clearRecent.
     */
    public static final String DELAY_INIT_ARG = "is_delay_init";

    @Inject
    RecentLivePresenter presenter;
    @BindView(R.id.empty_follow_anchor_view)
    ViewGroup viewStub;
    @BindView(R.id.recyclerview)
    RecyclerView liveFeedRecyclerview;
    @BindView(R.id.live_feed_recyclerview)
    RefreshFrameLayout liveFeedPullToRefreshRecyclerview;
    @BindView(R.id.sv_follow_page_container)
    RefreshFrameLayout pullToRefreshObservableScrollView;

    @BindView(R.id.followPageContainer)
    ObservableScrollView followPageContainer;
    @BindView(R.id.rv_follow_page_playback_list)
    RecyclerView followPagePlaybackList;
    @BindView(R.id.rv_follow_page_live_list)
    RecyclerView followPageLiveList;
    @BindView(R.id.null_refresh_view)
    RefreshFrameLayout nullRefreshView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;
    @BindView(R.id.empty_view)
    ViewGroup emptyView;

    /**
     * Set in setupAdapter from the arguments; showLiveClosed only reacts when it is RECENT.
     */
    private FeedType feedType;
    private RecentAdapter recentAdapter;
    /**
     * Stays null until setupAdapter runs for a RECENT tab or updateAdapter first gets a non-empty
     * list; whether it is null decides if updateAdapter builds the adapter or updates it.
     */
    private AnimatedWrapperAdapter wrapperAdapter;
    private LayoutInflater layoutInflater;
    private Unbinder unbinder;
    /**
     * Cleared in onDestroyView, so the reuse branches in onCreateView only run when the view is
     * requested again before being destroyed; a reused view is first removed from its old parent,
     * since Android refuses to add a view that already has one.
     */
    private View rootView;
    /**
     * Set by setRecentFlags and copied into each RecentAdapter when it is built or updated, so
     * they must be set before a list arrives to take effect.
     */
    private boolean canLoadMore, canRefresh;

    @Override
    public void onPause() {
        DisplayUtil.onPause();
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // Defaults to false, so a missing flag takes the direct path.
        if (getArguments().getBoolean(DELAY_INIT_ARG, false)) {
            if (rootView == null) {
                rootView = new RelativeLayout(getContext());
                rootView.setOnTouchListener(RecentFragment::consumeTouch);
                // Only injection happens here; no views are bound and no adapter exists until
                // clearRecent.
                injectDependencies();
            } else {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) parent.removeView(rootView);
            }
            // Runs on every delayed-path call, including when the existing placeholder is reused.
            presenter.scheduleRefresh();
        } else {
            if (rootView == null) {
                rootView = inflater.inflate(
                        R.layout.live_in_fragment, container, false);
                rootView.setOnTouchListener(RecentFragment::swallowTouch);
                // Binding must come before initialize and setupListeners, which read the bound
                // views.
                unbinder = ButterKnife.bind(this, rootView);
                initialize();
                setupListeners();
            } else {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) parent.removeView(rootView);
            }
        }
        return rootView;

    }

    private void injectDependencies() {
        DaggerRecentComponent.builder()
                .initialize(new RecentModule(this))
                .build()
                .inject(this);
    }

    private void initialize() {
        injectDependencies();
        setupAdapter();
    }

    @Override
    public void clearRecent() {
        // Attaching to rootView adds the layout as children of the current root, which on the
        // delayed path is the empty RelativeLayout; the binding then finds the views inside it,
        // and setupAdapter and setupListeners need those views.
        layoutInflater.inflate(R.layout.live_in_fragment, (ViewGroup) rootView, true);
        unbinder = ButterKnife.bind(this, rootView);
        setupAdapter();
        setupListeners();
    }

    private void setupAdapter() {
        presenter.attachFragment(this);
        // Decoded from the code written by newInstance.
        feedType = FeedType.valueOfCode(getArguments().getInt(TAB_TYPE_ARG));
        recentAdapter = new RecentAdapter(getActivity(),
                new ArrayList<>(), false, canLoadMore, canRefresh);
        // Only the RECENT tab sets up the grid here; other tabs get it from updateAdapter on their
        // first non-empty list.
        if (feedType == FeedType.RECENT) {
            // The recycler view id, as a string, is the source tag that showLiveClosed compares
            // against an event's origin.
            recentAdapter.setContextAndSource(getActivity(), String.valueOf(liveFeedRecyclerview.getId()));
            liveFeedRecyclerview.setBackgroundColor(getResources().getColor(R.color.background_gray));
            // Adds 5 dp of padding, converted to pixels, on the left and right edges.
            int dis = DisplayUtil.dpToPx(5.0f);
            liveFeedRecyclerview.setPadding(dis, 0, dis, 0);
            // Each item scales in once, over 1000 ms, with a mild overshoot (tension 0.5), inside
            // a two-column vertical staggered grid.
            wrapperAdapter = new ScaleInAnimationAdapter(recentAdapter);
            wrapperAdapter.setAnimateOnce(true);
            wrapperAdapter.setDuration(1000);
            wrapperAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            liveFeedRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            liveFeedRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            liveFeedRecyclerview.setAdapter(wrapperAdapter);
        }
        // Called last, after the adapter and layout manager are in place.
        presenter.start();
    }

    private void setupListeners() {
        // Requests the next page once the list is scrolled near its end
        liveFeedRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                // Example: with 10 items, the check goes on when the last attached child is at
                // position 7 (10 - 3) or higher; lists with fewer than 6 items never trigger it.
                if (totalItemCount >= 6) {
                    int lastVisibleItemPosition = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                    if (lastVisibleItemPosition >= totalItemCount - 3) {
                        // ViewGroup.getChildAt returns null when fewer than three children are
                        // attached, and the next check skips that case.
                        View bottomChild = recyclerView.getChildAt(recyclerView.getChildCount() - 3);
                        if (bottomChild != null && bottomChild.getBottom() <= recyclerView.getBottom()) {
                            // Passing false is how this listener tells the presenter the list end
                            // was reached; the pull handlers below pass true.
                            presenter.setPolling(false);
                        }
                    }
                }
            }
        });
        // All three containers make the same presenter call when a pull begins, whichever one is
        // visible.
        liveFeedPullToRefreshRecyclerview.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel level) {
                presenter.setPolling(true);
            }
        });
        pullToRefreshObservableScrollView.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel level) {
                presenter.setPolling(true);
            }
        });
        nullRefreshView.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel level) {
                presenter.setPolling(true);
            }
        });
    }

    @Override
    public void showRecentList(List<RecentAdapter.RecentItem> items, boolean showRefresh, boolean noNeedAnim) {
        // The field is null until the views are bound (on the delayed path, before clearRecent)
        // and after unbinding, so results that arrive then are dropped.
        if (liveFeedPullToRefreshRecyclerview != null) {
            // Ends the refresh indicator on the empty-state container only when it is showing, and
            // always on the list container.
            if (nullRefreshView.getVisibility() == View.VISIBLE) {
                nullRefreshView.refreshComplete();
            }
            liveFeedPullToRefreshRecyclerview.refreshComplete();
            // An empty list always shows the RECENT empty state, whatever this tab's feedType is.
            if (items.isEmpty()) {
                showEmptyState(FeedType.RECENT);
            } else {
                // Only the list container stays visible; the other two are hidden.
                nullRefreshView.setVisibility(View.GONE);
                liveFeedPullToRefreshRecyclerview.setVisibility(View.VISIBLE);
                pullToRefreshObservableScrollView.setVisibility(View.GONE);
                updateAdapter(items, showRefresh, noNeedAnim);
            }
        }
    }

    /**
     * The argument shadows the field; setEmptyContent shows the same image and text for every
     * value.
     */
    private void showEmptyState(FeedType feedType) {
        liveFeedPullToRefreshRecyclerview.setVisibility(View.GONE);
        pullToRefreshObservableScrollView.setVisibility(View.GONE);
        nullRefreshView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        setEmptyContent(feedType);
    }

    private void updateAdapter(List<RecentAdapter.RecentItem> items, boolean showRefresh, boolean noNeedAnim) {
        // On the first non-empty list for a tab with no wrapper, builds the adapter directly
        // around the items, with the same animation and grid as setupAdapter but without its
        // padding, background or source tag.
        if (wrapperAdapter == null) {
            recentAdapter = new RecentAdapter(getActivity(),
                    items, showRefresh, canLoadMore, canRefresh);
            wrapperAdapter = new ScaleInAnimationAdapter(recentAdapter);
            wrapperAdapter.setAnimateOnce(true);
            wrapperAdapter.setDuration(1000);
            wrapperAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            liveFeedRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            liveFeedRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            liveFeedRecyclerview.setAdapter(wrapperAdapter);
        } else {
            // The flags are applied again on each update, so a change from setRecentFlags shows
            // with the next list.
            recentAdapter.updateData(items, showRefresh, canLoadMore, canRefresh);
            // noNeedAnim redraws everything; otherwise the change is reported as items.size() rows
            // starting at the first row.
            if (noNeedAnim)
                wrapperAdapter.notifyDataSetChanged();
            else
                wrapperAdapter.notifyItemRangeChanged(0, items.size());
        }
    }

    private void setEmptyContent(FeedType feedType) {
        emptyImg.setImageResource(R.drawable.empty_live);
        emptyDes.setText(R.string.empty_recent_live_des);
    }

    /**
     * Returning true marks every touch on the placeholder as handled, so none is passed to the
     * view's own handling or back up to its parent.
     */
    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null on the delayed path until clearRecent binds the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Dropping the root makes the next onCreateView build and inject again instead of reusing
        // it.
        rootView = null;
        presenter.detachView();
    }

    /**
     * Only the FeedType code and the delay flag are stored; feedType must be non-null for its code
     * to be read.
     */
    public static RecentFragment newInstance(FeedType feedType, boolean isDelayInit) {
        RecentFragment fragment = new RecentFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_TYPE_ARG, feedType.code);
        args.putBoolean(DELAY_INIT_ARG, isDelayInit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does the same as consumeTouch, for the inflated root of the direct path.
     */
    static boolean swallowTouch(View view, MotionEvent event) {
        return true;
    }

    @Override
    public void showLiveClosed(LiveCloseEvent event) {
        int feedPosition = event.getFeedPosition();
        String eventWhereFrom = event.getWhereFrom();
        // Matches only events whose origin equals the source tag set in setupAdapter, so events
        // from other lists are ignored.
        if (feedType == FeedType.RECENT && wrapperAdapter != null
                && liveFeedRecyclerview != null
                && eventWhereFrom.equals(String.valueOf(liveFeedRecyclerview.getId()))) {
            int itemCount = wrapperAdapter.getItemCount();
            // Out-of-range positions are ignored: with 12 items, positions 0 to 11 scroll, while
            // 12 or -1 do nothing.
            if (feedPosition >= 0 && feedPosition < itemCount) {
                liveFeedRecyclerview.getLayoutManager().scrollToPosition(feedPosition);
            }
        }
    }

    @Override
    public void setRecentFlags(boolean canLoadMore, boolean canRefresh) {
        this.canLoadMore = canLoadMore;
        this.canRefresh = canRefresh;
    }

    @Override
    public void loadMore() {
        // The presenter is null before injection, so an early call does nothing.
        if (presenter != null)
            presenter.checkRefresh();
    }
}
