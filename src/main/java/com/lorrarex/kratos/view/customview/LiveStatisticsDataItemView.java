/*
 * Renders one row of live-streaming statistics, either a day summary or a single session, as
 * chosen by isSummary. bindData picks a background from the first tag name or the session type,
 * fills in the tag, duration, fan and diamond counts, and switches between a top flag and a type
 * header. Only summary rows become clickable; a click posts a LiveStatisticsDateEvent for the
 * parsed day. A row can be reused, so any view that bindData does not set on a given path keeps
 * its earlier value.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.event.LiveStatisticsDateEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class LiveStatisticsDataItemView extends RelativeLayout{
    /**
     * Only the (Context, boolean) constructor can set this; the other constructors leave it false.
     */
    private boolean isSummary;

    private TextView titleView;
    private TextView tagView;
    private TextView durationView;
    private TextView fansView;
    private TextView diamondView;
    private View dataLayout;
    private TextView durationUnitView;
    private View typeLayout;
    private TextView typeText;
    private TextView desText;
    private View topFlag;
    private View bottomFlag;

    /**
     * Shared by every row and used to parse the summary day in onDateClick.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public LiveStatisticsDataItemView(Context context) {
        super(context);
        initViews();
    }

    public LiveStatisticsDataItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LiveStatisticsDataItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public LiveStatisticsDataItemView(Context context, boolean isSummary) {
        super(context);
        this.isSummary = isSummary;
        initViews();
    }

    private void initViews(){
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.live_statistics_day_item, this, true);
        titleView = (TextView) layout.findViewById(R.id.textview_title);
        tagView = (TextView) layout.findViewById(R.id.textview_tag);
        durationView = (TextView) layout.findViewById(R.id.textview_total_duration);
        fansView = (TextView) layout.findViewById(R.id.textview_fans_count);
        diamondView = (TextView) layout.findViewById(R.id.textview_meipiao_count);
        dataLayout = layout.findViewById(R.id.layout_data);
        durationUnitView = (TextView) layout.findViewById(R.id.textview_duration_unit);
        typeLayout = layout.findViewById(R.id.layout_type);
        typeText = (TextView) layout.findViewById(R.id.textview_type);
        desText = (TextView) layout.findViewById(R.id.textview_des);
        topFlag = layout.findViewById(R.id.view_flag_top);
        bottomFlag = layout.findViewById(R.id.view_flag_bottom);
    }

    public void bindData(LiveStatisticsInfo info, boolean showBottom, boolean forceShowType){
        // In a summary, a first tag whose name contains the localized perfect text gives red, and
        // one containing the splendid text gives green. No tags gives yellow, while tags matching
        // neither leave the background unchanged.
        if (isSummary){
            titleView.setText(info.getDay());

            if (info.getTags() != null && !info.getTags().isEmpty()){
                String tag = info.getTags().get(0).getName();
                if (tag.contains(getResources().getString(R.string
                        .perfect_live))){
                    dataLayout.setBackgroundResource(R.drawable.bg_live_statistics_red);
                } else if (tag.contains(getResources().getString(R.string
                        .splendid_live))){
                    dataLayout.setBackgroundResource(R.drawable.bg_live_statistics_green);
                }
            } else {
                dataLayout.setBackgroundResource(R.drawable.bg_live_statistics_yellow);
            }

            setOnClickListener(view -> onDateClick(info, view));
        } else {
            // Keeps the text after the first space of each time, so "day 14:05" becomes "14:05".
            // With no space, indexOf gives -1 and the whole string is kept.
            String startStr = info.getStartTime().substring(info.getStartTime().indexOf(" ") + 1,
                    info.getStartTime().length());
            String endStr = info.getEndTime().substring(info.getEndTime().indexOf(" ") + 1,
                    info.getEndTime().length());
            titleView.setText(startStr + " - " + endStr);
            // The tag is made visible again right after both branches, so session rows show it
            // too.
            tagView.setVisibility(GONE);
            // Sessions map by type: PERFECT_HEAD or PERFECT_LIVE gives red, TRUTH_HEAD or
            // TRUTH_LIVE gives green, and any other type gives yellow.
            if (info.getType() == LiveStatisticsInfo.DayType.PERFECT_HEAD || info.getType() ==
                    LiveStatisticsInfo.DayType.PERFECT_LIVE){
                dataLayout.setBackgroundResource(R.drawable.bg_live_statistics_red);
            } else if (info.getType() == LiveStatisticsInfo.DayType.TRUTH_HEAD || info.getType() ==
                    LiveStatisticsInfo.DayType.TRUTH_LIVE){
                dataLayout.setBackgroundResource(R.drawable.bg_live_statistics_green);
            } else {
                dataLayout.setBackgroundResource(R.drawable.bg_live_statistics_yellow);
            }
        }
        tagView.setVisibility(VISIBLE);

        if (info.getTags() != null && !info.getTags().isEmpty()){
            String tag = info.getTags().get(0).getName();
            tagView.setText(tag);
        } else {
            // Clearing the text keeps a reused row from showing an earlier tag.
            tagView.setText("");
        }

        // Under 60 seconds the raw seconds show with the second unit. From 60 on, the value shown
        // is the seconds divided by 60, with the minute unit.
        if (info.getSeconds() < 60) {
            durationView.setText("" + info.getSeconds());
            durationUnitView.setText(R.string.second);
        } else {
            durationView.setText("" + info.getSeconds() / 60);
            durationUnitView.setText(R.string.minute_text);
        }

        // Counts above 10000 show in units of ten thousand with a W suffix, so 25000 becomes
        // "2.50W". Exactly 10000 still shows as "10000".
        if (info.getFansGet() > 10000) {
            fansView.setText(formatCount(info.getFansGet()) + "W");
        } else {
            fansView.setText("" + info.getFansGet());
        }

        if (info.getDiamondGet() > 10000) {
            diamondView.setText(formatCount(info.getDiamondGet()) + "W");
        } else {
            diamondView.setText("" + info.getDiamondGet());
        }

        if (showBottom){
            bottomFlag.setVisibility(VISIBLE);
        } else {
            bottomFlag.setVisibility(GONE);
        }

        // Because || binds looser than &&, a summary row always gets the top flag and no type
        // header. Other rows do too when the type is PERFECT_LIVE, TRUTH_LIVE or OTHER_LIVE and
        // forceShowType is false. Otherwise the header shows, and for a type that is not one of
        // the three *_HEAD values its texts keep their earlier values.
        if (!forceShowType && (info.getType() == LiveStatisticsInfo.DayType.PERFECT_LIVE
                || info.getType() == LiveStatisticsInfo.DayType.TRUTH_LIVE
                || info.getType() == LiveStatisticsInfo.DayType.OTHER_LIVE)
                || isSummary){
            topFlag.setVisibility(VISIBLE);
            typeLayout.setVisibility(GONE);
        } else {
            topFlag.setVisibility(GONE);
            typeLayout.setVisibility(VISIBLE);
            if (info.getType() == LiveStatisticsInfo.DayType.PERFECT_HEAD){
                typeText.setText(R.string.perfect_live);
                desText.setText(R.string.perfect_live_des);
            } else if (info.getType() == LiveStatisticsInfo.DayType.TRUTH_HEAD){
                typeText.setText(R.string.splendid_live);
                desText.setText(R.string.truth_live_des);
            } else if (info.getType() == LiveStatisticsInfo.DayType.OTHER_HEAD){
                typeText.setText(R.string.other_live);
                desText.setText("");
            }
        }
    }

    /**
     * The second event argument is always -1. If the day does not match yyyy-MM-dd, the
     * ParseException is printed and no event is posted.
     */
    static void onDateClick(LiveStatisticsInfo info, View view) {
        try {
            EventBus.getDefault().post(new LiveStatisticsDateEvent(DATE_FORMAT.parse
                    (info.getDay()), -1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides by 10000 and prints exactly two decimals, so 12345 gives 1.2345, shown as "1.23".
     */
    private String formatCount(double count){
        DecimalFormat format = new DecimalFormat("####.00");
        return format.format(count / 10000.0);
    }
}
