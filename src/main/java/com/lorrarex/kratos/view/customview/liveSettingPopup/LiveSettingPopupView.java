/*
 * A vertical list of setting rows, at most one per LiveSettingPopupType, built from
 * LiveSettingItem values. addItem and setItems both go through addOrUpdateItem, which creates a
 * row the first time a type appears and otherwise rebinds the row already there; setItems also
 * recomputes contentHeight and gives each row a step based on how far it is from the end of the
 * list. Row clicks come back through LiveSettingPopupItemClickListener into onItemClick, which
 * reports the row's type to the registered listener.
 */
package com.lorrarex.kratos.view.customview.liveSettingPopup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveSettingPopupView extends LinearLayout {
    private static final int ANIMATION_DURATION = 200;
    private static final int DEFAULT_ANIMATION_DURATION = 200;
    private OnLiveSettingItemClickListener itemClickListener;
    private Map<LiveSettingPopupType,LiveSettingPopupItemView> itemViews;
    private int contentHeight = DEFAULT_ANIMATION_DURATION;
    /**
     * Pitch of one row in pixels: the row height plus the bottom margin each row gets, so a
     * distance divided by it is a row count.
     */
    private int itemSpacing;

    public LiveSettingPopupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        itemViews = new HashMap<>();
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_height) + getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_mb);
    }

    public LiveSettingPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemViews = new HashMap<>();
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_height) + getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_mb);
    }

    public LiveSettingPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        itemViews = new HashMap<>();
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_height) + getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_mb);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveSettingPopupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        itemViews = new HashMap<>();
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_height) + getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_mb);
    }

    public void addItem(LiveSettingItem liveSettingPopupItem){
        addOrUpdateItem(liveSettingPopupItem,false,0,0);
    }

    private void addOrUpdateItem(LiveSettingItem liveSettingPopupItem,boolean withAnimal,int current,int total){
        if(!itemViews.containsKey(liveSettingPopupItem.getType())){
            LiveSettingPopupItemView liveSettingPopupItemView = new LiveSettingPopupItemView(getContext());
            liveSettingPopupItemView.setLiveSettingPopupItem(liveSettingPopupItem);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.live_setting_popup_item_mb);
            addView(liveSettingPopupItemView,layoutParams);
            if(withAnimal){
                // Rows from this one to the end, times the row pitch: with 4 items, index 1 gets 3
                // * itemSpacing.
                int distance = (total - current) * itemSpacing;
                int step = calculateStep(distance);
                liveSettingPopupItemView.show(step,DEFAULT_ANIMATION_DURATION,distance);
            }else {
                // Rows are created invisible; one added without the animation is shown at once.
                liveSettingPopupItemView.setVisibility(VISIBLE);
            }
            itemViews.put(liveSettingPopupItem.getType(),liveSettingPopupItemView);
            // The listener is attached only when the row is created; later updates keep it, and it
            // reports whatever item the row holds at click time.
            liveSettingPopupItemView.setOnClickListener(LiveSettingPopupItemClickListener.create(LiveSettingPopupView.this,liveSettingPopupItemView));
        }else {
            LiveSettingPopupItemView liveSettingPopupItemView = itemViews.get(liveSettingPopupItem.getType());
            // An existing row keeps its place among the children; only its icon and title change,
            // and without the animation flag its visibility is left as it was.
            liveSettingPopupItemView.setLiveSettingPopupItem(liveSettingPopupItem);
            if(withAnimal){
                int distance = (total - current) * itemSpacing;
                int step = calculateStep(distance);
                liveSettingPopupItemView.show(step,DEFAULT_ANIMATION_DURATION,distance);
            }
        }
    }

    final void onItemClick(LiveSettingPopupItemView view,View target){
        if(itemClickListener != null){
            // Reports the type of the item the row holds now.
            itemClickListener.onItemSelected(view.getLiveSettingPopupItem().getType());
        }
    }

    public void setItems(List<LiveSettingItem> liveSettingPopupItemList){
        //高度=（行数）*动画单行展开时长
        contentHeight = (int) (liveSettingPopupItemList.size() / 2f * DEFAULT_ANIMATION_DURATION);
        for (int index = 0; index < liveSettingPopupItemList.size(); index++) {
            LiveSettingItem liveSettingPopupItem = liveSettingPopupItemList.get(index);
            // Items run in list order; an item whose type already has a row updates it in place,
            // so only new rows are appended after the existing children.
            addOrUpdateItem(liveSettingPopupItem,true,index,liveSettingPopupItemList.size());
        }
    }

    public void hideAll(OnHideListener onHideListener){
        // hide only changes visibility, so the child count stays the same through the loop. Every
        // child must be a LiveSettingPopupItemView, or the cast throws.
        for (int index = 0; index < getChildCount(); ++index) {
            int distance = (getChildCount() - index)* itemSpacing;
            int step = calculateStep(distance);
            LiveSettingPopupItemView liveSettingPopupItemView = (LiveSettingPopupItemView) getChildAt(index);
            liveSettingPopupItemView.hide(step, DEFAULT_ANIMATION_DURATION, distance);
        }
        if(onHideListener != null){
            onHideListener.onHidden();
        }
    }

    public void setOnLiveSettingItemClickListener(OnLiveSettingItemClickListener onLiveSettingItemClickListener){
        this.itemClickListener = onLiveSettingItemClickListener;
    }

    /**
     * Callers always pass a whole number of rows, at least one: with contentHeight 400, a distance
     * of 4 rows gives a step of 100 and a distance of 1 row gives 400.
     */
    private int calculateStep(int distance){
        //步长=（总高度/距离对应的行数）
        return contentHeight / (distance / (itemSpacing));
    }
}
