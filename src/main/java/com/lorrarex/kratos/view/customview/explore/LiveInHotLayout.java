/*
 * Shows one explore tab's live feed in a RecyclerView, with an empty view and a location hint as
 * alternatives. The injected LiveInHotLayoutPresenter loads the feed and reports back through the
 * HomeLiveView methods; showHotLives picks which of the three views is visible and creates or
 * updates the adapter. A pull-to-refresh calls presenter.setRefreshing(true), and scrolling near
 * the end calls it with false. The view's tag holds the tab's discover id. setListState has to run
 * before showHotLives for its flags to reach the adapter.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.HomeBanner;
import com.lorrarex.kratos.di.component.LiveInHotLayoutComponent;
import com.lorrarex.kratos.di.fragment.LiveInHotLayoutModule;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.presenter.LiveInHotLayoutPresenter;
import com.lorrarex.kratos.view.adapter.LiveInHotAdapter;
import com.lorrarex.kratos.view.contract.HomeLiveView;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;

import java.util.List;

public class LiveInHotLayout extends BaseRefreshLayout implements HomeLiveView {
    @BindView(R.id.live_feed_recyclerview)
    RecyclerView          liveInHotRecyclerView;

    @BindView(R.id.layout_location_hint)
    LinearLayout          layoutLocationHint;

    @BindView(R.id.empty_view)
    ViewGroup emptyView;

    @BindView(R.id.empty_view_img)
    ImageView emptyImg;

    @BindView(R.id.empty_view_des)
    TextView emptyDes;

    @BindView(R.id.refresh_layout)
    RefreshFrameLayout refreshLayout;

    @Inject
    LiveInHotLayoutPresenter presenter;
    private   View                      rootView;
    private   Unbinder                  unbinder;
    /**
     * These flags come from setListState and are passed to the adapter on each showHotLives call;
     * both start out false.
     */
    private boolean allowLoad;
    private boolean allowMore;
    private LiveInHotAdapter adapter;

    public LiveInHotLayout(Context context, int index) {
        super(context);
        // The tag is the discover id of the tab; loadTab replaces it with the new tab's id.
        setTag(index);
        initView();
    }

    /**
     * Binding to the inflated root has to come before initPresenter, which reads the bound empty
     * views and list, and before initListeners, which attaches to the bound views.
     */
    public View initView() {
        rootView = inflate(getContext(), R.layout.live_in_hot_layout, this);
        rootView.setOnTouchListener(LiveInHotLayout::consumeTouch);
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        initListeners();
        return rootView;
    }

    /**
     * Consumes every touch that reaches the root itself, so it does not pass through to views
     * beneath.
     */
    static  boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * After injection, sets the empty image and text, then hides both the empty view and the list,
     * so nothing shows until the presenter's first result arrives. loadFeed(false) starts that
     * load.
     */
    private void initPresenter() {
        LiveInHotLayoutComponent.builder()
                .setModule(new LiveInHotLayoutModule(this))
                .build().inject(this);
        presenter.bindLayout(this);
        showEmptyState();
        emptyView.setVisibility(View.GONE);
        liveInHotRecyclerView.setVisibility(View.GONE);
        presenter.loadFeed(false);
    }

    private void initListeners() {
        liveInHotRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // A list of fewer than 3 items never triggers a load from scrolling.
                if (layoutManager.getItemCount() < 3) return;

                // The position of the last attached child is taken as the last visible item.
                // Example: with 10 items, the branch below runs once that child is at position 8
                // or 9.
                int lastVisibleItem = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));

                int totalItemCount = layoutManager.getItemCount();

                if (lastVisibleItem >= totalItemCount - 2) {
                    // this time the layoutManager must be LinearLayoutManager

                    /*
                     * warning: not a good way to determine if we need
                     * to load more items because this view may be hidden, but we still load more
                     */
                    View lastItem = recyclerView.getChildAt(recyclerView.getChildCount() - 2);
                    // This is the second-to-last attached child, which is null when only one child
                    // is attached.
                    if (lastItem != null){
                        // Only when that child's bottom lies within the list's bottom edge is
                        // setRefreshing(false) called.
                        if (lastItem.getBottom() <= recyclerView.getBottom()){
                            presenter.setRefreshing(false);
                        }
                    }
                }
            }
        });
        refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel level) {
                presenter.setRefreshing(true);
            }
        });
    }

    /**
     * The hint is hidden and the refresh animation stopped first, so every delivered result clears
     * both, whether or not it is empty.
     */
    @Override
    public void showHotLives(List<LiveInHotAdapter.AdapterItem> hotLives, boolean hasMore,
                             int startPosition, int insertedCount, int payloadOffset) {

        layoutLocationHint.setVisibility(GONE);
        refreshLayout.stopRefresh();

        if (hotLives.isEmpty()){
            liveInHotRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showEmptyState();
        } else {
            emptyView.setVisibility(View.GONE);
            liveInHotRecyclerView.setVisibility(View.VISIBLE);

            // The first non-empty result builds the adapter and sets up the list once. setAdapter
            // makes the list draw all items, so this branch needs no notify call.
            if (adapter == null) {
                adapter = new LiveInHotAdapter(getContext(),
                        hotLives, false, null);
                // The source string is this layout's hash code. onLiveClosed compares an event's
                // origin with the same string, so it reacts only to lives opened from this list.
                adapter.setSource(String.valueOf(hashCode()));
                adapter.setDiscoverPage(payloadOffset);
                adapter.updateData(hotLives, hasMore, allowLoad, allowMore);

                liveInHotRecyclerView.setItemAnimator(new DefaultItemAnimator());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                liveInHotRecyclerView.setLayoutManager(layoutManager);
                liveInHotRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                liveInHotRecyclerView.setAdapter(adapter);
            } else {
                adapter.setDiscoverPage(payloadOffset);
                adapter.updateData(hotLives, hasMore, allowLoad, allowMore);

                // startPosition 0 means a full reload. Otherwise only the new range is announced:
                // for example, startPosition 20 and insertedCount 30 insert 10 items at position
                // 20. When insertedCount is not above startPosition, nothing is notified.
                if (startPosition == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    if (insertedCount > startPosition) {
                        adapter.notifyItemRangeInserted(startPosition, insertedCount - startPosition);
                    }
                }
            }
        }
    }

    @Override
    public void hideHomeLoading() {
        //Do nothing
    }

    @Override
    public void refreshHome() {
        //Do nothing
    }

    /**
     * Leaves only the location hint visible. Unlike showHotLives, it does not stop the refresh
     * animation.
     */
    @Override
    public void showHomeEmpty() {
        liveInHotRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        layoutLocationHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListState(boolean allowLoad, boolean allowMore) {
        this.allowLoad = allowLoad;
        this.allowMore = allowMore;
    }

    @Override
    public void setLoading(boolean isLoading) {
        //Do nothing
    }

    @Override
    public void setSigned(boolean isSigned) {
        //Do nothing
    }

    @Override
    public void showBanner(HomeBanner banner) {
        //Do nothing
    }

    /**
     * Acts only when the event's origin matches this adapter's source and the adapter exists. The
     * clicked feed position is converted to an adapter position and scrolled to only if it falls
     * within the item count.
     */
    @Override
    public void onLiveClosed(LiveCloseEvent event) {
        int lastClickPosition = event.getFeedPosition();
        if (event.getWhereFrom().equals(String.valueOf(hashCode())) && adapter != null &&
                liveInHotRecyclerView != null) {
            int feedCount = adapter.getItemCount();
            int startPosition = toAdapterPosition(lastClickPosition);
            if (startPosition >= 0 && startPosition < feedCount) {
                liveInHotRecyclerView.getLayoutManager().scrollToPosition(startPosition);
            }
        }
    }

    /**
     * Adds 1 when the adapter has a header, then adds 1 more for each index from 0 through the
     * shifted position whose view type is 1. Example: feed position 3 with a header becomes 4; if
     * indexes 1 and 3 have type 1, the result is 4 + 2 = 6.
     */
    private int toAdapterPosition(int lastClickPosition) {
        int startPosition = lastClickPosition;
        int actualPosition = 0;
        // if it has a header then add 1
        if (adapter.hasHeader()) {
            startPosition += 1;
        }

        for (int i = 0; i <= startPosition; i++) {
            if (adapter.getItemViewType(i) == 1) {
                actualPosition += 1;
            }
        }
        // add into actual position
        actualPosition += startPosition;
        return actualPosition;
    }

    private void showEmptyState() {
        emptyImg.setImageResource(R.drawable.empty_live);
        emptyDes.setText(R.string.empty_recent_live_des);
    }

    @Override
    public void release() {
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        setTag(null);
        rootView = null;
    }

    @Override
    public void refreshContent() {
        if (refreshLayout.getVisibility() == VISIBLE){
            liveInHotRecyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh(true);
        }
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.refreshIfStale();
        }
    }

    @Override
    public void loadTab(ExploreTab exploreTab) {
        // real load the content in this tab
        liveInHotRecyclerView.scrollToPosition(0);
        liveInHotRecyclerView.setVisibility(GONE);
        setTag(exploreTab.getDiscoverId());
        presenter.bindLayout(this);
        presenter.loadFeed(false);
    }

    public static LiveInHotLayout create(Context context, int index) {
        return new LiveInHotLayout(context, index);
    }

}
