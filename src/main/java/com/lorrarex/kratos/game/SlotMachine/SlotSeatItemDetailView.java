/*
 * Small cell that shows one bet tile's icon and coin amount inside the bet detail dialog. initView
 * inflates the cell layout into the view itself and binds icon and coin_text, so every constructor
 * leaves the view ready for setSlotSeatItemData. That method picks the icon source by tile type
 * and formats the coin count with the slot_item_game_coin string.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.view.customview.SeatItemView;
import com.lorrarex.kratos.view.customview.SeatItemView.SeatItemDiceData;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

public class SlotSeatItemDetailView extends RelativeLayout {


    @BindView(R.id.icon)
    SimpleDraweeView icon;
    @BindView(R.id.coin_text)
    TextView coinNum;

    public SlotSeatItemDetailView(Context context) {
        super(context);
        initView();
    }

    public SlotSeatItemDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlotSeatItemDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.slot_seat_item_detail_view, this, true);
        ButterKnife.bind(this);
    }

    public void setSlotSeatItemData(SeatItemDiceData seatItemDiceData) {
        // DAN and SHUANG tiles load with the compound flag set and all other types without it;
        // both branches set the same coin text.
        switch (seatItemDiceData.getType()) {
            case DAN:
            case SHUANG:
                loadIcon(seatItemDiceData, true);
                // Locale.CHINA fixes the number formatting regardless of the device locale.
                coinNum.setText(String.format(Locale.CHINA, getContext().getString(R.string.slot_item_game_coin), seatItemDiceData.getCoinCount()));
                break;
            default:
                loadIcon(seatItemDiceData, false);
                coinNum.setText(String.format(Locale.CHINA, getContext().getString(R.string.slot_item_game_coin), seatItemDiceData.getCoinCount()));
        }
    }

    private void loadIcon(SeatItemDiceData seatItemDiceData, boolean isCompoundGame) {
        if (!TextUtils.isEmpty(seatItemDiceData.getTitle())) {
            // Width and height both come from the same dimension, so the requested image is
            // square.
            Uri uri = DataClient.buildHungerImageUriIfAbsent(seatItemDiceData.getTitle()
                    , SlotSeatItemDetailView.this.getContext().getResources().getDimensionPixelSize(R.dimen.texas_operation_view_margin_left)
                    , SlotSeatItemDetailView.this.getContext().getResources().getDimensionPixelSize(R.dimen.texas_operation_view_margin_left)
                    , -1);
            icon.setImageURI(uri);
        } else if (seatItemDiceData.getImageRes() != 0) {
            if (isCompoundGame) {
                icon.setImageURI(Uri.parse("res://" + SlotSeatItemDetailView.this.getContext().getPackageName() + "/" +
                        (seatItemDiceData.getType() == SeatItemView.SeatItemDiceType.DAN ? R.drawable.bet_any_pairs
                                : R.drawable.bet_any_triple)));
            } else {
                icon.setImageURI(Uri.parse("res://" + SlotSeatItemDetailView.this.getContext().getPackageName() + "/" + seatItemDiceData.getImageRes()));
            }
        }
    }
}
