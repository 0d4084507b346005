/*
 * A simple titled row. Each constructor inflates follow_and_group_item into this view, binds the
 * title view and installs a click listener that does nothing. setText fills the title from a
 * string resource id.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class FollowAndGroupItemView extends RelativeLayout {

    @BindView(R.id.title)
    TextView titleView;

    public FollowAndGroupItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.follow_and_group_item, this, true);
        ButterKnife.bind(this);
        // The same three steps repeat in all three constructors, so a change to the layout or the
        // listener has to be made in each one.
        setOnClickListener(view -> ignoreClick(view));
    }

    public FollowAndGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.follow_and_group_item, this, true);
        ButterKnife.bind(this);
        setOnClickListener(view -> ignoreClick(view));
    }

    public FollowAndGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.follow_and_group_item, this, true);
        ButterKnife.bind(this);
        setOnClickListener(view -> ignoreClick(view));
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setText(int resId) {
        titleView.setText(resId);
    }

    // Consumes clicks so they do not reach the views below
    static void ignoreClick(View v) {
    }
}
