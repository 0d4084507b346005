/*
 * Shows a horizontal list of games and a two-column grid of live feeds inside a scroll view with
 * pull-to-refresh, filled by an injected presenter that calls back showGames and showFeeds.
 * initView injects and starts the presenter, and initListeners wires the scroll, pull and click
 * handlers. The feedOffset field is shared: a pull resets it to 0, showUnreadCount sets it, and
 * showFeeds reads it to choose between a full redraw and a range insert. Reaching the bottom of a
 * list of at least five feeds calls setAutoRefresh(false), while a pull calls
 * setAutoRefresh(true). onDestroyView pauses and detaches the presenter before unbinding the
 * views.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.di.component.GameListCommonFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.GameListCommonModule;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.presenter.GameListPresenter;
import com.lorrarex.kratos.view.activity.intent.LiveActivityIntents;
import com.lorrarex.kratos.view.adapter.GameListAdapter;
import com.lorrarex.kratos.view.adapter.GameLiveCardAdapter;
import com.lorrarex.kratos.view.contract.HomeFeedView;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ObservableScrollView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * ButterKnife binds the views in onCreateView and clears them on unbind, so the null checks on
 * refreshLayout and gameLiveListRecyclerView guard calls that arrive after onDestroyView.
 */
public class GameListCommonFragment extends BaseRefreshFragment
        implements View.OnClickListener, HomeFeedView {

    @BindView(R.id.refresh_layout)
    RefreshFrameLayout refreshLayout;
    @BindView(R.id.game_list_recyclerView)
    RecyclerView gameListRecyclerView;
    @BindView(R.id.followPageContainer)
    ObservableScrollView scrollView;
    @BindView(R.id.game_live_list_title)
    KratosTextView gameLiveListTitle;
    @BindView(R.id.game_live_list_recyclerView)
    RecyclerView gameLiveListRecyclerView;
    @BindView(R.id.textview_live)
    NormalTypeFaceTextView textviewLive;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;
    @BindView(R.id.layout_game_live_header)
    RelativeLayout layoutGameLiveHeader;
    @BindView(R.id.content)
    RelativeLayout content;
    /**
     * Injected in initView, so it stays null until onCreateView has run.
     */
    @Inject
    GameListPresenter presenter;
    private Unbinder unbinder;

    private GameListAdapter gameAdapter;
    private GameLiveCardAdapter liveAdapter;
    /**
     * Index in the feed list where newly appended items begin; 0 means the next showFeeds redraws
     * the whole list.
     */
    private int feedOffset;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_list_fragment, container, false);
        // Binding must come before initView and initListeners, because both touch the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListeners();
        return view;
    }

    private void initView() {
        // Injection must happen before presenter.start(); the module is built with this fragment.
        GameListCommonFragmentComponentImpl
                .builder()
                .setModule(new GameListCommonModule(this))
                .build()
                .inject(this);
        presenter.start();
        refreshLayout.setHeaderBackground(Color.WHITE);
        // The live grid stays hidden until showFeeds receives a non-empty list.
        gameLiveListRecyclerView.setVisibility(View.GONE);
    }

    private void initListeners() {
        // The cast makes the method reference implement ObservableScrollView's own listener type.
        scrollView.setOnScrollChangeListener((ObservableScrollView.OnScrollChangedListener) this::loadMoreIfNeeded);
        refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel level) {
                // A pull switches the presenter to auto-refresh and resets feedOffset, so the next
                // result replaces the whole grid.
                presenter.setAutoRefresh(true);
                feedOffset = 0;
            }
        });
        textviewLive.setOnClickListener(this::onLiveClick);
    }

    // Loads the next page once the scroll view reaches its bottom.
    final void loadMoreIfNeeded(View v, int scrollX, int scrollY, int oldX, int oldY) {
        if (liveAdapter != null) {
            // Example: content height 3000, scrollY 2200 and view height 800 give 3000 <= 3000, so
            // the bottom is reached; fewer than five feed items never triggers this.
            if (liveAdapter.getItemCount() >= 5 && scrollView.getChildAt(0).getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight()) {
                presenter.setAutoRefresh(false);
            }
        }
    }

    private void onLiveClick(View view) {
        // Opens the live screen with a random game feed; the arguments are passed through
        // unchanged.
        getActivity().startActivity(LiveActivityIntents.createRandomFeedIntent(getActivity(), FeedType.GAME, -100));
    }

    @Override
    public void showGames(List<Game> games, boolean shouldDismissDialog) {
        // The first call builds the adapter and a horizontal layout; later calls reuse the adapter
        // and only swap its data.
        if (gameAdapter == null) {
            gameAdapter = new GameListAdapter(getContext(), games);
            gameListRecyclerView.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gameListRecyclerView.setLayoutManager(layoutManager);
            gameListRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            gameListRecyclerView.setAdapter(gameAdapter);
        } else {
            gameAdapter.setGames(games);
            gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                // The back icon goes through hideRefresh, which finishes the host activity.
                hideRefresh();
                break;
        }
    }

    public static GameListCommonFragment newInstance() {
        return new GameListCommonFragment();
    }

    /**
     * Builds a square animated header, using the width dimension for both sides with a 5px bottom
     * margin, and allows pulling only from the start.
     */
    private void setupRefreshHeader(PullToRefreshBase pullToRefreshBase) {
        SimpleDraweeView refreshGifView = new SimpleDraweeView(getActivity());
        DraweeController gif = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
                .setAutoPlayAnimations(true)
                .build();
        refreshGifView.setController(gif);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width), getActivity().getResources()
                .getDimensionPixelSize(R.dimen.loading_header_gif_width));
        params.setMargins(0, 0, 0, 5);
        refreshGifView.setLayoutParams(params);
        pullToRefreshBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshBase.setHeaderView(refreshGifView);
    }

    @Override
    public void showFeeds(List<Feed> feeds, int type) {
        // The refresh indicator is stopped first, so it ends even when the result is empty or the
        // views are gone.
        refreshLayout.refreshComplete();
        if (gameLiveListRecyclerView != null) {
            if (feeds == null || feeds.isEmpty()) {
                // On an empty result the title stays visible, while the grid and its header give
                // way to the empty view.
                gameLiveListTitle.setVisibility(View.VISIBLE);
                gameLiveListRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                layoutGameLiveHeader.setVisibility(View.GONE);
                showEmptyState();
            } else {
                layoutGameLiveHeader.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                gameLiveListTitle.setVisibility(View.VISIBLE);
                gameLiveListRecyclerView.setVisibility(View.VISIBLE);
                if (liveAdapter != null) {
                    liveAdapter.setFeeds(feeds);
                    // Example: with feedOffset 10 and a new list of 20,
                    // notifyItemRangeInserted(10, 10) animates only the new items; with feedOffset
                    // 0 the whole grid redraws.
                    if (feedOffset == 0)
                        liveAdapter.notifyDataSetChanged();
                    else
                        liveAdapter.notifyItemRangeInserted(feedOffset, feeds.size() - feedOffset);
                } else {
                    // The first non-empty result creates the adapter, tagged with this fragment's
                    // id so onLiveClosed can recognise its own events.
                    liveAdapter = new GameLiveCardAdapter(getActivity(), feeds, type, true);
                    liveAdapter.setSourceTag(String.valueOf(getId()));
                    // Two columns, stacked vertically, with item heights allowed to differ.
                    gameLiveListRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    gameLiveListRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    gameLiveListRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    gameLiveListRecyclerView.setAdapter(liveAdapter);
                }
            }
        }
    }

    private void showEmptyState() {
        emptyImg.setImageResource(R.drawable.empty_live);
        emptyDes.setText(R.string.empty_recent_live_des);
    }

    @Override
    public void showUnreadCount(int selectedTab) {
        // Stores the given number as feedOffset, the start index that the next showFeeds uses for
        // a range insert.
        feedOffset = selectedTab;
    }

    @Override
    public void onLiveClosed(LiveCloseEvent event) {
        int position = event.getFeedPosition();
        // The event is handled only when its source matches this fragment's id and the adapter and
        // grid exist.
        if (event.getWhereFrom().equals(String.valueOf(getId())) && liveAdapter != null &&
                gameLiveListRecyclerView != null) {
            int itemCount = liveAdapter.getItemCount();
            // Positions outside 0 to itemCount - 1 are ignored.
            if (position >= 0 && position < itemCount) {
                View childView = gameLiveListRecyclerView.getLayoutManager().findViewByPosition(position);
                int top = childView.getTop();
                int header = layoutGameLiveHeader.getBottom();
                int height = childView.getHeight();
                // The item's top inside the grid plus the header's bottom edge gives its offset in
                // the scroll view's content.
                scrollView.scrollTo(0, top + header);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is paused and detached before the views are unbound.
        presenter.pause();
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void refresh() {
        // Does nothing while a refresh is running; otherwise it scrolls to the top so the header
        // shows, then triggers a refresh.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            scrollView.scrollTo(0, 0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void hideRefresh() {
        // Finishes the host activity only if the fragment is attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
