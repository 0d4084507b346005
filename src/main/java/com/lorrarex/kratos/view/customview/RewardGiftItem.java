/*
 * Shows one gift as its icon and name inside a frame. The two shorter constructors delegate to the
 * three-argument one, which inflates the layout and binds both child views. setGift loads the
 * gift's big picture at a 38dp square size and sets the name text.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class RewardGiftItem extends FrameLayout {
    @BindView(R.id.gift_icon)
    SimpleDraweeView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;

    public RewardGiftItem(Context context) {
        // Because the constructors chain, initView runs once whichever constructor is used.
        this(context, null);
    }

    public RewardGiftItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardGiftItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.reward_game_coin_item, this, true);
        ButterKnife.bind(this);
    }


    public void setGift(GiftNow gift) {
        // Width and height are each converted from the same 38dp, which gives a square image
        // request in pixels.
        int iconWidth = DisplayUtil.dpToPx(38.0F);
        int iconHeight = DisplayUtil.dpToPx(38.0F);
        giftIcon.setImageURI(DataClient.buildImageUri(gift.getBigPictureUri(), iconWidth, iconHeight,
                -1));
        giftName.setText(gift.getName());
    }
}
