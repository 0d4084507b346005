/*
 * Shows popular users in a three-column grid inside a pull-to-refresh list, with a pull-to-refresh
 * empty screen in its place when the list is empty. Construction stores the tab as the view tag,
 * inflates and binds the views, injects PopularUsersPresenter2 through Dagger, hides both
 * containers and asks for the first load. showUserInfo then picks which container shows. A pull on
 * either container reloads from the start, and nearing the end of the grid asks for more. loadTab
 * reuses the same views and adapters for another tab.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.PictureDictResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.VipResponse;
import com.lorrarex.kratos.di.component.PopularUsersLayoutComponentImpl;
import com.lorrarex.kratos.di.fragment.PopularUsersLayoutModule;
import com.lorrarex.kratos.presenter.PopularUsersPresenter2;
import com.lorrarex.kratos.view.adapter.AnimatedWrapperAdapter;
import com.lorrarex.kratos.view.adapter.PopularUsersAdapter;
import com.lorrarex.kratos.view.adapter.ScaleInAnimationAdapter;
import com.lorrarex.kratos.view.contract.UserInfoView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PopularUsersLayout extends BaseRefreshLayout implements UserInfoView {

    public static final String EXPLORE_TAB_KEY = "explore_tab";

    @BindView(R.id.popular_users_rv)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R.id.null_refresh_view)
    PullToRefreshScrollView nullRefreshView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;
    @BindView(R.id.empty_view)
    ViewGroup emptyView;

    /**
     * This stays null until setupRefresh runs the Dagger component. The constructor runs it, so
     * the field is set before any other method can be reached.
     */
    @javax.inject.Inject
    PopularUsersPresenter2 presenter;

    private RecyclerView recyclerView;
    /**
     * Scale-in animation wrapper around contentAdapter. The grid holds this wrapper, so change
     * notifications go through it.
     */
    private AnimatedWrapperAdapter adapter;
    /**
     * Holds the user data. Later results are written into it with updateData, not into a new
     * adapter.
     */
    private PopularUsersAdapter contentAdapter;
    private View rootView;
    /**
     * Passed to contentAdapter both when it is built and on every update.
     */
    private boolean flagFirst;
    private boolean flagSecond;
    private Unbinder unbinder;

    public PopularUsersLayout(Context context, ExploreTab tab) {
        super(context);
        setTag(tab);
        initViews();
    }

    public void initViews() {
        // With this layout as root, inflate attaches the inflated views to it and returns the
        // layout itself, so rootView is this view.
        rootView = inflate(getContext(), R.layout.popular_users_fragment, this);
        // Returning true from the touch listener consumes any touch that no child handles, so it
        // goes no further up to the parent.
        rootView.setOnTouchListener(PopularUsersTouchListener.getInstance());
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
     * Injection runs first because every later step uses presenter. The list's header is built
     * here and the empty screen's in setupHeader. Two drawees are needed because a view can have
     * only one parent. Both containers start hidden until the first result picks one.
     */
    private void setupRefresh() {
        PopularUsersLayoutComponentImpl.builder()
                .popularUsersLayoutModule(new PopularUsersLayoutModule(this))
                .build()
                .inject(this);
        presenter.bindTab(this);
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        // The list accepts pulls only from the start; setupHeader sets the same mode on the empty
        // screen.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setupHeader();
        SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
        draweeView.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
                .setAutoPlayAnimations(true)
                .build());
        // Width and height both use loading_header_gif_width, which gives a square header with a 5
        // px bottom margin.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(getContext()
                .getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
                getContext().getResources().getDimensionPixelSize(R.dimen
                        .loading_header_gif_width));
        layout.setMargins(0, 0, 0, 5);
        draweeView.setLayoutParams(layout);
        pullToRefreshRecyclerView.setHeaderView(draweeView);
        nullRefreshView.setVisibility(GONE);
        pullToRefreshRecyclerView.setVisibility(GONE);
        presenter.refresh();
    }

    /**
     * Builds the same square animated header as setupRefresh, but for the empty screen, which also
     * pulls only from the start.
     */
    private void setupHeader() {
        SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
        draweeView.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
                .setAutoPlayAnimations(true)
                .build());
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(getContext()
                .getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
                getContext().getResources().getDimensionPixelSize(R.dimen
                        .loading_header_gif_width));
        layout.setMargins(0, 0, 0, 5);
        draweeView.setLayoutParams(layout);
        nullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        nullRefreshView.setHeaderView(draweeView);
    }

    private void setupListeners() {
        // Loads the next page once the end of the grid comes into view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs on each scroll-state change, so one gesture may ask for more users
                // more than once.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int total = layoutManager.getItemCount();
                // There is no paging below 15 items. Trace with 30 items: the last attached child
                // must be at position 18 or later, within the final 12 items, which is four rows
                // of 3. The child twelfth from the end of those attached must also have its bottom
                // at or above the grid's bottom before loadUsers(false) asks for more.
                if (total >= 15) {
                    View lastView = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                    int pos = layoutManager.getPosition(lastView);
                    if (pos >= total - 12) {
                        // With between 1 and 11 attached children the index is negative, so
                        // getChildAt returns null and nothing loads.
                        View view = recyclerView.getChildAt(recyclerView.getChildCount() - 12);
                        if (view != null && view.getBottom() <= recyclerView.getBottom()) {
                            presenter.loadUsers(false);
                        }
                    }
                }
            }
        });
        pullToRefreshRecyclerView.setOnRefreshListener(PopularUsersRefreshListener.create(this));
        nullRefreshView.setOnRefreshListener(PopularUsersRefreshDelegate.create(this));
    }

    /**
     * A pull on the grid restarts from the start with loadUsers(true), unlike the loadUsers(false)
     * page request. onRefreshHeader does the same.
     */
    final void onRefreshBegin(PullToRefreshBase refreshView) {
        presenter.loadUsers(true);
    }

    void onRefreshHeader(PullToRefreshBase refreshView) {
        presenter.loadUsers(true);
    }

    /**
     * Presenter callback after each load. The null check drops a result that arrives after the
     * bound views are gone. userDetailInfoList must not be null, because isEmpty is called on it.
     * Any running pull is ended before the visibility switch.
     */
    @Override
    public void showUserInfo(PictureDictResponse pictureDict, List<UserDetailInfo> userDetailInfoList,
                             boolean hasNext, List<VipResponse> vipList, boolean fromRefresh) {
        if (pullToRefreshRecyclerView == null) return;
        if (nullRefreshView.getVisibility() == VISIBLE) nullRefreshView.onRefreshComplete();
        pullToRefreshRecyclerView.onRefreshComplete();
        // An empty list shows the empty screen with the popular-users image and text.
        if (userDetailInfoList.isEmpty()) {
            pullToRefreshRecyclerView.setVisibility(GONE);
            nullRefreshView.setVisibility(VISIBLE);
            emptyView.setVisibility(VISIBLE);
            emptyImg.setImageResource(R.drawable.empty_popular_users);
            emptyDes.setText(R.string.empty_popular_users_des);
        } else {
            pullToRefreshRecyclerView.setVisibility(VISIBLE);
            nullRefreshView.setVisibility(GONE);
        }
        // The adapters are built even for an empty first result, so every later result goes
        // through updateData. The wrapper animates each item only once, over 1000 ms, with an
        // OvershootInterpolator of tension 0.5, in a grid of 3 columns.
        if (adapter == null) {
            contentAdapter = new PopularUsersAdapter(getContext(), pictureDict,
                    userDetailInfoList, hasNext, vipList, flagFirst, flagSecond);
            adapter = new ScaleInAnimationAdapter(contentAdapter);
            adapter.setAnimateOnce(true);
            adapter.setDuration(1000);
            adapter.setInterpolator(new OvershootInterpolator(.5f));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
            recyclerView.setAdapter(adapter);
        } else {
            // The current flags are passed in again here, so a setInfoFlags change also reaches an
            // adapter that already exists.
            contentAdapter.updateData(pictureDict, userDetailInfoList, hasNext,
                    vipList, flagFirst, flagSecond);
            // The list is the presenter's whole list, already holding the new page, so a page
            // load redraws everything as a refresh does.
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setInfoFlags(boolean flagFirst, boolean flagSecond) {
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
    }

    @Override
    public void release() {
        if (unbinder != null) unbinder.unbind();
        setTag(null);
        rootView = null;
        presenter.detachView();
    }

    public static PopularUsersLayout newInstance(Context context, ExploreTab tab) {
        return new PopularUsersLayout(context, tab);
    }

    @Override
    public void refreshContent() {
        if (pullToRefreshRecyclerView.getVisibility() == VISIBLE) {
            recyclerView.scrollToPosition(0);
            pullToRefreshRecyclerView.setRefreshing(true);
        } else if (nullRefreshView.getVisibility() == VISIBLE) {
            nullRefreshView.setRefreshing(true);
        }
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.refreshIfStale();
        }
    }

    @Override
    public void loadTab(ExploreTab tab) {
        recyclerView.scrollToPosition(0);
        pullToRefreshRecyclerView.setVisibility(GONE);
        nullRefreshView.setVisibility(GONE);
        setTag(tab);
        presenter.bindTab(this);
        presenter.refresh();
    }
}
