/*
 * A dialog that shows a player's game history with profit and coin totals, created through its
 * Builder. build makes the dialog, then sets the game type before showHistory, because showHistory
 * branches on it, and then fills in the profit and, optionally, the owner's coins. For slot
 * machine games the history waits for a SlotMachineRequest whose callback supplies SlotListData
 * before the list is set up or refreshed; other games set up or refresh the adapter directly.
 * DiceHistoryItem carries one of three result shapes, chosen by which constructor builds it: a
 * dice triple, a roulette number or a slot entry.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.socket.response.SlotBetHisItem;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineRequest;
import com.lorrarex.kratos.util.CoinFormatter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.DiceHistoryAdapter;
import com.lorrarex.kratos.view.customview.decoration.VerticalSpaceItemDecoration;
import com.lorrarex.kratos.view.customview.game.dice.DiceRuleUtil;

import java.util.List;

public class DiceHistoryCenterDialog extends BaseDialog {

    @BindView(R.id.dice_history_des)
    LinearLayout diceHistoryDes;
    /**
     * Despite its name, this field is bound to the title view; showProfit writes the total profit
     * into it.
     */
    @BindView(R.id.dice_history_title)
    TextView tvAllProfit;
    @BindView(R.id.dice_history_recycler)
    RecyclerView rvDiceHistory;
    @BindView(R.id.dice_history_left_coins)
    TextView tvLeftCoins;
    @BindView(R.id.dice_history_confirm)
    TextView tvConfirm;
    @BindView(R.id.owner_coin_content)
    LinearLayout ownerContent;
    @BindView(R.id.owner_coin)
    TextView ownerCoin;
    @BindView(R.id.owner_des)
    TextView ownerDes;
    @BindView(R.id.my_coin)
    TextView myCoin;

    /**
     * Stays null until the first showHistory call, so a null value marks the first display.
     */
    private DiceHistoryAdapter adapter;
    /**
     * A game type code, compared with GameType codes; it must be set before showHistory runs.
     */
    private int gameType;

    public DiceHistoryCenterDialog(Context context) {
        super(context);
        setContentView(R.layout.dice_history_center_dialog_layout);
        ButterKnife.bind(this);
        setupListeners();
    }

    private void showHistory(List<DiceHistoryItem> diceHistoryList) {
        // 首次显示需要添加adapter
        if(adapter == null) {
            // First display: slot games wait to call setupRecycler until the callback brings slot
            // data, so the RecyclerView has no adapter until then.
            adapter = new DiceHistoryAdapter(getContext(), diceHistoryList, gameType);
            //拉霸历史记录需要更多数据支持
            if(gameType == GameType.SLOT_MACHINE.getCode()) {
                SlotMachineRequest request = new SlotMachineRequest();
                request.send(SlotMachineCallback.create(this));
            } else {
                setupRecycler();
            }
        } else {
            // Later displays: slot games fetch slot data again and hand the new list to the
            // callback, while other games update the existing adapter in place.
            if(gameType == GameType.SLOT_MACHINE.getCode()) {
                SlotMachineRequest request = new SlotMachineRequest();
                request.send(SlotHistoryCallback.create(this, diceHistoryList));
            } else {
                adapter.updateHistory(diceHistoryList, gameType);
                adapter.refresh();
            }
        }
    }

    /**
     * On first display, the slot data is set before setupRecycler, so the adapter already holds it
     * when attached.
     */
    private void showSlotData(SlotListData slotListData) {
        adapter.setSlotData(slotListData);
        setupRecycler();
    }

    /**
     * On a slot refresh, the slot data is set before the history, so refreshed rows use the
     * current slot data.
     */
    private void showSlotHistory(List<DiceHistoryItem> hisItemList, SlotListData slotListData) {
        adapter.setSlotData(slotListData);
        adapter.updateHistory(hisItemList, gameType);
        adapter.refresh();
    }

    /**
     * 首次需要setAdapater以及一些属性的设置
     */
    private void setupRecycler() {
        rvDiceHistory.setAdapter(adapter);
        rvDiceHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDiceHistory.setItemAnimator(new DefaultItemAnimator());
        rvDiceHistory.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        if(gameType == GameType.RUSSIAN_ROULETTE.getCode()) {
            // Roulette rows get a 10 dp gap, converted to pixels.
            rvDiceHistory.addItemDecoration(new VerticalSpaceItemDecoration(DisplayUtil.dpToPx(10)));
        }
    }

    /**
     * Writes the total profit into the title view and the remaining coins into the left-coins
     * view.
     */
    private void showProfit(long allProfit, long coins) {
        tvAllProfit.setText(String.valueOf(allProfit));
        tvLeftCoins.setText(String.valueOf(coins));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void onConfirmClick(View view) {
        this.dismiss();
    }

    private void setupListeners() {
        tvConfirm.setOnClickListener(ConfirmClickListener.create(this));
    }

    /**
     * 该对象包含3种类型的结果
     * 1.骰子游戏
     * 2.俄罗斯轮盘
     * 3.拉霸游戏
     */
    public static class DiceHistoryItem {

        private DiceBetResultType resultType;

        private int dice1;
        private int dice2;
        private int dice3;

        private RussianColorType colorType;
        private RussianShuttleType shuttleType;
        private int number;

        private SlotBetHisItem slotItem;

        /**
         * Three equal dice give BAOZI, which is checked before the sum; otherwise a sum above 10
         * gives DA, and 10 or less gives XIAO. Examples: 3,3,3 is BAOZI even though the sum is 9;
         * 2,4,5 sums to 11 and gives DA; 1,4,5 sums to 10 and gives XIAO.
         */
        public DiceHistoryItem(int dice1, int dice2, int dice3) {
            this.dice1 = dice1;
            this.dice2 = dice2;
            this.dice3 = dice3;
            if(dice1 == dice2 && dice2 == dice3) {
                resultType = DiceBetResultType.BAOZI;
            } else if(dice1 + dice2 + dice3 > 10) {
                resultType = DiceBetResultType.DA;
            } else {
                resultType = DiceBetResultType.XIAO;
            }
        }

        /**
         * Roulette result: the type is NUM, and the color and shuttle type come from DiceRuleUtil;
         * the dice fields stay 0.
         */
        public DiceHistoryItem(int number) {
            this.number = number;
            resultType = DiceBetResultType.NUM;
            colorType = DiceRuleUtil.isRed(number) ? RussianColorType.RED: RussianColorType.BLACK;
            shuttleType = DiceRuleUtil.getShuttleType(number);
        }

        /**
         * Slot entry: only slotItem is set, so getResultType returns null for these items.
         */
        public DiceHistoryItem(SlotBetHisItem item) {
            slotItem = item;
        }

        public DiceBetResultType getResultType() {
            return resultType;
        }

        public int getDice1() {
            return dice1;
        }

        public int getDice2() {
            return dice2;
        }

        public int getDice3() {
            return dice3;
        }

        public RussianColorType getColorType() {
            return colorType;
        }

        public RussianShuttleType getShuttleType() {
            return shuttleType;
        }

        public int getNumber() {
            return number;
        }

        public SlotBetHisItem getSlotItem() {
            return slotItem;
        }
    }

    public enum DiceBetResultType {
        DA, XIAO, BAOZI, NUM
    }

    public enum RussianColorType {
        RED, BLACK
    }

    public enum RussianShuttleType {
        SMALL, MIDDLE, BIG
    }

    /**
     * Collects values only; nothing touches a dialog until build, so the setters can be called in
     * any order. Cancelable defaults to true.
     */
    public static class Builder {
        private boolean cancelable = true;
        private long profit;
        private long coins;
        private List<DiceHistoryItem> history;
        /**
         * Only a value above zero switches the dialog to the owner-coin block.
         */
        private int ownerCoins;
        private int gameType;

        private Context context = null;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener){
            this.cancelListener = cancelListener;
            return this;
        }



        public Builder setAmounts(long profit, long coins) {
            this.profit = profit;
            this.coins = coins;
            return this;
        }

        public Builder setOwnerCoins(int ownerCoins) {
            this.ownerCoins = ownerCoins;
            return this;
        }

        public Builder setHistory(List<DiceHistoryItem> history) {
            this.history = history;
            return this;
        }

        public Builder setGameTypeValue(int gameType) {
            this.gameType = gameType;
            return this;
        }

        public DiceHistoryCenterDialog build(){

            // Each build makes a new dialog, so each build also runs its own history setup and any
            // slot request.
            DiceHistoryCenterDialog dialog = new DiceHistoryCenterDialog(context);
            dialog.setCancelable(cancelable);
            // The single cancelable flag controls both the back key and touches outside the
            // dialog.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);

            //显示游戏历史，针对不同的游戏类型，历史显示也不一样
            dialog.setGameType(gameType);
            dialog.showHistory(history);

            //显示当前输赢的金币
            dialog.showProfit(profit, coins);

            //显示当前主播的持有金币
            if(ownerCoins > 0) {
                dialog.ownerContent.setVisibility(View.VISIBLE);
                dialog.diceHistoryDes.setVisibility(View.GONE);
                // If the formatted text contains the localized million word, that word is removed
                // from the number and ownerDes is shown; otherwise ownerDes is hidden. A null
                // result leaves the owner text unset.
                String format = CoinFormatter.format(ownerCoins);
                if(format != null) {
                    if(format.contains(KratosApplication.g().getString(R.string.million))) {
                        dialog.ownerDes.setVisibility(View.VISIBLE);
                        format = format.replace(KratosApplication.g().getString(R.string.million), "");
                    } else {
                        dialog.ownerDes.setVisibility(View.GONE);
                    }
                    dialog.ownerCoin.setText(format);
                }
                // Shows the same coins value as the left-coins view, but only when the owner block
                // is visible.
                dialog.myCoin.setText(String.valueOf(coins));
            }
            return dialog;
        }
    }

    /**
     * Must run before showHistory, which reads gameType; build keeps this order.
     */
    public void setGameType(int type) {
        this.gameType = type;
    }
}
