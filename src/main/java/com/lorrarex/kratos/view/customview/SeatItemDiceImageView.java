/*
 * Seat badge for a dice bet. The bet type picks the icon background, and the content type picks
 * whether a text label or an image is shown on top. setSeatItemDiceData keeps the last data it
 * received in diceData. setRussianSeatItemDiceData uses the same views, but for image content it
 * puts the image into the icon itself and hides both overlays.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class SeatItemDiceImageView extends RelativeLayout {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.content_text)
    NormalTypeFaceTextView contentText;
    @BindView(R.id.content_image)
    ImageView contentImage;
    /**
     * Set only by setSeatItemDiceData; the Russian setter leaves it unchanged.
     */
    private SeatItemView.SeatItemDiceData diceData;

    public SeatItemDiceImageView(Context context) {
        super(context);
        initView();
    }

    public SeatItemDiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeatItemDiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seat_item_dice_image_view, this, true);
        ButterKnife.bind(this);
        // The bold face is set once after binding and applies to every label shown later.
        contentText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setSeatItemDiceData(SeatItemView.SeatItemDiceData data) {
        diceData = data;

        // Each of the eight listed types sets an icon; any other type keeps the previous
        // background.
        switch (data.getType()) {
            case DA:
                icon.setBackgroundResource(R.drawable.seat_pic_da);
                break;
            case XIAO:
                icon.setBackgroundResource(R.drawable.seat_pic_xiao);
                break;
            case DAN:
                icon.setBackgroundResource(R.drawable.seat_pic_dan);
                break;
            case SHUANG:
                icon.setBackgroundResource(R.drawable.seat_pic_shuang);
                break;
            case XIANG:
                icon.setBackgroundResource(R.drawable.seat_pic_xiangxi);
                break;
            case DIAN_SHU:
                icon.setBackgroundResource(R.drawable.seat_pic_dianshu);
                break;
            case SHU_ZI:
                icon.setBackgroundResource(R.drawable.seat_pic_shuzi);
                break;
            case BAO_ZI:
                icon.setBackgroundResource(R.drawable.seat_pic_baozi);
                break;
        }

        // Exactly one of the text and the image becomes visible. A content type with no case
        // leaves both as they were.
        switch (data.getContentType()) {
            case TEXT:
                contentText.setVisibility(VISIBLE);
                contentImage.setVisibility(GONE);
                contentText.setText(data.getLabel());
                break;
            case IMAGE:
                contentText.setVisibility(GONE);
                contentImage.setVisibility(VISIBLE);
                contentImage.setBackgroundResource(data.getImageRes());
                break;
        }
    }

    /**
     * For text content the icon is not set, so the background from an earlier bind stays.
     */
    public void setRussianSeatItemDiceData(SeatItemView.SeatItemDiceData data) {
        switch (data.getContentType()) {
            case TEXT:
                contentText.setVisibility(VISIBLE);
                contentImage.setVisibility(GONE);
                contentText.setText(data.getLabel());
                break;
            case IMAGE:
                contentText.setVisibility(GONE);
                contentImage.setVisibility(GONE);
                icon.setBackgroundResource(data.getImageRes());
                break;
        }
    }
}
