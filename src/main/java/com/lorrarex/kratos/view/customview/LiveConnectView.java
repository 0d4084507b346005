/*
 * A card for a live-connect request. It inflates its own layout, binds four text views, and shows
 * the peer's nickname, a countdown number and a status line. A caller passes the user, a calling
 * flag and a LiveConnectState to bindRequest, and applyState then restarts the countdown, stops it
 * or hides the card. Countdown ticks are delayed MSG_COUNTDOWN messages on timerHandler, so each
 * state change and each detach first removes pending ones. Tapping cancel opens a confirm dialog
 * whose positive button stops the ticks and posts a LiveConnectCancelEvent on the default
 * EventBus.
 */
package com.lorrarex.kratos.view.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.LiveConnectCancelEvent;
import com.lorrarex.kratos.live.LiveConnectState;

public class LiveConnectView extends LinearLayout {

    /**
     * Message code for countdown ticks; removeMessages with this code drops only tick messages
     * from timerHandler.
     */
    private static final int MSG_COUNTDOWN = 1;
    /**
     * Starting countdown value, shown the moment a request begins.
     */
    private static final int COUNTDOWN_SECONDS = 30;
    Handler timerHandler;
    /**
     * Current countdown value, reset to COUNTDOWN_SECONDS each time REQUESTING is applied.
     */
    int countdown = COUNTDOWN_SECONDS ;

    /**
     * All three constructors run the same steps in the same order. Inflation must come before
     * ButterKnife.bind, and bind before setupCancelListener, because the listener is set on a
     * bound view that is null until binding.
     */
    public LiveConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_connect_layout,this, true);
        ButterKnife.bind(this);
        setupCancelListener();

        // The handler is created last and is given this view.
        timerHandler = new CountdownHandler(this);
    }

    public LiveConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_connect_layout,this, true);
        ButterKnife.bind(this);
        setupCancelListener();

        timerHandler = new CountdownHandler(this);
    }

    public LiveConnectView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_connect_layout,this, true);
        ButterKnife.bind(this);
        setupCancelListener();

        timerHandler = new CountdownHandler(this);
    }

    @BindView(R.id.textview_name)
    NormalTypeFaceTextView textviewName;

    @BindView(R.id.textview_timer)
    NumBoldTextView textviewTimer;

    @BindView(R.id.textview_cancel)
    NormalTypeFaceTextView textviewCancel;

    @BindView(R.id.textview_state)
    NormalTypeFaceTextView textviewState;

    private void setupCancelListener() {
        textviewCancel.setOnClickListener(CancelClickListener.create(this));
    }

    /**
     * Builds and shows an OK/cancel dialog from the view's context. The negative button runs
     * onCancelDialogNegative, whose body is empty, so only the positive button changes anything.
     */
    private void showCancelDialog(View v) {
        AlertDialog.Builder okCancelDialogBuilder = new AlertDialog.Builder(getContext());
        okCancelDialogBuilder.setTitle(R.string.tips_text);
        okCancelDialogBuilder.setMessage(R.string.stop_live_connect_hint);
        okCancelDialogBuilder.setNegativeButton(R.string.cancel,NegativeClickListener.create());
        okCancelDialogBuilder.setPositiveButton(R.string.confirm_ok,PositiveClickListener.create(this));
        okCancelDialogBuilder.create().show();
    }

    static void onCancelDialogNegative(DialogInterface dialog, int which) {

    }

    /**
     * Pending ticks are removed before the cancel event is posted, so the countdown has stopped by
     * the time subscribers react.
     */
    final void onCancelDialogPositive(DialogInterface dialog, int which) {
        timerHandler.removeMessages(MSG_COUNTDOWN);
        org.greenrobot.eventbus.EventBus.getDefault().post(new LiveConnectCancelEvent());
    }



    private User user;
    private boolean calling = true;
    /**
     * Stores the user and the calling flag before applying the state. The user must be non-null
     * when the state is REQUESTING, because applyState reads its nickname.
     */
    public void bindRequest(User user, boolean calling, LiveConnectState state){
        this.user = user;
        this.calling = calling;

        applyState(state);
    }

    /**
     * Only REQUESTING, TIMEOUT and CONNECTING act; any other state falls to default and leaves the
     * view unchanged.
     */
    public void applyState(LiveConnectState state) {

        switch (state) {

            case REQUESTING:

                // Removing before sending keeps a single tick chain, even when REQUESTING is
                // applied twice in a row.
                timerHandler.removeMessages(MSG_COUNTDOWN);
                countdown = COUNTDOWN_SECONDS ;
                // The value 30 shows at once, and the first tick is posted 1000 ms later.
                textviewTimer.setText(countdown+"");
                timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);

                textviewName.setText(user.getNickName());
                // Clearing the click listeners on the name and status lines makes both inert while
                // the request waits.
                textviewName.setOnClickListener(null);

                textviewState.setTextColor(getResources().getColor(R.color.white));
                textviewState.setText(R.string.wait_live_connect_request);
                textviewState.setOnClickListener(null);

                break;
            case TIMEOUT:
                timerHandler.removeMessages(MSG_COUNTDOWN);

                break;
            case CONNECTING:
                timerHandler.removeMessages(MSG_COUNTDOWN);

                // CONNECTING hides the whole card; GONE also gives its layout space back to the
                // parent.
                setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    public void setTimeoutListener(TimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    TimeoutListener timeoutListener;
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pending ticks are dropped so the handler stops delivering to a detached view, and the
        // timeout listener reference is released.
        timerHandler.removeMessages(MSG_COUNTDOWN);
        timeoutListener = null;
    }

    public interface TimeoutListener{
        void onTimeout();
    }
}
