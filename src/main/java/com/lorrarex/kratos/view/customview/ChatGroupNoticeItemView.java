/*
 * Displays a centered group notice row, with the message content as the notice text and an
 * optional time label. Each constructor sets full width, wrap-content height, vertical orientation
 * and centered gravity, inflates group_notice_view into this layout and binds the two text views.
 * bindMessage then fills them from a RealmMessage.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.util.NumberFormatUtil;

public class ChatGroupNoticeItemView extends LinearLayout {
    @BindView(R.id.time_textview)
    TextView timeTextView;//时间
    @BindView(R.id.group_notice_textview)
    TextView groupNoticeTextView;//公会公告文字

    public ChatGroupNoticeItemView(Context context) {
        super(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(layoutParams);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.group_notice_view, this, true);
        // Binding follows inflation so that timeTextView and groupNoticeTextView resolve to views
        // in group_notice_view.
        ButterKnife.bind(this);
    }

    public ChatGroupNoticeItemView(Context context, AttributeSet attrs) {
        // Passes attrs on to LinearLayout, then applies the same params, orientation, gravity,
        // inflation and binding.
        super(context, attrs);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(layoutParams);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.group_notice_view, this, true);
        ButterKnife.bind(this);
    }

    public ChatGroupNoticeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same setup as the other constructors, with the style attribute passed to the superclass.
        super(context, attrs, defStyleAttr);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(layoutParams);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.group_notice_view, this, true);
        ButterKnife.bind(this);
    }


    /**
     * The notice text is always replaced. The time is formatted from getCreateTime and shown only
     * when showTime is true; otherwise the time view is GONE, so it takes no space.
     */
    public void bindMessage(RealmMessage message, boolean showTime) {
        groupNoticeTextView.setText(message.getContent());
        // 显示时间
        if (showTime) {
            timeTextView.setText(NumberFormatUtil.formatTime(message.getCreateTime()));
            timeTextView.setVisibility(VISIBLE);
        } else {
            timeTextView.setVisibility(GONE);
        }

    }
}
