/*
 * Shows a two-area bet dialog whose bet state lives in a BaijialeBetPresenter. Touch events pass
 * through onBetTouch into a GestureDetector. A single tap places one bet of the current betType. A
 * long press starts a main-thread Handler loop that places the bet again every 200 ms while each
 * result is SUCCESS. Releasing or cancelling the touch drops pending repeat messages and resets
 * pressCount. onBetButtonClick submits through the presenter and dismisses, and on detach the game
 * is cancelled unless that submit returned true.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.BetResultInfo;
import com.lorrarex.kratos.game.BetResultType;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.TimeProgressView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokedTextView;
import com.lorrarex.kratos.view.customview.customDialog.bet.BaijialeBetPresenter;

public class BaijialeBetDialog extends CustomCenterDialog implements TimeProgressView {

    /**
     * Selects which counter placeBet updates: NORMAL bets always reach the presenter, while PAIR
     * bets need hasBets() to be true first.
     */
    public enum BaijialeBetType {
        NORMAL, PAIR
    }

    @BindView(R.id.game_header_des)
    NormalTypeFaceTextView gameHeaderDes;
    @BindView(R.id.game_setting_cancel)
    TextView gameSettingCancel;
    @BindView(R.id.normal_bet_coin)
    NormalTypeFaceTextView normalBetCoin;
    @BindView(R.id.lucky_bet_coin)
    NormalTypeFaceTextView luckyBetCoin;
    @BindView(R.id.coin_balance)
    NormalTypeFaceTextView coinBalance;
    @BindView(R.id.current_coin_balance)
    StrokedTextView currentCoinBalance;
    @BindView(R.id.reset_normal)
    LinearLayout resetNormal;
    @BindView(R.id.reset_lucky)
    LinearLayout resetLucky;

    @BindView(R.id.bet_normal)
    RelativeLayout betNormal;
    @BindView(R.id.bet_lucky)
    RelativeLayout betLucky;
    @BindView(R.id.bet_button)
    NormalTypeFaceTextView betButton;

    /**
     * Message code of the hold-to-repeat loop; removeMessages uses it to stop that loop on release
     * or cancel.
     */
    private static final int REPEAT_BET_MESSAGE = 1001;

    /**
     * Owns the bet state; it is attached in initController and detached in onDetachedFromWindow.
     */
    BaijialeBetPresenter betController;

    /**
     * Must run before configure, which the Builder calls after construction and which dereferences
     * betController.
     */
    private void initController() {
        betController = new BaijialeBetPresenter();
        betController.attachView(this);
    }

    /**
     * Forwards the Builder values to the presenter; the Builder's title arrives here as tips.
     */
    private void configure(String tips, int gameType, int chipId, int chipCount, int chipTimeSec) {
        betController.setup(tips, gameType, chipId, chipCount, chipTimeSec);
    }

    private GestureDetector gestureDetector;
    /**
     * Result of the last submitBet; when true, onDetachedFromWindow does not cancel the game.
     */
    private boolean keepOpen;
    /**
     * Area last touched, set by onNormalBetTouch or onLuckyBetTouch; it stays null until one of
     * them runs.
     */
    private BaijialeBetType betType;

    private void initListeners() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new press restarts the repeat count, so the first bet of a gesture goes out
                // with pressCount 0.
                pressCount = 0;
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // 单击
                if(betType != null) {
                    // Skipped while no area has been touched yet, since betType is still null.
                    placeBet(betType);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            // A long press posts the first repeat message with no delay; the Handler paces every
            // later bet.
            @Override
            public void onLongPress(MotionEvent e) {
                // 长按
                messageHandler.sendEmptyMessageDelayed(REPEAT_BET_MESSAGE, 0);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        // Shared handler that onNormalBetTouch and onLuckyBetTouch pass events to after setting
        // betType.
        touchListener = BaijialeBetTouchListener.create(this);

        // repeats the bet while the button is held down
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Counted before placeBet, so the presenter sees 1 on the first repeat, 2 on the
                // second, and so on.
                pressCount++;
                BetResultInfo betResultInfo = placeBet(betType);
                // A null result means a pair bet was refused for lack of a prior bet; the count is
                // rolled back and nothing is re-posted, so the loop ends.
                if(betResultInfo == null) {
                    pressCount--;
                } else if(betResultInfo.getResultType() == BetResultType.SUCCESS) {
                    // Re-posting only after SUCCESS means any other result type also ends the hold
                    // loop.
                    messageHandler.sendEmptyMessageDelayed(REPEAT_BET_MESSAGE, 200);
                }
            }
        };

        betNormal.setOnTouchListener(BaijialeBetTouchDelegate.create(this));
        betLucky.setOnTouchListener(BaijialeBetTouchForwarder.create(this));
        betButton.setOnClickListener(BaijialeBetButtonClickListener.create(this));
        gameHeaderDes.setOnClickListener(BaijialeBetClickListener.create(this));
        resetNormal.setOnClickListener(BaijialeResetBetsClickListener.create(this));
        // resetLucky alone is wired by method reference, straight to resetLuckyBets.
        resetLucky.setOnClickListener(this::resetLuckyBets);
        gameSettingCancel.setOnClickListener(CancelClickFactory.create(this));
    }

    private View.OnTouchListener touchListener;
    /**
     * Repeat index of the current hold, passed to the presenter with each bet; it is reset to 0 on
     * down, up and cancel.
     */
    int pressCount = 0;
    private Handler messageHandler;
    /**
     * Kept so a release animation still running from the last press can be cancelled before a new
     * one starts.
     */
    private AnimatorSet normalAnimator;
    private AnimatorSet luckyAnimator;

    /**
     * Always returns true so the view keeps receiving the rest of the gesture. Every event reaches
     * the GestureDetector. Up and cancel first drop queued repeat messages and zero pressCount, so
     * a held bet stops as soon as the finger lifts.
     */
    final boolean onBetTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                switch (view.getId()) {
                    // Replaces any still-running release animation on the touched area with a
                    // fresh one.
                    case R.id.bet_normal:
                        if(normalAnimator != null && normalAnimator.isRunning()) {
                            normalAnimator.cancel();
                        }
                        normalAnimator = ViewAnimator.createReleaseAnimation(view);
                        normalAnimator.start();
                        messageHandler.removeMessages(REPEAT_BET_MESSAGE);
                        pressCount = 0;
                        // Forwarded after the reset, so a single tap detected on this up event
                        // bets with pressCount 0.
                        gestureDetector.onTouchEvent(motionEvent);
                        break;
                    case R.id.bet_lucky:
                        if(luckyAnimator != null && luckyAnimator.isRunning()) {
                            luckyAnimator.cancel();
                        }
                        luckyAnimator = ViewAnimator.createReleaseAnimation(view);
                        luckyAnimator.start();
                        messageHandler.removeMessages(REPEAT_BET_MESSAGE);
                        pressCount = 0;
                        gestureDetector.onTouchEvent(motionEvent);
                        break;
                    // Any other view only stops the repeat loop, with no animation.
                    default:
                        messageHandler.removeMessages(REPEAT_BET_MESSAGE);
                        pressCount = 0;
                        gestureDetector.onTouchEvent(motionEvent);
                        break;
                }
                break;
            // A cancelled gesture stops repeating bets just as a release does, but skips the
            // animation.
            case MotionEvent.ACTION_CANCEL:
                messageHandler.removeMessages(REPEAT_BET_MESSAGE);
                pressCount = 0;
                gestureDetector.onTouchEvent(motionEvent);
                break;
            default:
                gestureDetector.onTouchEvent(motionEvent);
                break;
        }
        return true;
    }

    final boolean onNormalBetTouch(View view, MotionEvent motionEvent) {
        // betType must be set before delegating, because a tap or long press triggered by this
        // event reads it.
        betType = BaijialeBetType.NORMAL;
        return touchListener.onTouch(view, motionEvent);
    }

    boolean onLuckyBetTouch(View view, MotionEvent motionEvent) {
        betType = BaijialeBetType.PAIR;
        return touchListener.onTouch(view, motionEvent);
    }

    final void onHeaderClick(View v) {
        betController.showRules();
    }

    final void onBetButtonClick(View v) {
        // keepOpen is set before dismiss so that onDetachedFromWindow sees the submit result.
        keepOpen = betController.submitBet();
        dismiss();
    }

    /**
     * Clears every bet in the presenter and zeroes both counters on screen.
     */
    final void resetAllBets(View v) {
        betController.clearBet();
        normalBetCoin.setText("0");
        luckyBetCoin.setText("0");
    }

    /**
     * Cancels only the pair bet; the normal counter keeps its value.
     */
    final void resetLuckyBets(View v) {
        betController.cancelPairBet();
        luckyBetCoin.setText("0");
    }

    void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Plays the bet sound on every call, then asks the presenter for a bet of the given type with
     * the current pressCount. On SUCCESS the counter shows getCode() times 100, so a code of 3
     * reads 300. Returns null, after a toast, when a PAIR bet is refused because hasBets() is
     * false.
     */
    private BetResultInfo placeBet(BaijialeBetType type) {
        GameMusicManager.getInstance().playGameMusicFromPath(GameType.DICE.getCode(), "slot_bet");
        BetResultInfo betResultInfo = null;

            switch (type) {
                case NORMAL:
                        betResultInfo = betController.placeBet(type, pressCount);
                        if(betResultInfo.getResultType() == BetResultType.SUCCESS) {
                            normalBetCoin.setText(String.valueOf(betResultInfo.getCode() * 100));
                        }
                    break;
                case PAIR:
                    if(betController.hasBets()) {
                        betResultInfo = betController.placeBet(type, pressCount);
                        if(betResultInfo.getResultType() == BetResultType.SUCCESS) {
                                luckyBetCoin.setText(String.valueOf(betResultInfo.getCode() * 100));
                        }
                    } else {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.can_bet_lucky_des), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        return betResultInfo;
    }


    /**
     * Cancels the game unless the last submitBet returned true, then detaches the presenter. A
     * dialog closed without submitting leaves keepOpen false.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(!keepOpen) {
            betController.cancelGame();
        }
        betController.detachView();
    }

    /**
     * Shows max minus progress in coinBalance and progress in currentCoinBalance; with max 1000
     * and progress 250 they read 750 and 250. Nothing is updated while coinBalance is null.
     */
    @Override
    public void updateProgress(long max, long progress) {
        if(coinBalance != null) {
            coinBalance.setText(String.valueOf(max - progress));
            currentCoinBalance.setText(String.valueOf(progress));
        }
    }

    /**
     * Collects dialog options until build; cancelable defaults to true and every other value to
     * null or 0.
     */
    public static class Builder {

        private Context context;
        private boolean cancelable = true;

        private DialogInterface.OnCancelListener cancelListener;
        private String title;
        private int gameType;
        private int chipResId;
        private int chipCount;
        private int chipTimeSec;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setGameType(int gameType) {
            this.gameType = gameType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setChipResId(int chipResId) {
            this.chipResId = chipResId;
            return this;
        }

        public Builder setChipCount(int chipCount) {
            this.chipCount = chipCount;
            return this;
        }

        public Builder setChipTimeSec(int chipTimeSec) {
            this.chipTimeSec = chipTimeSec;
            return this;
        }

        /**
         * One cancelable flag drives both back-button cancel and cancel on outside touch.
         * configure runs last, after the constructor has created the presenter.
         */
        public BaijialeBetDialog build() {
            BaijialeBetDialog dialog = new BaijialeBetDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.configure(title, gameType, chipResId, chipCount, chipTimeSec);
            return dialog;
        }
    }

    /**
     * Views are bound before initListeners attaches listeners to them, and the presenter is
     * created here so that the Builder's configure call can reach it.
     */
    public BaijialeBetDialog(Context context) {
        super(context);
        setContentView(R.layout.baijiale_bet_dialog);
        ButterKnife.bind(this);
        initController();
        initListeners();
    }
}
