/*
 * Shows the betting controls for a Texas Hold'em turn: a countdown label and a row of buttons
 * built from a list of allowed operations. Any button tap, or autoFold, first clears the pending
 * tick message and then reports one TexasOperationType to the single registered
 * OperationSelectListener. startTimer resets the countdown and posts a tick message one second
 * later to timerHandler on the main looper.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;
import com.lorrarex.kratos.view.customview.NumBoldTextView;

import java.util.List;

public class TexasViewerBetControlDialog extends RelativeLayout {

    /**
     * resetTimer removes messages with MSG_TIMER_TICK, so a tick posted before a reset is dropped.
     */
    private static final int TICK_INTERVAL_MS = 1000;
    private static final int MSG_TIMER_TICK = 10002;

    @BindView(R.id.timer)
    NumBoldTextView timerView;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;

    /**
     * Countdown length in milliseconds; resetTimer shows it in whole seconds, 20000 / 1000 = 20.
     */
    int totalTimeMs = 20000;
    int elapsedTicks;

    private OperationSelectListener selectListener;

    Handler timerHandler = new BetTimerHandler(this, Looper.getMainLooper());

    public TexasViewerBetControlDialog(Context context) {
        super(context);
        initView();
    }

    public TexasViewerBetControlDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TexasViewerBetControlDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.texas_player_add_card, this, true);
        ButterKnife.bind(this);
    }



    // true hides the operation buttons, false shows them
    public void setButtonsVisible(boolean show){
        if (show){
            buttonLayout.setVisibility(GONE);
        }else {
            buttonLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * A null or empty list hides the row but leaves the old buttons in it. Otherwise the old
     * buttons are removed, and one styled TextView is added per operation in list order.
     */
    public void showOperations(List<TexasOperationType> operationsToShow, int callCoins) {
        if (operationsToShow == null || operationsToShow.isEmpty()) {
            buttonLayout.setVisibility(GONE);
            return;
        }

        buttonLayout.removeAllViews();
        buttonLayout.setVisibility(VISIBLE);
        for (int i = 0; i < operationsToShow.size(); i++) {
            TextView textView = new TextView(getContext());
            TexasOperationType type = operationsToShow.get(i);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.texas_operation_view_width),
                    getResources().getDimensionPixelSize(R.dimen.texas_operation_view_height)
            );
            params.gravity = Gravity.CENTER;
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.texas_operation_view_margin_right);
            // Only the first button gets the left margin; after that, buttons are spaced by the
            // right margin alone.
            if (i == 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.texas_operation_view_margin_left);
            } else {
                params.leftMargin = 0;
            }
            textView.setLayoutParams(params);
            textView.setBackgroundResource(R.drawable.black_5_oval_rectangle_stroke_shape);
            // CALL formats call_coins with the operation name and callCoins; other types show just
            // their name.
            if (type == TexasOperationType.CALL) {
                textView.setText(String.format(getContext().getResources().getString(R.string.call_coins), type.getName(), callCoins));
            } else {
                textView.setText(type.getName());
            }
            textView.setTextColor(getResources().getColor(R.color.mid_black));
            // getDimensionPixelOffset already returns pixels, so the unit is PX to avoid scaling
            // the size again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelOffset(R.dimen.texas_operation_text_font));
            textView.setGravity(Gravity.CENTER);
            bindClick(textView, type);
            buttonLayout.addView(textView);
        }
    }

    public void startTimer() {
        // Removing any pending tick before posting keeps a single chain of tick messages queued.
        resetTimer();
        timerHandler.sendEmptyMessageDelayed(MSG_TIMER_TICK, TICK_INTERVAL_MS);
    }

    /**
     * Reports FOLD as if it had been tapped; nothing is reported when no listener is set.
     */
    public void autoFold() {
        resetTimer();
        if (this.selectListener != null){
            this.selectListener.onOperationSelected(TexasOperationType.FOLD);
        }
    }

    private void resetTimer() {
        timerHandler.removeMessages(MSG_TIMER_TICK);
        elapsedTicks = 0;
        timerView.setText(String.valueOf(totalTimeMs /1000));
    }


    private void bindClick(View v, TexasOperationType cardType) {
        // Each lambda captures its own operation, so a tap reports the type its button was built
        // for.
        v.setOnClickListener(clicked -> onOperationClick(cardType, clicked));
    }

    private void onOperationClick(TexasOperationType operation, View v) {
        resetTimer();
        if (this.selectListener != null) {
            this.selectListener.onOperationSelected(operation);
        }
    }

    /**
     * Only one listener is kept: a new call replaces it, and null stops reports.
     */
    public void setOnTexasPlayerSelectCardStateChangeListener(OperationSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OperationSelectListener {
        void onOperationSelected(TexasOperationType operation);
    }
}
