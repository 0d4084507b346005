/*
 * Shows a streamer's live statistics in a day mode and a month mode, each driven by a pager of
 * child fragments. The day pager maps every page to a week index and a weekday in viewPagerWeek,
 * and the month pager maps pages to viewPagerMonth positions. Page-change listeners push each
 * pager's position to its calendar view, and calendar selection listeners push the selection back
 * to the pager. The presenter is injected and asked for the current month before the pagers are
 * built. It reports back through showDetailTitle, showDetailInfo and selectDayTab, while
 * isMonthMode decides which set of views is visible.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.di.component.DaggerLiveStatisticsComponent;
import com.lorrarex.kratos.di.fragment.LiveStatisticsFragmentModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.LiveStatisticsDetailPresenter;
import com.lorrarex.kratos.view.adapter.BaseFragmentPagerAdapter;
import com.lorrarex.kratos.view.contract.StatisticsDetailView;
import com.lorrarex.kratos.view.customview.MonthViewPager;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.customview.WeekViewPager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * 主播数据
 */
public class LiveStatisticsFragment extends BaseFragment implements StatisticsDetailView {

    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.textview_right_title)
    TextView textviewRightTitle;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.live_day_recyclerview_container)
    ViewPager dayRecyclerviewContainer;
    @BindView(R.id.live_month_recyclerview_container)
    ViewPager monthRecyclerviewContainer;
    @BindView(R.id.textview_perfect_live_count)
    NumBoldTextView textviewPerfectLiveCount;
    @BindView(R.id.textview_fans_count)
    NumBoldTextView textviewFansCount;
    @BindView(R.id.textview_meipiao_count)
    NumBoldTextView textviewMeipiaoCount;
    @BindView(R.id.textview_tab_day)
    NormalTypeFaceTextView textviewTabDay;
    @BindView(R.id.textview_tab_month)
    NormalTypeFaceTextView textviewTabMonth;
    @BindView(R.id.layout_month)
    LinearLayout layoutMonth;
    @BindView(R.id.viewPager_week)
    WeekViewPager viewPagerWeek;
    @BindView(R.id.live_month_recyclerview)
    RecyclerView monthRecyclerview;
    @BindView(R.id.viewPager_month)
    MonthViewPager viewPagerMonth;
    @BindView(R.id.textview_selectDate)
    TextView textviewSelectDate;
    @BindView(R.id.layout_week)
    LinearLayout layoutWeek;
    @BindView(R.id.textview_duration_hour)
    NumBoldTextView textviewDurationHour;
    @BindView(R.id.layout_month_data)
    LinearLayout layoutMonthData;

    @Inject
    LiveStatisticsDetailPresenter presenter;
    private Unbinder unbinder;

    /**
     * Day mode is the starting mode. The tab handlers compare against this flag, so a tap on the
     * active tab does nothing.
     */
    private boolean isMonthMode = false;
    /**
     * These formats build the strings passed to child fragments: full dates for day pages, and
     * year plus month for month pages.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    public static LiveStatisticsFragment newInstance() {
        return new LiveStatisticsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_statistics_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initListeners();
        return view;
    }

    private void initData() {
        // Must run before presenter.loadCurrentMonth below, which would otherwise use a null
        // field.
        DaggerLiveStatisticsComponent.builder().liveStatisticsModule(new LiveStatisticsFragmentModule(this)).build()
                .inject(this);
        presenter.loadCurrentMonth();
        initDayPager();
        initMonthPager();
    }

    private void initDayPager() {
        dayRecyclerviewContainer.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), dayRecyclerviewContainer) {

            @Override
            public Fragment getItem(int position) {
                // Each week page holds 7 day pages
                int i = position / 7;
                int j = position % 7;
                // Example: position 35003 gives week 5000 and day index 3, so the page shows the
                // fourth date of week 5000 in viewPagerWeek.
                Date selectDate = viewPagerWeek.getWeekDates(i).get(j);
                return LiveDayStatisticsFragment.newInstance(dayFormat.format(selectDate));
            }

            @Override
            public int getCount() {
                // A large fixed count lets the user swipe a long way in both directions from the
                // middle start page.
                return 70000;
            }
        });
        // 35000 is divisible by 7, so the first page shown is day index 0 of week 5000.
        dayRecyclerviewContainer.setCurrentItem(35000);
    }

    private void initMonthPager() {
        monthRecyclerviewContainer.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), monthRecyclerviewContainer) {

            @Override
            public Fragment getItem(int position) {
                // Page positions are used directly as viewPagerMonth positions, so both pagers
                // must agree on what each index means.
                Date selectDate = viewPagerMonth.getDateAt(position);
                return LiveMonthStatisticsFragment.newInstance(monthFormat.format(selectDate));
            }

            @Override
            public int getCount() {
                return 10000;
            }
        });
        // Starts in the middle of the 10000 pages so that months both before and after can be
        // reached.
        monthRecyclerviewContainer.setCurrentItem(5000);
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    private void initListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        textviewRightTitle.setOnClickListener(this::onRightTitleClick);
        bindDayTab();
        bindMonthTab();
        addDayPageListener();
        bindWeekSelect();
        addMonthPageListener();
        bindMonthSelect();
    }

    final void onRightTitleClick(View view) {
        ActivityNavigator.startLiveTaskCenter(getActivity());
    }

    private void bindMonthTab() {
        textviewTabMonth.setOnClickListener(this::onMonthTabClick);
    }

    final void onMonthTabClick(View view) {
        // Switching to month mode hides the day pager, week row, date label and week calendar, and
        // shows the month views. It also moves the selected background and white text onto the
        // month tab.
        if (!isMonthMode) {
            isMonthMode = true;
            monthRecyclerviewContainer.setVisibility(View.VISIBLE);
            dayRecyclerviewContainer.setVisibility(View.GONE);
            layoutWeek.setVisibility(View.GONE);
            textviewSelectDate.setVisibility(View.GONE);
            viewPagerWeek.setVisibility(View.GONE);
            layoutMonth.setVisibility(View.VISIBLE);
            layoutMonthData.setVisibility(View.VISIBLE);
            textviewTabDay.setBackgroundResource(R.drawable.titlebar_unselect_bg_left);
            textviewTabMonth.setBackgroundResource(R.drawable.titlebar_select_bg_right);
            textviewTabDay.setTextColor(getResources().getColor(R.color.main_pink));
            textviewTabMonth.setTextColor(getResources().getColor(R.color.white));

        }
    }

    private void bindDayTab() {
        textviewTabDay.setOnClickListener(this::onDayTabClick);
    }

    private void onDayTabClick(View view) {
        // Reverses onMonthTabClick. It also runs when the presenter calls selectDayTab.
        if (isMonthMode) {
            isMonthMode = false;
            dayRecyclerviewContainer.setVisibility(View.VISIBLE);
            layoutWeek.setVisibility(View.VISIBLE);
            textviewSelectDate.setVisibility(View.VISIBLE);
            viewPagerWeek.setVisibility(View.VISIBLE);
            monthRecyclerviewContainer.setVisibility(View.GONE);
            layoutMonth.setVisibility(View.GONE);
            layoutMonthData.setVisibility(View.GONE);
            textviewTabMonth.setBackgroundResource(R.drawable.titlebar_unselect_bg_right);
            textviewTabDay.setBackgroundResource(R.drawable.titlebar_select_bg_left);
            textviewTabMonth.setTextColor(getResources().getColor(R.color.main_pink));
            textviewTabDay.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void addDayPageListener() {
        dayRecyclerviewContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same position split as the adapter's getItem, so the week calendar
                // highlights the day the pager now shows.
                int i = position / 7;
                int j = position % 7;
                viewPagerWeek.selectPage(i, j);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void bindWeekSelect() {
        viewPagerWeek.setOnDateSelectedListener(this::selectDay);
    }

    final void selectDay(int rowPosition, int dayPosition) {
        // Inverts the position split in getItem, so row 5000 and day 3 give page 35003.
        dayRecyclerviewContainer.setCurrentItem(rowPosition * 7 + dayPosition);
    }

    private void addMonthPageListener() {
        monthRecyclerviewContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the month calendar on the same index as the month pager.
                viewPagerMonth.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void bindMonthSelect() {
        viewPagerMonth.setOnMonthDateSelectedListener(this::selectMonth);
    }

    final void selectMonth(int month) {
        monthRecyclerviewContainer.setCurrentItem(month);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is unbound before the presenter is detached.
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void showDetailTitle(String start) {
        textviewSelectDate.setText(start);
    }

    @Override
    public void showDetailInfo(LiveStatisticsDetail statistics) {
        if (statistics != null) {
            textviewPerfectLiveCount.setText(statistics.getPerfectDays() + "");
            // Seconds are shown as hours by dividing by 3600.
            textviewDurationHour.setText(statistics.getSeconds() / 3600 + "");
            // Values above 10000 go through formatWan with a W suffix, so 25000 shows "2.50W";
            // 10000 or less shows the plain number.
            if (statistics.getFansGet() > 10000) {
                textviewFansCount.setText(formatWan(statistics.getFansGet()) + "W");

            } else {
                textviewFansCount.setText(statistics.getFansGet() + "");
            }
            if (statistics.getDiamondGet() > 10000) {
                textviewMeipiaoCount.setText(formatWan(statistics.getDiamondGet()) + "W");

            } else {
                textviewMeipiaoCount.setText(statistics.getDiamondGet() + "");
            }

        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public void selectDayTab() {
        // Goes through the day tab's click handler, which does nothing if the screen is already in
        // day mode.
        textviewTabDay.callOnClick();
    }

    /**
     * Divides by 10000 and keeps two decimals, so 123456 becomes "12.35".
     */
    private String formatWan(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("####.00");
        return decimalFormat.format(value / 10000);
    }


    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

}
