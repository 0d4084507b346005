/*
 * Row for an alert list. Each constructor inflates live_alert_item into this RelativeLayout and
 * binds its avatar and four text views. setData copies one RealmMessage into them, formatting the
 * create time with NumberFormatUtil and sizing the image by its aspect ratio.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveAlertItemView extends RelativeLayout {
    @BindView(R.id.alert_avatar) SimpleDraweeView alertAvatar;
    @BindView(R.id.alert_name) TextView alertName;
    @BindView(R.id.alert_desc) TextView alertDesc;
    @BindView(R.id.alert_key_desc) TextView alertKeyDesc;
    @BindView(R.id.alert_time) TextView alertTime;

    public LiveAlertItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_alert_item, this, true);
        ButterKnife.bind(this);
    }

    public LiveAlertItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_alert_item, this, true);
        ButterKnife.bind(this);
    }

    public LiveAlertItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_alert_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * realmMessage must be non-null. All four texts and the image are overwritten, so a reused row
     * shows only the latest message.
     */
    public void setData(RealmMessage realmMessage) {
        alertName.setText(realmMessage.getFromNick());
        alertDesc.setText(realmMessage.getDesc());
        alertKeyDesc.setText(realmMessage.getKeyDesc());
        alertTime.setText(NumberFormatUtil.formatTime(realmMessage.getCreateTime()));

        // The aspect ratio is width over height, so 400x300 gives about 1.33. A non-positive
        // dimension falls back to 0.6, which also avoids dividing by zero.
        if (realmMessage.getImageHeight() <= 0 || realmMessage.getImageWidth() <= 0) {
            alertAvatar.setAspectRatio(0.6f);
        } else {
            alertAvatar.setAspectRatio((float) realmMessage.getImageWidth() / (float)
                    realmMessage.getImageHeight());
        }
        alertAvatar.setImageURI(DataClient.buildImageUri(realmMessage.getImage(), 0, 0,
                50));
    }
}
