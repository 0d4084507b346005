/*
 * Shows up to four choice buttons for a player and runs a 19-second countdown on a main-looper
 * Handler. Once per second it counts a seconds label down and fills a wave view. A click stops the
 * countdown and reports a state chosen by the multiple mode set in setCardOptions. Running out
 * reports FINISH unless the buttons were hidden. stopCountdown is the single reset point for
 * elapsed time, the pending tick, the label and the wave view.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class HappyBullPlayerSelectCardStateView extends RelativeLayout {

    @BindView(R.id.five_card) TextView fiveCard;
    @BindView(R.id.one_card) TextView oneCard;
    @BindView(R.id.ten_card) TextView tenCard;
    @BindView(R.id.twenty_five) TextView twentyFive;

    @BindView(R.id.timer) NumBoldTextView timerView;
    @BindView(R.id.button_layout) LinearLayout buttonLayout;
    @BindView(R.id.game_timer_wave_view) CircularFillableLoaders gameTimerWaveView;

    /**
     * Milliseconds added by ticks since startCountdown; stopCountdown resets it to 0.
     */
    private int elapsedMs;
    private PlayerCardStateChangeListener listener;
    /**
     * Countdown length. The label starts at 19, and the timeout fires on the tick that would push
     * elapsedMs past this value.
     */
    private int totalTimeMs = 19000;

    /**
     * Set by setButtonsVisible; while true, a timeout does not call the listener.
     */
    private boolean buttonsHidden;

    /**
     * Read by the click handlers to pick the reported value; it is false until setCardOptions
     * runs.
     */
    private boolean multipleMode;

    public HappyBullPlayerSelectCardStateView(Context context) {
        this(context, null);
    }

    public HappyBullPlayerSelectCardStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HappyBullPlayerSelectCardStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.happy_bull_player_add_card, this, true);
        ButterKnife.bind(this);
    }


    public void setButtonsVisible(boolean hidden) {
        // A true argument hides the buttons and also silences the FINISH callback on timeout.
        this.buttonsHidden = hidden;


        if(hidden) {
            buttonLayout.setVisibility(GONE);
        } else {
            buttonLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Uses the same visibility rules as the owner view, and also stores the mode for the click
     * handlers.
     */
    public void setCardOptions(boolean multipleMode, int multiple) {
        this.multipleMode = multipleMode;

        if (multipleMode) {
            oneCard.setText(R.string.no_rob);
            fiveCard.setText(R.string.two_multiple);
            tenCard.setText(R.string.three_multiple);
            twentyFive.setText(R.string.fore_multiple);
            twentyFive.setVisibility(VISIBLE);
            tenCard.setVisibility(VISIBLE);
            fiveCard.setVisibility(VISIBLE);
            oneCard.setVisibility(VISIBLE);
        } else {
            oneCard.setText(R.string.one_card);
            fiveCard.setText(R.string.five_card);
            tenCard.setText(R.string.ten_card);
            twentyFive.setText(R.string.twenty_five_card);
            if (multiple == 10){
                twentyFive.setVisibility(GONE);
                tenCard.setVisibility(VISIBLE);
                fiveCard.setVisibility(VISIBLE);
                oneCard.setVisibility(VISIBLE);
            } else if (multiple == 5){
                twentyFive.setVisibility(GONE);
                tenCard.setVisibility(GONE);
                fiveCard.setVisibility(VISIBLE);
                oneCard.setVisibility(VISIBLE);
            } else if (multiple == 1){
                twentyFive.setVisibility(GONE);
                tenCard.setVisibility(GONE);
                fiveCard.setVisibility(GONE);
                oneCard.setVisibility(VISIBLE);
            } else if (multiple == 25){
                twentyFive.setVisibility(VISIBLE);
                tenCard.setVisibility(VISIBLE);
                fiveCard.setVisibility(VISIBLE);
                oneCard.setVisibility(VISIBLE);
            }
        }
    }

    public void startCountdown() {
        // The reset sets elapsedMs to 0 and the label to 19 and hides the wave view, which is then
        // shown again at progress 10. The first tick is queued one second out.
        stopCountdown();
        gameTimerWaveView.setVisibility(VISIBLE);
        if(!gameTimerWaveView.isAnimating()) gameTimerWaveView.startAnimation();
        gameTimerWaveView.setProgress(10);

        handler.sendEmptyMessageDelayed(TICK_MSG, TICK_INTERVAL);
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TICK_MSG:
                    // Each tick adds 1000 ms while the total stays within 19000. The first tick
                    // gives 1000 and label 18, and the 19th reaches 19000 and label 0. The 20th
                    // would exceed the limit and times out, about 20 s after start.
                    if(elapsedMs + TICK_INTERVAL <= totalTimeMs) {
                        elapsedMs += TICK_INTERVAL;
                        timerView.setText(String.valueOf((totalTimeMs - elapsedMs) / 1000));
                    } else {
                        onTimeout();
                        // Breaking here skips the rescheduling below, so no further ticks are
                        // queued.
                        break;
                    }
                    if(elapsedMs > totalTimeMs) {
                        gameTimerWaveView.setProgress(10);
                        onTimeout();
                    } else {
                        // timeLeft is the whole seconds left after the next tick, and progress is
                        // 100 minus 5 per such second. At elapsedMs 1000, timeLeft is 17 and
                        // progress 15; at 18000, timeLeft is 0 and progress 100.
                        int timeLeft = ((totalTimeMs - elapsedMs) - TICK_INTERVAL) / 1000;
                        gameTimerWaveView.setProgress((100 - timeLeft * 10/2));
                        // Only one tick is pending at a time, so removeMessages in stopCountdown
                        // cancels the whole countdown.
                        handler.sendEmptyMessageDelayed(TICK_MSG, TICK_INTERVAL);
                    }
                default:
                    break;
            }
        }
    };

    private static final int TICK_INTERVAL = 1000;
    private static final int TICK_MSG = 10002;

    /**
     * stop countdown and call listener
     */
    public void onTimeout() {
        // The reset happens before the listener runs, so a listener that restarts the countdown is
        // not undone.
        stopCountdown();
        if(listener != null && !buttonsHidden)
            listener.onCardStateChanged(HappyBullPlayerSelectCardState.FINISH);
    }

    /**
     * reset countdown
     */
    public void stopCountdown() {
        if(gameTimerWaveView.isAnimating()) gameTimerWaveView.stopAnimation();
        gameTimerWaveView.setProgress(10);
        gameTimerWaveView.setVisibility(GONE);
        handler.removeMessages(TICK_MSG);
        elapsedMs = 0;
        timerView.setText(String.valueOf(totalTimeMs/ 1000));
    }


    /**
     * In multiple mode the buttons report NO_ROB, TWO_MULTIPLE, THREE_MULTIPLE and FORE_MULTIPLE
     * by position. Otherwise they report ONE_CARD, FIVE_CARD, TEN_CARD and TWENTY_FIVE_CARD.
     */
    private void bindClickListeners() {
        oneCard.setOnClickListener(v -> onOneClick(v));
        fiveCard.setOnClickListener(v -> onTwoClick(v));
        tenCard.setOnClickListener(v -> onThreeClick(v));
        twentyFive.setOnClickListener(v -> onForeClick(v));
    }

    final void onOneClick(View v) {
        // Stopping first removes the pending tick, so a choice cannot be followed by a FINISH from
        // the timer.
        stopCountdown();
        if(listener != null)
            listener.onCardStateChanged(multipleMode ?
                    HappyBullPlayerSelectCardState.NO_ROB : HappyBullPlayerSelectCardState.ONE_CARD);
    }

    final void onTwoClick(View v) {
        stopCountdown();
        if(listener != null)
            listener.onCardStateChanged(multipleMode ?
                    HappyBullPlayerSelectCardState.TWO_MULTIPLE : HappyBullPlayerSelectCardState.FIVE_CARD);
    }

    final void onThreeClick(View v) {
        stopCountdown();
        if(listener != null)
            listener.onCardStateChanged(multipleMode ?
                    HappyBullPlayerSelectCardState.THREE_MULTIPLE : HappyBullPlayerSelectCardState.TEN_CARD);
    }

    private void onForeClick(View v) {
        stopCountdown();
        if(listener != null)
            listener.onCardStateChanged(multipleMode ?
                    HappyBullPlayerSelectCardState.FORE_MULTIPLE : HappyBullPlayerSelectCardState.TWENTY_FIVE_CARD);
    }

    public void setOnBlackJackPlayerSelectCardStateChangeListener(PlayerCardStateChangeListener listener) {
        this.listener = listener;
    }

    public enum HappyBullPlayerSelectCardState {
        FINISH,
        ONE_CARD,
        FIVE_CARD,
        TEN_CARD,
        TWENTY_FIVE_CARD,

        TWO_MULTIPLE,
        THREE_MULTIPLE,
        FORE_MULTIPLE,

        NO_ROB
    }


    public interface PlayerCardStateChangeListener {
        void onCardStateChanged(HappyBullPlayerSelectCardState cardState);
    }
}
