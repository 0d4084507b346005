/*
 * Seat view for the slot-machine game that turns a player's SlotMachineBetInfo into bet tiles.
 * updateSeat stores the round's SlotGameState, looks up the seat user's bet info in its extras by
 * user id, and passes both to bind. buildSeatItems adds a pairs tile and a three tile when those
 * bets carry coins. It then adds one tile per coined item under every other slot key, with images
 * taken from the stored state's list data. betData is shared between the two methods, so image
 * lookups reflect the last updateSeat call.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.view.customview.SeatItemView;
import com.lorrarex.kratos.view.customview.SeatItemView.SeatItemDiceData;
import com.lorrarex.kratos.view.customview.SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SlotMachineItemView extends BasePointSeatItemView<SlotMachineBetInfo> {
    /**
     * Read by buildSeatItems and getItemPic to get remote image URLs; when it is null, those
     * titles stay empty.
     */
    public SlotGameState betData;

    public SlotMachineItemView(Context context) {
        super(context);
    }

    public SlotMachineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlotMachineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlotMachineItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void updateSeat(SeatUser seatUser, SlotGameState betData, boolean isLocalSeat) {
        // Stored before the null check, so a null state also clears the state used for image
        // lookup.
        this.betData = betData;
        if (betData == null) {
            return;
        }
        SlotMachineBetInfo subTotalCoinEntity = null;
        Map<String, ?> extras = betData.getExtras();
        if (extras != null && seatUser != null) {
            // Extras are keyed by the user id as a string; user 1024, for example, is looked up
            // under "1024". The value must be a SlotMachineBetInfo, or the cast throws
            // ClassCastException. A missing entry or a null seat user passes null bet info to
            // bind.
            subTotalCoinEntity = (SlotMachineBetInfo) extras.get(String.valueOf(seatUser.getUserId()));
        }
        // bind is reached only when betData is non-null.
        bind(seatUser, subTotalCoinEntity, isLocalSeat);
    }


    @Override
    public List<SeatItemDiceData> buildSeatItems(SlotMachineBetInfo myBetInfo) {
        List<SeatItemDiceData> seatItemDiceDataList = new ArrayList<>();
        if (myBetInfo.getPairsCount() > 0) {
            seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.DAN)
                    .setLabel(getContext().getString(R.string.any_pairs))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_any_pairs)
                    .setTitle(betData != null && betData.getListData() != null ? betData.getListData().getPairsUrl() : "")
                    .setCoinCount(myBetInfo.getPairsCoin())
                    .build());
        }
        if (myBetInfo.getThreeCount() > 0) {
            seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.SHUANG)
                    .setLabel(getContext().getString(R.string.any_three_same))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_any_triple)
                    .setTitle(betData != null && betData.getListData() != null ? betData.getListData().getThreeUrl() : "")
                    .setCoinCount(myBetInfo.getThreeCoin())
                    .build());
        }
        // getOtherCoinCount only reports that some list under a key other than "0" is non-empty;
        // items with zero coin are still filtered out below.
        if (myBetInfo.getOtherCoinCount() > 0) {
            Map<String, List<SlotMachineBetInfoBase.BetItem>> betItemMap = myBetInfo.getSlot();
            if (betItemMap != null) {
                for (Map.Entry<String, List<SlotMachineBetInfoBase.BetItem>> betItemEntry : betItemMap.entrySet()) {
                    String num = betItemEntry.getKey();
                    if (!"0".equals(num)) {
                        List<SlotMachineBetInfoBase.BetItem> betItems = betItemEntry.getValue();
                        // A null list under a key other than "0" is skipped, as getOtherCoinCount
                        // does. The index i is recorded as the face
                        // number.
                        if (betItems == null) {
                            continue;
                        }
                        for (int i = 0; i < betItems.size(); i++) {
                            SlotMachineBetInfoBase.BetItem betItem = betItems.get(i);
                            // Items with zero or negative coin are skipped, so the face numbers of
                            // kept tiles can have gaps. For example, the tiles get faces 0 and 2
                            // when item 1 has no coin.
                            if (betItem.getCoin() > 0) {
                                seatItemDiceDataList.add(new SeatItemDiceDataBuilder()
                                        .setType(SeatItemView.SeatItemDiceType.RUSSIAN_BET)
                                        .setLabel(num)
                                        .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                                        .setTitle(getItemPic(num))
                                        .setCoinCount(betItem.getCoin())
                                        .setNumber(betItem.getNum())
                                        .setFaceNumber(i)
                                        .build());
                            }
                        }
                    }
                }
            }
        }

        return seatItemDiceDataList;
    }

    /**
     * Finds the list entry whose id equals the numeric key and returns its picture URL. It returns
     * an empty string when the key is empty, no state or list is stored, or no id matches.
     * Integer.valueOf throws NumberFormatException for a non-numeric key once a non-null entry is
     * reached.
     */
    private String getItemPic(String num) {
        if (!TextUtils.isEmpty(num) && betData != null) {
            SlotListData slotListData = betData.getListData();
            if (slotListData != null && slotListData.getList() != null) {
                for (SlotListData.ListEntity listEntity : slotListData.getList()) {
                    if (listEntity != null && listEntity.getId() == Integer.valueOf(num)) {
                        return listEntity.getPic();
                    }
                }
            }
        }
        return "";
    }

}
