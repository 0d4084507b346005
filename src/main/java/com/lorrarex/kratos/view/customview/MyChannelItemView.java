/*
 * Shows one channel row with a name, an arrow icon and a divider line. Each constructor inflates
 * the layout, binds the views and gives the arrow a touch listener that handles nothing, until
 * setItem swaps in the caller's listener. setItem also hides the two nearby text views, shows the
 * name and arrow and sets the divider's inset. That resets a reused row to the plain named state.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class MyChannelItemView extends RelativeLayout {
    @BindView(R.id.textview_nearby)
    NormalTypeFaceTextView textviewNearby;
    @BindView(R.id.textview_nearby_hint)
    NormalTypeFaceTextView textviewNearbyHint;
    @BindView(R.id.name)
    NormalTypeFaceTextView nameView;
    @BindView(R.id.spit_line)
    View spitLine;
    @BindView(R.id.arrow_icon)
    ImageView arrowIcon;

    public MyChannelItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.my_explore_channel_item_view, this, true);
        ButterKnife.bind(this);
        // Returning false leaves the touch unconsumed, so the arrow's own touch handling still
        // runs.
        arrowIcon.setOnTouchListener(MyChannelItemView::ignoreTouch);
    }

    public MyChannelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.my_explore_channel_item_view, this, true);
        ButterKnife.bind(this);
        arrowIcon.setOnTouchListener(MyChannelItemView::ignoreTouch);
    }

    public MyChannelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.my_explore_channel_item_view, this, true);
        ButterKnife.bind(this);
        arrowIcon.setOnTouchListener(MyChannelItemView::ignoreTouch);
    }

    /**
     * Shared by all three constructors; it declines every event.
     */
    static boolean ignoreTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * setItem always makes the arrow visible, so to hide the arrow this must be called after
     * setItem.
     */
    public void setArrowVisibility(final int visibility) {
        arrowIcon.setVisibility(visibility);
    }

    public void setItem(String name, boolean showSpitLine, boolean showArrow, View.OnTouchListener onTouchListener) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) spitLine.getLayoutParams();
        // True insets the divider by spit_line_ml; false runs it from the left edge, and the
        // divider stays visible either way.
        if (showSpitLine) {
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spit_line_ml);
        } else {
            params.leftMargin = 0;
        }
        textviewNearby.setVisibility(GONE);
        textviewNearbyHint.setVisibility(GONE);
        nameView.setVisibility(VISIBLE);
        arrowIcon.setVisibility(VISIBLE);
        spitLine.setLayoutParams(params);
        nameView.setText(name);
        // Replaces the constructor's default listener, so the caller decides whether arrow touches
        // are consumed.
        arrowIcon.setOnTouchListener(onTouchListener);
    }
}
