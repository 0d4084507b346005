package com.lorrarex.kratos.view.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.data.api.socket.response.DanmakuResponse;
import com.lorrarex.kratos.data.api.socket.response.PacketListResponse;
import com.lorrarex.kratos.data.api.socket.response.RedEnvelopeMessage;
import com.lorrarex.kratos.data.api.socket.response.SendPacketResponse;
import com.lorrarex.kratos.data.api.socket.response.SnatchResponse;
import com.lorrarex.kratos.data.api.socket.response.TopWinnerEnTerrResponse;
import com.lorrarex.kratos.data.api.socket.response.TopenTerrResponse;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.ClickDanmakuEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.live.LiveConnectState;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.lorrarex.kratos.view.customview.CircleImageView;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.RankGradeTopNotifyView;
import com.lorrarex.kratos.view.customview.RankRiseNoticeView;
import com.lorrarex.kratos.view.customview.RedPacketDialog;
import com.lorrarex.kratos.view.customview.StrokedTextView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.customview.liveSettingPopup.LiveSettingItem;
import com.lorrarex.kratos.view.customview.live.LiveMoreInfoLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuSurfaceView;
import org.greenrobot.eventbus.EventBus;

/**
 * 直播界面：弹幕、红包与回放进度控制等
 */
public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {
    public static final String AVATAR_URL = "avatar_url";
    public static final String SCREEN_PATH = "screen_path";

    private static StringBuilder formatBuilder = new StringBuilder();
    private static Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    @BindView(R.id.seek_panel)
    View seekPanel;

    @BindView(R.id.layout_live_more_info)
    LiveMoreInfoLayout layoutLiveMoreInfo;

    KratosTextView closeGameButton;
    LinearLayout bottomContainer;
    @Inject
    LiveFragmentPresenter presenter;

    private DisplayMetrics displayMetrics;

    private static final int MSG_HIDE_SEEK_PANEL = 1000;
    private static final int MSG_HIDE_FORWARD_BACKWARD = 1002;
    private static final int MSG_UPDATE_PROGRESS = 1111;

    private CustomDialog dialog;
    private float seekStartProgress;

    @BindView(R.id.my_integral)
    TextView tvDiceHistory;
    @BindView(R.id.player_name_container)
    LinearLayout playerNameContainer;

    private RankGradeTopNotifyView rankGradeNotifyView;
    private RankRiseNoticeView rankRiseNoticeView;

    private ShowGiftsQuery giftsQuery;

    private boolean hideDiceHistory;

    private View.OnTouchListener touchListener;
    @BindView(R.id.follow_live_btn)
    TextView followLiveBtn;
    private Random random = new Random();

    private boolean danmakuShown = false;
    private boolean avatarShown = false;
    private boolean controlsShown = false;
    private boolean historyMode = false;
    boolean isLiveMoreShown = false;
    private boolean isPlaying;
    private boolean isLiveStarted;
    @BindView(R.id.danmaku) DanmakuSurfaceView mDanmakuView;
    private DanmakuContext danmakuContext;
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuAdapter;
    private boolean chatEnabled = true;
    private List<TopWinnerEnTerrResponse> topWinners = new ArrayList<>();
    private List<TopWinnerEnTerrResponse> pendingGoWinners = new ArrayList<>();
    private boolean firstShow = true;

    @Override
    public void onStop() {
        super.onStop();
        // Marks the more-info panel as shown whenever the fragment stops.
        isLiveMoreShown = true;
    }

    @Override
    public void resetRoom() {
        // Only one "anchor left" dialog is shown at a time; a repeated call while it is visible
        // does nothing.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CustomDialog.CustomDialogBuilder(getBaseActivity())
                    .setIcon(R.drawable.background_process_icon)
                    .setTitle(R.string.anchor_leave_title)
                    .setDescription(R.string.anchor_leave_des)
                    .setPositiveButton(R.string.got_it, null)
                    .show();
        }
    }

    @Override
    public void exitRoom() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showStatusText(String status, int diceType) {
        if (!TextUtils.isEmpty(status)) {
            tvDiceHistory.setText(status);
        } else {
            tvDiceHistory.setText(GameType.getGameName(diceType));
        }
        // Texas Hold'em names are shrunk outside Chinese, presumably longer text; the dimension is
        // divided by 5 to set the size.
        if (diceType == GameType.TEXAS_HOLDEM.getCode() && LanguageManager.getLanguage() != Language.CHINESE) {
            tvDiceHistory.setTextSize(getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.bold_sub_title) / 5);
        }
        // The status text is updated even when hidden, so it is correct if it is shown later.
        if (!hideDiceHistory) {
            tvDiceHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFollowLiveButton() {
        // Resets scale and alpha because a previous hide animation may have left them at zero.
        if (followLiveBtn.getVisibility() != View.VISIBLE) {
            followLiveBtn.setVisibility(View.VISIBLE);
            followLiveBtn.setScaleX(1.0f);
            followLiveBtn.setScaleY(1.0f);
            followLiveBtn.setAlpha(1.0f);
            // The follow button hides itself after 3 seconds.
            handler.postDelayed(this::animateHideFollowLive, 3000L);
        }
    }

    final void animateHideFollowLive() {
        setChatEnabled(false);
    }

    @Override
    public void setChatEnabled(boolean enabled) {
        // Enabling chat removes the button at once; disabling fades it out.
        if (followLiveBtn != null && followLiveBtn.getVisibility() == View.VISIBLE) {
            if (enabled) {
                followLiveBtn.setVisibility(View.GONE);
            } else {
                ViewAnimations.hide(followLiveBtn, null);
            }
        }
    }

    @BindView(R.id.player_user_avatar_layout)
    RelativeLayout playerUserAvatarLayout;
    @BindView(R.id.live_dimd_blance_label)
    View liveDimdBlanceLabel;

    public void scheduleAutoHide() {
        handler.postDelayed(this::hideAvatarLayout, 3000L);
    }

    final void hideAvatarLayout() {
        if (playerUserAvatarLayout != null
                && playerUserAvatarLayout.getVisibility() == View.VISIBLE) {
            // Padding is reduced only after the hide animation ends, so the names slide into the
            // space the avatar freed.
            ViewAnimations.hide(playerUserAvatarLayout, this::setNameContainerPadding);
        }
    }

    final void setNameContainerPadding() {
        if (playerNameContainer != null) {
            playerNameContainer.setPadding(DisplayUtil.dpToPx(8), 0, DisplayUtil.dpToPx(5), 0);
        }
    }

    @Override
    public void setRecordingEnabled(boolean success) {
        // The avatar block is forced visible only before the first successful start.
        if (playerUserAvatarLayout != null && firstShow
                && playerUserAvatarLayout.getVisibility() != View.VISIBLE) {
            playerUserAvatarLayout.setVisibility(View.VISIBLE);
            playerUserAvatarLayout.setScaleX(1.0f);
            playerUserAvatarLayout.setScaleY(1.0f);
            playerUserAvatarLayout.setAlpha(1.0f);
            if (playerNameContainer != null) {
                // Left padding of 44 dp leaves room for the avatar; 8 dp is used once it is
                // hidden.
                playerNameContainer.setPadding(DisplayUtil.dpToPx(44), 0, DisplayUtil.dpToPx(5), 0);
            }

            if (liveDimdBlanceLabel != null
                    && liveDimdBlanceLabel.getVisibility() != View.VISIBLE) {
                liveDimdBlanceLabel.setVisibility(View.VISIBLE);
                liveDimdBlanceLabel.setScaleX(1.0f);
                liveDimdBlanceLabel.setScaleY(1.0f);
                liveDimdBlanceLabel.setAlpha(1.0f);
            }
        }
        // Auto-hide is scheduled once, on the first successful start; a failed start keeps the
        // avatar and lets a later call retry.
        if (firstShow && success) {
            scheduleAutoHide();
            firstShow = false;
        }
    }

    @Override
    public LiveConnectState getConnectState(String gameId) {
        return layoutLiveMoreInfo.getConnectState(gameId);
    }

    private void initDanmaku(){
        // Allows at most 5 lines for danmaku type 1.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 5);

        // Overlapping is allowed for danmaku types 1 and 5.
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuStyle(2, new float[]{3})
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer(),
                        new master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy() {
                    @Override
                    public void prepareDrawing(master.flame.danmaku.danmaku.model.BaseDanmaku baseDanmaku, boolean fromWorkerThread) {
                    }
                    @Override
                    public void releaseResource(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {
                        danmaku.text = null;
                    }
                })
                .setMaximumLines(maxLinesPair) //设置最大显示行数
                .preventOverlapping(overlappingEnablePair);
        if (mDanmakuView != null) {
            danmakuAdapter = new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
                @Override
                protected master.flame.danmaku.danmaku.model.IDanmakus parse() {
                    return a();
                }

                protected master.flame.danmaku.danmaku.model.android.Danmakus a() {
                    return new master.flame.danmaku.danmaku.model.android.Danmakus();
                }
            };
            mDanmakuView.setCallback(new master.flame.danmaku.controller.DrawHandler.Callback() {
                @Override
                public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer danmakus) {

                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {

                }

                @Override
                public void prepared() {
                    // Playback of the danmaku view is started once it reports it is prepared.
                    mDanmakuView.start();
                }
            });
            mDanmakuView.setOnDanmakuClickListener(new master.flame.danmaku.controller.IDanmakuView.OnDanmakuClickListener() {

                @Override
                public void onDanmakuClick(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {
                    // Taps post the user id and avatar url stored on the item, so any listener can
                    // open that user.
                    EventBus.getDefault().post(new ClickDanmakuEvent(danmaku.userHash,danmaku.tag.toString()));
                }
                @Override
                public void onDanmakuClick(master.flame.danmaku.danmaku.model.IDanmakus parent) {
                }
            });
            mDanmakuView.prepare(danmakuAdapter, danmakuContext);
            mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    @Override
    public void showDanmaku(DanmakuResponse danmakuResponse) {
        loadDanmakuAvatar(danmakuResponse.getFromUserAvatar(),danmakuResponse.getFromUserNick(),danmakuResponse.getContent(),String.valueOf(danmakuResponse.getFromUserId()));
    }

    private void addDanmaku(SpannableStringBuilder bitmapSpan,String avatar,String userId ) {
        if(mDanmakuView != null) {
            master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
            danmaku.userHash=userId;
            danmaku.tag=avatar;
            // The rendered avatar bitmap travels as a span; the cache-prepare callback clears it
            // again after drawing to drop the bitmap reference.
            danmaku.text = bitmapSpan;
            danmaku.padding = 5;
            danmaku.priority = 1;
            danmaku.isLive = false;
            // Starts at the view's current time so the item appears at once rather than being
            // scheduled in the past.
            danmaku.time = mDanmakuView.getCurrentTime();
            // Each danmaku stays between 6000 and 8000 ms, randomised so items started together do
            // not move in lockstep.
            int time = (int) ((6 + random.nextFloat() * 2) * 1000);
            danmaku.duration = new master.flame.danmaku.danmaku.model.Duration(time);
            // Text size follows the display density, e.g. a density factor of 2.0 gives 25 * 1.4 =
            // 35.
            danmaku.textSize = 25 * (danmakuAdapter.getDisplayer().getDensity() - 0.6f);
            danmaku.textColor =  0xFFFF0000;
            danmaku.textShadowColor = 0;
            mDanmakuView.addDanmaku(danmaku);
        }
    }
    private SpannableStringBuilder createBitmapSpan(Bitmap bitmap){
        String text = "bitmap";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ImageSpan span = new ImageSpan(getBaseActivity(), bitmap);
        spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void loadDanmakuAvatar(String avatarUrl,String nickName,String content,String userId) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(avatarUrl))
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .build();
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>>
                dataSource = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
        dataSource.subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {

                try {
                    // The request can complete after the view is torn down, so a missing danmaku
                    // view drops the item.
                    if (bitmap != null && mDanmakuView != null) {
                        View userSettingsItem = LayoutInflater.from(getBaseActivity()).inflate(R.layout.danmaku_item, null);
                        userSettingsItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        CircleImageView avatars_img = (CircleImageView) userSettingsItem.findViewById(R.id.avatars_img);
                        TextView nick_tv = (TextView) userSettingsItem.findViewById(R.id.nick_tv);
                        TextView content_tv = (TextView) userSettingsItem.findViewById(R.id.content_tv);
                        nick_tv.setText(nickName);
                        content_tv.setText(content);
                        avatars_img.setImageBitmap(bitmap);
                        if (userSettingsItem != null) {
                            // The inflated view has no parent, so it is measured unconstrained and
                            // laid out by hand before its drawing cache can be read.
                            userSettingsItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            userSettingsItem.layout(0, 0, userSettingsItem.getMeasuredWidth(), userSettingsItem.getMeasuredHeight());
                            userSettingsItem.buildDrawingCache();
                            Bitmap bitmapView = userSettingsItem.getDrawingCache();
                            addDanmaku(createBitmapSpan(bitmapView),avatarUrl,userId);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> withTimeout) {

            }
        }, TaskRunner.EXECUTOR);
    }

    @BindView(R.id.red_packet)
    SimpleDraweeView redPacket;

    private RedPacketDialog liveDragTouchHelper;

    @Override
    public void setFullScreen(boolean isFullScreen) {
        if (!isFullScreen){
            redPacket.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSendPacket(SendPacketResponse sendPacketResponse) {
        liveDragTouchHelper.handleSendResult(sendPacketResponse);
    }

    @Override
    public void showSnatch(SnatchResponse snatchResponse) {
        liveDragTouchHelper.handleSnatchResponse(snatchResponse);
    }

    @Override
    public void showPacketList(String id, List<PacketListResponse.PacketItem> packetList, int state) {
        liveDragTouchHelper.updatePriceList(id,packetList,state);
    }

    @Override
    public void showSocketEvent(RedEnvelopeMessage message) {
        liveDragTouchHelper.showMessage(message);
    }

    @Override
    public void setLandscape(boolean hasUnread) {
        unreadView.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLiveSettingItems(List<LiveSettingItem> items) {

    }

    @Override
    public void onLiveSettingSelected(LiveSettingItem item) {

    }

    @Override
    public void showRankList() {

    }

    public interface PlayerControl {
        void seekTo(int msLong);
        boolean isPlaying();
        int getDuration();
        int getCurrentPosition();
        void applyStartTransition();
        void checkClipboardPrivateLive();
    }

    @BindView(R.id.play) SimpleDraweeView playIcon;
    @BindView(R.id.play_progressbar) SeekBar playProgressbar;
    @BindView(R.id.forward_backward) ImageView forwardBackward;
    @BindView(R.id.play_time) StrokedTextView playTime;
    @BindView(R.id.forward_backward_current_time) StrokedTextView forwardBackwardCurrentTime;
    @BindView(R.id.forward_backward_durtion_time) StrokedTextView forwardBackwardDurtionTime;
    @BindView(R.id.forward_backward_container) LinearLayout forwardBackwardContainer;
    @BindView(R.id.unread_view) View unreadView;

    private PlayerControl playerControl;

    private void updatePlayPauseIcon() {
        if (isPlaying) {
            applyIcon(playIcon,  LiveThemeService.IconType.HISTORY_PAUSE, R.drawable.live_btn_pause);
            playerControl.checkClipboardPrivateLive();
        } else {
            applyIcon(playIcon,  LiveThemeService.IconType.HISTORY_PLAY, R.drawable.live_btn_play);
            playerControl.applyStartTransition();
        }
    }

    /**
     * The icon switches to the state it will be in after the toggle, then the flag flips.
     */
    private void togglePlayPause() {
        if (isPlaying) {
            playerControl.applyStartTransition();
            applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PLAY, R.drawable.live_btn_play);
        } else {
            playerControl.checkClipboardPrivateLive();
            applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PAUSE, R.drawable.live_btn_pause);
        }
        isPlaying = !isPlaying;
    }

    private void setControlsVisible(boolean visible) {
        if (visible) {
            playIcon.setVisibility(View.VISIBLE);
            playProgressbar.setVisibility(View.VISIBLE);
            forwardBackward.setVisibility(View.VISIBLE);
            playTime.setVisibility(View.VISIBLE);
            forwardBackwardCurrentTime.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
            playProgressbar.setVisibility(View.GONE);
            forwardBackward.setVisibility(View.GONE);
            playTime.setVisibility(View.GONE);
            forwardBackwardCurrentTime.setVisibility(View.GONE);
        }
    }

    private void updateProgress() {
        if (playerControl == null) {
            return;
        }

        // Once the stream is live there is no fixed duration to show, so progress is left
        // untouched.
        if (isLiveStarted) {
            return;
        }

        int currentTime = playerControl.getCurrentPosition();
        int durationTime = playerControl.getDuration();

        // A zero or unknown duration skips the bar update to avoid division by zero; the time text
        // is still refreshed below.
        if (durationTime > 0) {
            // Scales position into the 0..1000 range used by the progress bar, e.g. 90000 ms of
            // 360000 ms gives 250. The long multiply keeps 1000 * currentTime from overflowing int
            // on long recordings.
            long progress = 1000L * currentTime / durationTime;
            // Position can briefly exceed the reported duration near the end, so the value is
            // clamped to keep the bar at full rather than past it.
            if (progress > 1000) {
                progress = 1000;
            }
            playProgressbar.setProgress((int) progress);
        }
        updateTimeText(currentTime, durationTime);
    }

    private void updateTimeText(int currentTime, int durationTime) {
        playTime.setText(formatTime(currentTime) + "/" + formatTime(durationTime));
        forwardBackwardCurrentTime.setText(formatTime(currentTime));
        forwardBackwardDurtionTime.setText("/" + formatTime(durationTime));
    }

    private String formatTime(int timeMs) {
        // Milliseconds are truncated to whole seconds, e.g. 3725999 ms gives 3725 s, shown as
        // 1:02:05; under an hour, 125000 ms shows as 02:05.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The builder and formatter are shared statics, so the buffer is cleared before each use;
        // otherwise text from the previous call would be prefixed. This also means formatTime must
        // stay on one thread.
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    private float calcProgressRatio(float startProgress, float curProgress, float panelWidth) {
        // The ratio comes from the absolute touch x over panel width, not the distance from the
        // start point, so a touch at 540 of 1080 px always means the middle of the recording.
        return curProgress / panelWidth;
    }

    private int seekByOffset(float startProgress, float curProgress, float panelWidth) {
        int duration = playerControl.getDuration();
        // A negative duration means the player has none yet; seeking is then reported as position
        // 0.
        if (duration < 0) {
            return 0;
        }

        float progressRatio = calcProgressRatio(startProgress, curProgress, panelWidth);
        playProgressbar.setProgress((int) (1000 * progressRatio));

        // Target position is the same fraction of the duration, e.g. 0.25 of 360000 ms is 90000
        // ms.
        int targetTime = (int) (progressRatio * duration);
        updateTimeText(targetTime, duration);

        // Only the icon depends on the drag direction; a drag of zero length shows the backward
        // icon.
        if (curProgress - startProgress > 0) {
            forwardBackward.setImageResource(R.drawable.live_forward_icon);
        } else {
            forwardBackward.setImageResource(R.drawable.live_backward_icon);
        }

        return targetTime;
    }

    private void onSeekEnd(float startProgress, float curProgress) {
        // Uses the screen width as the panel width, so the seek mapping assumes the panel spans
        // the full display.
        int targetTime = seekByOffset(startProgress, curProgress, displayMetrics.widthPixels);
        playerControl.seekTo(targetTime);
        // Runs after seekTo so that queued gift animations are stopped and the like total is
        // refreshed for the new position.
        seekToCurrent();
        updateProgress();
    }

    private void seekToCurrent() {
        if (giftsQuery != null) {
            giftsQuery.stopAll();
        }
        presenter.updateLikeTotal(playerControl.getCurrentPosition());
    }

    private void setForwardBackwardVisible(boolean visible) {
        forwardBackwardContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initSeekTouch() {
        touchListener = this::onSeekTouch;
        seekPanel.setOnTouchListener(touchListener);
    }

    private boolean onSeekTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen x is stored so later move and up events compare in the same
                // coordinate space.
                seekStartProgress = event.getRawX();
                setForwardBackwardVisible(true);
                break;
            case MotionEvent.ACTION_UP:
                onSeekEnd(seekStartProgress, event.getRawX());
                setForwardBackwardVisible(false);
                // -1 marks that no drag is in progress until the next down event.
                seekStartProgress = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                seekByOffset(seekStartProgress, event.getRawX(), displayMetrics.widthPixels);
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeMessages(MSG_HIDE_FORWARD_BACKWARD);
                break;
        }
        // Always consumes the event so the panel keeps receiving the move and up events of the
        // gesture.
        return true;
    }

    @Override
    public void onPlaybackStarted() {
        isPlaying = true;
        updatePlayPauseIcon();
        updateProgress();
    }

    private static void addMargin(View view, int dx, int dy, int dz, int dw) {
        // Margins change only when the layout params support them; other views are left unchanged.
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            lp.setMargins(lp.leftMargin + dx, lp.topMargin + dy,
                    lp.rightMargin + dz, lp.bottomMargin + dw);
            view.requestLayout();
        }
    }

    @Override
    public void showTopenTerr(TopenTerrResponse handselTop) {
        showHandselTop(handselTop);
    }

    @Override
    public void showTopenTerrEnd(TopenTerrResponse topJoin) {
        showTopJoin(topJoin);
    }

    Runnable hideMessageTipRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable can fire after the fragment is detached, so the view is touched only
            // while an activity is attached.
            if(getActivity() != null)
                messageTipTextView.setVisibility(View.GONE);
        }
    };
}
