/*
 * Header for a live feed activity: it inflates live_feed_activity_header into itself and binds the
 * cover image and title. setActivity fills them, sizing the cover to screen width and the photo's
 * aspect ratio, and hides either part when its value is null.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveActivityHeaderView extends LinearLayout {
    @BindView(R.id.activity_cover) SimpleDraweeView activityCover;
    @BindView(R.id.activity_title) NormalTypeFaceTextView activityTitle;

    /**
     * Captured once when the class loads and shared by every instance.
     */
    private static final int screenWidth = DisplayUtil.screenWidth();

    public LiveActivityHeaderView(Context context) {
        super(context);
        initView();
    }

    public LiveActivityHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveActivityHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors end here. Inflating with attach set to true adds the layout's views
     * as children before ButterKnife binds the fields.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_feed_activity_header, this, true);
        ButterKnife.bind(this);
    }

    public void setActivity(String photoUrl, String title, int photoWidth, int photoHeight) {
        if (photoUrl == null) {
            activityCover.setVisibility(View.GONE);
        } else {
            activityCover.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = activityCover.getLayoutParams();
            if (photoWidth != 0) {
                // Integer math scales the height by the photo's ratio: a 1080 screen and a 750x400
                // photo give 1080*400/750 = 576. A photoWidth of 0 keeps the existing height and
                // avoids dividing by zero.
                layoutParams.height = screenWidth * photoHeight / photoWidth;
            }
            layoutParams.width = screenWidth;
            activityCover.setLayoutParams(layoutParams);
            activityCover.setImageURI(DataClient.buildImageUri(photoUrl, screenWidth,
                    screenWidth, -1));
        }

        // Only null hides the title; an empty string still shows the view, with no text.
        if (title == null) {
            activityTitle.setVisibility(View.GONE);
        } else {
            activityTitle.setVisibility(View.VISIBLE);
            activityTitle.setText(title);
        }
    }
}
