/*
 * Shows one week as a full-screen-width row of seven day cells. Each cell shows a zero-padded day
 * of month; the first and last columns are dimmed and today is shown in pink. Selecting a day
 * draws a black circle with white text and posts a LiveStatisticsDateEvent with the date and its
 * index. Selection happens by a click, by setSelectItem, or by setDateList with defaultPosition
 * -1. setDateList must run first, because clicks, setSelectItem and refreshColors all read
 * dateList. Clicks go through DateViewItemClickListener to onItemClick, which resets every cell
 * with refreshColors before circling the tapped one.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.LiveStatisticsDateEvent;
import com.lorrarex.kratos.util.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateViewItem extends LinearLayout {

    /**
     * Uses the default locale; the day 7 becomes "07".
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.textview5)
    TextView textview5;
    @BindView(R.id.textview6)
    TextView textview6;
    @BindView(R.id.textview7)
    TextView textview7;
    @BindView(R.id.layout_week)
    LinearLayout layoutWeek;
    private Context context;

    private int currentYear;
    private int currentMonth;
    /**
     * Day of month, read with today's month and year once at construction and compared against
     * each date to find today's cell.
     */
    private int today;
    private List<Date> dateList;
    /**
     * Index i here matches index i in dateList, so the add order in init fixes which cell shows
     * which date.
     */
    private List<TextView> textViews = new ArrayList<>();


    public DateViewItem(Context context) {
        super(context);
        init(context);
    }

    public DateViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DateViewItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        addView(View.inflate(context, R.layout.live_statistics_week_item, null));
        ButterKnife.bind(this);

        LayoutParams layoutParams = (LayoutParams) layoutWeek.getLayoutParams();
        layoutParams.width = DisplayUtil.screenWidth();
        layoutWeek.setLayoutParams(layoutParams);

        textViews.add(textview1);
        textViews.add(textview2);
        textViews.add(textview3);
        textViews.add(textview4);
        textViews.add(textview5);
        textViews.add(textview6);
        textViews.add(textview7);

        Calendar calendar = Calendar.getInstance();
        // Calendar.DATE is the day of the month.
        today = calendar.get(Calendar.DATE);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
    }

    /**
     * dateList may hold at most seven dates; an eighth makes textViews.get throw
     * IndexOutOfBoundsException. Cells beyond the list keep their earlier text and listener. With
     * defaultPosition -1, today's cell is selected and an event is posted. With any other value,
     * today is only coloured pink and nothing is selected here.
     */
    public void setDateList( List<Date> dateList, int defaultPosition) {
        this.dateList = dateList;
        setOrientation(LinearLayout.HORIZONTAL);
        Calendar calendar = Calendar.getInstance();

        for (int i = 0; i < dateList.size();i++){
            TextView textView = textViews.get(i);
            final  Date date = dateList.get(i);
            textView.setText(dayFormat.format(date.getTime()));
            final int position = i;
            setClickListener(dateList,textView, position);
            textView.setBackgroundColor(Color.TRANSPARENT);
            // Indices 0 and 6, the outer columns, get the dimmer opacity_5_black text.
            if (i == 0 || i == 6){
                textView.setTextColor(getResources().getColor(R.color.opacity_5_black));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            calendar.setTime(dateList.get(i));
            // Example: for dates 7 to 13 of the current month with today the 10th, index 3
            // matches.
            if (calendar.get(Calendar.YEAR) == currentYear && calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.DATE) == today) {
                if (defaultPosition == -1) {
                    textView.setBackgroundResource(R.drawable.circle_black);
                    textView.setTextColor(Color.WHITE);
                    // Posted during the loop; the cells after this one are still styled
                    // afterwards.
                    EventBus.getDefault().post(new LiveStatisticsDateEvent(date,i));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.main_pink));
                }
            }
        }
    }

    private void setClickListener(final List<Date> dateList, final TextView textView, final int position) {
        textView.setOnClickListener(DateViewItemClickListener.create(this, textView, dateList, position));
    }

    /**
     * Clears any earlier circle, including today's default one, before circling this cell. The raw
     * list element is cast to Date for the event.
     */
    final void onItemClick(TextView textView, List dateList, int position, View v) {
        refreshColors();
        textView.setBackgroundResource(R.drawable.circle_black);
        textView.setTextColor(Color.WHITE);
        EventBus.getDefault().post(new LiveStatisticsDateEvent((Date) dateList.get(position),position));
    }


    /**
     * With -1, it finds today's index and recurses with it; if no date is today, nothing is styled
     * or posted. It does not call refreshColors, so a cell circled earlier stays circled unless
     * the caller resets first.
     */
    public void setSelectItem(int position) {
        if (position == -1) {
            for (int i = 0; i < dateList.size(); i++) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateList.get(i));
                if (calendar.get(Calendar.YEAR) == currentYear && calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.DATE) == today) {
                    setSelectItem(i);
                    break;
                }
            }
        } else {
            TextView textView = textViews.get(position);
            Date date = dateList.get(position);
            textView.setBackgroundResource(R.drawable.circle_black);
            textView.setTextColor(Color.WHITE);
            EventBus.getDefault().post(new LiveStatisticsDateEvent(date,position));
        }
    }

    /**
     * Walks all seven cells; cells past the end of dateList are only reset.
     */
    public void refreshColors() {
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            textView.setBackgroundColor(Color.TRANSPARENT);
            if (i == 0 || i == 6){
                textView.setTextColor(getResources().getColor(R.color.opacity_5_black));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            if (i >= dateList.size()) {
                continue;
            }
            calendar.setTime(dateList.get(i));
            // Today's text goes back to pink rather than black, the same unselected style that
            // setDateList gives it.
            if (calendar.get(Calendar.YEAR) == currentYear && calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.DATE) == today) {
                textView.setTextColor(getResources().getColor(R.color.main_pink));
            }
        }
    }

    /**
     * Returns the stored list itself, or null before setDateList has been called.
     */
    public List<Date> getDateList() {
        return dateList;
    }
}
