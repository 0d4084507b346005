/*
 * Center dialog for placing a happy bull bet, driven by HappyBullBetPresenter. The constructor
 * binds views, attaches the presenter and wires the clicks. The Builder then passes title, type,
 * amount, extra and value to the presenter through updateBet. Confirm dismisses only when the
 * presenter reports the bet as submitted, and the finished flag set there decides on detach
 * whether the presenter is told to cancel the game. As a TimeProgressView, the dialog shows the
 * two balances passed to updateProgress.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.happyBull.HappyBullResultHandler;
import com.lorrarex.kratos.view.contract.TimeProgressView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokedTextView;
import com.lorrarex.kratos.view.customview.customDialog.bet.HappyBullBetPresenter;

public class HappyBullBetDialog extends CustomCenterDialog implements TimeProgressView {
    private static final int BET_REQUEST_CODE = 1001;
    /**
     * True only after a submit that the presenter accepted; read on detach and exposed through
     * isFinished.
     */
    private boolean finished;
    @BindView(R.id.bet_button) NormalTypeFaceTextView betButton;
    @BindView(R.id.bet_normal) RelativeLayout betNormal;
    @BindView(R.id.game_setting_cancel) TextView gameSettingCancel;
    @BindView(R.id.game_header_des) NormalTypeFaceTextView gameHeaderDes;
    @BindView(R.id.normal_coin) NormalTypeFaceTextView normalCoin;
    @BindView(R.id.coin_balance) NormalTypeFaceTextView coinBalance;
    @BindView(R.id.current_coin_balance) StrokedTextView currentCoinBalance;

    HappyBullBetPresenter presenter;
    private HappyBullResultHandler game;

    public HappyBullBetDialog(Context context) {
        super(context);
        setContentView(R.layout.happy_bull_bet_dialog);
        ButterKnife.bind(this);

        setupPresenter();
        setupListeners();
    }

    private void setupPresenter() {
        presenter = new HappyBullBetPresenter();
        presenter.attachView(this);
    }

    /**
     * The presenter keeps all the bet parameters; the dialog itself only shows the amount, as
     * plain digits.
     */
    private void updateBet(String title, int type, int amount, int extra, int value) {
        presenter.setup(title, type, amount, extra, value);
        normalCoin.setText(String.valueOf(amount));
    }

    private void setupListeners() {
        // The header description calls presenter.showRules through onCancelClick, and
        // gameSettingCancel closes the dialog without submitting.
        betNormal.setOnClickListener(this::onBetClick);
        betButton.setOnClickListener(this::onConfirmClick);
        gameHeaderDes.setOnClickListener(this::onCancelClick);
        gameSettingCancel.setOnClickListener(this::onCloseClick);
    }


    final void onBetClick(View view) {
        presenter.placeBet();
    }

    final void onConfirmClick(View view) {
        // The result of submitBet is kept, so a rejected bet leaves the dialog open with finished
        // still false.
        finished = presenter.submitBet();
        if (finished) dismiss();
    }

    final void onCancelClick(View view) {
        presenter.showRules();
    }

    final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Lets a caller check, for example in a dismiss listener, whether the bet was submitted.
     */
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Any dismissal without an accepted submit, whether by the close button, back press or
        // outside touch, cancels the game before the presenter is released.
        if (!finished) {
            presenter.cancelGame();
        }
        presenter.detachView();
    }

    @Override
    public void updateProgress(long current, long progress) {
        // Shows current minus progress in coinBalance and progress itself in currentCoinBalance;
        // for current 500 and progress 120, they read 380 and 120.
        if (coinBalance != null) {
            coinBalance.setText(String.valueOf(current - progress));
            currentCoinBalance.setText(String.valueOf(progress));
        }

    }

    /**
     * Has no show method, so callers show the built dialog themselves.
     */
    public static class Builder {
        private Context context;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;
        private int type;
        private String title;
        private int amount;
        private int extra;
        private int value;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }

        public HappyBullBetDialog build() {
            HappyBullBetDialog dialog = new HappyBullBetDialog(context);
            dialog.setCancelable(cancelable);
            // cancelable controls both back press and outside touch.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnDismissListener(dismissListener);
            // The bet parameters reach the presenter only here, after the constructor has attached
            // it.
            dialog.updateBet(title, type, amount, extra, value);
            return dialog;
        }
    }
}
