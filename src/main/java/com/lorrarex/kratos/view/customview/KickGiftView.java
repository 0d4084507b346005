/*
 * Card view for a gift message that shows either a paid-gift prompt or a countdown, then a final
 * result. setData(RealmKickMessage) fills the texts, image and button states by response code and
 * keeps the message; onAttachedToWindow turns the message's create time and hour count into
 * remainingSeconds and starts a one-second tick on the handler. Each tick redraws HH:MM:SS,
 * reposts itself, and at zero posts KickGiftInvalidEvent; detaching cancels it. Button clicks and
 * expiry go out only as EventBus events, and setData(RealmMessage) drops the stored message and
 * stops the tick to show the end state.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.KickGiftInvalidEvent;
import com.lorrarex.kratos.event.RechargeEvent;
import com.lorrarex.kratos.event.SendKickPresentEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class KickGiftView extends RelativeLayout {

    /**
     * Delay between countdown ticks; each tick subtracts one from remainingSeconds, so it must
     * stay one second for the display to track real time.
     */
    private static final long COUNTDOWN_TICK_MILLIS = 1000;
    @BindView(R.id.present_imageview)
    SimpleDraweeView simpleDraweeView;

    @BindView(R.id.diamond_count_textview)
    TextView diamondTextView;
    @BindView(R.id.send_present_open_chat_textview)
    TextView titleTextView;
    @BindView(R.id.send_present_open_chat_tip_textview)
    TextView contentView;

    @BindView(R.id.give_gift_layout)
    RelativeLayout giveGiftLayout;
    @BindView(R.id.send_result_textview)
    TextView resultTextView;
    @BindView(R.id.countdown_textview)
    TextView countdownTextView;
    @BindView(R.id.countdown__layout)
    RelativeLayout countdownLayout;
    @BindView(R.id.countdounw_tip_textview)
    TextView countdownTipTextView;
    @BindView(R.id.confirm_textview)
    TextView  confirmTextView;
    @BindView(R.id.recharge_textview)
    TextView rechargeTextView;
    @BindView(R.id.sended_textview)
    TextView sendedTextView;
    @BindView(R.id.diamond_layout)
    RelativeLayout diamondLayout;

    /**
     * True between onAttachedToWindow and onDetachedFromWindow; a tick that runs while this is
     * false does nothing and does not repost, which ends the chain.
     */
    private boolean attached = false;
    /**
     * Bound to the Looper of the constructing thread, normally the main thread, so ticks can touch
     * the views directly.
     */
    private final Handler handler = new Handler();
    /**
     * The kick message set by setData(RealmKickMessage); onAttachedToWindow reads it to start the
     * countdown, and setData(RealmMessage) sets it back to null so no countdown restarts.
     */
    private RealmKickMessage message;

    /**
     * The same instance is posted, reposted and removed, so removeCallbacks(countdownRunnable)
     * cancels whichever tick is pending.
     */
    Runnable countdownRunnable;

    /**
     * Seconds still to show; set in onAttachedToWindow from the create time, reduced by one per
     * tick, and reset to 0 by setData(RealmMessage).
     */
    private long remainingSeconds = 0;

    public KickGiftView(Context context) {
        super(context);
        this.setBackgroundColor(Color.WHITE);
        this.setPadding(0, 0, 0, DisplayUtil.dpToPx(20));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the inflater adds the layout's views to this view and returns
        // this view, so view here is the KickGiftView itself.
        final View view = inflater.inflate(R.layout.permission_layout, this, true);
        // These match-parent width, wrap-content height params with a 15dp top margin are
        // therefore set on this view.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtil.dpToPx(15);
        view.setLayoutParams(layoutParams);
        // Must follow inflation so the child views with the bound ids exist when the fields are
        // looked up.
        ButterKnife.bind(this);
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (attached) {
                    String countdown;
                    int hour = (int) (remainingSeconds / 60 / 60);
                    // Pads to two digits: log10 gives the digit count minus one, and log10(0) is
                    // negative infinity, so 0 to 9 get a leading zero and 10 and up do not.
                    // Example: remainingSeconds 3725 gives hour 1, minu 2, sec 5 and the text
                    // 01:02:05.
                    countdown = (Math.log10(hour) + 1 < 2) ? "0" + hour + ":" : hour + ":";
                    int minu = (int) (remainingSeconds % (60 * 60) / 60);
                    countdown += (Math.log10(minu) + 1 < 2) ? "0" + minu + ":" : String.valueOf(minu) + ":";
                    int sec = (int) (remainingSeconds % 60);
                    countdown += (Math.log10(sec) + 1 < 2) ? "0" + sec : String.valueOf(sec);
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(countdown);
                    countdownTextView.setText(stringBuffer);
                    countdownTextView.setVisibility(VISIBLE);
                    countdownTipTextView.setVisibility(VISIBLE);
                    // The next tick is posted before the decrement and end check so the
                    // removeCallbacks below can cancel it; when remainingSeconds goes from 1 to 0
                    // the screen keeps 00:00:01 and no 00:00:00 tick follows.
                    handler.postDelayed(countdownRunnable, COUNTDOWN_TICK_MILLIS);
                    remainingSeconds--;
                    // 倒计时结束
                    if (remainingSeconds <= 0) {
                        EventBus.getDefault().post(new KickGiftInvalidEvent(message));
                        // Inside the anonymous class this is the runnable itself, the object held
                        // in countdownRunnable, so this drops the tick just posted.
                        handler.removeCallbacks(this);
                    }
                }
            }
        };
    }

    /**
     * Same setup as the one-argument constructor, with the attributes passed to the superclass.
     */
    public KickGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(Color.WHITE);
        this.setPadding(0, 0, 0, DisplayUtil.dpToPx(20));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.permission_layout, this, true);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtil.dpToPx(15);
        view.setLayoutParams(layoutParams);
        ButterKnife.bind(this);
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (attached) {
                    String countdown;
                    int hour = (int) (remainingSeconds / 60 / 60);
                    countdown = (Math.log10(hour) + 1 < 2) ? "0" + hour + ":" : hour + ":";
                    int minu = (int) (remainingSeconds % (60 * 60) / 60);
                    countdown += (Math.log10(minu) + 1 < 2) ? "0" + minu + ":" : String.valueOf(minu) + ":";
                    int sec = (int) (remainingSeconds % 60);
                    countdown += (Math.log10(sec) + 1 < 2) ? "0" + sec : String.valueOf(sec);
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(countdown);
                    countdownTextView.setText(stringBuffer);
                    countdownTextView.setVisibility(VISIBLE);
                    countdownTipTextView.setVisibility(VISIBLE);
                    handler.postDelayed(countdownRunnable, COUNTDOWN_TICK_MILLIS);
                    remainingSeconds--;
                    // 倒计时结束
                    if (remainingSeconds <= 0) {
                        EventBus.getDefault().post(new KickGiftInvalidEvent(message));
                        handler.removeCallbacks(this);
                    }
                }
            }
        };

    }

    /**
     * Same setup again, also passing the default style attribute to the superclass.
     */
    public KickGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setBackgroundColor(Color.WHITE);
        this.setPadding(0, 0, 0, DisplayUtil.dpToPx(20));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.permission_layout, this, true);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtil.dpToPx(15);
        view.setLayoutParams(layoutParams);
        ButterKnife.bind(this);
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (attached) {
                    String countdown;
                    int hour = (int) (remainingSeconds / 60 / 60);
                    countdown = (Math.log10(hour) + 1 < 2) ? "0" + hour + ":" : hour + ":";
                    int minu = (int) (remainingSeconds % (60 * 60) / 60);
                    countdown += (Math.log10(minu) + 1 < 2) ? "0" + minu + ":" : String.valueOf(minu) + ":";
                    int sec = (int) (remainingSeconds % 60);
                    countdown += (Math.log10(sec) + 1 < 2) ? "0" + sec : String.valueOf(sec);
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(countdown);
                    countdownTextView.setText(stringBuffer);
                    countdownTextView.setVisibility(VISIBLE);
                    countdownTipTextView.setVisibility(VISIBLE);
                    handler.postDelayed(countdownRunnable, COUNTDOWN_TICK_MILLIS);
                    remainingSeconds--;
                    // 倒计时结束
                    if (remainingSeconds <= 0) {
                        EventBus.getDefault().post(new KickGiftInvalidEvent(message));
                        handler.removeCallbacks(this);
                    }
                }
            }
        };
    }

    /**
     * Returns without change when message.isValid() is false; otherwise stores the message and
     * fills the view by response code, and any code other than NO_PERMISSION or OK leaves
     * visibility as it was. The countdown starts only in onAttachedToWindow, so it runs only if
     * this view is attached after this call.
     */
    public void setData(final RealmKickMessage message) {
        if (!message.isValid()) {
            return;
        }
        this.message = message;
        if (message != null) {
            // An empty title or text keeps whatever text the view already shows.
            if (!TextUtils.isEmpty(message.getTitle())) {
                titleTextView.setText(message.getTitle());
            }
            if (!TextUtils.isEmpty(message.getText())) {
                contentView.setText(message.getText());
            }
            ImageLoader.loadAvatar(message.getGiftBigPhotoName(), simpleDraweeView);
            if (message.getCode() == ResponseCode.NO_PERMISSION.getCode()) {
                // Shows the gift price; with a price of 10, a balance of 10 shows confirm and a
                // balance of 9 shows recharge, per the check below.
                diamondTextView.setText(getResources().getString(R.string.diamond_count, message.getPropsDiamondNum()));
                // 礼物的钻石数量 小于等于自己的钻石, 显示确认按钮, 否则显示充值按钮
                if (message.getPropsDiamondNum() <= message.getUserDiamondNum()) {
                    confirmTextView.setVisibility(VISIBLE);
                    rechargeTextView.setVisibility(GONE);
                } else {
                    confirmTextView.setVisibility(GONE);
                    rechargeTextView.setVisibility(VISIBLE);
                }
                countdownLayout.setVisibility(GONE);
                giveGiftLayout.setVisibility(VISIBLE);
                diamondLayout.setVisibility(VISIBLE);
                sendedTextView.setVisibility(GONE);
                // Listeners are set on each call, replacing earlier ones; confirm posts
                // SendKickPresentEvent for this message and recharge posts RechargeEvent, leaving
                // the handling to subscribers.
                confirmTextView.setOnClickListener(view -> postSendKickPresentEvent(message, view));
                resultTextView.setVisibility(GONE);
                rechargeTextView.setOnClickListener(KickGiftView::postRechargeEvent);
            } else if (message.getCode() == ResponseCode.OK.getCode()) {
                // OK shows the countdown area and hides the price and both buttons.
                countdownLayout.setVisibility(VISIBLE);
                resultTextView.setVisibility(GONE);
                confirmTextView.setVisibility(GONE);
                rechargeTextView.setVisibility(GONE);
                diamondLayout.setVisibility(GONE);
                // 如果有 UserFromId 且不为自己, 隐藏已送出, 否则显示
                if (message.getUserFromId() > 0 && message.getUserFromId() != AppPreferences.getUser().getUserId()) {
                    sendedTextView.setVisibility(GONE);
                } else {
                    sendedTextView.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Takes the clicked view only to fit the click lambda; the event carries the message alone.
     */
    static void postSendKickPresentEvent(RealmKickMessage message, View view) {
        EventBus.getDefault().post(new SendKickPresentEvent(message));
    }
    /**
     * The signature matches View.OnClickListener so it can be passed as a method reference; the
     * view is not used.
     */
    static void postRechargeEvent(View view) {
        EventBus.getDefault().post(new RechargeEvent());
    }

    /**
     * Shows a finished gift result. Returns without change when message.isValid() is false;
     * otherwise clears the stored kick message and cancels any pending tick, so neither the
     * running countdown nor a later attach can post KickGiftInvalidEvent for the old message.
     */
    public void setData(final RealmMessage message) {
        if (!message.isValid()) {
            return;
        }
        ImageLoader.loadAvatar(message.getGiftBigPhotoName(), simpleDraweeView);
        this.message = null;
        handler.removeCallbacks(countdownRunnable);
        remainingSeconds = 0;
        giveGiftLayout.setVisibility(GONE);
        countdownLayout.setVisibility(GONE);
        titleTextView.setText(message.getTitle());
        contentView.setText(message.getText());
        countdownLayout.setVisibility(GONE);
        resultTextView.setVisibility(VISIBLE);
        // Only INVALID and RECEIVE set a text; any other send state leaves resultTextView visible
        // with the text it held before.
        if (message.getSendState() == SendState.INVALID.getCode()) {
            resultTextView.setText(R.string.gift_invalid);
        } else if (message.getSendState() == SendState.RECEIVE.getCode()) {
            resultTextView.setText(R.string.gift_receive);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before posting so the first tick is allowed to run.
        attached = true;
        // Nothing starts when there is no valid message or createTime is 0 or less.
        if (message != null && message.isValid()) {
            if (message.getCreateTime() > 0) {
                long serverTime = message.getCreateTime();
                long localTime = System.currentTimeMillis();
                int realmMuchSeconds = message.getHour() * 60 * 60;
                // createTime is compared with System.currentTimeMillis, so it is read as epoch
                // milliseconds; the difference becomes whole elapsed seconds, and the total is
                // hour times 3600.
                int currentSeconds = (int) ((localTime - serverTime) / 1000);
                // 时间误差容错
                if (currentSeconds > -60 && currentSeconds < 0) {
                    currentSeconds = 0;
                }
                // Expired when elapsed seconds exceed the total, or when the create time lies 60
                // or more seconds ahead of the local clock; a gap under 60 seconds ahead was set
                // to 0 above.
                if (currentSeconds > realmMuchSeconds || currentSeconds <= -60) {
                    // 计时结束了
                    EventBus.getDefault().post(new KickGiftInvalidEvent(message));
                } else {
                    // Example: hour 24 gives 86400 seconds; created 90 seconds ago leaves 86310,
                    // which the first tick, one second later, shows as 23:58:30. If elapsed equals
                    // the total, remainingSeconds is 0 and that tick shows 00:00:00 before posting
                    // the invalid event.
                    remainingSeconds = realmMuchSeconds - currentSeconds;
                    // A tick is only posted while time remains, so the invalid event above is
                    // not sent a second time.
                    handler.postDelayed(countdownRunnable, COUNTDOWN_TICK_MILLIS);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // Clearing the flag and removing the pending tick both stop the chain; on reattach the
        // remaining time is computed again from createTime, so the countdown follows the wall
        // clock rather than resuming the old count.
        handler.removeCallbacks(countdownRunnable);
    }
}
