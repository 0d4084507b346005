/*
 * Turns one player's RussianBetResponse into the list of bet tiles a seat item shows.
 * buildSeatItems first checks five fixed bets: three shuttle ranges, red and black. It adds each
 * one whose count is above zero, with its label, drawable and coin total. It then appends one tile
 * per positive entry of the number-to-coin map. The fixed tiles therefore always come first and in
 * that order, followed by number tiles in the map's iteration order, each with a drawable from
 * getBetDrawable's fixed table of numbered chip images.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.RussianBetResponse;
import com.lorrarex.kratos.view.customview.SeatItemView;
import com.lorrarex.kratos.view.customview.SeatItemView.SeatItemDiceData;
import com.lorrarex.kratos.view.customview.SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder;

import java.util.ArrayList;
import java.util.Map;

public class RussianItemView extends BasePointSeatItemView<RussianBetResponse> {
    public RussianItemView(Context context) {
        super(context);
    }

    public RussianItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RussianItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RussianItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public ArrayList<SeatItemDiceData> buildSeatItems(RussianBetResponse myBetInfo) {
        ArrayList<SeatItemDiceData> seatItemDiceDataList = new ArrayList<>();
        // The tile appears when the count is positive, but the number shown on it is the coin
        // total from the matching coin getter.
        if (myBetInfo.getSmallShuttleCount() > 0) {
            seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.SMALL_SHUTTLE)
                    .setLabel(getContext().getString(R.string.small_shuttle))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_1_12)
                    .setCoinCount(myBetInfo.getSmallShuttleCoin())
                    .build());
        }
        if (myBetInfo.getMiddleShuttleCount() > 0) {
            seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.MIDDLE_SHUTTLE)
                    .setLabel(getContext().getString(R.string.middle_shuttle))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_13_24)
                    .setCoinCount(myBetInfo.getMiddleShuttleCoin())
                    .build());
        }
        if (myBetInfo.getBigShuttleCount() > 0) {
            seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.BIG_SHUTTLE)
                    .setLabel(getContext().getString(R.string.big_shuttle))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_25_36)
                    .setCoinCount(myBetInfo.getBigShuttleCoin())
                    .build());
        }
        if (myBetInfo.getRedCount() > 0) {
            seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.RED_BET)
                    .setLabel(getContext().getString(R.string.red))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_red)
                    .setCoinCount(myBetInfo.getRedCoin())
                    .build());
        }
        if (myBetInfo.getBlackCount() > 0) {
            seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.BLACK_BET)
                    .setLabel(getContext().getString(R.string.black))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_black)
                    .setCoinCount(myBetInfo.getBlackCoin())
                    .build());
        }
        // A null map means there are no number bets, so only the fixed tiles are returned.
        if (myBetInfo.getdCoinCountMap() != null) {
            // Each entry is handed to addRussianBetItem together with the shared list, so tiles
            // are appended in the map's iteration order.
            Stream.of(myBetInfo.getdCoinCountMap()).forEach(entry -> addRussianBetItem(seatItemDiceDataList, entry));
        }
        return seatItemDiceDataList;
    }

    /**
     * Adds one RUSSIAN_BET tile for a number bet whose coin value is above zero; entries at zero
     * or below are dropped. The raw key is kept as the label text, and its parsed value becomes
     * both the tile's number and the input to its drawable lookup.
     */
    private void addRussianBetItem(ArrayList<SeatItemDiceData> seatItemDiceDataList, Map.Entry<String, Integer> item) {
        if (item.getValue() > 0) {
            // Integer.valueOf throws NumberFormatException for a key that is not a decimal
            // integer, so every key of the map must be numeric, such as "17" or "-1".
            Integer chess = Integer.valueOf(item.getKey());
            seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.RUSSIAN_BET)
                    .setLabel(item.getKey())
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(getBetDrawable(chess))
                    .setCoinCount(item.getValue())
                    .setNumber(chess)
                    .build());
        }
    }

    /**
     * Maps a bet number to its chip drawable: -1 to bet_00, 0 to bet_0, and 1 to 36 to a red or
     * black numbered image whose colour is fixed per number in the table below. Any other number
     * falls through every case and returns 0, which SlotSeatItemDetailView.loadIcon treats as
     * having no image resource.
     */
    private int getBetDrawable(int num) {
        // 0 stays as the result for numbers outside the table.
        int bet = 0;
        switch (num) {
            case -1:
                bet = R.drawable.bet_00;
                break;
            case 0:
                bet = R.drawable.bet_0;
                break;
            case 1:
                bet = R.drawable.bet_red_1;
                break;
            case 2:
                bet = R.drawable.bet_black_2;
                break;
            case 3:
                bet = R.drawable.bet_red_3;
                break;
            case 4:
                bet = R.drawable.bet_black_4;
                break;
            case 5:
                bet = R.drawable.bet_red_5;
                break;
            case 6:
                bet = R.drawable.bet_black_6;
                break;
            case 7:
                bet = R.drawable.bet_black_7;
                break;
            case 8:
                bet = R.drawable.bet_red_8;
                break;
            case 9:
                bet = R.drawable.bet_black_9;
                break;
            case 10:
                bet = R.drawable.bet_red_10;
                break;
            case 11:
                bet = R.drawable.bet_black_11;
                break;
            case 12:
                bet = R.drawable.bet_red_12;
                break;
            case 13:
                bet = R.drawable.bet_red_13;
                break;
            case 14:
                bet = R.drawable.bet_black_14;
                break;
            case 15:
                bet = R.drawable.bet_red_15;
                break;
            case 16:
                bet = R.drawable.bet_black_16;
                break;
            case 17:
                bet = R.drawable.bet_red_17;
                break;
            case 18:
                bet = R.drawable.bet_black_18;
                break;
            case 19:
                bet = R.drawable.bet_black_19;
                break;
            case 20:
                bet = R.drawable.bet_red_20;
                break;
            case 21:
                bet = R.drawable.bet_black_21;
                break;
            case 22:
                bet = R.drawable.bet_red_22;
                break;
            case 23:
                bet = R.drawable.bet_black_23;
                break;
            case 24:
                bet = R.drawable.bet_red_24;
                break;
            case 25:
                bet = R.drawable.bet_red_25;
                break;
            case 26:
                bet = R.drawable.bet_black_26;
                break;
            case 27:
                bet = R.drawable.bet_red_27;
                break;
            case 28:
                bet = R.drawable.bet_black_28;
                break;
            case 29:
                bet = R.drawable.bet_red_29;
                break;
            case 30:
                bet = R.drawable.bet_black_30;
                break;
            case 31:
                bet = R.drawable.bet_black_31;
                break;
            case 32:
                bet = R.drawable.bet_red_32;
                break;
            case 33:
                bet = R.drawable.bet_black_33;
                break;
            case 34:
                bet = R.drawable.bet_red_34;
                break;
            case 35:
                bet = R.drawable.bet_black_35;
                break;
            case 36:
                bet = R.drawable.bet_red_36;
                break;
        }
        return bet;
    }
}
