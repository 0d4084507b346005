/*
 * A seat badge that inflates its own layout and then shows one dice-bet entry. setSeatItemDiceData
 * picks the icon drawable from the entry's type. It then shows either an image or a text content,
 * hiding the other one.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class TexasSeatItemDiceImageView extends RelativeLayout {
    @BindView(R.id.content_image)
    ImageView contentImage;
    @BindView(R.id.content_text)
    NormalTypeFaceTextView contentText;
    @BindView(R.id.icon)
    ImageView icon;
    /**
     * Keeps the last entry passed to setSeatItemDiceData.
     */
    private TexasSeatItemView.SeatItemDiceInfo diceData;

    public TexasSeatItemDiceImageView(Context context) {
        super(context);
        initView();
    }

    public TexasSeatItemDiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TexasSeatItemDiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seat_item_dice_image_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * diceInfo must be non-null, because its type is read at once with no check.
     */
    public void setSeatItemDiceData(TexasSeatItemView.SeatItemDiceInfo diceInfo) {
        this.diceData = diceInfo;
        // A type with no case here leaves the icon's previous background unchanged.
        switch (diceInfo.getType()) {
            case DAN:
                icon.setBackgroundResource(R.drawable.seat_pic_dan);
                break;
            case SHUANG:
                icon.setBackgroundResource(R.drawable.seat_pic_shuang);
                break;
            case XIAO:
                icon.setBackgroundResource(R.drawable.seat_pic_xiao);
                break;
            case DA:
                icon.setBackgroundResource(R.drawable.seat_pic_da);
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
            case XIANG:
                icon.setBackgroundResource(R.drawable.seat_pic_xiangxi);
                break;
        }

        // For IMAGE, getNumber() is used as a drawable resource id for the background and the text
        // is hidden. For TEXT, getText() is shown and the image is hidden. Any other content type
        // changes neither view.
        switch (diceInfo.getContentType()) {
            case IMAGE:
                contentText.setVisibility(GONE);
                contentImage.setVisibility(VISIBLE);
                contentImage.setBackgroundResource(diceInfo.getNumber());
                break;
            case TEXT:
                contentText.setVisibility(VISIBLE);
                contentImage.setVisibility(GONE);
                contentText.setText(diceInfo.getText());
                break;
        }
    }
}
