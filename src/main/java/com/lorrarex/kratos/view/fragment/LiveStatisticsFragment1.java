/*
 * Shows a live statistics page: today, month and all-time income totals, followed by one card per
 * period with counts, durations and tags. onCreateView binds the views, sizes the status bar
 * spacer and asks the presenter to load statistics. The presenter replies with showStatistics,
 * which fills the totals and inflates the cards into layoutParent. Tapping the title, a card or
 * the task row opens related screens through Navigator, and the back icon closes the activity; the
 * message, list, detail and load-complete callbacks of LiveStatisticsView do nothing here.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveStatistics;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.data.api.response.LiveStatisticsTag;
import com.lorrarex.kratos.navigation.Navigator;
import com.lorrarex.kratos.presenter.LiveStatisticsPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.contract.LiveStatisticsView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.customview.TagTextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class LiveStatisticsFragment1 extends BaseFragment implements LiveStatisticsView {
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.textview_right_title)
    TextView textviewRightTitle;
    @BindView(R.id.layout_task)
    LinearLayout layoutTask;
    @BindView(R.id.textview_all_income)
    NumBoldTextView textviewAllIncome;
    @BindView(R.id.textview_month_income)
    NumBoldTextView textviewMonthIncome;
    @BindView(R.id.textview_today_income)
    NumBoldTextView textviewTodayIncome;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.view_task_hint)
    View viewTaskHint;
    private Unbinder unbinder;

    @Inject
    LiveStatisticsPresenter presenter;

    /**
     * Selects the labels, duration unit and click target that addPeriodItem uses for a card.
     */
    private enum Type {
        DAY, MONTH, ALL,
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_statistics_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initStatusBar();
        bindClicks();
        return view;
    }

    private void initStatusBar() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        // The spacer takes the status bar height, so the content below starts under the system
        // status bar area.
        params.height = DisplayUtil.getStatusBarHeight();
        viewStatusBar.setLayoutParams(params);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Loading starts here, after binding, because the results are written into bound views.
        presenter.loadStatistics();
    }

    private void bindClicks() {
        backIcon.setOnClickListener(v -> onBackClick(v));
        textviewRightTitle.setOnClickListener(v -> onTitleClick(v));
        layoutTask.setOnClickListener(v -> onTaskClick(v));
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void onTitleClick(View view) {
        Navigator.toLiveStatisticsDetail(getActivity(), true, "");
    }

    private void onTaskClick(View view) {
        Navigator.toLiveTask(getActivity());
        // The task hint is hidden once the task screen has been opened.
        viewTaskHint.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.destroy();
    }

    @Override
    public void finishPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showStatistics(LiveStatistics liveStatistics) {
        if (liveStatistics != null) {
            // The task hint shows when the statistics report a finished task.
            if (liveStatistics.getHasFinishTask()) {
                viewTaskHint.setVisibility(View.VISIBLE);
            } else {
                viewTaskHint.setVisibility(View.GONE);
            }
            // Amounts above 10000 go through formatMoney, while 10000 or less is shown as is; for
            // example, 9999 stays 9999 and 25000 becomes 2.50.
            if (liveStatistics.getDayGet() > 10000) {
                textviewTodayIncome.setText(formatMoney(liveStatistics.getDayGet()) + "");
            } else {
                textviewTodayIncome.setText(liveStatistics.getDayGet() + "");
            }
            if (liveStatistics.getMonthGet() > 10000) {
                textviewMonthIncome.setText(formatMoney(liveStatistics.getMonthGet()) + "");
            } else {
                textviewMonthIncome.setText(liveStatistics.getMonthGet() + "");
            }
            if (liveStatistics.getAllGet() > 10000) {
                textviewAllIncome.setText(formatMoney(liveStatistics.getAllGet()) + "");
            } else {
                textviewAllIncome.setText(liveStatistics.getAllGet() + "");
            }
            LiveStatisticsInfo dayInfo = liveStatistics.getDayInfo();
            LiveStatisticsInfo monthinfo = liveStatistics.getMonthInfo();
            LiveStatisticsInfo allinfo = liveStatistics.getAllInfo();
            // Each present period adds a card, in day, month, all order. Cards are appended, not
            // replaced, so a second call adds another set.
            if (dayInfo != null) {
                addPeriodItem(dayInfo, Type.DAY);
            }
            if (monthinfo != null) {
                addPeriodItem(monthinfo, Type.MONTH);
            }
            if (allinfo != null) {
                addPeriodItem(allinfo, Type.ALL);
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showStatisticsList(List<LiveStatisticsInfo> infos) {

    }

    @Override
    public void showDetail(LiveStatisticsDetail detail) {

    }

    @Override
    public void onLoadComplete() {

    }


    // Shows amounts in units of ten thousand with two decimals
    private String formatMoney(double money) {
        // The pattern has no thousands separator and no leading zero below 1, and it rounds
        // half-even by default; for example, 123456 becomes 12.3456, shown as 12.35.
        DecimalFormat decimalFormat = new DecimalFormat("####.00");
        double value = money / 10000f;
        String formatted = decimalFormat.format(value);
        return formatted;
    }

    private void addPeriodItem(LiveStatisticsInfo info, Type type) {
        // Inflated without a parent and then added, so the card gets default layout params from
        // layoutParent.
        View view = View.inflate(getActivity(), R.layout.live_statistics_item, null);
        layoutParent.addView(view);
        TextView title = (TextView) view.findViewById(R.id.textview_title);
        TextView liveDuration = (TextView) view.findViewById(R.id.textview_live_duration);
        TextView durationText = (TextView) view.findViewById(R.id.textview_duration_text);
        RelativeLayout layoutProgressbar = (RelativeLayout) view.findViewById(R.id.layout_progressbar);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        LinearLayout layoutTag = (LinearLayout) view.findViewById(R.id.layout_tag);
        TextView textviewLiveCount = (TextView) view.findViewById(R.id.textview_live_count);
        TextView textviewTotalDuration = (TextView) view.findViewById(R.id.textview_total_duration);
        TextView textviewFansCount = (TextView) view.findViewById(R.id.textview_fans_count);
        TextView textviewMeipiaoCount = (TextView) view.findViewById(R.id.textview_meipiao_count);
        if (type == Type.DAY) {
            liveDuration.setVisibility(View.VISIBLE);
            title.setText(R.string.today);
            // Today's total is in minutes: seconds divided by 60.
            textviewTotalDuration.setText((info.getSeconds() / 60) + "");
            if (info.getTags() == null || info.getTags().isEmpty()) {
                layoutProgressbar.setVisibility(View.VISIBLE);
                // Longest session as a percent of 120 minutes: 3600 s is 60 min, which gives 50.
                // The bar shows only when the card has no tags.
                progressBar.setProgress((int) ((info.getLongest() / 60f) / 120f * 100f));
            } else {
                layoutProgressbar.setVisibility(View.GONE);
            }
            view.setOnClickListener(v -> onDayClick(v));
        } else if (type == Type.MONTH) {
            layoutProgressbar.setVisibility(View.GONE);
            liveDuration.setVisibility(View.GONE);
            title.setText(R.string.this_month);
            // The month card shows the count of perfect days instead of a duration.
            textviewTotalDuration.setText(info.getPerfectDays() + "");
            durationText.setText(R.string.perfect_day_count);
            view.setOnClickListener(v -> onMonthClick(v));
        } else if (type == Type.ALL) {
            layoutProgressbar.setVisibility(View.GONE);
            liveDuration.setVisibility(View.GONE);
            title.setText(R.string.all_text);
            // The all-time total is in hours: seconds divided by 3600, so 7200 gives 2.
            textviewTotalDuration.setText(info.getSeconds() / 3600 + "");
            durationText.setText(R.string.live_total_duration_hour);
            view.setOnClickListener(v -> onAllClick(v));
        }
        textviewLiveCount.setText(info.getTimes() + "");
        // Fans and the diamond count use the same 10000 cutoff as the totals.
        if (info.getFansGet() > 10000) {
            textviewFansCount.setText(formatMoney(info.getFansGet()) + "");
        } else {
            textviewFansCount.setText(info.getFansGet() + "");
        }
        if (info.getDiamondGet() > 10000) {
            textviewMeipiaoCount.setText(formatMoney(info.getDiamondGet()) + "");
        } else {
            textviewMeipiaoCount.setText(info.getDiamondGet() + "");
        }

        // One TagTextView is added per tag; a null list adds none.
        if (info.getTags() != null) {
            for (LiveStatisticsTag tag : info.getTags()) {
                TagTextView tagTextView = new TagTextView(getActivity());
                layoutTag.addView(tagTextView);
                tagTextView.setTag(tag);
            }
        }
    }

    private void onDayClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // Opens the day detail for today's date, formatted yyyy-MM-dd in the default time zone and
        // locale.
        Navigator.toLiveStatisticsDetail(getActivity(), false, new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
    }

    private void onMonthClick(View view) {
        // Same target as the title link: the monthly detail with an empty date.
        Navigator.toLiveStatisticsDetail(getActivity(), true, "");
    }

    private void onAllClick(View view) {
        Navigator.toAllLiveStatistics(getActivity());
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null once the fragment is detached.
        return getActivity();
    }

    public static LiveStatisticsFragment1 newInstance() {
        // Takes no arguments; all content comes from the presenter.
        return new LiveStatisticsFragment1();
    }

}
