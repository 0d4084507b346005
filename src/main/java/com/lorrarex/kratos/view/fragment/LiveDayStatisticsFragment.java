/*
 * Shows one day's live-stream statistics. newInstance stores the chosen date in the arguments.
 * onCreateView binds the views, injects the presenter and asks it for that date's statistics, and
 * the presenter answers through showStatisticsList. A non-empty result builds a fresh adapter on a
 * vertical list, while a null or empty one hides the list and shows an empty view whose button
 * opens the feed home. onDestroyView unbinds the views and detaches the presenter, so the
 * presenter must have been injected by then.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.di.component.LiveDayStatisticsFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveDayStatisticsModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.LiveDayStatisticsPresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.adapter.LiveStatisticsAdapter;
import com.lorrarex.kratos.view.contract.StatisticsListView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.List;

import javax.inject.Inject;

/**
 * des:每天的直播数据统计详情
 */
public class LiveDayStatisticsFragment extends BaseFragment implements StatisticsListView {
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyViewDes;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;
    @BindView(R.id.textview_live)
    NormalTypeFaceTextView textviewLive;
    @BindView(R.id.live_day_recyclerview)
    RecyclerView liveDayRecyclerView;
    private static final String KEY_DATE = "key_date";//选中的日期
    /**
     * Filled by inject inside loadData and null before it, so no presenter call may come earlier
     * in the lifecycle than loadData.
     */
    @Inject
    LiveDayStatisticsPresenter presenter;
    private LiveStatisticsAdapter adapter;
    private Unbinder unbinder;

    /**
     * The date travels only in the arguments bundle, and loadData reads it back under KEY_DATE.
     * The fragment must therefore be built here rather than with the plain constructor, or
     * getArguments returns no bundle to read from.
     */
    public static LiveDayStatisticsFragment newInstance(String date) {
        LogUtil.debug("date = " + date);
        LiveDayStatisticsFragment liveDayStatisticsFragment = new LiveDayStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DATE, date);
        liveDayStatisticsFragment.setArguments(bundle);
        return liveDayStatisticsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_day_statistics_fragment, container, false);
        // Binding comes before loadData so the view fields that showStatisticsList touches are
        // already set when the presenter answers.
        unbinder = ButterKnife.bind(this, view);
        loadData();
        setupViews();
        return view;
    }

    private void loadData() {
        // The module is given this fragment, and inject fills the presenter field used on the next
        // line and in onDestroyView.
        LiveDayStatisticsFragmentComponent
                .builder()
                .liveDayStatisticsModule(new LiveDayStatisticsModule(this))
                .build()
                .inject(this);
        presenter.loadStatistics(getArguments().getString(KEY_DATE));
    }

    private void setupViews() {
    }

    @Override
    public void showStatisticsList(List<LiveStatisticsInfo> statisticsInfos) {
        // Null and empty lists are handled alike. An existing adapter is handed the same null or
        // empty list so it drops the previous rows, while a first empty result creates no adapter
        // at all.
        if (statisticsInfos == null || statisticsInfos.isEmpty()) {
            if (adapter != null) {
                adapter.setInfos(statisticsInfos);
            }
            liveDayRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showEmptyView();
        } else {
            liveDayRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            setupList(statisticsInfos);
        }
    }

    private void setupList(List<LiveStatisticsInfo> statisticsInfos) {
        setupRecyclerView(statisticsInfos);
    }

    private void setupRecyclerView(List<LiveStatisticsInfo> statisticsInfos) {
        // Each non-empty result replaces the adapter and layout manager rather than updating the
        // old adapter in place.
        adapter = new LiveStatisticsAdapter(getActivity(), statisticsInfos, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL
                , false);
        liveDayRecyclerView.setLayoutManager(layoutManager);
        liveDayRecyclerView.setItemAnimator(new DefaultItemAnimator());
        liveDayRecyclerView.setHasFixedSize(true);
        liveDayRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        liveDayRecyclerView.setAdapter(adapter);
    }

    private void showEmptyView() {
        emptyViewImg.setImageResource(R.drawable.icon_analytics_empty_gray);
        // The click listener is set again on every empty result; all it does is open the feed home
        // screen.
        textviewLive.setOnClickListener(view -> onLiveClick(view));
        emptyViewDes.setText(R.string.live_statistics_day_empty);
    }

    void onLiveClick(View view) {
        ActivityNavigator.startFeedHome(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never ran, hence the check before unbinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }
}
