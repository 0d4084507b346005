/*
 * Turns one bet record into the seat items shown for a player. Each of the five fixed bet kinds
 * with a positive coin count yields one text item. Each positive entry of the face map yields one
 * image item, and each positive entry of the number map yields one text item. The five fixed kinds
 * come first, in the order below, then face entries and then number entries, each following its
 * map's iteration order. A record with no positive amounts gives an empty list.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.view.customview.SeatItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 点数的座位项目
 */

public class DiceItemView extends BasePointSeatItemView<DiceBetInfo> {

    public DiceItemView(Context context) {
        super(context);
    }

    public DiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DiceItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * betInfo must not be null, since its getters are called directly. Only the two maps are
     * null-checked.
     */
    @Override
    public List<SeatItemView.SeatItemDiceData> buildSeatItems(DiceBetInfo betInfo) {
        ArrayList<SeatItemView.SeatItemDiceData> items = new ArrayList<>();
        // A count of zero or less leaves that kind out; each label comes from a string resource.
        if (betInfo.getBaoZiCoinCount() > 0){
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                                       .setType(SeatItemView.SeatItemDiceType.BAO_ZI)
                                                       .setLabel(getContext().getString(R.string.leopard))
                                                       .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                                                       .setCoinCount(betInfo.getBaoZiCoinCount())
                                                       .build()
            );
        }
        if (betInfo.getDaCoinCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                                       .setType(SeatItemView.SeatItemDiceType.DA)
                                                       .setLabel(getContext().getString(R.string.big))
                                                       .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                                                       .setCoinCount(betInfo.getDaCoinCount())
                                                       .build());
        }
        if (betInfo.getDanShuCoinCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                                       .setType(SeatItemView.SeatItemDiceType.DAN)
                                                       .setLabel(getContext().getString(R.string.odd_num))
                                                       .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                                                       .setCoinCount(betInfo.getDanShuCoinCount())
                                                       .build());
        }
        if (betInfo.getShuangShuCoinCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                                       .setType(SeatItemView.SeatItemDiceType.SHUANG)
                                                       .setLabel(getContext().getString(R.string.double_num))
                                                       .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                                                       .setCoinCount(betInfo.getShuangShuCoinCount())
                                                       .build());
        }
        if (betInfo.getXiaoCoinCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                                       .setType(SeatItemView.SeatItemDiceType.XIAO)
                                                       .setLabel(getContext().getString(R.string.xiao))
                                                       .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                                                       .setCoinCount(betInfo.getXiaoCoinCount())
                                                       .build());
        }
        // Stream.of over a Map walks its entries, so each key/value pair reaches the helper, and
        // the helper adds to the shared list in iteration order.
        if (betInfo.getDianShuCoinCountMap() != null) com.annimon.stream.Stream.of(betInfo.getDianShuCoinCountMap())
                                                      .forEach(entry -> addDianShuItem(items, entry));
        if (betInfo.getZongHeCoinCountMap() != null) com.annimon.stream.Stream.of(betInfo.getZongHeCoinCountMap())
                                                     .forEach(entry -> addShuZiItem(items, entry));
        return items;
    }

    /**
     * The key is parsed as a face number, and 1 to 6 pick the matching face drawable. Any other
     * number falls back to the face-one image while setFaceNumber still records the parsed value;
     * for example, key "7" gives the face-one image with face number 7. Keys must be integer
     * strings, or Integer.valueOf throws NumberFormatException. Values must be non-null for the
     * comparison with zero.
     */
    static void addDianShuItem(ArrayList<SeatItemView.SeatItemDiceData> items, Map.Entry<String, Integer> entry) {
        if (entry.getValue() > 0) {
            int resId;
            switch (Integer.valueOf(entry.getKey())) {
                case 1:
                    resId = R.drawable.one_point;
                    break;
                case 2:
                    resId = R.drawable.two_point;
                    break;
                case 3:
                    resId = R.drawable.three_point;
                    break;
                case 4:
                    resId = R.drawable.four_point;
                    break;
                case 5:
                    resId = R.drawable.five_point;
                    break;
                case 6:
                    resId = R.drawable.six_point;
                    break;
                default:
                    resId = R.drawable.one_point;
                    break;
            }
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                                       .setType(SeatItemView.SeatItemDiceType.DIAN_SHU)
                                                       .setImageRes(resId)
                                                       .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                                                       .setCoinCount(entry.getValue())
                                                       .setFaceNumber(Integer.valueOf(entry.getKey()))
                                                       .build());
        }
    }

    /**
     * The key is kept both as display text and as the parsed number. Key "10" with 3 coins yields
     * label "10", number 10 and coin count 3. Keys must be integer strings and values non-null.
     */
    static void addShuZiItem(ArrayList<SeatItemView.SeatItemDiceData> items, Map.Entry<String, Integer> entry) {
        if (entry.getValue() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                                       .setType(SeatItemView.SeatItemDiceType.SHU_ZI)
                                                       .setLabel(entry.getKey())
                                                       .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                                                       .setCoinCount(entry.getValue())
                                                       .setNumber(Integer.valueOf(entry.getKey()))
                                                       .build());
        }
    }
}
