/*
 * Shows a title and a subtitle, stacked vertically and left-aligned, from rank_rise_notice_layout.
 * The one- and two-argument constructors chain to the three-argument one. That constructor
 * inflates the layout and looks the text views up by id, without annotations.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class RankRiseNoticeView extends LinearLayout {

    private TextView subtitleTextView;
    private TextView titleTextView;

    public RankRiseNoticeView(Context context) {
        this(context, null);
    }

    public RankRiseNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankRiseNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.LEFT);
        setOrientation(VERTICAL);
        // Gravity and orientation are set before inflating, so the inflated children are laid out
        // with them.
        initViews();
    }

    void initViews() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_rise_notice_layout, this, true);
        titleTextView = ButterKnife.findById(this, R.id.rank_rise_title_textview);
        subtitleTextView = ButterKnife.findById(this, R.id.rank_rise_subtitle_textview);
        // Both text views are measured at their natural size for the text they hold at
        // construction.
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        titleTextView.measure(measureSpec, measureSpec);
        subtitleTextView.measure(measureSpec, measureSpec);
    }

    /**
     * Both text views are always overwritten, even when only one of the values changes.
     */
    public void setTexts(String title, String subtitle) {
        titleTextView.setText(title);
        subtitleTextView.setText(subtitle);
    }
}
