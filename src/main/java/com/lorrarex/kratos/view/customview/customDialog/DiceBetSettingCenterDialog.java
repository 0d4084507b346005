/*
 * Dialog that collects a player's bet settings before a game starts and posts them through
 * EventBus. The constructor inflates the layout, binds the views and runs initView, which uses the
 * coin balance and the game's round-off value to decide whether the round-off toggle and its
 * breakdown appear. The nested Builder adds cancel options, a floor for the minimum bet and
 * spinner listeners, and replaces the confirm listener so that confirming builds an
 * EnterGameRequest, posts it and dismisses. create serves the usual layout, while buildSingleRound
 * relabels the same views so that the other amounts are derived from the minimum.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.socket.request.EnterGameRequest;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.OwnerRoundOffEvent;
import com.lorrarex.kratos.event.PlayerStartGameEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.OverridePendingType;
import com.lorrarex.kratos.view.activity.WebViewActivity;
import com.lorrarex.kratos.view.customview.AddAndSubView;
import com.lorrarex.kratos.view.customview.ToggleButton;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 骰子等游戏置入参设置
 */

public class DiceBetSettingCenterDialog extends CustomCenterDialog {
    @BindView(R.id.game_setting_title)
    TextView gameSettingTitle;
    @BindView(R.id.game_setting_cancel)
    TextView gameSettingCancel;
    @BindView(R.id.game_setting_confirm)
    TextView tvConfirm;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.game_setting_left_split)
    View gameSettingLeftSplit;
    @BindView(R.id.dicebet_left)
    AddAndSubView cvLeft;
    @BindView(R.id.min_bet_text)
    TextView minBetText;
    @BindView(R.id.dicebet_minnum)
    AddAndSubView cvMinNum;
    @BindView(R.id.single_round_max_bet_text)
    TextView singleRoundMaxBetText;
    @BindView(R.id.single_round_max_sub_view)
    AddAndSubView singleRoundMaxSubView;
    @BindView(R.id.coin_balance_text)
    TextView coinBalanceText;
    @BindView(R.id.icon_player)
    TextView iconPlayer;
    @BindView(R.id.max_bet_text)
    TextView maxBetText;
    @BindView(R.id.dicebet_maxnum)
    AddAndSubView cvMaxnum;
    @BindView(R.id.plus)
    TextView plus;
    @BindView(R.id.equal)
    TextView equal;
    @BindView(R.id.icon_add_tv)
    TextView iconAddTv;
    @BindView(R.id.icon_end)
    TextView iconEnd;
    @BindView(R.id.game_setting_minnum_split)
    View gameSettingMinnumSplit;
    @BindView(R.id.game_setting_minnum_layout)
    LinearLayout gameSettingMinnumLayout;
    @BindView(R.id.game_setting_maxnum_layout)
    LinearLayout gameSettingMaxnumLayout;
    @BindView(R.id.game_setting_maxnum_split)
    View gameSettingMaxnumSplit;
    @BindView(R.id.game_setting_music_split)
    View gameSettingMusicSplit;
    @BindView(R.id.game_setting_music_layout)
    LinearLayout gameSettingMusicLayout;
    @BindView(R.id.game_setting_select_type)
    LinearLayout gameSettingSelectType;
    @BindView(R.id.icon_add)
    ToggleButton iconAdd;
    @BindView(R.id.icon_add_description)
    LinearLayout iconAddDescription;
    @BindView(R.id.single_round_max_bet)
    LinearLayout singleRoundMaxBet;
    @BindView(R.id.single_round_maxnum_split)
    View singleRoundMaxnumSplit;
    /**
     * Context used to open the round-off explanation page from the toggle; the Builder keeps its
     * own context for the description-row tap.
     */
    private Context context;
    /**
     * Mirrors the round-off toggle. It is set in initView and onRoundOffToggled, and read by the
     * Builder to seed the minimum bet, validate changes and fill the request.
     */
    private boolean roundOffEnabled;
    private boolean betEnabled;
    private Game game;
    /**
     * User's game coins, read once in initView; it drives the round-off target and the balance
     * label.
     */
    private long coinBalance;
    /**
     * Smallest power of ten above coinBalance, computed in showBetDetails; 1% of it is the
     * round-off minimum bet.
     */
    private double nextPowerOfTen;
    private static double coinRatio;
    /**
     * nextPowerOfTen minus coinBalance, the coins still needed to reach the target; sent in
     * OwnerRoundOffEvent on confirm.
     */
    private double remainingCoins;
    /**
     * Minimum bet handed over by the Builder, restored when round-off is switched off; 0 means
     * none was given.
     */
    private int lastBet;

    /**
     * setContentView has to run before ButterKnife.bind so the bound views exist, and game is
     * assigned before initView reads it.
     */
    public DiceBetSettingCenterDialog(Context context, Game game) {
        super(context);
        this.context = context;
        setContentView(R.layout.game_setting_center_dialog_layout);
        this.game = game;
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initView() {
        // The balance is read once here, so the label and target keep this value for the dialog's
        // lifetime.
        coinBalance = UserManager.getInstance().getUserInfo().getGameCoinCurrNum();

        // Round-off controls are offered only when the game's round-off value is 1 and the balance
        // is under 100,000,000; in every other case the toggle is forced off and its rows are
        // hidden.
        if (game.getRoundOff() == 1) {
            if (coinBalance < 1 * 10000 * 10000L) { //小于一亿才展示滚币器
                iconAddDescription.setVisibility(View.VISIBLE);
                // The saved preference restores the toggle's last state; only the on state shows
                // the target breakdown.
                if (AppPreferences.isUseCoinAdd()) {
                    gameSettingMusicLayout.setVisibility(View.VISIBLE);
                    iconAdd.turnOn();
                    roundOffEnabled = true;
                    showBetDetails();
                } else {
                    iconAdd.turnOff();
                    gameSettingMusicLayout.setVisibility(View.VISIBLE);
                }
            } else {
                gameSettingMusicLayout.setVisibility(View.GONE);
                iconAddDescription.setVisibility(View.GONE);
                iconAdd.turnOff();
                roundOffEnabled = false;
            }
        } else {
            gameSettingMusicLayout.setVisibility(View.GONE);
            iconAddDescription.setVisibility(View.GONE);
            iconAdd.turnOff();
            roundOffEnabled = false;
            hideBetDetails();
        }

        // User toggles after setup go through onRoundOffToggled.
        iconAdd.setOnToggleChanged(this::onRoundOffToggled);

        // Both buttons only dismiss at this point; the Builder later replaces the confirm listener
        // with one that also posts the start request.
        tvConfirm.setOnClickListener(this::onDismissClick);
        gameSettingCancel.setOnClickListener(this::onCloseClick);

        iconPlayer.setText(coinBalance + "");
        if (roundOffEnabled) {
            showBetDetails();
        }

        // For these three game types, the maximum-bet row and two separators are hidden and the
        // minimum row is relabelled as a per-hand bet, with fast stepping and a cap of 1,000,000.
        if (game.getId() == GameType.HAPPY_BULL.getCode() || game.getId() == GameType.FRIED_GOLDEN.getCode() || game.getId() == GameType.TEXAS_HOLDEM.getCode()) {
            gameSettingMaxnumLayout.setVisibility(View.GONE);
            gameSettingMinnumSplit.setVisibility(View.GONE);
            gameSettingMusicSplit.setVisibility(View.GONE);
            minBetText.setText(getContext().getString(R.string.bet_on_every_board));
            cvMinNum.setSupportFastChange(true);
            cvMinNum.setMaxNum(1000000);
        }
    }


    /**
     * Keeps roundOffEnabled in step with the toggle. Turning it off hides the breakdown and
     * restores the Builder's minimum: with lastBet 300, the minimum becomes 300 and the maximum's
     * floor is raised to 400 if the maximum is below 400. With no lastBet, the minimum resets to
     * 100, the maximum's floor to 200, and the maximum to -1, shown as not limited. Turning it on
     * shows the breakdown and, on first use only, clears the first-use flag before opening the
     * explanation page.
     */
    private void onRoundOffToggled(boolean roundOff) {
        roundOffEnabled = roundOff;
        if (!roundOff) {
            hideBetDetails();
            if (lastBet != 0) {
                cvMinNum.setCurrentNum(lastBet);
                if (cvMaxnum.getCurrentNum() < lastBet + 100) {
                    cvMaxnum.setMinNum(lastBet + 100);
                }
            } else {
                cvMinNum.setCurrentNum(100);
                cvMaxnum.setMinNum(200);
                cvMaxnum.setCurrentNum(-1);
                cvMaxnum.setNormalText(R.string.not_limited);
            }
        } else {
            showBetDetails();
            if (AppPreferences.isFirstUseCoinAdd()) {
                AppPreferences.setFirstUseCoinAdd(false);
                Intent intent = WebViewActivity.createIntent(context, context.getString(R.string.game_coin_add_tag), "api1.gamesite.example/game/roundOff");
                if (context instanceof Activity) {
                    ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
                }
                context.startActivity(intent);
                WebViewActivity.applySlideTransition(context);
            }
        }
    }

    private void onDismissClick(View view) {
        dismiss();
    }


    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 显示滚翻倍具体信息
     */
    private void showBetDetails() {
        plus.setVisibility(View.VISIBLE);
        equal.setVisibility(View.VISIBLE);
        iconAddTv.setVisibility(View.VISIBLE);
        iconEnd.setVisibility(View.VISIBLE);
        iconAddDescription.setVisibility(View.VISIBLE);
        //取一个截止量, 大于当前币量的最小10的n次方,计算增币量
        nextPowerOfTen = Math.pow(10, (long) Math.log10(coinBalance) + 1);
        // Example: coinBalance 3500 gives log10 ≈ 3.54, truncated to 3, so nextPowerOfTen is 10^4
        // = 10000 and remainingCoins is 6500. A balance of exactly 10000 gives 100000, so the
        // target lies above the balance.
        remainingCoins = nextPowerOfTen - coinBalance;
        //设置截止量
        Typeface typeface = FontUtils.getTypeface();
        iconEnd.setTypeface(typeface);
        iconEnd.setText(String.format("%s", NumberFormatUtil.formatNumber((long) nextPowerOfTen)));
        // Locale.US makes the two-decimal string use a dot, which Double.parseDouble accepts; 3500
        // / 6500 becomes 0.54.
        coinRatio = Double.parseDouble(String.format(Locale.US, "%.2f", coinBalance / remainingCoins));

        // The minimum is set to 1% of the target (100 for a 10000 target), and the maximum is
        // pushed to at least 100 above it. A maximum of -1 (not limited) is below that value, so
        // it is replaced as well.
        cvMinNum.setCurrentNum((int) (getNextPowerOfTen() * 0.01));
        if (cvMaxnum.getCurrentNum() < cvMinNum.getCurrentNum() + 100) {
            cvMaxnum.setMinNum(cvMinNum.getCurrentNum() + 100);
            cvMaxnum.setCurrentNum(cvMinNum.getCurrentNum() + 100);
        }
    }

    /**
     * Unlike showBetDetails, this leaves iconAddDescription visible and changes no bet values;
     * callers reset the values themselves.
     */
    private void hideBetDetails() {
        plus.setVisibility(View.GONE);
        equal.setVisibility(View.GONE);
        iconAddTv.setVisibility(View.GONE);
        iconEnd.setVisibility(View.GONE);

    }

    /**
     * Truncated to int for the spinners; callers take 1% of it as the round-off minimum bet.
     */
    public int getNextPowerOfTen() {
        return (int) nextPowerOfTen;
    }

    public boolean isBetEnabled() {
        return betEnabled;
    }

    public boolean isRoundOffEnabled() {
        return roundOffEnabled;
    }

    /**
     * Called by Builder.create with its minNum and read when round-off is switched off.
     */
    public void setLastBet(int lastBet) {
        this.lastBet = lastBet;
    }

    /**
     * Holds options until create or buildSingleRound constructs the dialog and replaces listeners
     * that initView installed.
     */
    public static class Builder {

        boolean cancelable = true;
        Context context;
        DialogInterface.OnCancelListener cancelListener;
        CharSequence message;
        DialogInterface.OnClickListener positiveListener;
        /**
         * Floor for the minimum-bet spinner; 0 means no floor is applied.
         */
        private int minNum;
        Game game;


        public Builder(final Context context, Game game) {
            this.context = context;
            this.game = game;
        }

        public Builder setCancelable(boolean flag) {
            cancelable = flag;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder setMessageRes(int messageRes, DialogInterface.OnClickListener listener) {
            message = context.getString(messageRes);
            positiveListener = listener;
            return this;
        }

        public Builder setMessage(CharSequence msg, DialogInterface.OnClickListener listener) {
            message = msg;
            positiveListener = listener;
            return this;
        }

        public Builder setMinNum(int minNum) {
            this.minNum = minNum;
            return this;
        }

        /**
         * Order matters here. The round-off minimum is seeded before the minNum floor is applied
         * and before the change listener is attached. The confirm listener set here replaces the
         * dismiss-only one from initView, so confirming first calls positiveListener with
         * BUTTON_POSITIVE and then posts the start request.
         */
        public DiceBetSettingCenterDialog create() {
            final DiceBetSettingCenterDialog dialog = new DiceBetSettingCenterDialog(context, game);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);


            if (dialog.isRoundOffEnabled()) {
                dialog.cvMinNum.setCurrentNum((int) (dialog.getNextPowerOfTen() * 0.01));
            }
            if (minNum != 0) {
                dialog.cvMinNum.setMinNum(minNum);
            }
            dialog.cvMinNum.setOnNumChangeListener((view, num) -> onMinNumChanged(dialog, view, num));
            dialog.iconAddDescription.setOnClickListener(this::onRechargeClick);

            dialog.tvConfirm.setOnClickListener(view -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                onConfirmClick(dialog, view);
            });


            // Stored so that turning round-off off restores this value as the minimum bet; 0 makes
            // the toggle fall back to 100.
            dialog.setLastBet(minNum);
            return dialog;
        }

        /**
         * Keeps the maximum at least getSeptum above the minimum. With round-off on, any minimum
         * at or below 1% of the target snaps back to that floor and the maximum is left alone.
         * Example without round-off, if getSeptum returns 100: num 500 gives a maximum floor of
         * 600, a current maximum of 300 is raised to 600, and -1 (not limited) is kept.
         */
        static void onMinNumChanged(DiceBetSettingCenterDialog dialog, View v, int num) {
            if (dialog.isRoundOffEnabled()) {
                if (dialog.cvMinNum.getCurrentNum() <= (int) (dialog.getNextPowerOfTen() * 0.01)) {
                    dialog.cvMinNum.setCurrentNum((int) (dialog.getNextPowerOfTen() * 0.01));
                } else {
                    // Negative values are skipped, so the maximum's floor changes only for actual
                    // amounts.
                    if (num >= 0) {
                        int maxMin = num + dialog.cvMaxnum.getSeptum();
                        dialog.cvMaxnum.setMinNum(maxMin);
                        if (dialog.cvMaxnum.getCurrentNum() < maxMin && dialog.cvMaxnum.getCurrentNum() != -1) {
                            dialog.cvMaxnum.setCurrentNum(maxMin);
                        }
                    }
                }
            } else {
                if (num >= 0) {
                    int maxMin = num + dialog.cvMaxnum.getSeptum();
                    dialog.cvMaxnum.setMinNum(maxMin);
                    if (dialog.cvMaxnum.getCurrentNum() < maxMin && dialog.cvMaxnum.getCurrentNum() != -1) {
                        dialog.cvMaxnum.setCurrentNum(maxMin);
                    }
                }
            }
        }

        /**
         * Opens the explanation page on every tap of the description row, whereas the toggle opens
         * it only on first use.
         */
        private void onRechargeClick(View item) {
            Intent intent = WebViewActivity.createIntent(context, context.getString(R.string.game_coin_add_tag), "api1.gamesite.example/game/roundOff");
            if (context instanceof Activity) {
                ((BaseActivity) context).setOverridePendingType(OverridePendingType.NO_ANIM);
            }
            context.startActivity(intent);
            WebViewActivity.applySlideTransition(context);
        }

        /**
         * Any spinner showing -1 (not limited) is sent as 0 through normalizeNum. The request
         * carries the minimum, maximum and cvLeft values plus the round-off flag. Dice and
         * blackjack also report a game-begin analytics event, and with round-off on an
         * OwnerRoundOffEvent carries remainingCoins.
         */
        final void onConfirmClick(DiceBetSettingCenterDialog dialog, View item) {
            EnterGameRequest request = new EnterGameRequest(null, game.getId(), dialog.normalizeNum(dialog.cvMinNum.getCurrentNum()), dialog.normalizeNum(dialog.cvMaxnum.getCurrentNum()), dialog.normalizeNum(dialog.cvLeft.getCurrentNum()), dialog.isRoundOffEnabled());
            PlayerStartGameEvent event = new PlayerStartGameEvent(request, dialog.isBetEnabled(), dialog.isRoundOffEnabled());
            EventBus.getDefault().post(event);
            if (game.getId() == GameType.DICE.getCode()) {
                EventUtils.getInstance().reportSteamDiceGameBegin(context);
            } else if (game.getId() == GameType.BLACK_JACK.getCode()) {
                EventUtils.getInstance().reportSteam21GameBegin(context);
            }
            if (dialog.isRoundOffEnabled()) {
                EventBus.getDefault().post(new OwnerRoundOffEvent(true, dialog.remainingCoins));
            }
            dialog.dismiss();
        }

        /**
         * Variant in which only the minimum is edited. The maximum's buttons are hidden because
         * its value is derived, and the starting values 100, 200 and 400 follow the doubling in
         * onSingleRoundNumChanged. cvLeft cannot be set to not limited, and neither minNum nor the
         * round-off seeding from create is applied here.
         */
        public DiceBetSettingCenterDialog buildSingleRound() {
            final DiceBetSettingCenterDialog dialog = new DiceBetSettingCenterDialog(context, game);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);

            dialog.singleRoundMaxnumSplit.setVisibility(View.VISIBLE);
            dialog.singleRoundMaxBet.setVisibility(View.VISIBLE);
            dialog.minBetText.setText(R.string.xiao_mang_min_bet);
            dialog.maxBetText.setText(R.string.da_mang_min_bet);
            dialog.cvMaxnum.hideButtons();
            dialog.cvMinNum.setMinNum(100);
            dialog.cvMaxnum.setCurrentNum(200);
            dialog.singleRoundMaxSubView.setMinNum(400);
            dialog.cvLeft.setCurrentNum(400);
            dialog.cvLeft.setMinNum(400);
            dialog.cvLeft.setHasLimitless(false);

            dialog.cvMinNum.setOnNumChangeListener((view, num) -> onSingleRoundNumChanged(dialog, view, num));
            dialog.tvConfirm.setOnClickListener(view -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                onSingleRoundConfirm(dialog, view);
            });
            return dialog;
        }

        /**
         * Derives the other amounts from the minimum. For example, num 150 sets the maximum to 300
         * and the floor of both singleRoundMaxSubView and cvLeft to 600, raising either current
         * value below 600 unless it is -1 (not limited).
         */
        static void onSingleRoundNumChanged(DiceBetSettingCenterDialog dialog, View v, int num) {
            if (num >= 0) {
                int maxNum = num * 2;
                dialog.cvMaxnum.setCurrentNum(maxNum);
                int twiceMax = maxNum * 2;
                dialog.singleRoundMaxSubView.setMinNum(twiceMax);
                if (dialog.singleRoundMaxSubView.getCurrentNum() != -1 && dialog.singleRoundMaxSubView.getCurrentNum() < twiceMax) {
                    dialog.singleRoundMaxSubView.setCurrentNum(twiceMax);
                }

                dialog.cvLeft.setMinNum(twiceMax);
                if (dialog.cvLeft.getCurrentNum() != -1 && dialog.cvLeft.getCurrentNum() < twiceMax) {
                    dialog.cvLeft.setCurrentNum(twiceMax);
                }
            }
        }

        /**
         * Only the single-round maximum is normalised from -1 to 0; the derived maximum and cvLeft
         * are sent as they stand. The derived maximum fills the request slot that create fills
         * with the minimum.
         */
        private void onSingleRoundConfirm(DiceBetSettingCenterDialog dialog, View v) {
            EnterGameRequest request = new EnterGameRequest(null, game.getId(), dialog.cvMaxnum.getCurrentNum(), dialog.normalizeNum(dialog.singleRoundMaxSubView.getCurrentNum()), dialog.cvLeft.getCurrentNum(), dialog.isRoundOffEnabled());
            PlayerStartGameEvent event = new PlayerStartGameEvent(request, dialog.isBetEnabled(), dialog.isRoundOffEnabled());
            EventBus.getDefault().post(event);
            dialog.dismiss();
        }
    }

    // -1 stands for "not limited"
    private int normalizeNum(int curNum) {
        // Both confirm paths use this so the request gets 0 wherever a spinner shows not limited.
        return curNum == -1 ? 0 : curNum;
    }
}
