/*
 * Centered dialog that reports a round's results: coin and integral totals, plus a list of past
 * bets for dice, Russian roulette and slot machine games. Builder sets the game type before the
 * history, because setHistory and the adapter branch on gameType. Slot machine history needs
 * SlotMachineDataLoader data first, so its rows are bound only when that load reports back through
 * onSlotHistoryLoaded or applySlotHistory; other games bind at once. BetHistoryItem carries one
 * history entry, and its constructor derives the dice outcome.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.socket.response.SlotBetHisItem;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineDataLoader;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.adapter.BetHistoryAdapter;
import com.lorrarex.kratos.view.customview.decoration.TopSpacingDecoration;
import com.lorrarex.kratos.view.customview.game.dice.RussianBetUtils;

import java.util.List;

/**
 * 竞猜结果弹窗
 */

public class GameHistoryDialog extends CustomCenterDialog {
    @BindView(R.id.all_coin) TextView allCoin;
    @BindView(R.id.my_coin) TextView myCoin;
    @BindView(R.id.my_integral) TextView myIntegral;
    @BindView(R.id.owner_integral) TextView ownerIntegral;
    @BindView(R.id.dice_history_recycler) RecyclerView rvDiceHistory;
    @BindView(R.id.show_confirm) TextView showConfirm;
    @BindView(R.id.owner_integral_name) TextView ownerIntegralName;
    @BindView(R.id.empty_history) View emptyHistory;
    @BindView(R.id.integral_space) View integralSpace;
    @BindView(R.id.history_name) View historyName;
    @BindView(R.id.history_content) View historyContent;

    private BetHistoryAdapter adapter;
    /**
     * Set by setGameType. It must be set before setHistory, which reads it to create the adapter
     * and to choose the slot path.
     */
    private int gameType;
    private int historyLimit;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public static enum DiceBetResultType {
        DA, XIAO, BAOZI, NUM
    }

    public static enum RussianColorType {
        RED, BLACK
    }

    public static enum RussianShuttleType {
        SMALL, MIDDLE, BIG
    }

    /**
     * One history row. Which fields are filled depends on the constructor: three dice with
     * diceResult; a single number with NUM plus color and shuttle; or a slot item alone, with
     * diceResult left null.
     */
    public static class BetHistoryItem {

        private DiceBetResultType diceResult;
        private RussianColorType russianColor;
        private RussianShuttleType russianShuttle;
        private int number;
        private int dice1;
        private int dice2;
        private int dice3;
        private SlotBetHisItem slotItem;

        public BetHistoryItem(int d1, int d2, int d3) {
            dice1 = d1;
            dice2 = d2;
            dice3 = d3;
            // Equal dice give BAOZI whatever the sum; otherwise a sum above 10 is DA. For example,
            // 3,3,3 is BAOZI though it sums to 9; 2,4,6 sums to 12 and is DA; 1,2,3 sums to 6 and
            // is XIAO; a sum of exactly 10 is XIAO.
            if (dice1 == dice2 && dice2 == dice3) {
                diceResult = DiceBetResultType.BAOZI;
            } else if (dice1 + dice2 + dice3 > 10) {
                diceResult = DiceBetResultType.DA;
            } else {
                diceResult = DiceBetResultType.XIAO;
            }
        }

        public BetHistoryItem(int number) {
            this.number = number;
            diceResult = DiceBetResultType.NUM;
            // Color and shuttle come from RussianBetUtils, and the dice fields stay 0.
            russianColor = RussianBetUtils.isRedNumber(number) ? RussianColorType.RED : RussianColorType.BLACK;
            russianShuttle = RussianBetUtils.getShuttleType(number);
        }

        public BetHistoryItem(SlotBetHisItem item) {
            slotItem = item;
        }

        public DiceBetResultType getDiceResult() {
            return diceResult;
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

        public RussianColorType getRussianColor() {
            return russianColor;
        }

        public RussianShuttleType getRussianShuttle() {
            return russianShuttle;
        }

        public int getNumber() {
            return number;
        }

        public SlotBetHisItem getSlotItem() {
            return slotItem;
        }
    }

    public static class Builder {

        private boolean cancelable = true;
        private DialogInterface.OnCancelListener onCancelListener;
        private Context context;
        private long maxBalance;
        private long minBalance;
        private int maxHistory;
        private List<BetHistoryItem> bets;
        private int gameType;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setBalanceRange(long min, long max) {
            this.minBalance = min;
            this.maxBalance = max;
            return this;
        }

        public Builder setMaxHistory(int number) {
            this.maxHistory = number;
            return this;
        }

        public Builder setHistoryList(List<BetHistoryItem> list) {
            this.bets = list;
            return this;
        }

        public GameHistoryDialog.Builder setGameType(int gameType) {
            this.gameType = gameType;
            return this;
        }

        /**
         * Order matters: the game type is set before the history so that setHistory sees it. The
         * all-coin field shows minBalance, and setBalanceInfo is not called here.
         */
        public GameHistoryDialog build() {
            GameHistoryDialog dialog = new GameHistoryDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(onCancelListener);
            dialog.setGameType(gameType);
            dialog.setHistory(bets);
            dialog.setAllCoin(minBalance);
            return dialog;
        }

    }

    public GameHistoryDialog(Context context) {
        super(context);

        setContentView(R.layout.game_his_dialog);
        // Views are bound before the listener and typefaces are applied, because those calls use
        // the bound fields.
        ButterKnife.bind(this);
        bindConfirmClick();
        allCoin.setTypeface(FontUtils.getTypeface());
        myCoin.setTypeface(FontUtils.getTypeface());
        myIntegral.setTypeface(FontUtils.getTypeface());
        ownerIntegral.setTypeface(FontUtils.getTypeface());
    }

    private void bindConfirmClick() {
        showConfirm.setOnClickListener(GameHistoryClickListener.create(this));
    }

    /**
     * Confirm closes through dismiss, so the OnCancelListener set by Builder does not fire.
     */
    void onConfirmClick(View view) {
        dismiss();
    }

    public GameHistoryDialog setAllCoin(long all) {
        allCoin.setText(String.valueOf(all));
        return this;
    }

    public GameHistoryDialog setBalanceInfo(final long pureCoin, int myIntegralAmount, long ownerIntegralAmount,
                               boolean needHalfed, double odds, boolean needAdd) {
        String myCoinContent = String.valueOf(pureCoin);
        // needHalfed hides the owner integral. With needAdd, myCoin shows the sum as text. For
        // example, pureCoin 200 and odds 50.7 give "200+50=" followed by 250 formatted, because
        // odds is truncated for display and 250.7 is cast to int.
        if (needHalfed) {
            integralSpace.setVisibility(View.GONE);
            ownerIntegral.setVisibility(View.GONE);
            if (needAdd) {
                myCoinContent =  pureCoin + "+" + (long) odds + "=" +
                        NumberFormatUtil.format((int) (pureCoin + odds));
            }
        } else {
            integralSpace.setVisibility(View.VISIBLE);
            ownerIntegral.setVisibility(View.VISIBLE);
            // The owner integral is filled only in the non-halved layout, while myIntegral is set
            // in both layouts.
            String s = NumberFormatUtil.format(ownerIntegralAmount);
            ownerIntegral.setText(String.valueOf(s));
        }
        myCoin.setText(myCoinContent);
        myIntegral.setText(String.valueOf(myIntegralAmount));
        return this;
    }

    public GameHistoryDialog setHistory(List<BetHistoryItem> his) {
        // A null or empty list shows the empty-history placeholder instead of the list.
        if (his == null || his.isEmpty()) {
            rvDiceHistory.setVisibility(View.GONE);
            emptyHistory.setVisibility(View.VISIBLE);
        } else {
            rvDiceHistory.setVisibility(View.VISIBLE);
            emptyHistory.setVisibility(View.GONE);
            // The first non-empty call creates the adapter and sets up the RecyclerView once.
            // Later calls only update the data, so the spacing decoration is never added twice.
            if (adapter == null) {
                adapter = new BetHistoryAdapter(getContext(), his, gameType);
                if (gameType == GameType.SLOT_MACHINE.getCode()) {
                    // Slot machine rows need SlotListData, so the RecyclerView is set up in
                    // onSlotHistoryLoaded after the load reports back.
                    new SlotMachineDataLoader().loadData(GameHistoryLoadCallback.create(this));
                } else {
                    setupRecycler();
                }
            } else {
                if (gameType == GameType.SLOT_MACHINE.getCode()) {
                    // The reload keeps this list so that applySlotHistory can push both data sets
                    // together.
                    new SlotMachineDataLoader().loadData(GameHistoryListLoadCallback.create(this, his));
                } else {
                    adapter.updateResults(his, gameType);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        return this;
    }

    void onSlotHistoryLoaded(SlotListData data) {
        // With no slot data the list is hidden, even when bet history was given.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            rvDiceHistory.setVisibility(View.GONE);
            emptyHistory.setVisibility(View.VISIBLE);
        } else {
            // Slot data must reach the adapter before the adapter is attached.
            adapter.setSlotListData(data);
            setupRecycler();
        }
    }

    final void applySlotHistory(List his, SlotListData data) {
        adapter.setSlotListData(data);
        adapter.updateResults(his, gameType);
        adapter.notifyDataSetChanged();
    }

    private void setupRecycler() {
        rvDiceHistory.setAdapter(adapter);
        rvDiceHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDiceHistory.setItemAnimator(new DefaultItemAnimator());
        rvDiceHistory.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Only Russian roulette rows get a 10 dp top gap.
        if (gameType == GameType.RUSSIAN_ROULETTE.getCode()) {
            rvDiceHistory.addItemDecoration(new TopSpacingDecoration(DisplayUtil.dp2px(10.0F)));
        }
    }

    public GameHistoryDialog setGameType(int type) {
        gameType = type;
        // Only dice, Russian roulette and slot machine have a history section; every other type
        // hides both its title and its content.
        if (type != GameType.DICE.getCode() && type != GameType.RUSSIAN_ROULETTE.getCode()
                && type != GameType.SLOT_MACHINE.getCode()) {
            //历史记录隐藏
            historyContent.setVisibility(View.GONE);
            historyName.setVisibility(View.GONE);
        } else {
            historyContent.setVisibility(View.VISIBLE);
            historyName.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public GameHistoryDialog setMaxHistory(int max) {
        historyLimit = max;
        return this;
    }

}
