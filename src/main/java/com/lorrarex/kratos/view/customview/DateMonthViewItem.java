/*
 * Builds one month cell for a horizontal month picker. It inflates a layout whose month box is a
 * quarter of the screen wide, shows the year and month of a date passed to setDate, and colours
 * the cell pink or black. select() colours the cell pink and posts a LiveStatisticsMonthEvent
 * carrying the date last given to setDate. deselect() only restores black. Call setDate before
 * select; otherwise the event carries a null date.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.LiveStatisticsMonthEvent;
import com.lorrarex.kratos.util.DateUtils;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LanguageManager;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateMonthViewItem extends LinearLayout {

    /**
     * Shared by every instance. "MM" gives a zero-padded month such as "03", which setDate both
     * displays and parses back into a number.
     */
    private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
    private static SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.CHINA);

    private Date date;
    private Context context;
    @BindView(R.id.layout_month)
    LinearLayout layoutMonth;
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.textview_year)
    TextView textviewYear;
    @BindView(R.id.textview_month)
    TextView textviewMonth;


    /**
     * Calendar.MONTH is zero-based, so January is 0. Both fields are read once, at construction,
     * so later comparisons use the month in which the view was created.
     */
    private int currentYear;
    private int currentMonth;

    public DateMonthViewItem(Context context) {
        super(context);
        init(context);
    }

    public DateMonthViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateMonthViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DateMonthViewItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With a null parent, the inflated root's layout_ attributes are dropped and addView gives
        // it default LinearLayout params.
        addView(View.inflate(context, R.layout.live_statistics_month_item,null));
        // Must come after addView so that Butter Knife finds the ids among this view's children.
        ButterKnife.bind(this);

        // Integer division of the screen width, e.g. 1080 px / 4 = 270 px, so four month cells fit
        // across the screen.
        LayoutParams layoutParams = (LayoutParams) layoutMonth.getLayoutParams();
        layoutParams.width = DisplayUtil.screenWidth() / 4;
        layoutMonth.setLayoutParams(layoutParams);
        Calendar calendar = Calendar.getInstance();
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
    }

    /**
     * Every call sets both the text and the colour, so a reused cell never keeps an earlier
     * highlight. isShowWhite only gates the pink current-month highlight.
     */
    public void setDate(Date date,boolean isShowWhite) {

        this.date = date;
        textviewYear.setText(yearFormat.format(date)+"");
        if (LanguageManager.getLanguage() == Language.CHINESE) {
            textviewMonth.setText(monthFormat.format(date)+getResources().getString(R.string.month));
        } else {
            // Non-Chinese path: "03" parses to 3, a one-based month number, which is passed to
            // DateUtils.getMonthName.
            textviewMonth.setText(DateUtils.getMonthName(Integer.valueOf(monthFormat.format(date))));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Both sides use the zero-based Calendar.MONTH, so they compare consistently. For example,
        // a date in March of the creation year matches only if the view was built in March.
        if (calendar.get(Calendar.YEAR) == currentYear && calendar.get(Calendar.MONTH) == currentMonth && isShowWhite) {
            textviewYear.setTextColor(getResources().getColor(R.color.main_pink));
            textviewMonth.setTextColor(getResources().getColor(R.color.main_pink));
        } else {
            textviewYear.setTextColor(getResources().getColor(R.color.black));
            textviewMonth.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Posts the stored date even if it is already selected; deselect below posts nothing.
     */
    public void select() {
        textviewYear.setTextColor(getResources().getColor(R.color.main_pink));
        textviewMonth.setTextColor(getResources().getColor(R.color.main_pink));
        EventBus.getDefault().post(new LiveStatisticsMonthEvent(date));
    }

    public void deselect() {
        textviewYear.setTextColor(getResources().getColor(R.color.black));
        textviewMonth.setTextColor(getResources().getColor(R.color.black));
    }
}
