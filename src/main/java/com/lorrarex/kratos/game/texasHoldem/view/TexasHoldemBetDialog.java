/*
 * A betting dialog for Texas Hold'em that passes every user choice to a BetDialogPresenter, which
 * it creates and attaches in its constructor. The builder collects the title, bet range, step,
 * default bet, round value and confirm flag. build() creates the dialog and only then hands these
 * values to the presenter. Touches on the normal bet area go through a gesture detector and clear
 * a hold index on release. Clicks select the max bet, reset, or confirm. When the window detaches,
 * the presenter cancels the bet unless confirm ran, then detaches.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.TouchAnimations;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PopRelativeLayout;
import com.lorrarex.kratos.view.customview.StrokedTextView;
import com.lorrarex.kratos.view.customview.customDialog.BaseDialog;

public class TexasHoldemBetDialog extends BaseDialog implements BetDialogView {

    @BindView(R.id.bet_normal) PopRelativeLayout betNormal;
    @BindView(R.id.bet_max) PopRelativeLayout betMax;
    @BindView(R.id.coin_balance) NormalTypeFaceTextView coinBalance;
    @BindView(R.id.current_coin_balance) StrokedTextView currentCoinBalance;
    @BindView(R.id.bet_button)
    NormalTypeFaceTextView betButton;
    @BindView(R.id.game_header_des)
    NormalTypeFaceTextView gameHeaderDes;
    @BindView(R.id.reset)
    NormalTypeFaceTextView reset;
    @BindView(R.id.select_type_des)
    StrokedTextView selectTypeDes;
    @BindView(R.id.discover_container_rl)
    RelativeLayout discoverContainerRl;
    BetDialogPresenter presenter;
    Handler handler;
    private View.OnTouchListener touchListener;
    private GestureDetector gestureDetector;
    /**
     * Index passed to presenter.getBetStep. Every touch release or cancel on the normal bet area
     * sets it back to 0.
     */
    int betIndex = 0;
    private AnimatorSet animator;
    /**
     * Message code for a pending hold on the handler. Release and cancel remove any queued copies.
     */
    private static final int MSG_TOUCH_HOLD = 1001;
    /**
     * Set from presenter.confirm() when the bet button is clicked. onDetachedFromWindow reads it
     * to decide whether to call cancelBet.
     */
    private boolean confirmed;


    /**
     * The order matters: content view, then binding, then presenter, then listeners.
     * setupListeners uses the bound views, and it creates a handler that holds this dialog.
     */
    public TexasHoldemBetDialog(Context context) {
        super(context);
        setContentView(R.layout.texas_holdem_bet_dialog);
        ButterKnife.bind(this);
        initPresenter();
        setupListeners();
    }


    private void initPresenter() {
        presenter = new BetDialogPresenter();
        presenter.attachView(this);
    }

    /**
     * Only the builder calls this, after the constructor has attached the presenter, so the range
     * always reaches an attached presenter.
     */
    private void applyBet(String title, int min, int max, int step, int defaultValue, int maxValue, boolean isConfirm) {
        presenter.setBetRange(title, min, max, step, defaultValue, maxValue, isConfirm);
    }

    private void setupListeners() {
        gestureDetector = new GestureDetector(getContext(), new BetDialogGestureListener(this));
        touchListener = this::onBetTouch;
        // The handler runs on the main looper, so its messages are handled on the UI thread
        // whichever thread posts them.
        handler = new BetDialogHandler(this, Looper.getMainLooper());
        // betNormal's touches go through dispatchTouch to touchListener, which is onBetTouch.
        // touchListener is assigned just above, so it is already set when the first touch arrives.
        betNormal.setOnTouchListener(this::dispatchTouch);
        betMax.setOnClickListener(this::onMaxClick);
        betButton.setOnClickListener(this::onConfirmClick);
        // Each click target calls the handler named here; the header's view name and handler name
        // do not match, so check both before rewiring.
        gameHeaderDes.setOnClickListener(this::onMaxClick);
        reset.setOnClickListener(this::onResetClick);
    }

    /**
     * ACTION_UP has no break and falls into ACTION_CANCEL. A release therefore plays the touch-up
     * animation and also clears betIndex and pending hold messages, while a cancel only clears
     * them. Every event, down and move included, is then passed to the gesture detector. Returning
     * true keeps this view receiving the rest of the gesture.
     */
    final boolean onBetTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                // A touch-up animation that is still running is cancelled before a new one is
                // built on the same view.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                animator = TouchAnimations.createTouchUpAnimator(v);
                animator.start();
            case MotionEvent.ACTION_CANCEL:
                betIndex = 0;
                handler.removeMessages(MSG_TOUCH_HOLD);
                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private boolean dispatchTouch(View v, MotionEvent event) {
        return touchListener.onTouch(v, event);
    }

    final void onResetClick(View view) {
        presenter.reset();
    }

    /**
     * The result of confirm is stored before dismiss, so the later detach callback sees it and
     * skips cancelBet.
     */
    final void onConfirmClick(View view) {
        confirmed = presenter.confirm();
        dismiss();
    }


    final void onMaxClick(View view) {
        presenter.selectMax();
    }

    final void onNormalClick(View view) {
        presenter.selectNormal();
    }

    /**
     * Returns the presenter's bet step for the current betIndex, which is 0 after any release or
     * cancel.
     */
    final com.lorrarex.kratos.game.BetStep getBetData() {
        return presenter.getBetStep(betIndex);
    }

    /**
     * Defaults are cancelable true, every int 0, title null and isConfirm false. Nothing is
     * checked here, and every value goes straight to the presenter.
     */
    public static class TexasHoldemBetDialogBuilder  {
        private Context context;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener onCancelListener;
        private String title;
        private int min;
        private int max;
        private int defaultValue;
        private int step;
        private int maxValue;
        private boolean isConfirm;

        public TexasHoldemBetDialogBuilder(Context context) {
            this.context = context;
        }

        public TexasHoldemBetDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TexasHoldemBetDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public TexasHoldemBetDialogBuilder setMinBet(int min) {
            this.min = min;
            return this;
        }

        public TexasHoldemBetDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TexasHoldemBetDialogBuilder setMaxBet(int max) {
            this.max = max;
            return this;
        }

        public TexasHoldemBetDialogBuilder setStep(int step) {
            this.step = step;
            return this;
        }

        public TexasHoldemBetDialogBuilder setDefaultBet(int defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        /**
         * Stored as maxValue and passed as the sixth argument, separate from the max that
         * setMaxBet sets.
         */
        public TexasHoldemBetDialogBuilder setRoundValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public TexasHoldemBetDialogBuilder setConfirmable(boolean isConfirm) {
            this.isConfirm = isConfirm;
            return this;
        }

        /**
         * cancelable controls both back-button cancel and cancel on an outside touch, and the
         * cancel listener is set even when it is null.
         */
        public TexasHoldemBetDialog build() {
            TexasHoldemBetDialog dialog = new TexasHoldemBetDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(onCancelListener);
            dialog.applyBet(title, min, max, step, defaultValue, maxValue, isConfirm);
            return dialog;
        }

    }

    /**
     * An unconfirmed bet is cancelled first, then the view is detached, so the cancel still
     * reaches the presenter while it is attached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!confirmed) {
            presenter.cancelBet();
        }
        presenter.detachView();
    }

    /**
     * coinBalance shows the difference and currentCoinBalance shows the new balance. For example,
     * old 1000 and new 750 show 250 and 750. Neither text changes when coinBalance is null.
     */
    @Override
    public void updateCoinBalance(long oldBalance, long newBalance) {
        if (coinBalance != null) {
            coinBalance.setText(String.valueOf(oldBalance - newBalance));
            currentCoinBalance.setText(String.valueOf(newBalance));
        }
    }
}
