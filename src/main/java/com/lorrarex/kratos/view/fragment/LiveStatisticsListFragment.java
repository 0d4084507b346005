/*
 * Shows a pull-to-refresh list of live statistics supplied by an injected presenter. When a result
 * is empty, a separate pull-to-refresh empty view is swapped in for the list. onCreateView binds
 * the views, injects the presenter and takes the inner RecyclerView before any listener is
 * attached, so that call order must stay. Pulling either view reloads with loadStatistics(true),
 * and scrolling near the end calls loadStatistics(false). Results come back through showInfoList,
 * which creates the adapter on the first non-empty data and replaces its items afterwards.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.di.component.LiveStatisticsListFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.LiveStatisticsListModule;
import com.lorrarex.kratos.presenter.LiveStatisticsPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.LiveStatisticsListAdapter;
import com.lorrarex.kratos.view.contract.StatisticsInfoListView;
import com.lorrarex.kratos.view.customview.FixedRecyclerView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshFixedRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveStatisticsListFragment extends BaseFragment implements StatisticsInfoListView {

    @BindView(R.id.live_feed_recyclerview)
    PullToRefreshFixedRecyclerView pullRecyclerview;
    @BindView(R.id.null_refresh_view)
    PullToRefreshScrollView nullRefreshView;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    NormalTypeFaceTextView headerBarTitleText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyViewDes;

    private Unbinder unbinder;
    @Inject
    LiveStatisticsPresenter presenter;
    private Handler handler = new Handler();
    /**
     * Inner list taken from pullRecyclerview in initData; it stays null until then, so the scroll
     * listener added in bindListeners depends on initData running first.
     */
    private FixedRecyclerView recyclerView;
    private LiveStatisticsListAdapter adapter;

    public static LiveStatisticsListFragment newInstance() {
        return new LiveStatisticsListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.live_statistics_month_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);
        // initData must run before bindListeners because it injects presenter and assigns
        // recyclerView, and bindListeners uses both.
        initData();
        initView();
        bindListeners();
        return v;
    }

    private void bindListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Finds the adapter position of the last attached child. Example: with 20 items
                // and the last attached child at position 18, 18 >= 20 - 2 passes the check.
                final View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                final int lastPosition = layoutManager.getPosition(lastChild);
                if (lastPosition >= layoutManager.getItemCount() - 2) {
                    // Near the end, more is requested only once the second-to-last attached child
                    // sits at or above the list's bottom edge. This call passes false, whereas
                    // both pull-refresh paths pass true.
                    final View childAt = recyclerView.getChildAt(recyclerView.getChildCount() - 2);
                    if (childAt != null && childAt.getBottom() <= recyclerView.getBottom()) {
                        presenter.loadStatistics(false);
                    }
                }
            }
        });
        // The list and the empty view each get their own refresh listener built from this
        // fragment; onListRefresh and onEmptyRefresh both call loadStatistics(true).
        pullRecyclerview.setOnRefreshListener(LiveStatisticsListRefreshListener.create(this));
        nullRefreshView.setOnRefreshListener(LiveStatisticsListLoadListener.create(this));

        // Both pull views get the same animated header, so a refresh looks alike whether the list
        // or the empty view is showing.
        setupHeader(pullRecyclerview);
        setupHeader(nullRefreshView);
    }

    final void onListRefresh(PullToRefreshBase refreshView) {
        presenter.loadStatistics(true);
    }

    final void onEmptyRefresh(PullToRefreshBase refreshView) {
        presenter.loadStatistics(true);
    }

    private void setupHeader(PullToRefreshBase header) {
        // Only pulling from the top is enabled, so pulling at the list's end never refreshes;
        // loading more at the end comes from the scroll listener instead.
        header.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        final SimpleDraweeView imageView = new SimpleDraweeView(getActivity());
        final Uri uri = Uri.parse("res://com.lorrarex.kratos/2130838436");
        // The header is a Fresco view whose animation starts playing as soon as it has loaded.
        imageView.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());
        final int loadingGifSize = getActivity()
                .getResources()
                .getDimensionPixelSize(R.dimen.loading_header_gif_width);
        final int loadingGifBottomMargin = getActivity()
                .getResources()
                .getDimensionPixelSize(R.dimen.loading_header_gif_width);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(loadingGifSize, loadingGifBottomMargin);
        // The bottom margin is a raw pixel value, not a dimension resource.
        lp.setMargins(0, 0, 0, 5);
        imageView.setLayoutParams(lp);
        header.setHeaderView(imageView);
    }

    private void initData() {
        // Dependency injection fills presenter here, and every later use of presenter relies on
        // this having run.
        LiveStatisticsListFragmentComponentImpl.builder()
                .liveStatisticsListModule(new LiveStatisticsListModule(this))
                .build()
                .inject(LiveStatisticsListFragment.this);
        // The presenter takes its starting input from the hosting activity's intent.
        presenter.initFromIntent(getActivity().getIntent());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        // The status bar spacer is sized to the device's status bar height, so the header bar sits
        // below it.
        layoutParams.height = DisplayUtil.getStatusBarHeight();
        viewStatusBar.setLayoutParams(layoutParams);
        recyclerView = (FixedRecyclerView) pullRecyclerview.getRefreshableView();
    }

    private void initView() {
        backIcon.setOnClickListener(LiveStatisticsListClickListener.create(this));
    }

    final void onBackClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never reached the bind call.
        if (unbinder != null)
            unbinder.unbind();
        // The presenter's detachView is called each time this fragment's view is destroyed, after
        // the bound widgets are released.
        presenter.detachView();
    }

    @Override
    public void hideInfoLoading() {
        // getActivity returns null once the fragment is detached, so finishing is skipped in that
        // case.
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void showInfoList(List<LiveStatisticsInfo> info) {
        // ButterKnife's unbind sets the bound fields to null, so a result arriving after
        // onDestroyView is dropped here.
        if (pullRecyclerview != null) {
            // The refresh indicators are stopped whichever view started the load, so neither keeps
            // spinning.
            if (nullRefreshView.getVisibility() == View.VISIBLE)
                nullRefreshView.onRefreshComplete();
            pullRecyclerview.onRefreshComplete();
            // An empty result hides the list but shows the empty pull view, so the user can still
            // pull to retry.
            if (info.isEmpty()) {
                pullRecyclerview.setVisibility(View.INVISIBLE);
                nullRefreshView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                showEmptyView();
            } else {
                pullRecyclerview.setVisibility(View.VISIBLE);
                nullRefreshView.setVisibility(View.GONE);
                // The first non-empty result creates the adapter and configures the RecyclerView
                // once. Later results reuse the adapter and replace its items.
                if (adapter == null) {
                    adapter = new LiveStatisticsListAdapter(getActivity(), info);
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setItems(info);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void showEmptyView() {
        emptyViewImg.setImageResource(R.drawable.icon_analytics_empty);
        emptyViewDes.setText(R.string.live_statistics_all_empty);
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }
}
