/*
 * Shows up to four choice buttons for the seat owner and runs a 20-second auto-select timeout. The
 * timeout's progress is drawn on an OwnerSeatProgress supplied through setProgress. setCardOptions
 * picks the labels and how many buttons show, and startCountdown arms the timeout on a main-looper
 * Handler. Either a click or the timeout reports a HappyBullPlayerSelectCardState to the listener.
 * setProgress must be called before any countdown method, since each of them dereferences
 * progress.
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

public class HappyBullOwnerSelectCardStateView extends RelativeLayout {

    @BindView(R.id.five_card) TextView fiveCard;
    @BindView(R.id.one_card) TextView oneCard;
    @BindView(R.id.ten_card) TextView tenCard;
    @BindView(R.id.twenty_five) TextView twentyFive;

    @BindView(R.id.button_layout) LinearLayout buttonLayout;

    /**
     * May be null; every callback checks it first, so events before registration are dropped.
     */
    private OwnerCardStateChangeListener listener;

    /**
     * Not bound from the layout; it stays null until setProgress is called.
     */
    OwnerSeatProgress progress;

    public HappyBullOwnerSelectCardStateView(Context context) {
        this(context, null);
    }

    public HappyBullOwnerSelectCardStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HappyBullOwnerSelectCardStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.happy_bull_owner_add_card, this, true);
        ButterKnife.bind(this);
    }


    /**
     * A true argument hides the button row and false shows it.
     */
    public void setButtonsVisible(boolean hidden) {
        if(hidden) {
            buttonLayout.setVisibility(GONE);
        } else {
            buttonLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * In multiple mode all four buttons show with no-rob and 2x to 4x labels, and multiple is
     * ignored. Otherwise multiple sets how many card buttons show: 1 shows one, 5 shows two, 10
     * shows three and 25 shows four. Any other value keeps the visibility from the previous call.
     */
    public void setCardOptions(boolean multipleMode, int multiple) {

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
        // Calling stopCountdown first removes any timeout left from an earlier start, so a restart
        // cannot fire FINISH twice. The new timeout fires once, 20000 ms later.
        stopCountdown();
        progress.setVisibility(VISIBLE);
        if(!progress.isAnimating()) progress.startAnimation();
        progress.setProgress(0);

        handler.sendEmptyMessageDelayed(AUTO_SELECT_MSG, 20 * 1000);
    }

    /**
     * Bound to the main looper, so onTimeout and the listener run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTO_SELECT_MSG:
                    onTimeout();
                default:
                    break;
            }
        }
    };

    /**
     * Tags the single pending timeout message so stopCountdown and finishSelection can remove it.
     */
    private static final int AUTO_SELECT_MSG = 17;

    /**
     * stop countdown and call listener
     */
    public void onTimeout() {
        // The countdown is cleared before the listener runs, so a listener that calls
        // startCountdown keeps its fresh timeout.
        stopCountdown();
        if(listener != null) listener.onCardStateChanged(HappyBullPlayerSelectCardState.FINISH);
    }

    /**
     * reset countdown
     */
    public void stopCountdown() {
        // Animation is cancelled and reset only while running; progress and the pending timeout
        // are cleared in every case.
        if(progress.isAnimating()) {
            progress.cancelAnimation();
            progress.resetState();
        }
        progress.setProgress(0);
        handler.removeMessages(AUTO_SELECT_MSG);
    }

    /**
     * pause countdown and still show view after click select card
     */
    public void finishSelection() {
        if(progress.isAnimating()) progress.cancelAnimation();
        // Unlike stopCountdown, this leaves the bar full at 100 instead of resetting it, so it
        // still shows after a choice.
        progress.setProgress(100);
        handler.removeMessages(AUTO_SELECT_MSG);
    }

    /**
     * The four buttons map by position to ONE, TWO, THREE and FORE in both modes, so the labels
     * from setCardOptions do not change the reported value.
     */
    private void bindClickListeners() {
        oneCard.setOnClickListener(v -> onOneClick(v));
        fiveCard.setOnClickListener(v -> onTwoClick(v));
        tenCard.setOnClickListener(v -> onThreeClick(v));
        twentyFive.setOnClickListener(v -> onForeClick(v));
    }

    final void onOneClick(View v) {
        // The listener hears the choice before the countdown is frozen.
        if(listener != null) listener.onCardStateChanged(HappyBullPlayerSelectCardState.ONE);
        finishSelection();
    }

    final void onTwoClick(View v) {
        if(listener != null) listener.onCardStateChanged(HappyBullPlayerSelectCardState.TWO);
        finishSelection();
    }

    final void onThreeClick(View v) {
        if(listener != null) listener.onCardStateChanged(HappyBullPlayerSelectCardState.THREE);
        finishSelection();
    }

    private void onForeClick(View v) {
        if(listener != null) listener.onCardStateChanged(HappyBullPlayerSelectCardState.FORE);
        finishSelection();
    }

    public void setOnBlackJackPlayerSelectCardStateChangeListener(OwnerCardStateChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(OwnerSeatProgress progress){
        this.progress = progress;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A ViewGroup does not pass its enabled state to its children, so each button is enabled
        // or disabled here to gate clicks.
        super.setEnabled(enabled);
        twentyFive.setEnabled(enabled);
        tenCard.setEnabled(enabled);
        fiveCard.setEnabled(enabled);
        oneCard.setEnabled(enabled);
    }

    /**
     * This view sends FINISH on timeout and ONE to FORE on clicks.
     */
    public enum HappyBullPlayerSelectCardState {
        FINISH,
        ONE_CARD,
        FIVE_CARD,
        TEN_CARD,
        TWENTY_FIVE_CARD,

        TWO_MULTIPLE,
        THREE_MULTIPLE,
        FORE_MULTIPLE,

        NO_ROB,

        ONE,
        TWO,
        THREE,
        FORE
    }


    public interface OwnerCardStateChangeListener {
        void onCardStateChanged(HappyBullPlayerSelectCardState cardState);
    }
}
