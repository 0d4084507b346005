/*
 * Draws one line of a dice bet detail: an icon background for the bet type, an optional face image
 * or number, and the staked coin count with the game coin label. setSeatItemDiceData handles the
 * standard bet types. setRussianSeatItemDiceData takes the icon directly from the data's image
 * resource. Every constructor runs initView, which both setters rely on for their bound child
 * views.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

import java.util.Locale;

public class SeatItemDiceDetailItemView extends RelativeLayout {
    @BindView(R.id.content_image)
    ImageView contentImage;
    @BindView(R.id.content_text)
    NormalTypeFaceTextView contentText;
    @BindView(R.id.icon)
    RelativeLayout icon;
    @BindView(R.id.coin_text)
    NormalTypeFaceTextView coinText;

    public SeatItemDiceDetailItemView(Context context) {
        super(context);
        initView();
    }

    public SeatItemDiceDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeatItemDiceDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.seat_item_dice_detail_item_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Hides both content views first, so that only the branch for the current type shows one again
     * and no image or number from an earlier bind remains.
     */
    public void setSeatItemDiceData(SeatItemView.SeatItemDiceData data) {
        contentText.setVisibility(GONE);
        contentImage.setVisibility(GONE);

        // Types with no case here, such as XIANG, leave the icon background as it was.
        switch (data.getType()) {
            case BAO_ZI:
                icon.setBackgroundResource(R.drawable.dice_bet_detail_item_bao);
                break;
            case DA:
                icon.setBackgroundResource(R.drawable.dice_bet_detail_item_da);
                break;
            case XIAO:
                icon.setBackgroundResource(R.drawable.dice_bet_detail_item_xiao);
                break;
            case DAN:
                icon.setBackgroundResource(R.drawable.dice_bet_detail_item_dan);
                break;
            case SHUANG:
                icon.setBackgroundResource(R.drawable.dice_bet_detail_item_shuang);
                break;
            case DIAN_SHU:
                icon.setBackgroundResource(R.drawable.dice_bet_detail_item_point);
                contentImage.setVisibility(VISIBLE);
                // A face number outside 1 to 6 sets no image, yet the content image stays visible
                // with its previous background.
                switch (data.getFaceNumber()) {
                    case 1:
                        contentImage.setBackgroundResource(R.drawable.dice_bet_detail_item1);
                        break;
                    case 2:
                        contentImage.setBackgroundResource(R.drawable.dice_bet_detail_item2);
                        break;
                    case 3:
                        contentImage.setBackgroundResource(R.drawable.dice_bet_detail_item3);
                        break;
                    case 4:
                        contentImage.setBackgroundResource(R.drawable.dice_bet_detail_item4);
                        break;
                    case 5:
                        contentImage.setBackgroundResource(R.drawable.dice_bet_detail_item5);
                        break;
                    case 6:
                        contentImage.setBackgroundResource(R.drawable.dice_bet_detail_item6);
                        break;
                }
                break;
            case SHU_ZI:
                icon.setBackgroundResource(R.drawable.dice_bet_detail_item_num);
                contentText.setVisibility(VISIBLE);
                // Shows the raw number; for example, 11 becomes "11".
                contentText.setText(String.valueOf(data.getNumber()));
                break;
        }
        // Uses Locale.CHINA for number formatting. For example, 200 coins become "200 " followed
        // by the game coin string.
        coinText.setText(String.format(Locale.CHINA, "%d %s", data.getCoinCount(), getResources().getString(R.string.game_coin)));
    }

    /**
     * Unlike the standard setter, this leaves contentText's visibility untouched and always takes
     * the icon background from getImageRes.
     */
    public void setRussianSeatItemDiceData(SeatItemView.SeatItemDiceData data) {
        contentImage.setVisibility(GONE);
        icon.setBackgroundResource(data.getImageRes());
        coinText.setText(String.format(Locale.CHINA, "%d %s", data.getCoinCount(), getResources().getString(R.string.game_coin)));
    }
}
