/*
 * Renders one image chat message as a vertical row: an outgoing bubble on the right for the
 * current user's messages, or an incoming bubble on the left. Each constructor computes the bubble
 * size bounds once from the screen width. setMessage is the entry point. It calls bindBubble,
 * which sizes the bubble with computeImageSize, rounds the corners and picks the background for
 * the bubble's position in a run, and loads the image through Fresco. For the user's own messages,
 * setMessage then shows send progress or a resend control. A tap opens the full image, and a long
 * press on an own photo posts an OperateMessageEvent carrying the photo's screen rectangle.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Rect;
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
import com.lorrarex.kratos.chat.ChatSender;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.event.OperateMessageEvent;
import com.lorrarex.kratos.util.BackgroundType;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.ChatImageDetailActivity;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class ChatPhotoItemView extends LinearLayout {
    @BindView(R.id.left_avatar_view)
    SimpleDraweeView leftAvatarView;
    @BindView(R.id.right_imageview_layout)
    RelativeLayout rightImageViewLayout;
    @BindView(R.id.right_photo_view)
    SimpleDraweeView rightPhotoView;
    @BindView(R.id.right_layout)
    RelativeLayout rightLayout;
    @BindView(R.id.left_imageview_layout)
    RelativeLayout leftImageViewLayout;
    @BindView(R.id.left_photo_view)
    SimpleDraweeView leftPhotoView;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.time_textview)
    TextView timeTextView;
    @BindView(R.id.name_textview)
    TextView sendNameTextView;
    @BindView(R.id.send_message_state_layout)
    RelativeLayout sendMessageStateLayout;
    @BindView(R.id.resend)
    View resend;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.send_state_textview)
    TextView sendStateTextView;

    /**
     * Whether the bound message was sent by the current user; both setMessage and bindBubble
     * recompute it by comparing the sender id with the current user's id.
     */
    private boolean fromSelf;
    private boolean showAvatar;
    /**
     * Width left for the bubble after 120dp and the measured state label width are taken from the
     * screen width.
     */
    private int contentWidth;

    /**
     * The width bound is the full content width, and the height bound is 1.1 times it, so the
     * bounds' width-to-height ratio is about 0.909.
     */
    private int maxWidth;
    private int maxHeight;

    /**
     * Minimum bubble size, a square three quarters of maxWidth, used to clamp very wide or very
     * tall images.
     */
    private int minWidth;
    private int minHeight;

    /**
     * Chooses, for incoming rows, whether the avatar comes from the passed user with no name
     * label, or from the message itself with the sender's nick shown.
     */
    private MessageAdapter.UserChatType userChatType;

    public ChatPhotoItemView(Context context) {
        super(context);

        setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        setOrientation(LinearLayout.VERTICAL);


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with attachToRoot true adds the layout's views as children of this row, and
        // ButterKnife can bind the annotated fields only after they exist.
        inflater.inflate(R.layout.chat_photo_item, this, true);
        ButterKnife.bind(this);

        // The bubble leaves room beside it for the state label's text, measured with that label's
        // own paint so the width matches its font.
        int width = (int) (sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention)));

        // Example: a 1080 px screen, 120dp at 360 px, and a 100 px label give contentWidth 620,
        // maxHeight 682, and minWidth 620/4*3 = 465. The division runs before the multiply, so 622
        // also gives 465.
        contentWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(120) - width;

        maxWidth = contentWidth;
        maxHeight = (int) (maxWidth * 1.1);

        minWidth = maxWidth / 4 * 3;
        minHeight = minWidth;
    }

    /**
     * Repeats the first constructor step by step, so a change to the sizing or inflation must be
     * made in all three constructors.
     */
    public ChatPhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        setOrientation(LinearLayout.VERTICAL);


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.chat_photo_item, this, true);
        ButterKnife.bind(this);

        int width = (int) (sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention)));

        contentWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(120) - width;

        maxWidth = contentWidth;
        maxHeight = (int) (maxWidth * 1.1);

        minWidth = maxWidth / 4 * 3;
        minHeight = minWidth;
    }

    /**
     * Same steps as the other two constructors, for inflation with a default style attribute.
     */
    public ChatPhotoItemView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);

        setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        setOrientation(LinearLayout.VERTICAL);


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.chat_photo_item, this, true);
        ButterKnife.bind(this);

        int width = (int) (sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention)));

        contentWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(120) - width;

        maxWidth = contentWidth;
        maxHeight = (int) (maxWidth * 1.1);

        minWidth = maxWidth / 4 * 3;
        minHeight = minWidth;
    }

    /**
     * A null message leaves every child view as it was from the previous binding.
     * KratosApplication.getCurrentUser() must not return null here, because its id is read at
     * once.
     */
    public void setMessage(RealmMessage message, User user, boolean showPortrait, BackgroundType type, boolean showTime, MessageAdapter.UserChatType userChatType) {
        this.userChatType=userChatType;
        showAvatar = showPortrait;
        if (message != null) {
            bindBubble(message, user, showTime, type);
            User currentUser = KratosApplication.getCurrentUser();
            fromSelf = message.getUserFromId() == currentUser.getUserId();
            // setSendState runs only for own messages, after bindBubble has already chosen the
            // right-hand layout.
            if (fromSelf) {
                setSendState(message);
            }
        }
    }

    /**
     * Maps the stored send-state code to the state area. Any in-flight state shows only the
     * spinner, SUCCEED hides the whole area, and NO_PERMISSION shows the resend button and the
     * text label. Any other state shows a retry button without text.
     */
    private void setSendState(RealmMessage message) {
        SendState state = SendState.valueOfFromCode(message.getSendState());
        switch (state) {
            case SENDING:
            case RESIZING:
            case UPLOADING:
            case UPLOAD_SUCCEED:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                resend.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                sendStateTextView.setVisibility(View.GONE);
                break;
            case SUCCEED:
                sendMessageStateLayout.setVisibility(View.GONE);
                resend.setVisibility(View.GONE);
                break;
            case NO_PERMISSION:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
                sendStateTextView.setVisibility(View.VISIBLE);
                // The click handler captures this message, so rebinding the row replaces it with
                // one for the new message.
                resend.setOnClickListener(view -> resendMessage(message, view));
                break;
            default:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                resend.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                resend.setOnClickListener(view -> retryMessage(message, view));
                sendStateTextView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 重新发送消息
     */
    static void resendMessage(RealmMessage realmMessage, View view) {
        // Converts the stored message to a Message and hands it back to ChatSender for dispatch.
        ChatSender.dispatchMessage(Message.realmValueOf(realmMessage));
    }

    /**
     * 重新发送失败的消息
     */
    static void retryMessage(RealmMessage realmMessage, View view) {
        // Same dispatch path as resendMessage, reached from the generic failure branch of
        // setSendState.
        ChatSender.dispatchMessage(Message.realmValueOf(realmMessage));
    }

    private void bindBubble(final RealmMessage realmMessage, User user, boolean showTime, BackgroundType type) {
        final User currentUser = KratosApplication.getCurrentUser();
        fromSelf = realmMessage.getUserFromId() == currentUser.getUserId();
        // The size is computed first because both the layout size and the image request sizes
        // below depend on it.
        final ImageSaver.BitmapCallback bitmapCallback = computeImageSize(realmMessage);
        timeTextView.setText(NumberFormatUtil.formatTime(realmMessage.getCreateTime()));
        if (fromSelf) {
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);

            // Only NO_PERMISSION turns the outgoing corner colour transparent; every other state,
            // failures included, keeps the blue.
            boolean isSuccess = realmMessage.getSendState() != SendState.NO_PERMISSION.getCode();

            int strokeColor = isSuccess ? getResources().getColor(R.color.main_blue) : getResources().getColor(R.color.transparent);

            float radius = DisplayUtil.dpToPx(10);

            // Radii go top-left, top-right, bottom-right, bottom-left, so on the right side the
            // corners that touch neighbouring bubbles are square. TOP squares bottom-right, CENTER
            // squares both right corners, and BOTTOM squares top-right. A type outside these four
            // leaves the previous rounding in place.
            switch (type) {
                case TOP:
                    setRoundedCorners(rightPhotoView, radius, radius, 0, radius, strokeColor);
                    break;
                case CENTER:
                    setRoundedCorners(rightPhotoView, radius, 0, 0, radius, strokeColor);
                    break;
                case BOTTOM:
                    setRoundedCorners(rightPhotoView, radius, 0, radius, radius, strokeColor);
                    break;
                case CIRCLE:
                    setRoundedCorners(rightPhotoView, radius, radius, radius, radius, strokeColor);
                    break;
            }

            setViewSize(rightImageViewLayout, bitmapCallback);
            loadImage(rightPhotoView, realmMessage, bitmapCallback);

            // A result of 0 means no bubble background applies, so the old background is cleared
            // instead of being left from an earlier binding.
            int res = getBackgroundResId(realmMessage, type,true);
            if (res != 0){
                rightImageViewLayout.setBackgroundResource(res);
            }else {
                rightImageViewLayout.setBackgroundDrawable(null);
            }
            // Both listeners are set again on every bind so they capture the current message and
            // size.
            rightPhotoView.setOnClickListener(view -> onRightPhotoClick(realmMessage, bitmapCallback, view));
            rightPhotoView.setOnLongClickListener(view -> onRightPhotoLongClick(realmMessage, view));


        } else {
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            setViewSize(leftImageViewLayout, bitmapCallback);
            loadImage(leftPhotoView, realmMessage, bitmapCallback);
            int res = getBackgroundResId(realmMessage, type,false);
            if (res != 0){
                leftImageViewLayout.setBackgroundResource(res);
            }else {
                leftImageViewLayout.setBackgroundDrawable(null);
            }
            if (showAvatar) {
                leftAvatarView.setVisibility(VISIBLE);
                if (userChatType== MessageAdapter.UserChatType.NORMAL){
                    sendNameTextView.setVisibility(GONE);
                    // In one-to-one chats the avatar comes from the passed user, sized by the
                    // avatar view's current width and height.
                    leftAvatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(), leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
                }else if (userChatType== MessageAdapter.UserChatType.GROUP){
                    sendNameTextView.setVisibility(VISIBLE);
                    sendNameTextView.setText(realmMessage.getFromNick());
                    // In group chats each message carries its own sender avatar and nick, so these
                    // are read from the message rather than from the passed user.
                    leftAvatarView.setImageURI(DataClient.buildImageUri(realmMessage.getAvatar(), leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));

                }

                // The listener is set only when the avatar is shown. A hidden avatar keeps any
                // listener from an earlier binding, but it cannot be tapped while INVISIBLE.
                leftAvatarView.setOnClickListener(view -> onAvatarClick(realmMessage, user, view));

            } else {
                sendNameTextView.setVisibility(View.GONE);
                // INVISIBLE, unlike GONE, still takes up layout space.
                leftAvatarView.setVisibility(INVISIBLE);
            }

            // Incoming bubbles always use a white corner colour, whatever their send state.
            int color = getResources().getColor(R.color.white);

            float radius = DisplayUtil.dpToPx(10);

            // Mirrors the outgoing case on the left edge. TOP squares bottom-left, CENTER squares
            // both left corners, and BOTTOM squares top-left.
            switch (type) {
                case TOP:
                    setRoundedCorners(leftPhotoView, radius, radius, radius, 0, color);
                    break;
                case CENTER:
                    setRoundedCorners(leftPhotoView, 0, radius, radius, 0, color);
                    break;
                case BOTTOM:
                    setRoundedCorners(leftPhotoView, 0, radius, radius, radius, color);
                    break;
                case CIRCLE:
                    setRoundedCorners(leftPhotoView, radius, radius, radius, radius, color);
                    break;

            }
            leftPhotoView.setOnClickListener(view -> onLeftPhotoClick(realmMessage, bitmapCallback, view));


        }

        // The time text was already set above; this branch only decides whether it is visible.
        if (showTime) {
            timeTextView.setText(NumberFormatUtil.formatTime(realmMessage.getCreateTime()));
            timeTextView.setVisibility(View.VISIBLE);
        } else {
            timeTextView.setVisibility(View.GONE);
        }

    }

    final void onRightPhotoClick(RealmMessage realmMessage, ImageSaver.BitmapCallback bitmapCallback, View view) {
        // Opens the detail screen with the full-size image address from getImageUrl, passing the
        // tapped photo view along.
        ChatImageDetailActivity.start(getContext(), getImageUrl(realmMessage, bitmapCallback), rightPhotoView);
    }

    /**
     * Returns true so the long press is consumed. The size is recomputed here rather than taken
     * from the bind-time callback.
     */
    boolean onRightPhotoLongClick(RealmMessage realmMessage, final View view) {
        final int[] location = new int[2];
        rightPhotoView.getLocationOnScreen(location);
        ImageSaver.BitmapCallback bitmapCallback = computeImageSize(realmMessage);
        Rect rect = new Rect();
        // Assumes the bubble is right-aligned 10dp from the screen edge. Example: screen 1080,
        // 10dp = 30 px, and bubble width 620 give left 430 and right 1050. Top and bottom come
        // from the view's on-screen y and its height.
        rect.left = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(10) - bitmapCallback.getWidth();
        rect.right = rect.left + bitmapCallback.getWidth();
        rect.top = location[1];
        rect.bottom = rect.top + rightPhotoView.getHeight();
        org.greenrobot.eventbus.EventBus.getDefault().post(new OperateMessageEvent(Message.realmValueOf(realmMessage), rect));
        return true;
    }


    private void onAvatarClick(RealmMessage realmMessage, User user, View view) {
        // Nothing happens for system messages (fromSystem == 1), or when there is neither a user
        // nor a positive sender id. A passed user's id takes precedence over the message's sender
        // id.
        if (realmMessage.getFromSystem() != 1 && (user != null || realmMessage.getUserFromId() > 0)) {
            Context context = getContext();
            int sessionId = user==null ? realmMessage.getUserFromId() : user.getUserId();
            ((BaseActivity) context).getSessionManager().startOtherUserProfileFrom(context, sessionId,"");
        }
    }

    void onLeftPhotoClick(RealmMessage realmMessage, ImageSaver.BitmapCallback bitmapCallback, View view) {
        ChatImageDetailActivity.start(getContext(), getImageUrl(realmMessage, bitmapCallback), leftPhotoView);
    }


    /**
     * RoundingParams with an overlay colour paints the area outside the rounded corners in that
     * solid colour, so it must match what lies behind the photo.
     */
    private void setRoundedCorners(SimpleDraweeView draweeView, float leftTop, float rightTop, float rightButtom, float leftButtom, int strokeColor) {
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(leftTop, rightTop, rightButtom, leftButtom);
        roundingParams.setOverlayColor(strokeColor);

        draweeView.getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * The layout's parent must be a RelativeLayout, or the cast throws. Reassigning the params
     * triggers a new layout pass with the computed bubble size.
     */
    private void setViewSize(View rootLayout, ImageSaver.BitmapCallback bitmapCallback) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.width = bitmapCallback.getWidth();
        layoutParams.height = bitmapCallback.getHeight();

        rootLayout.setLayoutParams(layoutParams);
    }


    /**
     * When no image source exists, the view keeps its previous controller and image. Reusing the
     * old controller lets Fresco recycle it instead of building a new one.
     */
    private void loadImage(SimpleDraweeView draweeView, RealmMessage realmMessage, ImageSaver.BitmapCallback bitmapCallback) {


        ImageRequest mediumRequest = buildMediumRequest(realmMessage, bitmapCallback);
        if (mediumRequest != null) {
            // Both request builders test the same sources in the same order, so the thumbnail
            // request is non-null whenever the medium one is.
            ImageRequest thumbnailRequest = buildThumbnailRequest(realmMessage, bitmapCallback);
            com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder builder =
                    Fresco.newDraweeControllerBuilder().setImageRequest(mediumRequest).setAutoPlayAnimations(true).setOldController(draweeView.getController());

            // The low-res request is added only when its address differs. For a local thumbnail or
            // resized file, both requests point to the same file, so no low-res stage is used.
            if (!thumbnailRequest.getSourceUri().toString().equals(mediumRequest.getSourceUri().toString())) {
                builder.setLowResImageRequest(thumbnailRequest);
            }

            draweeView.setController(builder.build());
        }

    }


    /**
     * Source priority: local thumbnail at its own size, then the server image at half the bubble
     * size, then the local resized file, then the original local file. Both local files are
     * decoded at half size. Example: a 620x682 bubble requests 310x341. Returns null when no
     * source applies.
     */
    private ImageRequest buildMediumRequest(RealmMessage realmMessage, ImageSaver.BitmapCallback bitmapCallback) {
        com.facebook.imagepipeline.request.ImageRequest imageRequest = null;

        if (!TextUtils.isEmpty(realmMessage.getLocalThumbImagePath()) && new File(realmMessage.getLocalThumbImagePath()).isFile()) {

            Uri uri = Uri.parse("file://" + realmMessage.getLocalThumbImagePath());
            imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();

        } else if (!TextUtils.isEmpty(realmMessage.getContent())) {

            Uri url = DataClient.buildImageUri(realmMessage.getContent(), bitmapCallback.getWidth() / 2, bitmapCallback.getHeight() / 2, -1);
            imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(url).setProgressiveRenderingEnabled(true).build();

        } else if (!TextUtils.isEmpty(realmMessage.getLocalResizeImagePath()) && new File(realmMessage.getLocalResizeImagePath()).isFile()) {

            Uri uri = Uri.parse("file://" + realmMessage.getLocalResizeImagePath());
            imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true)
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(bitmapCallback.getWidth() / 2, bitmapCallback.getHeight() / 2)).build();

        } else if (!TextUtils.isEmpty(realmMessage.getLocalImagePath()) && new File(realmMessage.getLocalImagePath()).isFile()) {

            Uri uri = Uri.parse("file://" + realmMessage.getLocalImagePath());
            imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true)
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(bitmapCallback.getWidth() / 2, bitmapCallback.getHeight() / 2)).build();
        }


        return imageRequest;
    }

    /**
     * Follows the same order as the medium request, except that the server image is asked for at
     * one eighth of the bubble size. Example: 620x682 becomes 77x85 after integer division.
     */
    private ImageRequest buildThumbnailRequest(RealmMessage realmMessage, ImageSaver.BitmapCallback bitmapCallback) {
        com.facebook.imagepipeline.request.ImageRequest imageRequest = null;

        if (!TextUtils.isEmpty(realmMessage.getLocalThumbImagePath()) && new File(realmMessage.getLocalThumbImagePath()).isFile()) {

            Uri uri = Uri.parse("file://" + realmMessage.getLocalThumbImagePath());
            imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();

        } else if (!TextUtils.isEmpty(realmMessage.getContent())) {

            Uri url = DataClient.buildImageUri(realmMessage.getContent(), bitmapCallback.getWidth() / 8, bitmapCallback.getHeight() / 8, -1);
            imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(url).setProgressiveRenderingEnabled(true).build();

        } else if (!TextUtils.isEmpty(realmMessage.getLocalResizeImagePath()) && new File(realmMessage.getLocalResizeImagePath()).isFile()) {

            Uri uri = Uri.parse("file://" + realmMessage.getLocalResizeImagePath());
            imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true)
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(bitmapCallback.getWidth() / 2, bitmapCallback.getHeight() / 2)).build();

        } else if (!TextUtils.isEmpty(realmMessage.getLocalImagePath()) && new File(realmMessage.getLocalImagePath()).isFile()) {

            Uri uri = Uri.parse("file://" + realmMessage.getLocalImagePath());
            imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true)
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(bitmapCallback.getWidth() / 2, bitmapCallback.getHeight() / 2)).build();
        }

        return imageRequest;
    }


    // Fits the image into the bubble bounds, keeping its aspect ratio and a minimum size
    private ImageSaver.BitmapCallback computeImageSize(RealmMessage realmMessage) {
        int width, height;
        float ratioWidth = realmMessage.getImageWidth() / (float) maxWidth;
        float ratioHeight = realmMessage.getImageHeight() / (float) maxHeight;
        float ratio = (float) maxWidth / (float) maxHeight;

        // A zero dimension falls back to the bounds' own ratio and so takes the else branch. There
        // the width comes out as 0, and minWidth then clamps it.
        float imageRatio = realmMessage.getImageHeight() == 0 || realmMessage.getImageWidth() == 0 ? ratio : (float) realmMessage.getImageWidth() / realmMessage.getImageHeight();
        // Example with bounds 620x682: a 1200x800 image has ratio 1.5, above 0.909, so width is
        // 620 and height is 800/(1200/620) = 413, raised to 465. A 900x900 image comes out
        // 620x620. A 600x1200 image takes the else branch with height 682 and width 341, raised to
        // 465. Clamping changes the shape from the image's own ratio, and small images are scaled
        // up to fill one bound.
        if (imageRatio > ratio) {
            width = maxWidth;
            height = (int) (realmMessage.getImageHeight() / ratioWidth);
            if (height < minHeight) {
                height = minHeight;
            }
        } else {
            height = maxHeight;
            width = ratioHeight == 0 ? 0 : (int) (realmMessage.getImageWidth() / ratioHeight);
            if (width < minWidth) {
                width = minWidth;
            }
        }

        return new ImageSaver.BitmapCallback(width, height);


    }


    /**
     * Uses a different priority from the bubble requests. The full-size server image (-1 sizes)
     * comes first, then the local resized file, then the original file, and the local thumbnail
     * last. Returns null when none exists.
     */
    private String getImageUrl(RealmMessage realmMessage, ImageSaver.BitmapCallback bitmapCallback) {
        LogUtil.log("realmMessage:" + realmMessage.toString());
        String url = null;

        if (!TextUtils.isEmpty(realmMessage.getContent())) {
            url = DataClient.buildImageUrl(realmMessage.getContent(), -1, -1, -1);
        } else if (!TextUtils.isEmpty(realmMessage.getLocalResizeImagePath()) && new File(realmMessage.getLocalResizeImagePath()).isFile()) {
            url = "file://" + realmMessage.getLocalResizeImagePath();
        } else if (!TextUtils.isEmpty(realmMessage.getLocalImagePath()) && new File(realmMessage.getLocalImagePath()).isFile()) {
            url = "file://" + realmMessage.getLocalImagePath();
        } else if (!TextUtils.isEmpty(realmMessage.getLocalThumbImagePath()) && new File(realmMessage.getLocalThumbImagePath()).isFile()) {
            url = "file://" + realmMessage.getLocalThumbImagePath();
        }


        return url;
    }

    private int getBackgroundResId(RealmMessage message, BackgroundType type,boolean isSelf){

        // FAIL and UPLOAD_FAIL give 0, meaning no background, on either side.
        boolean isSuccess = (message.getSendState()!= SendState.FAIL.getCode()) && (message.getSendState()!= SendState.UPLOAD_FAIL.getCode());
        if (isSuccess){
            if (isSelf){
                // For own messages NO_PERMISSION also gives 0, which matches the transparent
                // corner colour chosen in bindBubble. Incoming messages always get a white shape.
                isSuccess = message.getSendState() != SendState.NO_PERMISSION.getCode();
            }else {
                isSuccess = true;
            }
            int res = 0;

            // Picks the blue (own) or white (incoming) shape for the bubble's position. A type
            // outside the four cases falls through to 0.
            switch (type){
                case TOP:
                    if (isSelf){
                        res = isSuccess?R.drawable.blue_top_shape:res;
                    }else {
                        res = R.drawable.white_top_shape;
                    }
                    return res;
                case CENTER:
                    if (isSelf){
                        res = isSuccess?R.drawable.blue_center_shape:res;
                    }else {
                        res = R.drawable.white_center_shape;
                    }
                    return res;

                case BOTTOM:
                    if (isSelf){
                        res = isSuccess?R.drawable.blue_bottom_shape:res;
                    }else {
                        res = R.drawable.white_bottom_shape;
                    }
                    return res;
                case CIRCLE:
                    if (isSelf){
                        res = isSuccess?R.drawable.blue_shape:res;
                    }else {
                        res = R.drawable.white_shape;
                    }
                    return res;
            }

        }

        return 0;
    }

}
