/*
 * Shows a pull-to-refresh, three-column grid of users supplied by an injected
 * PopularUsersPresenter, with a separate pull-to-refresh scroll view and empty hint for when no
 * users come back. onCreateView binds views, then initRefresh injects the presenter, builds both
 * pull headers and starts the first load, and initListeners wires pull refresh and near-end paging
 * to presenter.loadUsers. The presenter answers through setInfoFlags and showUserInfo, which
 * switches between the list and the empty view and creates the adapter on the first result,
 * updating it afterwards. onDestroyView unbinds and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.lorrarex.kratos.di.component.PopularUsersFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.PopularUsersModule;
import com.lorrarex.kratos.presenter.PopularUsersPresenter;
import com.lorrarex.kratos.view.adapter.AnimatedWrapperAdapter;
import com.lorrarex.kratos.view.adapter.PopularUsersAdapter;
import com.lorrarex.kratos.view.adapter.ScaleInAnimationAdapter;
import com.lorrarex.kratos.view.contract.UserInfoView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PopularUsersFragment extends BaseRefreshFragment implements UserInfoView{

    /**
     * Argument keys written by newExploreInstance; newInstance sets no arguments at all.
     */
    public static final String IS_EXPLORE_KEY="is_explore";
    public static final String EXPLORE_TAB_KEY ="explore_tab";
    @BindView(R.id.popular_users_rv)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R.id.null_refresh_view)
    PullToRefreshScrollView nullRefreshView;

    @BindView(R.id.empty_view)
    ViewGroup emptyView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;

    private Unbinder unbinder;

    private PopularUsersAdapter adapter;

    @javax.inject.Inject
    PopularUsersPresenter presenter;

    /**
     * hasMoreData and showEmptyHint hold the values from the latest setInfoFlags call and are
     * handed to the adapter on each showUserInfo.
     */
    private boolean hasMoreData;
    private boolean showEmptyHint;
    private RecyclerView recyclerView;
    private View rootView;
    /**
     * This stays null until the first showUserInfo; whether it is null decides if the adapter is
     * created or updated.
     */
    private AnimatedWrapperAdapter wrapperAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.popular_users_fragment, container, false);
        // The root consumes every touch, so touches on its empty areas never reach views beneath
        // this fragment.
        rootView.setOnTouchListener(PopularUsersFragment::consumeTouchEvent);
        // Binding must come before initRefresh and initListeners, which use the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        initRefresh();
        initListeners();
        return rootView;
    }

    // consumes every touch on the root view
    static boolean consumeTouchEvent(View v, MotionEvent event) {
        return true;
    }

    private void initRefresh() {
        // Injection comes first because every later step here and in initListeners uses presenter.
        PopularUsersFragmentComponentImpl.builder()
                .popularUsersModule(new PopularUsersModule(this))
                .build()
                .inject(this);
        presenter.initFromArguments(this);

        // recyclerView is set here and read by initListeners, so initRefresh must run first.
        recyclerView = (RecyclerView)pullToRefreshRecyclerView.getRefreshableView();
        // PULL_FROM_START allows only pull-down refresh; loading further pages is left to the
        // scroll listener.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        initNullRefreshView();
        SimpleDraweeView headerView = new SimpleDraweeView(getActivity());
        headerView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://app.example/2130838436")).setAutoPlayAnimations(true).build());

        // The header is a square whose width and height both come from loading_header_gif_width,
        // with a 5-pixel bottom margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
                getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width));
        lp.setMargins(0,0,0,5);
        headerView.setLayoutParams(lp);
        pullToRefreshRecyclerView.setHeaderView(headerView);
        // The first load starts only after both refresh views and their headers are set up.
        presenter.load();
    }

    /**
     * Builds the same animated header for nullRefreshView, which is the view shown when the list
     * is empty.
     */
    private void initNullRefreshView(){
        SimpleDraweeView headerView = new SimpleDraweeView(getActivity());
        headerView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://app.example/2130838436")).setAutoPlayAnimations(true).build());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
                getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width));
        lp.setMargins(0,0,0,5);
        headerView.setLayoutParams(lp);
        nullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        nullRefreshView.setHeaderView(headerView);
    }

    private void initListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int dx) {
                super.onScrollStateChanged(recyclerView, dx);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Paging check: with at least 15 items, once the last attached child's adapter
                // position is within the final 12, the child 12 from the end is examined. For
                // example, with 30 items and last visible position 20, 20 >= 18 passes.
                if (layoutManager.getItemCount() >= 15
                        && layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1)) >= layoutManager.getItemCount() - 12) {
                    // getChildAt returns null when fewer than 12 children are attached, which the
                    // null check covers; loadUsers(false) runs only if that child's bottom is
                    // within the list's bottom.
                    View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 12);
                    if (lastView != null && lastView.getBottom() <= recyclerView.getBottom()) {
                        presenter.loadUsers(false);
                    }
                }
            }
        });

        // Both pull views reload from the start with loadUsers(true), whichever one is showing.
        pullToRefreshRecyclerView.setOnRefreshListener(refreshView -> onPullRefresh(refreshView));
        nullRefreshView.setOnRefreshListener(refreshView -> onNullPullRefresh(refreshView));
    }
    final void onNullPullRefresh(PullToRefreshBase refreshView) {
        presenter.loadUsers(true);
    }
    private void onPullRefresh(PullToRefreshBase refreshView) {
        presenter.loadUsers(true);
    }

    @Override
    public void showUserInfo(PictureDictResponse dictResponse, List<UserDetailInfo> userDetailInfos,
                             boolean hasNext, List<VipResponse> vipResponses, boolean isRefresh) {
        // All work is skipped when the bound list field is null, as when a result comes back with
        // no bound view.
        if (pullToRefreshRecyclerView != null){
            // The list's refresh indicator is reset even while the list is hidden; the empty
            // view's is reset only when it is showing.
            if (nullRefreshView.getVisibility() ==View.VISIBLE){
                nullRefreshView.onRefreshComplete();
            }
            pullToRefreshRecyclerView.onRefreshComplete();
            // An empty result hides the list and shows nullRefreshView with the empty image and
            // text, so the user can still pull to reload.
            if (userDetailInfos.isEmpty()){
                pullToRefreshRecyclerView.setVisibility(View.GONE);
                nullRefreshView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                emptyImg.setImageResource(R.drawable.empty_popular_users);
                emptyDes.setText(R.string.empty_popular_users_des);
            } else {
                pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                nullRefreshView.setVisibility(View.GONE);
            }
            // The adapter gets the flags as last set by setInfoFlags, so that call must come
            // before showUserInfo to affect this render.
            if (wrapperAdapter == null) {
                adapter = new PopularUsersAdapter(getActivity(), dictResponse, userDetailInfos, hasNext, vipResponses, hasMoreData, showEmptyHint);
                wrapperAdapter = new ScaleInAnimationAdapter(adapter);
                // Change the durations of the animations
                wrapperAdapter.setAnimateOnce(true);
                wrapperAdapter.setDuration(1000);
                wrapperAdapter.setInterpolator(new OvershootInterpolator(0.5f));

                // Items are laid out in a three-column grid with the over-scroll effect turned
                // off.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                recyclerView.setAdapter(wrapperAdapter);
            } else {
                adapter.updateData(dictResponse, userDetailInfos, hasNext, vipResponses, hasMoreData, showEmptyHint);
                // The list is the presenter's whole list, already holding the new page, so a page
                // load redraws everything as a refresh does.
                wrapperAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setInfoFlags(boolean hasMore, boolean showEmply) {
        // These values are only stored; they take effect at the next showUserInfo.
        hasMoreData=hasMore;
        showEmptyHint = showEmply;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootView = null;
        // detachView runs after unbinding, each time the view is destroyed.
        presenter.detachView();
    }

    public static PopularUsersFragment newInstance() {
        PopularUsersFragment fragment = new PopularUsersFragment();
        return fragment;
    }

    public static PopularUsersFragment newExploreInstance(boolean isExplore, ExploreTab exploreTab) {
        PopularUsersFragment fragment = new PopularUsersFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_EXPLORE_KEY,isExplore);
        // putSerializable accepts only Serializable values, so ExploreTab implements Serializable.
        bundle.putSerializable(EXPLORE_TAB_KEY,exploreTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh() {
        // Only the visible view is set refreshing, and the list is scrolled to the top first; if
        // neither is visible, nothing happens.
        if (pullToRefreshRecyclerView.getVisibility() == View.VISIBLE){
            recyclerView.scrollToPosition(0);
            pullToRefreshRecyclerView.setRefreshing(true);
        }else if (nullRefreshView.getVisibility() == View.VISIBLE){
            nullRefreshView.setRefreshing(true);
        }
    }
    @Override
    public void loadMore() {
        if (presenter!=null){
            // presenter is null only until initRefresh has injected it, so calls made before
            // onCreateView are ignored.
            presenter.refreshIfStale();
        }
    }

}
