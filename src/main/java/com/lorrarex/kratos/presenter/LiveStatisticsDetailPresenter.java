/*
 * Drives a statistics detail screen from EventBus events. The presenter registers on attach and
 * unregisters on detach; both subscribers run on the main thread and do nothing once the view is
 * gone. A month event is formatted as yyyy-MM and requested through DataClient.getMonthStats,
 * whose result reaches showDetail through MonthDetailCallback, while errors go to the empty
 * ignoreLoadResult. A date event either switches to the day tab or sets a title formatted for the
 * current language.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.LiveStatisticsDateEvent;
import com.lorrarex.kratos.event.LiveStatisticsMonthEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.view.contract.StatisticsDetailView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveStatisticsDetailPresenter extends BasePresenter<StatisticsDetailView> {
    /**
     * SimpleDateFormat is not thread-safe, and these are shared fields, so they should only be
     * used from one thread, as the main-thread subscribers do.
     */
    SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日 E", Locale.CHINA);
    SimpleDateFormat englishDateFormat = new SimpleDateFormat("yyyy.MM.dd EEEE", Locale.ENGLISH);
    /**
     * No locale is given, so these two formats use the device default locale; monthFormat yields a
     * four-digit year, a dash and a two-digit month.
     */
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    @Override
    public void attachView(StatisticsDetailView view) {
        super.attachView(view);
        // Each attach must be paired with detachView, because EventBus throws when an already
        // registered subscriber registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveStatisticsMonthEvent event) {
        if (getView() != null) {
            loadMonthStatistics(monthFormat.format(event.getDate()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveStatisticsDateEvent event) {
        if (getView() != null) {
            // An index of -1 comes from a day picked in the month list, so the day tab is shown
            // instead of setting a title.
            if (event.getIndex() == -1) {
                getView().selectDayTab();
            } else {
                String chinese = chineseDateFormat.format(event.getDate());
                // Any language other than Chinese gets the English format, yyyy.MM.dd followed by
                // the full weekday name.
                String title = LanguageManager.getLanguage() != Language.CHINESE ? englishDateFormat.format(event.getDate()) : chinese;
                getView().showDetailTitle(title);
            }
        }
    }

    private void loadMonthStatistics(String month) {
        // Errors go to a no-op, so a failed month load leaves the previous detail on screen.
        DataClient.getMonthStats(month, MonthDetailCallback.create(this), IgnoreErrorCallback.getInstance());
    }

    void showDetail(LiveStatisticsDetail detail) {
        if (getView() != null) {
            getView().showDetailInfo(detail);
        }
    }

    /**
     * Empty body: errors from the month request are dropped with no feedback.
     */
    static void ignoreLoadResult(DataClient.Code code, String message, LiveStatisticsDetail detail) {
    }

    public void loadCurrentMonth() {
        // Uses the current time in the default time zone, formatted with monthFormat.
        loadMonthStatistics(monthFormat.format(Calendar.getInstance().getTime()));
    }
}
