/*
 * Shows one day's live statistics: a header with minutes, fans and diamond totals, a horizontal
 * strip of per-day summaries, and a list of room cards filtered by two tabs. onCreateView binds
 * the views, injects the presenter and asks it to load from the hosting activity's intent. The
 * presenter then calls back through StatisticsView methods such as setDetailState,
 * showDayStatistics and showDetail. Tab clicks flip the selected state of the two tab views and
 * call presenter.refresh(), and showDetail reads that selected state to decide which room list to
 * render. The shouldAutoSwitch flag ensures an empty accompany list redirects to the other tab
 * only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveDayStatistics;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetailList;
import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.data.api.response.LiveStatisticsTag;
import com.lorrarex.kratos.di.component.LiveStatisticsDetailComponent;
import com.lorrarex.kratos.di.fragment.LiveStatisticsDetailFragmentModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.DayStatisticsDetailPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.LiveStatisticsDetailAdapter;
import com.lorrarex.kratos.view.contract.StatisticsView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.customview.TagTextView;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class LiveStatisticsDetailFragment extends BaseFragment implements StatisticsView {

    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.textview_duration_munites)
    NumBoldTextView textviewDurationMunites;
    @BindView(R.id.textview_fans_count)
    NumBoldTextView textviewFansCount;
    @BindView(R.id.textview_meipiao_count)
    NumBoldTextView textviewMeipiaoCount;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.layout_switch_button)
    LinearLayout layoutSwitchButton;
    @BindView(R.id.textview_accompany_live)
    NormalTypeFaceTextView textviewAccompanyLive;
    @BindView(R.id.textview_other_live)
    NormalTypeFaceTextView textviewOtherLive;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyViewDes;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    @Inject
    DayStatisticsDetailPresenter presenter;

    /**
     * Created lazily on the first showDayStatistics call, so it stays null until day statistics
     * arrive.
     */
    private LiveStatisticsDetailAdapter adapter;
    private Unbinder unbinder;

    // Switch to the "other" tab once when the accompany tab has no data
    private boolean shouldAutoSwitch = true;

    public static LiveStatisticsDetailFragment newInstance() {
        return new LiveStatisticsDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_statistics_fragment_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindClickListeners();
        initRecyclerScrollListener();
        return view;
    }

    private void initView() {
        // Injection must run before the presenter is used, because loadFromIntent at the end of
        // this method would otherwise hit a null field.
        LiveStatisticsDetailComponent.builder().liveStatisticsDetailModule(new LiveStatisticsDetailFragmentModule(this)).build()
                .inject(this);
        headerBarTitleText.setText("");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        layoutParams.height = DisplayUtil.getStatusBarHeight();
        viewStatusBar.setLayoutParams(layoutParams);
        // The day recycler starts hidden. showDayStatistics makes it visible once day statistics
        // arrive.
        recyclerDetail.setVisibility(View.GONE);
        // The accompany tab starts selected, so the first showDetail renders the accompany list,
        // and onAccompanyLiveClick ignores taps on it until the other tab has been chosen.
        textviewAccompanyLive.setSelected(true);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        presenter.loadFromIntent(getActivity().getIntent());
    }

    @Override
    public void setDetailState(boolean isMonth, String num) {
        if (TextUtils.isEmpty(num)) {
            headerBarTitleText.setText(R.string.this_month_live);
        } else {
            headerBarTitleText.setText(num);
        }
    }

    private void bindClickListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        textviewAccompanyLive.setOnClickListener(this::onAccompanyLiveClick);
        textviewOtherLive.setOnClickListener(this::onOtherLiveClick);
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    final void onAccompanyLiveClick(View view) {
        // The isSelected guard keeps a tap on the already-active tab from restyling it or
        // triggering another refresh.
        if (!textviewAccompanyLive.isSelected()) {
            textviewAccompanyLive.setSelected(true);
            textviewOtherLive.setSelected(false);
            textviewAccompanyLive.setBackgroundResource(R.drawable.titlebar_select_bg_left_white);
            textviewAccompanyLive.setTextColor(getResources().getColor(R.color.main_pink));
            textviewOtherLive.setBackgroundColor(Color.TRANSPARENT);
            textviewOtherLive.setTextColor(Color.WHITE);
            // The selection flags are set before refresh because showDetail chooses the room list
            // from textviewAccompanyLive.isSelected().
            presenter.refresh();
        }
    }

    /**
     * Mirrors onAccompanyLiveClick for the other tab. It is also reached through callOnClick when
     * showDetail auto-switches away from an empty accompany list.
     */
    private void onOtherLiveClick(View view) {
        if (!textviewOtherLive.isSelected()) {
            textviewAccompanyLive.setSelected(false);
            textviewOtherLive.setSelected(true);
            textviewOtherLive.setBackgroundResource(R.drawable.titlebar_select_bg_right_white);
            textviewOtherLive.setTextColor(getResources().getColor(R.color.main_pink));
            textviewAccompanyLive.setBackgroundColor(Color.TRANSPARENT);
            textviewAccompanyLive.setTextColor(Color.WHITE);
            presenter.refresh();
        }
    }

    private void initRecyclerScrollListener() {
        recyclerDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snaps the strip so the first visible item lines up with the left edge once
                // scrolling stops. The getActivity check skips this once the fragment is detached.
                if (getActivity() != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //画廊效果
                    recyclerView.getLayoutManager();
                    View itemView = recyclerView.getChildAt(0);

                    // left + right is twice the item's midpoint, so a negative sum means more than
                    // half of the item is off screen to the left. Example: width 300, left -200,
                    // right 100 gives -100, so scrolling by 100 brings the next item to x = 0.
                    if (itemView.getLeft() != 0 && (itemView.getLeft() + itemView.getRight()) < 0) {
                        recyclerDetail.smoothScrollBy(itemView.getRight(), 0);

                    } else if (itemView.getLeft() != 0 && (itemView.getLeft() + itemView.getRight()) > 0) {
                        // Otherwise the item is mostly visible and is pulled back by its negative
                        // left. Example: left -100, right 200 gives 100, so scrolling by -100
                        // returns it to x = 0. A left of exactly 0 needs no scroll.
                        recyclerDetail.smoothScrollBy(itemView.getLeft(), 0);
                    }


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before the presenter is detached; unbinder is null only if
        // onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void showDayStatistics(List<LiveDayStatistics> statistics) {
        // The first call builds the adapter and a horizontal LinearLayoutManager; later calls only
        // pass the new data to the existing adapter.
        if (adapter == null) {
            adapter = new LiveStatisticsDetailAdapter();
            adapter.updateStatistics(statistics);
            recyclerDetail.setAdapter(adapter);
            recyclerDetail.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerDetail.setLayoutManager(layoutManager);
            recyclerDetail.setOverScrollMode(View.OVER_SCROLL_NEVER);

        } else {
            adapter.updateStatistics(statistics);
        }
        recyclerDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetail(LiveStatisticsDetail detail, boolean isMonthDetai, String date) {
        if (detail != null) {
            // Seconds are shown as minutes by dividing by 60.
            textviewDurationMunites.setText(detail.getSeconds() / 60 + "");
            // Counts above 10000 are shown in units of ten thousand with a W suffix, so 25000
            // becomes "2.50W". A count of exactly 10000 still prints as the raw number.
            if (detail.getFansGet() > 10000) {
                textviewFansCount.setText(formatWan(detail.getFansGet()) + "W");

            } else {
                textviewFansCount.setText(detail.getFansGet() + "");
            }
            if (detail.getDiamondGet() > 10000) {
                textviewMeipiaoCount.setText(formatWan(detail.getDiamondGet()) + "W");

            } else {
                textviewMeipiaoCount.setText(detail.getDiamondGet() + "");
            }

            // Clears the room cards from any previous call so repeated showDetail calls do not
            // stack them. If roomInfos is null, the list stays empty and the empty view and tabs
            // are left as they were.
            layoutParent.removeAllViews();
            LiveStatisticsDetailList roomInfos = detail.getRoomInfos();

            if (roomInfos != null) {
                // Both lists null or empty means no live sessions that day, so the tab switcher is
                // hidden and the day-empty message is shown.
                if ((roomInfos.getDayJc() == null || roomInfos.getDayJc().isEmpty()) && (roomInfos.getDayOther() == null || roomInfos.getDayOther().isEmpty())) { //直播0场
                    layoutSwitchButton.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    showEmptyState(EmptyType.DAY_EMPTY);

                } else { //1场直播以上
                    if (textviewAccompanyLive.isSelected()) {
                        List<LiveStatisticsInfo> list = roomInfos.getDayJc();
                        if (list == null || list.isEmpty()) { //无接唱直播
                            // The first time the accompany list is empty, the flag is cleared and
                            // the other tab is clicked, which selects it and refreshes. After
                            // that, an empty accompany list shows its own empty message instead.
                            if (shouldAutoSwitch) {
                                shouldAutoSwitch = false;
                                textviewOtherLive.callOnClick();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                showEmptyState(EmptyType.DAY_PERFECT_EMPTY);
                            }
                        } else {
                            // A non-empty list hides the empty view and adds one DAY card per
                            // entry, all titled with the same date.
                            emptyView.setVisibility(View.GONE);
                            for (LiveStatisticsInfo info : list) {
                                addItemView(info, Type.DAY, date);
                            }
                        }
                    } else  {
                        List<LiveStatisticsInfo> list = roomInfos.getDayOther();
                        if (list == null || list.isEmpty()) { //无其他直播
                            emptyView.setVisibility(View.VISIBLE);
                            showEmptyState(EmptyType.DAY_OTEHR_EMPTY);

                        } else {
                            emptyView.setVisibility(View.GONE);
                            for (LiveStatisticsInfo info : list) {
                                addItemView(info, Type.DAY, date);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Every case uses the same image; only the message text varies with the type.
     */
    private void showEmptyState(EmptyType type) {
        emptyViewImg.setImageResource(R.drawable.icon_analytics_empty);
        switch (type) {
            case MONTH_EMPTY:
                emptyViewDes.setText(R.string.live_statistics_month_empty);
                break;
            case MONTH_PERFECT_EMPTY:
                emptyViewDes.setText(R.string.live_statistics_month_perfect_empty);
                break;
            case MONTH_OTEHR_EMPTY:
                emptyViewDes.setText(R.string.live_statistics_month_other_empty);
                break;
            case DAY_EMPTY:
                emptyViewDes.setText(R.string.live_statistics_day_empty);
                break;
            case DAY_PERFECT_EMPTY:
                emptyViewDes.setText(R.string.live_statistics_day_perfect_empty);
                break;
            case DAY_OTEHR_EMPTY:
                emptyViewDes.setText(R.string.live_statistics_day_other_empty);
                break;
        }
    }

    private enum EmptyType {
        DAY_EMPTY, DAY_PERFECT_EMPTY, DAY_OTEHR_EMPTY, MONTH_EMPTY, MONTH_PERFECT_EMPTY, MONTH_OTEHR_EMPTY
    }

    /**
     * Inflates one card, adds it to layoutParent, then fills it. DAY cards show the passed date as
     * title plus a start-end time range. MONTH cards show the entry's day as title and open that
     * day's detail when tapped.
     */
    private void addItemView(LiveStatisticsInfo info, Type type, String date) {
        View statisticsDetailItem = View.inflate(getActivity(), R.layout.live_statistics_detail_item, null);
        layoutParent.addView(statisticsDetailItem);
        TextView textviewTitle = (TextView) statisticsDetailItem.findViewById(R.id.textview_title);
        TextView textviewLiveDuration = (TextView) statisticsDetailItem.findViewById(R.id.textview_live_duration);
        LinearLayout layoutTag = (LinearLayout) statisticsDetailItem.findViewById(R.id.layout_tag);
        TextView textviewTotalDuration = (TextView) statisticsDetailItem.findViewById(R.id.textview_total_duration);
        TextView textviewFansCount = (TextView) statisticsDetailItem.findViewById(R.id.textview_fans_count);
        TextView textviewMeipiaoCount = (TextView) statisticsDetailItem.findViewById(R.id.textview_meipiao_count);

        if (type == Type.DAY) {
            textviewLiveDuration.setVisibility(View.VISIBLE);
            textviewTitle.setText(date);
            // Each time keeps only the text after its first space. If there is no space, indexOf
            // returns -1, so substring(0) keeps the whole string.
            textviewLiveDuration.setText(info.getStartTime().substring(info.getStartTime().indexOf(" ") + 1, info.getStartTime().length()) + " - " + info.getEndTime().substring(info.getEndTime().indexOf(" ") + 1, info.getEndTime().length()));

        } else if (type == Type.MONTH) {
            textviewLiveDuration.setVisibility(View.GONE);
            textviewTitle.setText(info.getDay());
            statisticsDetailItem.setOnClickListener(v -> openDayDetail(info, v));
        }
        // Card duration is shown in minutes, computed the same way as the header total.
        textviewTotalDuration.setText(info.getSeconds() / 60 + "");
        if (info.getFansGet() > 10000) {
            textviewFansCount.setText(formatWan(info.getFansGet()) + "W");

        } else {
            textviewFansCount.setText(info.getFansGet() + "");
        }
        if (info.getDiamondGet() > 10000) {
            textviewMeipiaoCount.setText(formatWan(info.getDiamondGet()) + "W");

        } else {
            textviewMeipiaoCount.setText(info.getDiamondGet() + "");
        }

        // One TagTextView is created per tag, added to layoutTag, and then given its tag object
        // through setTag. A null tag list adds nothing.
        if (info.getTags() != null) {
            for (LiveStatisticsTag tag : info.getTags()) {
                TagTextView tagTv = new TagTextView(getActivity());
                layoutTag.addView(tagTv);
                tagTv.setTag(tag);
            }
        }
    }

    final void openDayDetail(LiveStatisticsInfo info, View view) {
        // Opens the statistics detail activity for the tapped card's day.
        ActivityNavigator.startLiveStatisticsDetail(getActivity(), false, info.getDay());
    }

    private enum Type {
        DAY, MONTH
    }

    /**
     * Divides by 10000 and formats with two fixed decimals, so 123456 gives "12.35" (DecimalFormat
     * rounds half-even by default).
     */
    private String formatWan(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("####.00");
        return decimalFormat.format(value / 10000);
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, so the result is null while the fragment is not attached.
        return getActivity();
    }
}
