/*
 * An action panel for the player whose turn it is. setOperations builds one styled button per
 * allowed operation, and a click resets the timer display and reports that operation to the
 * listener. show() starts the timer, which posts MSG_TIMER to a main-looper handler after one
 * second. resetTimer removes any pending tick and sets the displayed count back to 0. The window
 * does not dim the screen behind it. The builder sets cancelability, operations and listener, and
 * its show path starts the timer again after showing.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.customDialog.BaseDialog;

import java.util.List;

public class TexasPlayerBetControlDialog extends BaseDialog {
    private static final int MSG_TIMER = 10002;
    /**
     * Delay in milliseconds, so one MSG_TIMER tick is queued per second.
     */
    private static final int TIMER_DELAY = 1000;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;
    @BindView(R.id.timer_stroke_text_view)
    StrokeTextView timerStrokeTextView;
    Handler timerHandler = new TimerHandler(this, Looper.getMainLooper());
    private OperationListener listener;
    int timeoutMillis = 20000;
    /**
     * Count shown in timerStrokeTextView. resetTimer sets it back to 0.
     */
    int elapsedSeconds;

    public TexasPlayerBetControlDialog(Context context) {
        super(context);
        setContentView(R.layout.texas_holdem_player_bet_control_dialog);
        ButterKnife.bind(this);
        initWindow();
    }

    /**
     * A dimAmount of 0 leaves the content behind the dialog undimmed. The edited params are passed
     * to onWindowAttributesChanged so the change takes effect.
     */
    private void initWindow() {
        WindowManager.LayoutParams layoutParms = getWindow().getAttributes();
        layoutParms.dimAmount = 0;
        onWindowAttributesChanged(layoutParms);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null or empty list returns before removeAllViews, so any buttons already shown stay in
     * place. Otherwise the old buttons are replaced in list order.
     */
    public void setOperations(List<TexasOperationType> operations, int callCoins) {
        if (operations == null || operations.isEmpty()) {
            return;
        }
        buttonLayout.removeAllViews();
        for (int i = 0; i < operations.size(); i++) {
            NormalTypeFaceTextView normalTypeFaceTextView = new NormalTypeFaceTextView(getContext());
            TexasOperationType operationType = operations.get(i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.texas_operation_player_view_width)
                    , getContext().getResources().getDimensionPixelSize(R.dimen.texas_operation_player_view_height));
            layoutParams.gravity = Gravity.CENTER;
            // Only the first button has no left margin, so the spacing falls only between buttons.
            if (i == 0) {
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.texas_operation_player_view_margin_left);
            }
            normalTypeFaceTextView.setLayoutParams(layoutParams);
            normalTypeFaceTextView.setBackgroundResource(R.drawable.opacity_3_white_rectangle_stroke_shape);
            // The CALL button shows the amount to call, using the call_coins format filled with
            // its name and callCoins. Every other type shows just its name.
            if (operationType == TexasOperationType.CALL) {
                normalTypeFaceTextView.setText(String.format(getContext().getResources().getString(R.string.call_coins), operationType.getName(), callCoins));
            } else {
                normalTypeFaceTextView.setText(operationType.getName());
            }
            normalTypeFaceTextView.setTextColor(getContext().getResources().getColor(R.color.yellow_505));
            // The size is already in pixels from the dimension resource, so COMPLEX_UNIT_PX stops
            // it from being scaled a second time.
            normalTypeFaceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.bold_sub_title));
            normalTypeFaceTextView.setGravity(Gravity.CENTER);
            bindClick(normalTypeFaceTextView, operationType);
            buttonLayout.addView(normalTypeFaceTextView);
        }
    }


    /**
     * The lambda captures this button's operationType, so each button reports its own operation.
     */
    private void bindClick(View view, TexasOperationType operationType) {
        view.setOnClickListener(v -> onOperationClick(operationType, v));
    }

    /**
     * The timer is reset before the listener runs. With no listener set, a click only resets the
     * timer.
     */
    private void onOperationClick(TexasOperationType operationType, View view) {
        resetTimer();
        if (listener != null) {
            listener.onOperationSelected(operationType);
        }
    }

    /**
     * Any queued tick is cleared first, so repeated calls leave only one MSG_TIMER pending.
     */
    private void startTimer() {
        resetTimer();
        timerHandler.sendEmptyMessageDelayed(MSG_TIMER, TIMER_DELAY);
    }

    final void onCancelClick() {
        resetTimer();
        dismiss();
    }

    /**
     * Removes pending ticks and shows 0. It needs timerStrokeTextView bound, so it is only usable
     * after the constructor has run.
     */
    private void resetTimer() {
        timerHandler.removeMessages(MSG_TIMER);
        elapsedSeconds = 0;
        timerStrokeTextView.setText(String.valueOf(elapsedSeconds));
    }


    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The timer starts only after super.show(), so counting begins once the dialog is on
        // screen.
        super.show();
        startTimer();
    }

    /**
     * cancelable defaults to false here, so this dialog cannot be cancelled by back or an outside
     * touch unless the caller allows it.
     */
    public static class TexasPlayerBetControlDialogBuilder {
        private Context context;
        private boolean cancelable = false;
        private OperationListener listener;
        private List<TexasOperationType> operations;
        private int callCoins;

        public TexasPlayerBetControlDialogBuilder(Context context) {
            this.context = context;
        }

        public TexasPlayerBetControlDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public TexasPlayerBetControlDialogBuilder setListener(OperationListener listener) {
            this.listener = listener;
            return this;
        }

        public TexasPlayerBetControlDialogBuilder setOperations(List<TexasOperationType> operations, int callCoins) {
            this.operations = operations;
            this.callCoins = callCoins;
            return this;
        }


        /**
         * If setOperations was never called on the builder, the list is null and no buttons are
         * added. The listener is attached after the buttons are built, but it is read only when a
         * click happens.
         */
        private TexasPlayerBetControlDialog createDialog() {
            TexasPlayerBetControlDialog dialog = new TexasPlayerBetControlDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOperations(operations, callCoins);
            dialog.setOperationListener(listener);
            return dialog;
        }

        /**
         * dialog.show() already starts the timer. The second startTimer clears that tick and
         * queues a new one, so only one tick stays pending.
         */
        private TexasPlayerBetControlDialog show() {
            TexasPlayerBetControlDialog dialog = createDialog();
            dialog.show();
            dialog.startTimer();
            return dialog;
        }
    }

    /**
     * Called once for each click on an operation button, with that button's operation.
     */
    public interface OperationListener {
        void onOperationSelected(TexasOperationType operationType);
    }

}
