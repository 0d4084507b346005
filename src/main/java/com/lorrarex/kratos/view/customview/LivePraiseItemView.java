/*
 * Displays one praise message as a row: its title, an attitude icon read from local storage, the
 * content text, a resized remote avatar and a formatted creation time. Tapping the row posts a
 * ViewLiveStoryEvent carrying the message's creation time on the default EventBus, so setData must
 * run before the first tap or the click reaches a null message.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.event.ViewLiveStoryEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class LivePraiseItemView extends RelativeLayout {

    @BindView(R.id.praise_avatar) SimpleDraweeView praiseAvatar;
    @BindView(R.id.praise_icon) SimpleDraweeView praiseIcon;
    @BindView(R.id.praise_name) TextView praiseName;
    @BindView(R.id.praise_desc) TextView praiseDesc;
    @BindView(R.id.praise_time) TextView praiseTime;
    private RealmMessage message;
    /**
     * All three constructors do the same work: they inflate live_praise_item into this view, bind
     * the annotated fields and install the tap handler.
     */
    public LivePraiseItemView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_praise_item, this, true);
        ButterKnife.bind(this);

        setOnClickListener(this::onPraiseClick);
    }

    public LivePraiseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_praise_item, this, true);
        ButterKnife.bind(this);

        setOnClickListener(this::onPraiseClick);
    }

    public LivePraiseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_praise_item, this, true);
        ButterKnife.bind(this);

        setOnClickListener(this::onPraiseClick);
    }

    final void onPraiseClick(View view) {
        //需要跳转到故事
        EventBus.getDefault().post(new ViewLiveStoryEvent(this.message.getCreateTime()));
    }

    public void setData(RealmMessage message) {
        this.message = message;
        praiseName.setText(message.getTitle());
        // The icon path is the attitude icon directory plus "/<attitude>.png", so attitude 3 gives
        // <dir>/3.png. When that file is missing the icon view is left as it was, and a reused row
        // can keep an earlier icon.
        File iconFile = new File(StorageUtil.getAttitudeIconDir() + "/" + message.getAttitude() + ".png");
        if (iconFile.exists()) {
            praiseIcon.setImageURI(Uri.fromFile(iconFile));
        }
        praiseDesc.setText(message.getContentMessage());
        // The avatar URI is built from a fixed host prefix plus the message's pic, requesting a 60
        // dp square image.
        praiseAvatar.setImageURI(DataClient.buildImageUri("http://media.example/" + message.getPic(),
                DisplayUtil.dpToPx(60), DisplayUtil.dpToPx(60), 50));
        praiseTime.setText(NumberFormatUtil.formatTime(message.getCreateTime()));
    }
}
