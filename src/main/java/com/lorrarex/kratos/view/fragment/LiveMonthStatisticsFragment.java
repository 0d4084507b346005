/*
 * Shows a month's live statistics as a list, or an empty state with a link to the feed when the
 * month has no days. newInstance stores the date in the arguments; onCreateView binds views,
 * injects the presenter and asks it to load that date. The presenter answers through
 * showStatisticsDetail. Each non-empty answer builds a new adapter and installs it on the list.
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
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.di.component.LiveMonthStatisticsComponent;
import com.lorrarex.kratos.di.fragment.LiveMonthStatisticsFragmentModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.StatisticsPresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.adapter.LiveStatisticsAdapter;
import com.lorrarex.kratos.view.contract.LiveStatisticsDetailView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import javax.inject.Inject;

import java.util.List;

public class LiveMonthStatisticsFragment extends BaseFragment implements LiveStatisticsDetailView {
    private static final String KEY_DATE = "key_date";
    @Inject
    StatisticsPresenter presenter;
    private Unbinder unbinder;
    @BindView(R.id.live_month_recyclerview)
    RecyclerView liveMonthRecyclerView;
    private LiveStatisticsAdapter adapter;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.textview_live)
    NormalTypeFaceTextView textviewLive;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyViewDes;

    /**
     * The only shown way to set KEY_DATE; initPresenter reads it from getArguments(), so creating
     * the fragment otherwise leaves the arguments null.
     */
    public static LiveMonthStatisticsFragment newInstance(String date) {
        LogUtil.debug("date = " + date);
        LiveMonthStatisticsFragment fragment = new LiveMonthStatisticsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_DATE, date);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_month_statistics_fragment,
                container,
                false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        setupViews();
        return view;
    }

    /**
     * The presenter must be injected before loadStatistics; the injected component gets this
     * fragment as its view through the module.
     */
    private void initPresenter() {
        LiveMonthStatisticsComponent.builder()
                .initialize(new LiveMonthStatisticsFragmentModule(this))
                .build()
                .inject(this);
        presenter.loadStatistics(getArguments().getString(KEY_DATE));
    }

    private void setupViews() {

    }

    /**
     * getMonthDays() null or empty shows the empty state and passes the same list to any existing
     * adapter. Otherwise the list is shown and rebuilt from the detail.
     */
    @Override
    public void showStatisticsDetail(LiveStatisticsDetail statisticsDetail) {
        List<LiveStatisticsInfo> liveStatisticsInfoList = statisticsDetail.getMonthDays();
        if (liveStatisticsInfoList == null || liveStatisticsInfoList.isEmpty()) {
            if (adapter != null) {
                adapter.setInfos(liveStatisticsInfoList);
            }
            liveMonthRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showEmptyState();
        } else {
            liveMonthRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            showMonthDays(statisticsDetail);
        }
    }

    /**
     * Each call replaces the adapter and reconfigures the RecyclerView, so earlier scroll position
     * and item state are not kept.
     */
    private void showMonthDays(LiveStatisticsDetail statisticsDetail) {
        setupAdapter(statisticsDetail);
    }

    private void setupAdapter(LiveStatisticsDetail statisticsDetail) {
        List<LiveStatisticsInfo> infoList = statisticsDetail.getMonthDays();
        adapter = new LiveStatisticsAdapter(getActivity(),
                infoList,
                true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        liveMonthRecyclerView.setLayoutManager(layoutManager);
        liveMonthRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Declares that content changes never resize the RecyclerView itself.
        liveMonthRecyclerView.setHasFixedSize(true);
        liveMonthRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        liveMonthRecyclerView.setAdapter(adapter);
    }

    /**
     * Besides filling the image and text, it wires the link that opens the feed home.
     */
    private void showEmptyState() {
        emptyViewImg.setImageResource(R.drawable.icon_analytics_empty_gray);
        textviewLive.setOnClickListener(this::onLiveClick);
        emptyViewDes.setText(R.string.live_statistics_month_empty);
    }

    /**
     * Opens the feed home from the empty state, using the host activity as context.
     */
    void onLiveClick(View view) {
        ActivityNavigator.startFeedHome(getActivity());
    }

    /**
     * Unbinds the views, then detaches the presenter so later results are not delivered to a
     * released view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }
}
