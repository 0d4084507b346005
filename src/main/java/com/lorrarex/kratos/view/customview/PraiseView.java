/*
 * A vertical, centred LinearLayout that shows an attitude icon above the current user's nickname.
 * Every constructor repeats the same steps: inflate the layout into this view, bind the two child
 * views, then set orientation and gravity. setData fills both children. The icon comes from the
 * given record, while the nickname comes from the application's current user.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class PraiseView extends LinearLayout{

    @BindView(R.id.icon_view)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.my_nick_view)
    TextView myNickView;

    public PraiseView(final Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's children children of this
        // LinearLayout. ButterKnife.bind must come after this step, because it looks the views up
        // by id.
        LayoutInflater.from(getContext()).inflate(R.layout.attitude_icon_display_view, this, true);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public PraiseView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.attitude_icon_display_view, this, true);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    @SuppressLint("NewApi")
    public PraiseView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.attitude_icon_display_view, this, true);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * The icon is requested at 60 dp by 60 dp, converted to pixels. The nickname ignores the
     * argument and is read from KratosApplication.getCurrentUser on each call.
     */
    public void setData(RealmAttitudeIcon realmAttitudeIcon){
        simpleDraweeView.setImageURI(DataClient.buildHungerImageUriIfAbsent(realmAttitudeIcon.getUrl(),
                DisplayUtil.dpToPx(60.0F), DisplayUtil.dpToPx(60.0F), 50));
        myNickView.setText(KratosApplication.getCurrentUser().getNickName());
    }

}
