/*
 * Shows one gift tile with a cover image, name, price, continuous icon, selection icon, level icon
 * and an optional bonus badge. initView inflates and binds the layout, and in selectable mode it
 * restyles the name, the price and the selection icon once. bindGift then fills the tile from a
 * GiftNow and may be called again for each gift shown. Only the (Context, boolean) constructor can
 * turn selectable mode on, and because it sets the flag before initView, the restyling takes
 * effect.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelectGiftItemView extends LinearLayout {

    @BindView(R.id.cover)
    SimpleDraweeView cover;
    @BindView(R.id.continue_state_icon)
    ImageView continueStateIcon;
    @BindView(R.id.select_state_icon)
    ImageView selectStateIcon;
    @BindView(R.id.name)
    StrokeTextView name;
    @BindView(R.id.num)
    StrokeTextView num;
    @BindView(R.id.level_icon)
    LevelIcon mLevelIcon;
    @BindView(R.id.gift_double)
    SimpleDraweeView giftDouble;

    /**
     * Fixed at construction; the XML constructors leave it false.
     */
    private boolean selectable;

    public SelectGiftItemView(Context context, boolean selectable) {
        super(context);
        this.selectable = selectable;
        initView();
    }

    public SelectGiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gift_item_layout, this, true);
        ButterKnife.bind(this);
        // Runs once during inflation, so the mode cannot be changed later by rebinding.
        if (selectable) {
            name.setCanDrawStroke(false);
            name.setTextColor(getContext().getResources().getColor(R.color.black));
            selectStateIcon.setImageResource(R.drawable.chat_photo_selected);

            num.setCanDrawStroke(false);
            num.setTypeface(FontUtils.getNumberTypeface());
            num.getPaint().setFakeBoldText(true);
            num.setTextColor(getContext().getResources().getColor(R.color.main_pink));
        }
    }

    /**
     * The gift must be non-null, since its fields are read at once; the selection icon follows
     * isSelected on every bind.
     */
    public void bindGift(GiftNow gift, boolean isSelected, boolean hideDouble) {
        ImageLoader.loadImage(getContext(), gift.getSmallPictureUri(), cover);
        name.setText(gift.getName());
        num.setText(String.valueOf(gift.getBlueDiamond()));
        // In selectable mode the continuous icon is never updated; otherwise it shows only when
        // getContinuous() is exactly 1.
        if (!selectable) {
            continueStateIcon.setVisibility(gift.getContinuous() == 1 ? VISIBLE : View.GONE);
        }
        selectStateIcon.setVisibility(isSelected ? VISIBLE : View.GONE);
        mLevelIcon.setLevel(gift.useGrade);
        // The badge shows only when hideDouble is false and plusPicture is non-empty; the image is
        // requested at 32 by 13 dp converted to pixels.
        if (!hideDouble && !TextUtils.isEmpty(gift.plusPicture)) {
            giftDouble.setVisibility(VISIBLE);
            giftDouble.setImageURI(
                    DataClient.
                            buildImageUri(
                                    gift.plusPicture,
                                    DisplayUtil.dpToPx(32.0F),
                                    DisplayUtil.dpToPx(13.0F),
                                    -1
                            )
            );
        } else {
            giftDouble.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
