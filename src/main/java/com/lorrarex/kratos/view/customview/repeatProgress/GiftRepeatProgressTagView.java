/*
 * A small marker view for the repeat bar. Each constructor inflates the tag layout into itself and
 * binds flashIcon, and setGiftLevelSpecialType paints that icon with the marker's drawable.
 * GiftRepeatProgressBar.addSpecialStateTag creates one per special state through the one-argument
 * constructor and positions it inside its marker row.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GiftRepeatProgressTagView extends RelativeLayout{
    @BindView(R.id.flash_icon)
    SimpleDraweeView flashIcon;

    public GiftRepeatProgressTagView(Context context) {
        super(context);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gift_repeat_progress_tag, this,
                true);
        // Binding must come after inflation because flashIcon lives in the inflated layout.
        ButterKnife.bind(this);
    }

    public GiftRepeatProgressTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gift_repeat_progress_tag, this,
                true);
        ButterKnife.bind(this);
    }

    public GiftRepeatProgressTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gift_repeat_progress_tag, this,
                true);
        ButterKnife.bind(this);
    }

    /**
     * Available only from API 21, where RelativeLayout has this constructor.
     */
    @TargetApi(21)
    public GiftRepeatProgressTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gift_repeat_progress_tag, this,
                true);
        ButterKnife.bind(this);
    }
    /**
     * Sets the icon's background, not its image, from the type's resource id; calling it again
     * swaps the drawable.
     */
    public void setGiftLevelSpecialType(GiftLevelSpecialType type){
        flashIcon.setBackgroundResource(type.getBackgroundRes());
    }

}
