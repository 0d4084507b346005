/*
 * One row of the settings popup: it inflates its own layout, binds the icon and text views through
 * ButterKnife, and shows the icon and title of the LiveSettingItem it holds. Every constructor
 * leaves the row invisible, so the owning popup decides when it appears, through show, hide or
 * setVisibility. The item field starts null and is filled only by setLiveSettingPopupItem.
 */
package com.lorrarex.kratos.view.customview.liveSettingPopup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosTextView;

public class LiveSettingPopupItemView extends RelativeLayout {

    @BindView(R.id.icon)View icon;
    @BindView(R.id.content)KratosTextView contentTextView;
    private LiveSettingItem liveSettingPopupItem;

    public LiveSettingPopupItemView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's children direct children of this
        // RelativeLayout; bind must come after, since the icon and content ids only exist once
        // inflation is done.
        layoutInflater.inflate(R.layout.live_setting_popup_item_view, this, true);
        ButterKnife.bind(this);
        setVisibility(INVISIBLE);
    }

    public LiveSettingPopupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_setting_popup_item_view, this, true);
        ButterKnife.bind(this);
        setVisibility(INVISIBLE);
    }

    public LiveSettingPopupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_setting_popup_item_view, this, true);
        ButterKnife.bind(this);
        setVisibility(INVISIBLE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveSettingPopupItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_setting_popup_item_view, this, true);
        ButterKnife.bind(this);
        setVisibility(INVISIBLE);
    }

    public void setLiveSettingPopupItem(LiveSettingItem liveSettingPopupItem) {
        this.liveSettingPopupItem = liveSettingPopupItem;
        // The icon goes in as the icon view's background, not as an image source, so it is drawn
        // to the view's bounds. A null item throws here after the field has already been replaced.
        icon.setBackgroundResource(liveSettingPopupItem.getIconResId());
        contentTextView.setText(liveSettingPopupItem.getTitle());
    }

    public void show(int step,int interval,int y){
        // Only switches the row to visible.
        setVisibility(VISIBLE);
    }

    public void hide(int step,int interval,int y){
        setVisibility(INVISIBLE);
    }

    /**
     * Returns null until setLiveSettingPopupItem has run.
     */
    public LiveSettingItem getLiveSettingPopupItem() {
        return liveSettingPopupItem;
    }
}
