/*
 * Week strip on a ViewPager of 10000 pages, where the middle page, 5000, is the current week. Page
 * p shows Sunday to Saturday of the week (p - 5000) weeks away, which gives about 5000 weeks in
 * either direction. The selected day is kept as a Sunday-based index in selectedDay and applied to
 * the page views through the adapter. LiveStatisticsDateEvent on the EventBus can move the pager
 * to a given date or set the day index. After either, the listener hears of it. The view registers
 * with the bus during init and unregisters when detached from the window.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.LiveStatisticsDateEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeekViewPager extends LinearLayout {
    public static final int PAGE_COUNT = 10000;
    private ViewPager viewPager = null;
    private Context context = null;
    private DatePagerAdapter adapter = null;
    private int centerPosition = 0;
    /**
     * Day index counted from Sunday as 0. The value -1 is its starting value before any selection.
     */
    private int selectedDay = -1;
    private OnDateSelectedListener listener;

    public WeekViewPager(Context context) {
        super(context);
        init(context);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressWarnings("ConstantConditions")
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(
                R.layout.layout_loop_viewpager, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager_banner);

        viewPager.addOnPageChangeListener(new PageChangeListener());
        setupPager();
        // Registered only after setupPager, so adapter and viewPager are set before any event can
        // arrive.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveStatisticsDateEvent event) {
        // An index of -1 means the event carries a date. The pager is moved to that date's week
        // and the date's day is selected.
        if (event.getIndex() == -1) {
            Date date = event.getDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            List<Date> weekDates = adapter.getDatesAt(viewPager.getCurrentItem());
            Calendar weekCalendar = Calendar.getInstance();
            // The first entry of the current page's list is its Sunday.
            weekCalendar.setTime(weekDates.get(0));

            Calendar targetSunday = (Calendar) calendar.clone();
            // Steps the target date back to the Sunday that starts its week, which matches how
            // getWeekDates builds pages.
            while (targetSunday.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                targetSunday.add(Calendar.DAY_OF_MONTH, -1);
            }
            int year = targetSunday.get(Calendar.YEAR);
            // Sundays are compared by year and day of year, so the time of day in either Calendar
            // does not affect the match.
            int week = targetSunday.get(Calendar.DAY_OF_YEAR);
            int year1 = weekCalendar.get(Calendar.YEAR);
            int week1 = weekCalendar.get(Calendar.DAY_OF_YEAR);

            int offset = 0;
            boolean isMoveForward = false;
            if (calendar.getTimeInMillis() > weekCalendar.getTimeInMillis()) {
                isMoveForward = true;
            }

            // Steps the page's Sunday one week at a time toward the target Sunday and counts the
            // pages to move. Example: the page starts on Sun 3 Mar and the date is Wed 13 Mar. The
            // target Sunday is 10 Mar, one forward step is taken, and offset is 1.
            while (year != year1 || week != week1) {
                if (isMoveForward) {
                    weekCalendar.add(Calendar.WEEK_OF_YEAR, 1);
                    offset++;
                } else {
                    weekCalendar.add(Calendar.WEEK_OF_YEAR, -1);
                    offset--;
                }
                year1 = weekCalendar.get(Calendar.YEAR);
                week1 = weekCalendar.get(Calendar.DAY_OF_YEAR);
            }

            // Assigned before setCurrentItem, because the page change runs onPageSelected, which
            // applies selectedDay to the new page. Wednesday gives 4 - 1 = 3.
            selectedDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (offset != 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + offset);
            } else {
                // The page does not change, so onPageSelected will not fire; the selection is
                // pushed to the views directly.
                adapter.updateSelection(viewPager.getCurrentItem(), selectedDay);
            }
        } else {
            // The index is stored without refreshing any page view.
            selectedDay = event.getIndex();
        }
        notifyDateSelected();
    }

    private void notifyDateSelected() {
        if (listener != null) {
            // Reports the pager's current page, which after a jump is already the new page.
            listener.onDateSelected(viewPager.getCurrentItem(), selectedDay);
        }
    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Each page change reapplies the stored day to all cached pages, highlighting only the
            // new page.
            adapter.updateSelection(position, selectedDay);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every cached page refreshes its colours, but setSelectItem runs only on the page whose key
     * equals position. The key is unboxed from the map's Integer.
     */
    static void updateEntry(int position, int selectDay, Map.Entry entry) {
        if (((int) entry.getKey()) == position) {
            DateViewItem dateItem = (DateViewItem) entry.getValue();
            dateItem.refreshColors();
            dateItem.setSelectItem(selectDay);
        } else {
            ((DateViewItem) entry.getValue()).refreshColors();
        }
    }

    class DatePagerAdapter extends PagerAdapter {

        private Context context;
        /**
         * Holds only the pages currently instantiated. Entries are added in instantiateItem and
         * removed in destroyItem, so position lookups miss off-screen pages.
         */
        private Map<Integer, DateViewItem> dateItems;
        private int centerIndex;

        public DatePagerAdapter(Context context, int centerIndex) {
            this.context = context;
            this.centerIndex = centerIndex;
            this.dateItems = new HashMap<>();
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            DateViewItem dateItem = new DateViewItem(context);
            // A newly built page is given the dates for its position together with the day
            // currently stored in selectedDay.
            dateItem.setDateList(getWeekDates(position), selectedDay);
            dateItems.put(position, dateItem);
            container.addView(dateItem);
            return dateItem;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            DateViewItem dateItem = (DateViewItem) object;
            viewPager.removeView(dateItem);
            if (dateItems.containsKey(position)) {
                dateItems.remove(position);
            }
        }

        public void updateSelection(int position, int selectedDay) {
            com.annimon.stream.Stream.of(dateItems).forEach(WeekViewPagerEntryConsumer.create(position, selectedDay));
        }

        /**
         * Returns null for a position whose page is not currently instantiated.
         */
        public List<Date> getDatesAt(int position) {
            return dateItems.containsKey(position) ? dateItems.get(position).getDateList() : null;
        }
    }

    /**
     * 10000 / 2 = 5000 is the page mapped to the current week. Calling this again replaces the
     * adapter and jumps back to that week.
     */
    public void setupPager() {
        this.centerPosition = PAGE_COUNT / 2;
        adapter = new DatePagerAdapter(context, centerPosition);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(centerPosition);
    }

    /**
     * The list holds seven dates from a Sunday onward, each carrying the current time of day.
     * Example: position 5002 moves today forward 14 days, then steps back to that week's Sunday.
     * The week always starts on Sunday, whatever the locale's first day of the week.
     */
    public List<Date> getWeekDates(int position) {
        List<Date> dateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        if (position != centerPosition) {
            calendar.add(Calendar.DAY_OF_MONTH, (position - centerPosition) * 7);
        }
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }

        for (int i = 0; i < 7; i++) {
            dateList.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dateList;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * If the page changes, onPageSelected first applies the stored selectedDay. The
     * updateSelection call that follows then applies the argument. The argument is not written to
     * the selectedDay field.
     */
    public void selectPage(int page, int selectedDay) {
        viewPager.setCurrentItem(page);
        adapter.updateSelection(page, selectedDay);
    }

    public interface OnDateSelectedListener {

        /**
         * position is the pager page. selectedDay is the Sunday-based day index.
         */
        void onDateSelected(int position, int selectedDay);

    }
}
