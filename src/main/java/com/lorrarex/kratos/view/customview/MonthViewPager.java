/*
 * Provides a horizontally paged month picker. A ViewPager of 10000 pages starts at page 5000, and
 * getDateAt maps any page to today's date shifted by that page's distance from 5000 in months. The
 * adapter builds one item per instantiated page and tracks live ones in a map, so that when a page
 * is selected only it is highlighted and the listener gets its position. Touches on the outer
 * container go to a gesture detector, whose confirmed single taps jump up to two pages depending
 * on which screen zone was hit, and on to the pager for swiping. A scroller swapped in by
 * reflection makes each page change animate in 200ms.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MonthViewPager extends LinearLayout {
    /**
     * Large enough that, from the starting page, months in either direction run out only after
     * 5000 swipes.
     */
    public static final int PAGE_COUNT = 10000;

    public interface OnMonthDateSelectedListener {
        void onDateSelected(int position);
    }

    private ViewPager viewPager;
    private LinearLayout container;
    private DateMonthPagerAdapter adapter;
    private GestureDetector gestureDetector;
    private Context context;
    /**
     * Page that stands for the current month; getDateAt measures every month offset from it.
     */
    private int centerPosition;
    private MonthViewPager.OnMonthDateSelectedListener monthDateSelectedListener;

    public MonthViewPager(Context context) {
        super(context);
        initView(context);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_month_viewpager, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        container = (LinearLayout) findViewById(R.id.container);
        initViewPager();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void initViewPager() {
        try {
            //修改ViewPager的Scroller
            Field mFieldScroller = ViewPager.class.getDeclaredField("mScroller");
            // ViewPager keeps its scroller in a private field, so it is replaced via reflection;
            // if the field is missing or inaccessible the stack trace is printed and the default
            // scroller stays.
            mFieldScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext());
            mFieldScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One twentieth of the screen width; the pager gets five of these, a quarter of the
        // screen, and handleTap splits the full width into zones in the same unit.
        final int pageWidth = DisplayUtil.getScreenWidth() / 20;
        LayoutParams layoutParams = new LayoutParams(pageWidth * 5,
                LayoutParams.WRAP_CONTENT);
        viewPager.setLayoutParams(layoutParams);
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerParams);
        initGestureDetector((float) pageWidth);
        // Touches on the container, including those outside the narrow pager, are passed on to the
        // pager, so it can still be swiped from there.
        container.setOnTouchListener(this::onTouch);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        // Keeps six pages on each side of the current one built, so their items stay in the map
        // that updateSelection walks.
        viewPager.setOffscreenPageLimit(6);
        adapter = new DateMonthPagerAdapter(context, centerPosition);
        viewPager.setAdapter(adapter);
        // Starting in the middle leaves 5000 pages of months on each side; it is assigned before
        // setCurrentItem so that selecting this page dates it to the current month.
        centerPosition = 5000;
        viewPager.setCurrentItem(centerPosition);
    }

    private boolean onTouch(View v, MotionEvent event) {
        // The pager gets the event only when the detector returns false, which lets drags page
        // normally while taps are still seen by the detector.
        return gestureDetector.onTouchEvent(event) || viewPager.dispatchTouchEvent(event);
    }

    private void initGestureDetector(final float pageWidth) {
        // Only confirmed single taps are acted on, so the first tap of a double tap does not
        // trigger a jump.
        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                final float touchX = e.getX();
                handleTap(touchX, pageWidth);
                return true;
            }
        });
    }

    private void handleTap(float touchX, float pageWidth) {
        LogUtil.log("touchX = " + touchX);
        // Five tap zones across the screen in units of pageWidth; the middle one, 7.5 to 12.5,
        // covers the screen's centre and the outer two are half as wide as the rest.
        final float[][] positions = {
                new float[]{
                        0f, pageWidth * (float) 2.5
                },
                new float[]{
                        pageWidth * (float) 2.5, pageWidth * (float) 7.5
                },
                new float[]{
                        pageWidth * (float) 7.5, pageWidth * (float) 12.5
                },
                new float[]{
                        pageWidth * (float) 12.5, pageWidth * (float) 17.5
                },
                new float[]{
                        pageWidth * (float) 17.5, pageWidth * 20
                }
        };
        for (int i = 0; i < positions.length; i++) {
            float[] position = positions[i];
            // The lower bound is exclusive, so a tap at exactly x=0 fits no zone and does nothing.
            if (touchX > position[0] && touchX <= position[1]) {
                final int currentItem = viewPager.getCurrentItem();
                // Zone index minus 2 is the page step, so the middle zone keeps the current page
                // and the outer zones move by one or two. On a 1080px screen pageWidth is 54, and
                // a tap at x=300 falls in 135–405, zone 1, moving back one page.
                int offset = i - 2 + currentItem;
                setCurrentPage(offset);
                break;
            }
        }
    }

    public void setCurrentPage(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * Shifts the current date by the distance from centerPosition in months: page 5003 gives three
     * months after today and 4990 ten months before. Calendar.add carries into the year and clamps
     * the day, so from 31 January one month on yields the last day of February; the time of day is
     * kept.
     */
    public Date getDateAt(int position) {
        final Calendar calendar = Calendar.getInstance();
        if (position != centerPosition) {
            calendar.add(Calendar.MONTH, position - centerPosition);
        }
        return calendar.getTime();
    }

    public void setOnMonthDateSelectedListener(MonthViewPager.OnMonthDateSelectedListener listener) {
        this.monthDateSelectedListener = listener;
    }

    class DateMonthPagerAdapter extends PagerAdapter {
        private Context context;
        private int centerPosition;
        private Map<Integer, DateMonthViewItem> items;

        public DateMonthPagerAdapter(Context context, int centerPosition) {
            this.context = context;
            this.centerPosition = centerPosition;
            this.items = new HashMap<>();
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
            DateMonthViewItem item = new DateMonthViewItem(context);
            // The second argument is true only for the first item built while the map is empty.
            item.setDate(getDateAt(position), items.isEmpty());
            items.put(position, item);
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            DateMonthViewItem item = (DateMonthViewItem) object;
            // The pager is the container passed to this adapter, so the page view is removed from
            // it and its map entry is dropped, keeping updateSelection to live pages.
            viewPager.removeView(item);
            if (items.containsKey(position)) {
                items.remove(position);
            }
        }

        /**
         * Highlights the item at the selected page and clears every other live item; pages not
         * built at the time are left untouched.
         */
        public void updateSelection(final int selected) {
            com.annimon.stream.Stream.of(items).forEach(entry -> updateItemState(selected, entry));
        }
    }

    static void updateItemState(int selected, Map.Entry<Integer, DateMonthViewItem> entry) {
        if (entry.getKey() == selected) {
            entry.getValue().select();
        } else {
            entry.getValue().deselect();
        }
    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // The highlight is updated before the listener runs; the listener gets the raw page
            // position, which getDateAt turns into a date.
            adapter.updateSelection(position);
            if (monthDateSelectedListener != null) {
                monthDateSelectedListener.onDateSelected(position);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * 修改 viewpager 切换的速度
     */
    public class FixedSpeedScroller extends Scroller {

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        /**
         * The requested duration is ignored, so every page change, whether from a swipe or from
         * setCurrentItem, animates in 200ms.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 200);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, 200);
        }
    }
}
