/*
 * Draws one day's column in a seven-column statistics strip, using a row layout inflated into this
 * view and bound by ButterKnife. setData sizes the column to a seventh of the screen width. For an
 * EMPTY day it hides the bar and date label; otherwise it shows both and gives the bar a width and
 * a random height.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveDayStatistics;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.Random;

public class LiveStatisticsItemView extends RelativeLayout {

    /**
     * Read once, when the class loads, and shared by every instance.
     */
    private static final int screenWidth = DisplayUtil.getScreenWidth();
    /**
     * 85% of the screen width, computed with integer math; a 1080 px screen gives 918.
     */
    private static final int maxBarHeight = screenWidth * 85 / 100;

    @BindView(R.id.textview_date)
    NormalTypeFaceTextView textviewDate;
    @BindView(R.id.view_duration)
    View viewDuration;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.layout_duration)
    RelativeLayout layoutDuration;

    public LiveStatisticsItemView(Context context) {
        super(context);
        initView();
    }

    public LiveStatisticsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveStatisticsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_statistics_duration_item, this, true);
        ButterKnife.bind(this);
    }

    public void setData(LiveDayStatistics data){


        // The cast needs layoutDuration's parent in the inflated layout to be a LinearLayout, or
        // it throws ClassCastException. On a 1080 px screen the slot is 154 px wide.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams)layoutDuration.getLayoutParams();
        layoutParams.width=screenWidth/7;
        layoutDuration.setLayoutParams(layoutParams);

        // An EMPTY day keeps its slot width, so the remaining columns stay aligned even though its
        // contents are hidden.
        if(data.getType()== LiveDayStatistics.StatisticsType.EMPTY){
            viewDuration.setVisibility(GONE);
            textviewDate.setVisibility(GONE);
        }else{
            viewDuration.setVisibility(VISIBLE);
            textviewDate.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams layoutParams1= (RelativeLayout.LayoutParams)viewDuration.getLayoutParams();
            // The bar width leaves out seven margins before dividing by seven; with 1080 px and a
            // 24 px margin this gives (1080 - 168) / 7 = 130.
            int barWidth=(int)((screenWidth-getResources().getDimension(R.dimen.bigger_margin_size)*7)/7);
            layoutParams1.width=barWidth;
            // random bar height between 20% and 99% of 93dp
            float temp = (float)(new Random().nextInt(80)+20);
            // If temp is 50, the bar is half of dpToPx(93), truncated to an int.
            int barHeight=(int)(DisplayUtil.dpToPx(93.0F) *(temp/100));
            layoutParams1.height=barHeight;

            viewDuration.setLayoutParams(layoutParams1);

        }
    }
}
