/*
 * Shows one chat row whose content is an emoji image. The current user's messages appear on the
 * right, loaded from a local file; everyone else's appear on the left, with an avatar, an optional
 * sender name and an emoji fetched by URL. A remote emoji that is not a GIF is looked up first in
 * AnimationFrameCache, then in a file under StorageUtil.EMOJI_DIR named by the URL's md5, and
 * finally downloaded through TaskRunner, with the result posted back to the UI thread. boundEmoji
 * records the URL the row currently expects, so late downloads from an earlier bind are dropped.
 * animDrawable holds the latest decoded animation so that detaching or stopAnimation can stop it.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.apng.AnimationFrame;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.chat.ChatSender;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.event.OperateMessageEvent;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.util.AnimationFrameCache;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChatCustomEmojiItemView extends LinearLayout {

    @BindView(R.id.time_textview)
    TextView timeTextView;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.left_emoji_view)
    SimpleDraweeView leftEmojiView;
    @BindView(R.id.left_avatar_view)
    SimpleDraweeView leftAvatarView;
    @BindView(R.id.name_textview)
    TextView sendNameTextView;


    @BindView(R.id.right_layout)
    RelativeLayout rightLayout;
    @BindView(R.id.right_emoji_view)
    SimpleDraweeView rightEmojiView;

    @BindView(R.id.send_message_state_layout)
    RelativeLayout sendMessageStateLayout;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.resend)
    View resend;
    @BindView(R.id.send_state_textview)
    TextView sendStateTextView;

    /**
     * True when the sender id equals the current user's id; it selects the right-hand layout and
     * the send-state display.
     */
    private boolean sentByMe;
    /**
     * Saved by bind before bindContent runs, because bindContent reads this field rather than a
     * parameter.
     */
    private boolean showAvatar;
    private MessageAdapter.UserChatType chatType;
    /**
     * Checked before a finished download is posted; when true, the download result is not shown.
     */
    private boolean released;
    /**
     * Last animation set by any load path. Each new load replaces it, so stopAnimation reaches
     * only the newest one.
     */
    private AnimationDrawable animDrawable;
    /**
     * Emoji URL this row currently shows on the left, so a finished download for an earlier
     * message is not shown here.
     */
    private String boundEmoji;

    /**
     * Each constructor inflates chat_custom_emoji_item into this vertical layout and then binds
     * the annotated fields. The order matters because binding looks the views up in the inflated
     * tree.
     */
    public ChatCustomEmojiItemView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.chat_custom_emoji_item, this, true);
        ButterKnife.bind(this);
    }

    public ChatCustomEmojiItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.chat_custom_emoji_item, this, true);
        ButterKnife.bind(this);
    }

    public ChatCustomEmojiItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.chat_custom_emoji_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * sendByScheme decides whether loaded animations start or stay stopped. Send state is updated
     * only for the current user's messages, after bindContent has set up the right-hand layout.
     */
    public void bind(RealmMessage message, User user, boolean showAvatar,
                     boolean showTime, boolean sendByScheme, MessageAdapter.UserChatType chatType) {
        this.showAvatar = showAvatar;
        this.chatType = chatType;

        if(message != null) {
            bindContent(message, user, showTime, sendByScheme);
            User me = KratosApplication.getCurrentUser();
            sentByMe = message.getUserFromId() == me.getUserId();
            if (sentByMe) {
                setSendState(message);
            }
        }
    }

    /**
     * In-progress states show the spinner, and SUCCEED hides the status layout. NO_PERMISSION
     * shows resend together with the state label, and any other state shows resend without the
     * label.
     */
    private void setSendState(RealmMessage message){
        final SendState sendState = SendState.valueOfFromCode(message.getSendState());
        switch (sendState) {
            case RESIZING:
            case UPLOADING:
            case UPLOAD_SUCCEED:
            case SENDING:
                sendMessageStateLayout.setVisibility(VISIBLE);
                resend.setVisibility(GONE);
                progress.setVisibility(VISIBLE);
                sendStateTextView.setVisibility(GONE);
                break;
            case SUCCEED:
                sendMessageStateLayout.setVisibility(GONE);
                resend.setVisibility(GONE);
                break;

            case NO_PERMISSION:
                sendMessageStateLayout.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                resend.setVisibility(VISIBLE);
                sendStateTextView.setVisibility(VISIBLE);
                resend.setOnClickListener(view -> resendFromClick(message, view));
                break;

            default:
                sendMessageStateLayout.setVisibility(VISIBLE);
                resend.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                resend.setOnClickListener(view -> resendMessageClick(message, view));
                sendStateTextView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Rebuilds a Message from the stored row and hands it to ChatSender again; the clicked view is
     * not used.
     */
    static void resendFromClick(RealmMessage message, View view) {
        ChatSender.dispatchMessage(Message.realmValueOf(message));
    }


    static void resendMessageClick(RealmMessage message, View view) {
        ChatSender.dispatchMessage(Message.realmValueOf(message));

    }

    private void bindContent(RealmMessage message, User user, boolean showTime, boolean sendBySchema) {
        User me = KratosApplication.getCurrentUser();
        // Cleared first, so that a download still running for this row's previous emoji is
        // discarded when it finishes.
        boundEmoji = null;

        sentByMe = message.getUserFromId() == me.getUserId();
        timeTextView.setText(NumberFormatUtil.formatChatTime(message.getCreateTime()));

        if (sentByMe) {
            rightLayout.setVisibility(VISIBLE);
            leftLayout.setVisibility(GONE);
            if (!TextUtils.isEmpty(message.getLocalImagePath())) {
                try {
                    if (message.getLocalImagePath().endsWith(".apng")) {
                        File apngFile = new File(message.getLocalImagePath());
                        ApngLoader.cacheFile(KratosApplication.getAppContext(), apngFile);
                        animDrawable = ApngLoader.getCachedDrawableByFile(apngFile);
                        if (animDrawable != null) {
                            playAnimation(animDrawable, rightEmojiView, sendBySchema);
                        }
                    } else {
                        com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse("file://" + message.getLocalImagePath()))
                                .setAutoPlayAnimations(true)
                                .build();
                        rightEmojiView.setController(controller);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rightEmojiView.setImageURI(Uri.EMPTY);
                }
            }

            // A long press posts the message and its on-screen bounds through onEmojiLongClick.
            rightEmojiView.setOnLongClickListener(view -> onEmojiLongClick(message, view));

        } else {
            rightLayout.setVisibility(GONE);
            leftLayout.setVisibility(VISIBLE);

            if (showAvatar) {
                leftAvatarView.setVisibility(VISIBLE);
                // NORMAL chats show the passed user's avatar with no name. GROUP chats show the
                // sender's nickname and the avatar carried on the message.
                if (chatType == MessageAdapter.UserChatType.NORMAL) {
                    sendNameTextView.setVisibility(GONE);
                    leftAvatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(),
                            leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
                } else if (chatType == MessageAdapter.UserChatType.GROUP) {
                    sendNameTextView.setVisibility(VISIBLE);
                    sendNameTextView.setText(message.getFromNick());
                    leftAvatarView.setImageURI(DataClient.buildImageUri(message.getAvatar(),
                            leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
                }
                leftAvatarView.setOnClickListener(view -> openUserProfile(message, user, view));
            } else {
                sendNameTextView.setVisibility(GONE);
                // INVISIBLE rather than GONE keeps the avatar's space, so the emoji keeps the same
                // indent as rows that show an avatar.
                leftAvatarView.setVisibility(INVISIBLE);
            }

            // A remote emoji URL is loaded into the left view; an empty one clears that view.
            if (!TextUtils.isEmpty(message.getImage())) {
                loadEmoji(leftEmojiView, message.getImage(), sendBySchema);

            } else {
                leftEmojiView.setImageURI(Uri.EMPTY);
            }

        }

        if (showTime) {
            timeTextView.setText(NumberFormatUtil.formatChatTime(message.getCreateTime()));
            timeTextView.setVisibility(VISIBLE);
        } else {
            timeTextView.setVisibility(GONE);
        }
    }

    /**
     * Builds the emoji's screen rectangle from its location and size. For example, a location of
     * (100, 400) and a size of 150x150 give left 100, top 400, right 250, bottom 550. Returning
     * true consumes the long press.
     */
    final boolean onEmojiLongClick(RealmMessage message, View view) {
        int[] location = new int[2];
        rightEmojiView.getLocationOnScreen(location);
        Rect viewRect = new Rect();
        viewRect.left = location[0];
        viewRect.right = viewRect.left + rightEmojiView.getWidth();
        viewRect.top = location[1];
        viewRect.bottom = viewRect.top + rightEmojiView.getHeight();
        EventBus.getDefault().post(new OperateMessageEvent(Message.realmValueOf(message), viewRect));
        return true;
    }


    /**
     * Skips system messages (fromSystem 1). It uses the passed user's id, or else a positive
     * sender id, to open that profile.
     */
    void openUserProfile(RealmMessage message, User user, View view) {
        if (message.getFromSystem() != 1 && (user != null || message.getUserFromId() > 0)) {
            Context context = getContext();
            int receiveId = user == null ? message.getUserFromId() : user.getUserId();
            ((BaseActivity) context).getSessionManager().startOtherUserProfileFrom(context, receiveId, "");
        }
    }

    /**
     * 加载在线表情，以及自定义表情
     *
     */
    public void loadEmoji(SimpleDraweeView emojiIv, String emoji, boolean sentBySchema) {
        // Set before any branch so that asynchronous results can be checked against it later.
        boundEmoji = emoji;
        if (emoji.contains(".gif")) {
            com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(emoji))
                    .setAutoPlayAnimations(true)
                    .build();
            emojiIv.setController(controller);
        } else {
            // Frames that decodeAndPlay stored under this same URL string are found here.
            animDrawable = AnimationFrameCache.getInstance().getAnimationDrawable(emoji);
            if (animDrawable != null) {
                playAnimation(animDrawable, emojiIv, sentBySchema);// 播放动画
            } else {
                // The file name is the md5 of the whole URL, so the same URL always maps to the
                // same file.
                String emojiFileName = GameBitmapCache.getInstance().md5(emoji);
                String saveFilePath = StorageUtil.EMOJI_DIR + File.separator;
                File file = new File(StorageUtil.EMOJI_DIR);
                // Creates the emoji directory on first use; the mkdirs result is only logged.
                if(!file.exists()){
                    LogUtil.d("mkdirs=" + file.mkdirs());
                }
                File emojiFile = new File(saveFilePath, emojiFileName);
                if (emojiFile.exists()) {
                    decodeAndPlay(emoji, emojiIv, emojiFile, sentBySchema); // 播放本地
                } else {
                    // Handed to TaskRunner. downloadEmoji reports its outcome through post(),
                    // which runs it on the UI thread.
                    TaskRunner.execute(() -> downloadEmoji(emoji, saveFilePath, emojiFileName, emojiIv, emojiFile, sentBySchema)); // 加载网络
                }
            }
        }
    }

    /**
     * Saves the download as saveFilePath/emojiFileName, then posts playDownloadedEmoji unless
     * released is set.
     */
    private void downloadEmoji(String custom, String saveFilePath, String emojiFileName, SimpleDraweeView emojiIv, File emojiFile, boolean isPlayAnimation) {
        try {
            DataClient.downloadFile(custom, saveFilePath, emojiFileName);
            if (!released) {
                post(() -> playDownloadedEmoji(custom, emojiIv, emojiFile, isPlayAnimation));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // 下载本地失败
            post(() -> {
                // The row is cleared only if it still expects this URL, so a failed old download
                // cannot blank a newer emoji.
                if (custom.equals(boundEmoji)) {
                    clearImage(emojiIv);
                }
            });
        }
    }

    /**
     * Drops the result if the row was rebound. For example, if the row was bound to URL A, a
     * download started, and the row was then rebound to B, A's result finds boundEmoji equal to B
     * and returns.
     */
    final void playDownloadedEmoji(String custom, SimpleDraweeView emojiIv, File emojiFile, boolean isPlayAnimation) {
        if (!custom.equals(boundEmoji)) {
            return;
        }
        decodeAndPlay(custom, emojiIv, emojiFile, isPlayAnimation);
    }

    static void clearImage(SimpleDraweeView emojiIv) {
        emojiIv.setImageURI(Uri.EMPTY);
    }

    /**
     * Decodes the file as APNG and shows it. It then copies every frame's duration and drawable
     * into AnimationFrame objects and stores them under the URL, so the next loadEmoji for that
     * URL takes the cache branch. A null drawable or any exception clears the view.
     */
    private void decodeAndPlay(String custom, SimpleDraweeView emojiIv, File emojiFile, boolean isPlayAnimation) {
        try {
            animDrawable = ApngLoader.decodeDrawable(KratosApplication.getAppContext(), new FileInputStream(emojiFile));
            if (animDrawable != null) {
                playAnimation(animDrawable, emojiIv, isPlayAnimation); // 播放表情

                List<AnimationFrame> frames = new ArrayList<>();
                int numberOfFrames = animDrawable.getNumberOfFrames();
                // Copies frames in playback order; a 12-frame drawable yields 12 entries.
                for (int f = 0; f < numberOfFrames; f++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.duration = animDrawable.getDuration(f);
                    frame.frame = animDrawable.getFrame(f);
                    frames.add(frame);
                }
                AnimationFrameCache.getInstance().putFrames(custom, frames); // 缓存表情

            } else {
                emojiIv.setImageURI(Uri.EMPTY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            emojiIv.setImageURI(Uri.EMPTY);
        }
    }

    /**
     * The drawable is shown either way. The flag only chooses between start() and stop(), so with
     * false the drawable stays on its current frame.
     */
    private void playAnimation(AnimationDrawable animDrawable, SimpleDraweeView emojiIv, boolean isPlayAnimation) {
        emojiIv.setImageDrawable(animDrawable);
        if (isPlayAnimation) { // 是否播放
            animDrawable.start();
        } else {
            animDrawable.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the latest animation before the view leaves the window, so it does not keep
        // running off screen.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Does nothing until one of the load paths has set animDrawable.
     */
    public void stopAnimation() {
        if (animDrawable != null) {
            animDrawable.stop();
        }
    }

    /**
     * Does nothing until one of the load paths has set animDrawable; it calls run() on the
     * drawable rather than start().
     */
    public void startAnimation() {
        if (animDrawable != null) {
            animDrawable.run();
        }
    }
}
