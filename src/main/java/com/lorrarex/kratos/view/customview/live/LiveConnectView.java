/*
 * Shows one mic-link tile: a name, a calling image that takes turns with a countdown, and an
 * avatar for some links. setState drives it: REQUESTING and VIEWER_CONNECTING start a one-second
 * countdown through Handler messages and flip the calling area every third second, TIMEOUT stops
 * the countdown, and CONNECTING hides the calling views. Name data comes from either a User or a
 * ConnectMicInviteInfo, never both at once, and usersInfo supplies the starting seconds for
 * VIEWER_CONNECTING. setLayoutParams builds the flip animation and sizes the calling area. A click
 * on the tile posts a UserLiveDialogEvent on the EventBus.
 */
package com.lorrarex.kratos.view.customview.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;
import com.lorrarex.kratos.event.UserLiveDialogEvent;
import com.lorrarex.kratos.live.LiveConnectState;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.animation.FlipAnimation;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.fragment.LiveConnectCallingView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请连麦界面
 */

public class LiveConnectView extends LinearLayout implements FlipAnimation.FlipProgressListener {
    /**
     * Starting seconds for the REQUESTING countdown.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * The only message code; each such message is one countdown tick.
     */
    private static final int MSG_COUNTDOWN = 1;

    @BindView(R.id.layout_content)
    View layoutContent;
    @BindView(R.id.textview_name)
    NormalTypeFaceTextView textviewName;
    @BindView(R.id.imageview_mic)
    ImageView imageviewMic;
    @BindView(R.id.textview_timer)
    NumBoldTextView textviewTimer;
    @BindView(R.id.imageview_label)
    ImageView imageviewLabel;
    @BindView(R.id.imageview_headview)
    SimpleDraweeView imageviewHeadview;
    @BindView(R.id.view_image_calling)
    LiveConnectCallingView viewImageCalling;
    @BindView(R.id.layout_calling)
    RelativeLayout layoutCalling;

    /**
     * Last value given to setState; the click handler reads it.
     */
    private LiveConnectState state;
    /**
     * At most one of user and connectInfo is non-null after showUser, showConnectInfo or setData;
     * name lookups try user first.
     */
    private User user;
    private ConnectMicInviteInfo connectInfo;
    private LiveConnectUsersResponse.UsersInviteUser usersInfo;
    /**
     * Decremented once per tick; reset to DEFAULT_TIMEOUT by REQUESTING or to remainSec by
     * VIEWER_CONNECTING.
     */
    private int countdownSeconds = DEFAULT_TIMEOUT;
    private boolean isIncoming = true;
    private Handler handler;
    /**
     * Armed before each flip and cleared by onProgress, so the calling image and timer swap once
     * per animation run.
     */
    private boolean pendingBlink = true;
    /**
     * Stays null until setLayoutParams builds it.
     */
    private FlipAnimation animation;
    private LiveConnectViewCallback timeoutListener;

    public LiveConnectView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_connect_layout, this, true);
        // Binding runs after inflation so the bound views exist; initView and the handler come
        // after.
        ButterKnife.bind(this);
        initView();
        // Each tick lowers the count, shows it and posts the next tick, so only one tick waits at
        // a time. From 30 the ticks show 29 down to 0 over about 30 seconds, flip at 27, 24 and so
        // on down to 3, and at 0 set TIMEOUT without posting again.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_COUNTDOWN:
                        countdownSeconds--;
                        textviewTimer.setText(countdownSeconds + "");
                        if (countdownSeconds <= 0) {
                            setState(LiveConnectState.TIMEOUT);
                            if (timeoutListener != null) {
                                timeoutListener.onTimeout();
                            }
                        } else {
                            if (countdownSeconds % 3 == 0) {
                                pendingBlink = true;
                                layoutCalling.startAnimation(animation);
                            }
                            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                        }
                        break;

                }
            }
        };
    }

    public LiveConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_connect_layout, this, true);
        ButterKnife.bind(this);
        initView();
        // Same countdown handler as in the single-argument constructor.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_COUNTDOWN:
                        countdownSeconds--;
                        textviewTimer.setText(countdownSeconds + "");
                        if (countdownSeconds <= 0) {
                            setState(LiveConnectState.TIMEOUT);
                            if (timeoutListener != null) {
                                timeoutListener.onTimeout();
                            }
                        } else {
                            if (countdownSeconds % 3 == 0) {
                                pendingBlink = true;
                                layoutCalling.startAnimation(animation);
                            }
                            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                        }
                        break;

                }
            }
        };
    }


    public LiveConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_connect_layout, this, true);
        ButterKnife.bind(this);
        initView();
        // Same countdown handler as in the single-argument constructor.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_COUNTDOWN:
                        countdownSeconds--;
                        textviewTimer.setText(countdownSeconds + "");
                        if (countdownSeconds <= 0) {
                            setState(LiveConnectState.TIMEOUT);
                            if (timeoutListener != null) {
                                timeoutListener.onTimeout();
                            }
                        } else {
                            if (countdownSeconds % 3 == 0) {
                                pendingBlink = true;
                                layoutCalling.startAnimation(animation);
                            }
                            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                        }
                        break;

                }
            }
        };
    }

    private void initView() {
        // The whole tile is the click target.
        setOnClickListener(view -> onViewClicked(view));
    }

    private void onViewClicked(View view) {
        // Ignored while VIEWER_CONNECTING or with no data; the event's flag is true only in
        // CONNECTING.
        if (state != LiveConnectState.VIEWER_CONNECTING && (user != null || connectInfo != null)) {
            EventBus.getDefault().post(new UserLiveDialogEvent(user != null ? user : connectInfo.toUser(), state == LiveConnectState.CONNECTING));
        }
    }

    /**
     * Clears connectInfo so lookups use the given user.
     */
    public void showUser(User inviteUser, boolean isIncoming, LiveConnectState state) {
        this.connectInfo = null;
        this.user = inviteUser;
        this.isIncoming = isIncoming;
        setState(state);
    }

    public void showConnectInfo(ConnectMicInviteInfo inviteUser, boolean isIncoming, LiveConnectState state) {
        this.user = null;
        this.connectInfo = inviteUser;
        this.isIncoming = isIncoming;
        setState(state);
    }

    /**
     * Leaves user, connectInfo and isIncoming as they were; it must run before VIEWER_CONNECTING,
     * which reads usersInfo's remaining seconds.
     */
    public void showUsers(LiveConnectUsersResponse.UsersInviteUser inviteUser, boolean isIncoming, LiveConnectState state) {
        this.usersInfo = inviteUser;
        setState(state);
    }

    /**
     * Any other type leaves both fields as they were, and the name then comes from whichever one
     * is already set.
     */
    public void setData(Object data, boolean isMan) {
        if (data instanceof User) {
            this.connectInfo = null;
            this.user = (User) data;
        } else if (data instanceof ConnectMicInviteInfo) {
            this.user = null;
            this.connectInfo = (ConnectMicInviteInfo) data;
        }
        textviewName.setText(user != null ? user.getNickName() : connectInfo.getNickName());
        if (isMan) {
            // Both branches hide the label, so it ends hidden whatever isMan is.
            imageviewLabel.setVisibility(GONE);
        } else {
            imageviewLabel.setVisibility(GONE);
        }
    }

    /**
     * A User wins over a ConnectMicInviteInfo; null when neither is set.
     */
    public Object getData() {
        return user != null ? user : connectInfo;
    }

    /**
     * The state is stored before any views change, so a tick or click that follows sees the new
     * value.
     */
    public void setState(LiveConnectState state) {
        this.state = state;
        switch (state) {
            case REQUESTING:
                layoutContent.setBackgroundResource(R.drawable.live_connect_view_bg);
                // Removing a waiting tick before restarting keeps repeated REQUESTING calls from
                // running two countdowns at double speed.
                handler.removeMessages(MSG_COUNTDOWN);
                countdownSeconds = DEFAULT_TIMEOUT;
                textviewTimer.setText(countdownSeconds + "");
                handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                LogUtil.log("showConnectFailedDialog:changeState:  state:" + state);
                // Needs user or connectInfo to be set; here connectInfo is read without a null
                // check.
                textviewName.setText(user != null ? user.getNickName() : connectInfo.getNickName());
                textviewName.setOnClickListener(null);
                pendingBlink = true;
                viewImageCalling.setVisibility(VISIBLE);
                // The cycle starts with the calling image shown and the timer hidden; the first
                // flip swaps them.
                textviewTimer.setVisibility(GONE);
                layoutCalling.startAnimation(animation);
                break;
            case TIMEOUT:
                // Only stops the ticks; the views keep their look.
                handler.removeMessages(MSG_COUNTDOWN);
                break;
            case CONNECTING:
                layoutContent.setBackgroundColor(Color.TRANSPARENT);
                handler.removeMessages(MSG_COUNTDOWN);
                layoutCalling.setBackgroundColor(Color.TRANSPARENT);
                // Empties layoutCalling; nothing in this class adds children back.
                layoutCalling.removeAllViews();
                viewImageCalling.setVisibility(GONE);
                textviewTimer.setVisibility(GONE);
                layoutCalling.setVisibility(GONE);
                textviewName.setVisibility(GONE);
                // Null-safe here, giving an empty name when neither source is set.
                textviewName.setText(user != null ? user.getNickName() : connectInfo != null ? connectInfo.getNickName() : "");
                // The avatar and mic icon appear only for a ConnectMicInviteInfo whose
                // isNotOnlySound is false; the image is requested at 80 dp square.
                if (connectInfo != null && !connectInfo.isNotOnlySound()) {
                    imageviewHeadview.setVisibility(VISIBLE);
                    imageviewMic.setVisibility(VISIBLE);
                    imageviewHeadview.setImageURI(DataClient.buildImageUri(connectInfo.getAvatar(), DisplayUtil.dpToPx(80f), DisplayUtil.dpToPx(80f), -1));
                }
                break;
            case VIEWER_CONNECTING:
                layoutContent.setBackgroundResource(R.drawable.live_connect_view_bg);
                handler.removeMessages(MSG_COUNTDOWN);
                // usersInfo must be set. With zero remaining seconds the first tick shows -1, and
                // as that is not above zero the tile goes to TIMEOUT.
                countdownSeconds = usersInfo.getRemainSec();
                textviewTimer.setText(countdownSeconds + "");
                handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                textviewName.setText(R.string.wait_live_connect_request);
                textviewName.setOnClickListener(null);
                pendingBlink = true;
                viewImageCalling.setVisibility(VISIBLE);
                textviewTimer.setVisibility(GONE);
                layoutCalling.startAnimation(animation);
                break;
        }
    }

    @Override
    public void onProgress(float interpolatedTime) {
        // On each flip, the first frame past the halfway point swaps the calling image and timer,
        // and the flag then blocks further swaps until the next flip is armed.
        if (pendingBlink && interpolatedTime > .5f) {
            if (viewImageCalling.getVisibility() == VISIBLE) {
                viewImageCalling.setVisibility(GONE);
                textviewTimer.setVisibility(VISIBLE);
            } else {
                viewImageCalling.setVisibility(VISIBLE);
                textviewTimer.setVisibility(GONE);
            }
            pendingBlink = false;
        }
    }

    public LiveConnectState getState() {
        return state;
    }

    public void setTimeoutListener(LiveConnectViewCallback timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    public interface LiveConnectViewCallback {
        void onTimeout();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Integer division happens before the float conversion: a width of 300 gives 75.
        float centerX = params.width / 4;
        float centerY = params.width / 4;
        // At full screen width a sixth is used instead: 1080 gives 180.
        if (params.width == DisplayUtil.screenWidth()) {
            centerX = params.width / 6;
            centerY = params.width / 6;
        }
        // A new animation replaces the old one on every call; fill-after keeps the final transform
        // once it ends.
        animation = new FlipAnimation(centerX, centerY, true);
        animation.setListener(this);
        animation.setFillAfter(true);
        // The cast requires layoutCalling's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutCalling.getLayoutParams();
        // The calling area becomes a square of side 2 * centerX: half the tile's width, or a third
        // at full screen width.
        layoutParams.width = (int) (centerX * 2);
        layoutParams.height = (int) (centerX * 2);
        layoutCalling.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown and drops the callback, so no timeout is reported after the view
        // leaves the window.
        handler.removeMessages(MSG_COUNTDOWN);
        handler = null;
        timeoutListener = null;
    }
}
