/*
 * Shows a blackjack player's choice buttons (no card, add card, double) with a countdown, and
 * reports the outcome through one StateChangeListener. startTimer resets state and schedules a
 * tick each second on a main-thread handler. When time runs out, finishSelection reports FINISH.
 * Every button click and finishSelection first call resetTimer, which removes pending ticks, so a
 * tick already queued cannot report FINISH after a click.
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

public class BlackJackPlayerSelectCardStateView extends RelativeLayout {
    @BindView(R.id.unadd_card)
    TextView unaddCard;
    @BindView(R.id.add_card)
    TextView addCard;
    @BindView(R.id.double_card)
    TextView doubleCard;
    @BindView(R.id.game_timer_wave_view)
    CircularFillableLoaders gameTimerWaveView;
    @BindView(R.id.timer)
    NumBoldTextView timerView;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;
    private static final int MSG_TICK = 10002;
    private static final int TICK_INTERVAL_MS = 1000;
    /**
     * Length of the countdown; with 1000 ms ticks the timer text starts at 9. elapsedMs is the
     * time counted so far and returns to 0 on every reset.
     */
    private int totalTimeMs = 9000;
    private int elapsedMs;
    private StateChangeListener stateListener;
    // Counts down once per second and finishes the selection when the time is up
    private Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK: {
                    // Trace from startTimer: the first tick sets elapsedMs to 1000, the text to 8
                    // and the wave to 100 - 7 * 10 = 30. The tick at 8000 shows 1 and 100, and the
                    // tick at 9000 shows 0. The following tick fails this check and calls
                    // finishSelection, about ten seconds after the start.
                    if ((elapsedMs + TICK_INTERVAL_MS) <= totalTimeMs) {
                        elapsedMs += TICK_INTERVAL_MS;
                        timerView.setText(String.valueOf((totalTimeMs - elapsedMs) / TICK_INTERVAL_MS));
                        if (elapsedMs > totalTimeMs) {
                            gameTimerWaveView.setProgress(10);
                            finishSelection();
                            return;
                        }
                        int remainingSeconds = (totalTimeMs - elapsedMs - TICK_INTERVAL_MS) / TICK_INTERVAL_MS;
                        gameTimerWaveView.setProgress(100 - remainingSeconds * 10);
                        // Each tick schedules the next, so the countdown runs only until
                        // resetTimer removes the pending message.
                        timerHandler.sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
                    } else finishSelection();
                    break;
                }
            }
        }
    };

    public BlackJackPlayerSelectCardStateView(Context context) {
        super(context);
        initView();
        bindClickListeners();
    }

    public BlackJackPlayerSelectCardStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListeners();
    }

    public BlackJackPlayerSelectCardStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.black_jack_player_add_card, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Showing the double option also makes the whole button row visible; with hasCard false only
     * the double button is removed from the layout.
     */
    public void showDoubleCard(boolean hasCard) {
        setButtonLayoutHidden(false);
        if (hasCard) doubleCard.setVisibility(VISIBLE);
        else doubleCard.setVisibility(GONE);
    }

    public void setButtonLayoutHidden(boolean hidden) {
        if (hidden) buttonLayout.setVisibility(GONE);
        else buttonLayout.setVisibility(VISIBLE);
    }

    /**
     * Resets first, so a second call restarts from full time instead of running two chains of
     * ticks; the first tick arrives one second later.
     */
    public void startTimer() {
        resetTimer();
        gameTimerWaveView.setVisibility(VISIBLE);
        if (!gameTimerWaveView.isAnimating()) {
            gameTimerWaveView.startAnimation();
        }
        gameTimerWaveView.setProgress(10);
        timerHandler.sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
    }

    /**
     * Can also be called from outside to end the turn early; the listener, if set, receives FINISH
     * after the timer is stopped and hidden.
     */
    public void finishSelection() {
        resetTimer();
        if (stateListener != null) {
            stateListener.onStateChanged(BlackJackPlayerSelectCardState.FINISH);
        }
    }

    /**
     * Stops and hides the wave, drops any queued tick and shows the full time again, for 9000 ms
     * the text 9. startTimer and every way of ending a selection pass through here.
     */
    private void resetTimer() {
        if (gameTimerWaveView.isAnimating()) {
            gameTimerWaveView.stopAnimation();
        }
        gameTimerWaveView.setProgress(10);
        gameTimerWaveView.setVisibility(GONE);
        timerHandler.removeMessages(MSG_TICK);
        elapsedMs = 0;
        timerView.setText(String.valueOf(totalTimeMs / TICK_INTERVAL_MS));
    }

    private void bindClickListeners() {
        unaddCard.setOnClickListener(this::onUnAddCardClick);
        addCard.setOnClickListener(this::onAddCardClick);
        doubleCard.setOnClickListener(this::onDoubleClick);
    }

    final void onUnAddCardClick(View v) {
        resetTimer();
        if (stateListener != null) {
            stateListener.onStateChanged(BlackJackPlayerSelectCardState.UN_ADD_CARD);
        }
    }

    private void onAddCardClick(View v) {
        resetTimer();
        if (stateListener != null) {
            stateListener.onStateChanged(BlackJackPlayerSelectCardState.ADD_CARD);
        }
    }

    private void onDoubleClick(View view) {
        resetTimer();
        if (stateListener != null) {
            stateListener.onStateChanged(BlackJackPlayerSelectCardState.DOUBLE);
        }
    }

    /**
     * Only one listener is kept: a new one replaces the old. Null turns reporting off, because
     * every report checks for null.
     */
    public void setOnBlackJackPlayerSelectCardStateChangeListener(StateChangeListener listener) {
        stateListener = listener;
    }

    public enum BlackJackPlayerSelectCardState {
        FINISH, ADD_CARD, UN_ADD_CARD, DOUBLE
    }

    public interface StateChangeListener {
        void onStateChanged(BlackJackPlayerSelectCardState state);
    }
}
