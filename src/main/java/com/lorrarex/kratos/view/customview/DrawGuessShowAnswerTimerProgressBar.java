/*
 * Shows a countdown from 300 seconds as both a progress bar and a number, ticking once a second
 * through a main-looper Handler that reposts its own message. start, startUntil and restart reset
 * the display and post the first tick. Each tick plays a voice cue at 200, 100 and 30 seconds when
 * setData has supplied a presenter, then decrements and reposts until zero, when the listener's
 * onTimeUp fires. Buttons reset the timer (onReset), end it early (stop then onTimeUp) or request
 * onLookSubject, and viewers get the buttons and lookSubject hidden. remainingSeconds is the state
 * shared by the Handler and every reset.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;

public class DrawGuessShowAnswerTimerProgressBar extends RelativeLayout {
    /**
     * 300 seconds; it is also the progress bar maximum, so one progress unit equals one second.
     */
    private static final int TOTAL_SECONDS = 5 * 60;
    private static final int TICK_DELAY_MS = 1000;
    private static final int MSG_TICK = 1001;

    @BindView(R.id.gift_repeat_progress)
    ProgressBar giftRepeatProgress;
    @BindView(R.id.timer_text_view)
    NumBoldTextView timerTextView;
    @BindView(R.id.timer_layout)
    RelativeLayout timerLayout;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;
    @BindView(R.id.bottom_button)
    NormalTypeFaceTextView bottomButton;
    @BindView(R.id.look_subject)
    StrokeTextView lookSubject;
    @BindView(R.id.public_answer)
    RelativeLayout publicAnswer;
    @BindView(R.id.reset_timer)
    RelativeLayout resetTimer;
    @BindView(R.id.timer_title)
    StrokeTextView timerTitle;
    @BindView(R.id.unit)
    NormalTypeFaceTextView unit;

    private OnStateChangeListener listener;
    private LiveFragmentPresenter presenter;
    private UserLiveCharacterType characterType;

    private int remainingSeconds = TOTAL_SECONDS;
    /**
     * Bound to the main looper so handleMessage, which touches views, runs on the UI thread
     * whichever thread posts. Each MSG_TICK either decrements and posts the next tick, or at zero
     * posts nothing and reports time up, so a tick chain ends by itself.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TICK: {
                    // Cues are checked before the decrement, so the tick that finds 200 plays the
                    // cue and then shows 199. From a fresh start at 300, the 300th tick shows 0
                    // and the 301st, about 301 seconds in, calls onTimeUp without reposting. A
                    // negative value set by startUntil reaches the else branch on the first tick.
                    if (remainingSeconds > 0) {
                        // The presenter only supplies the gender for the cues; without setData the
                        // countdown still runs, just silently.
                        if (presenter != null) {
                            if (remainingSeconds == 200) {
                                GameMusicManager.getInstance().playGameEffect(GameType.DRAW_GUESS.getCode(), "speak_200seconds", presenter.gender);
                            } else if (remainingSeconds == 100) {
                                GameMusicManager.getInstance().playGameEffect(GameType.DRAW_GUESS.getCode(), "speak_100seconds", presenter.gender);

                            } else if (remainingSeconds == 30) {
                                GameMusicManager.getInstance().playGameEffect(GameType.DRAW_GUESS.getCode(), "speak_30seconds", presenter.gender);
                            }
                        }
                        remainingSeconds--;
                        handler.sendEmptyMessageDelayed(MSG_TICK, TICK_DELAY_MS);
                    } else {
                        // Clamps a negative start, from an endTime already past, so the display
                        // shows 0 rather than a negative number.
                        remainingSeconds = 0;
                        onTimeUp();
                    }
                    // Runs after both branches so the bar and text always match remainingSeconds
                    // after a tick.
                    giftRepeatProgress.setProgress(remainingSeconds);
                    timerTextView.setText(String.valueOf(remainingSeconds));

                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    /**
     * Each constructor inflates the layout into this view, binds the fields, then sets the bar
     * maximum and the click listeners; binding must come first because the later steps use the
     * bound views.
     */
    public DrawGuessShowAnswerTimerProgressBar(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.draw_guess_show_answer_timer_progress_bar, this, true);
        ButterKnife.bind(this);
        giftRepeatProgress.setMax(TOTAL_SECONDS);
        setupClickListeners();
    }

    public DrawGuessShowAnswerTimerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.draw_guess_show_answer_timer_progress_bar, this, true);
        ButterKnife.bind(this);
        giftRepeatProgress.setMax(TOTAL_SECONDS);
        setupClickListeners();
    }

    public DrawGuessShowAnswerTimerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.draw_guess_show_answer_timer_progress_bar, this, true);
        ButterKnife.bind(this);
        giftRepeatProgress.setMax(TOTAL_SECONDS);
        setupClickListeners();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawGuessShowAnswerTimerProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.draw_guess_show_answer_timer_progress_bar, this, true);
        ButterKnife.bind(this);
        giftRepeatProgress.setMax(TOTAL_SECONDS);
        setupClickListeners();
    }

    public void setUserLiveCharacterType(UserLiveCharacterType characterType) {
        this.characterType = characterType;
        // Only VIEWER changes anything: it hides the button row and lookSubject. Any other type,
        // or null, leaves their visibility as it was, so a later call with another type does not
        // show them again.
        if (characterType != null && characterType == UserLiveCharacterType.VIEWER) {
            buttonLayout.setVisibility(GONE);
            lookSubject.setVisibility(GONE);
        }
    }

    private void setupClickListeners() {
        // The reset refills remainingSeconds to 300 but leaves pending ticks queued, so a running
        // countdown carries on from 300.
        resetTimer.setOnClickListener(view -> {
            resetTimerDisplay();
            if (listener != null) {
                listener.onReset();
            }
        });

        // stop removes pending ticks and shows a full 300 before onTimeUp, so the listener sees a
        // halted timer.
        publicAnswer.setOnClickListener(view -> {
            stop();
            onTimeUp();
        });

        lookSubject.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onLookSubject();
                    }
                }
        );
    }


    private void onTimeUp() {
        if (listener != null) {
            listener.onTimeUp();
        }
    }

    private void resetTimerDisplay() {
        remainingSeconds = TOTAL_SECONDS;
        giftRepeatProgress.setMax(remainingSeconds);
        giftRepeatProgress.setProgress(remainingSeconds);
        timerTextView.setText(String.valueOf(remainingSeconds));
    }

    /**
     * Removing pending ticks first keeps a single tick chain; calling start alone while a tick is
     * queued would leave two chains, each decrementing.
     */
    public void restart() {
        stop();
        start();
    }

    public void start() {
        resetTimerDisplay();
        handler.sendEmptyMessageDelayed(MSG_TICK, TICK_DELAY_MS);
    }

    /**
     * endTime is wall-clock milliseconds, and integer division truncates: with 125999 ms left,
     * remainingSeconds becomes 125. The bar and text keep showing 300 until the first tick a
     * second later overwrites them.
     */
    public void startUntil(long endTime) {
        resetTimerDisplay();
        remainingSeconds = (int) ((endTime - System.currentTimeMillis()) / 1000);
        handler.sendEmptyMessageDelayed(MSG_TICK, TICK_DELAY_MS);
    }

    /**
     * Cancels the countdown and shows a full 300 without notifying the listener.
     */
    public void stop() {
        handler.removeMessages(MSG_TICK);
        resetTimerDisplay();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void setData(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * onTimeUp comes from the countdown reaching zero or from the publicAnswer button, onReset
     * from resetTimer, and onLookSubject from lookSubject.
     */
    public interface OnStateChangeListener {
        void onTimeUp();

        void onReset();

        void onLookSubject();
    }
}
