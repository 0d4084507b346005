/*
 * Shows a share sheet pinned to the bottom of the screen and turns a tap on a share target into a
 * share action. Builder collects the settings, then build() creates the dialog, wires each target
 * button to Builder and shows it. Each tap goes through share(), which switches on the chosen
 * Type. App and live shares fetch share data through DataClient, and on success they dismiss the
 * dialog and pass a ShareInfo to ShareUtils. Invite and banner shares dismiss the dialog and post
 * an EventBus event. On a private live, WeChat first opens a caption dialog.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ShareInfo;
import com.lorrarex.kratos.data.api.request.ShareLiveFlag;
import com.lorrarex.kratos.data.api.response.BannerShareData;
import com.lorrarex.kratos.data.api.response.ShareAppResponse;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;
import com.lorrarex.kratos.event.ShareBannerEvent;
import com.lorrarex.kratos.event.ShareEvent;
import com.lorrarex.kratos.event.ShareInviteEvent;
import com.lorrarex.kratos.util.ShareUtils;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;

import static com.lorrarex.kratos.util.ShareUtils.ShareTarget.CHAT;
import static com.lorrarex.kratos.util.ShareUtils.ShareTarget.MOMENTS;
import static com.lorrarex.kratos.util.ShareUtils.ShareTarget.QQ;
import static com.lorrarex.kratos.util.ShareUtils.ShareTarget.QZONE;
import static com.lorrarex.kratos.util.ShareUtils.ShareTarget.SMS;
import static com.lorrarex.kratos.util.ShareUtils.ShareTarget.WECHAT;
import static com.lorrarex.kratos.util.ShareUtils.ShareTarget.WEIBO;

public class CustomShareDialog extends Dialog {

    public enum Type {
        SHARE_APP,
        SHARE_LIVE,
        SHARE_INVITE,
        SHARE_BANNER
    }

    private ImageView closeButton;
    private NormalTypeFaceTextView headerDescription;
    private ViewGroup wechatButton;
    private ViewGroup momentsButton;
    private ViewGroup qqButton;
    private ViewGroup qzoneButton;
    private ViewGroup weiboButton;
    private ViewGroup messageButton;
    private ViewGroup chatButton;
    private boolean withChat = false;
    private View placeholder;
    /**
     * -1 means "leave the theme's dim alone". Any other value is assigned in initViews.
     */
    private int dimAmount = -1;

    /**
     * The content view must be set before initViews, because findViewById only finds views in the
     * inflated layout. Only the with-chat layout is searched for placeholder and chatButton, so
     * those two fields stay null when withChat is false.
     */
    public CustomShareDialog(Context context, int themeResId, boolean withChat, int dimAmount) {
        super(context, themeResId);
        this.withChat = withChat;
        this.dimAmount = dimAmount;
        if (withChat) {
            setContentView(R.layout.alert_share_layout_with_chat);
        } else {
            setContentView(R.layout.alert_share_layout);
        }
        initViews();
    }

    public CustomShareDialog(Context context) {
        this(context, R.style.custom_dialog_in_bottom_theme, false, -1);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Runs once from the constructor. Besides looking up the views, it makes the window full
     * width, content height and anchored to the bottom edge.
     */
    private void initViews() {
        closeButton = (ImageView) findViewById(R.id.alert_share_close_iv);
        headerDescription = (NormalTypeFaceTextView) findViewById(R.id.alert_share_header_des);
        wechatButton = (ViewGroup) findViewById(R.id.alert_share_wechat);
        momentsButton = (ViewGroup) findViewById(R.id.alert_share_moments);
        qqButton = (ViewGroup) findViewById(R.id.alert_share_qq);
        qzoneButton = (ViewGroup) findViewById(R.id.alert_share_qzone);
        weiboButton = (ViewGroup) findViewById(R.id.alert_share_weibo);
        messageButton = (ViewGroup) findViewById(R.id.alert_share_message);
        if (withChat) {
            placeholder = findViewById(R.id.placeholder);
            chatButton = (ViewGroup) findViewById(R.id.alert_share_chat);
        }
        closeButton.setOnClickListener(this::onCloseClicked);

        // Clears the decor view's default padding so that MATCH_PARENT really spans the screen
        // edge to edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // attributes.dimAmount is a float and this int is widened into it, so passing 1 stores
        // 1.0f and passing 0 stores 0.0f.
        if (dimAmount != -1) {
            attributes.dimAmount = dimAmount;
        }
        // getAttributes returns the window's own params object, so the edits above are kept. This
        // call pushes them to the window.
        onWindowAttributesChanged(attributes);
    }

    final void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Holds every setting until build(). The click handlers read roomId, type, privateLive and
     * banner from this Builder, not from the dialog, so a later setter call changes what an
     * already-built dialog shares.
     */
    public static class Builder {
        private Context context;
        private String roomId;
        private Type type;
        private DialogInterface.OnCancelListener cancelListener;
        private CharSequence text;
        private boolean privateLive = false;
        /**
         * No setter changes this, so every built dialog can be cancelled both by back and by
         * touching outside.
         */
        private boolean cancelable = true;
        private int dimAmount = -1;
        private boolean withChat;
        private String secondaryId;
        private BannerShareData banner;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public Builder setTextRes(int textRes) {
            this.text = context.getString(textRes);
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * Live shares made after this call report room "0", because no real room id is given.
         */
        public Builder setType(Type type) {
            return setRoomIdAndType("0", type);
        }

        public Builder setRoomIdAndType(String roomId, Type type) {
            this.roomId = roomId;
            this.type = type;
            return this;
        }

        public Builder setPrivateLive(boolean privateLive) {
            this.privateLive = privateLive;
            return this;
        }

        public Builder setWithChat(boolean withChat) {
            this.withChat = withChat;
            return this;
        }

        public Builder setSecondaryIdAndType(String secondaryId, Type type) {
            this.secondaryId = secondaryId;
            this.type = type;
            return this;
        }

        public Builder setBanner(BannerShareData banner, Type type) {
            this.banner = banner;
            this.type = type;
            return this;
        }

        /**
         * Follows the rule of the dialog's dimAmount field: -1 keeps the theme value.
         */
        public Builder setDimAmount(int dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /**
         * Uses the hurry bottom theme rather than the one the single-argument constructor picks.
         * Returns a dialog that is already showing.
         */
        public CustomShareDialog build() {
            CustomShareDialog shareDialog = new CustomShareDialog(context, R.style.custom_dialog_in_bottom_theme_hurry, withChat, dimAmount);
            shareDialog.setCancelable(cancelable);
            shareDialog.setCanceledOnTouchOutside(cancelable);
            shareDialog.setOnCancelListener(cancelListener);
            // With no text set, the header keeps whatever the layout provides.
            if (text != null) {
                shareDialog.headerDescription.setText(text);
            }
            shareDialog.wechatButton
                    .setOnClickListener(view -> onWechatClicked(shareDialog, view));
            shareDialog.momentsButton
                    .setOnClickListener(view -> onMomentsClicked(shareDialog, view));
            shareDialog.qqButton
                    .setOnClickListener(view -> onQqClicked(shareDialog, view));
            shareDialog.qzoneButton
                    .setOnClickListener(view -> onQzoneClicked(shareDialog, view));
            shareDialog.weiboButton
                    .setOnClickListener(view -> onWeiboClicked(shareDialog, view));
            shareDialog.messageButton
                    .setOnClickListener(view -> onSmsClicked(shareDialog, view));
            // A private live hides the chat button together with its placeholder. The listener is
            // still attached either way, but a GONE view cannot be tapped.
            if (withChat) {
                if (privateLive) {
                    shareDialog.placeholder.setVisibility(View.GONE);
                    shareDialog.chatButton.setVisibility(View.GONE);
                } else {
                    shareDialog.placeholder.setVisibility(View.VISIBLE);
                    shareDialog.chatButton.setVisibility(View.VISIBLE);
                }
                shareDialog.chatButton
                        .setOnClickListener(view -> onChatClicked(shareDialog, view));
            }
            shareDialog.show();

            return shareDialog;
        }

        /**
         * Only the WeChat button branches on privateLive. The other targets share directly even
         * for a private live.
         */
        final void onWechatClicked(CustomShareDialog shareDialog, View view) {
            if (privateLive) {
                showCaptionDialog(shareDialog);
                return;
            }
            share(WECHAT, shareDialog);
        }

        final void onMomentsClicked(CustomShareDialog shareDialog, View view) {
            share(MOMENTS, shareDialog);
        }

        final void onQqClicked(CustomShareDialog shareDialog, View view) {
            share(QQ, shareDialog);
        }

        final void onQzoneClicked(CustomShareDialog shareDialog, View view) {
            share(QZONE, shareDialog);
        }

        final void onWeiboClicked(CustomShareDialog shareDialog, View view) {
            share(WEIBO, shareDialog);
        }

        private void onSmsClicked(CustomShareDialog shareDialog, View view) {
            share(SMS, shareDialog);
        }

        /**
         * Reports the share with the CHAT target and ignores both the reply and any failure. It
         * then posts ShareEvent and dismisses at once, without waiting for the server.
         */
        private void onChatClicked(CustomShareDialog dialog, View view) {
            DataClient.shareLive(roomId, privateLive ? ShareLiveFlag.PRIVATE_LIVE : ShareLiveFlag.NORMAL, CHAT, Builder::ignoreLiveResponse, Builder::ignoreLiveFailure);
            EventBus.getDefault().post(new ShareEvent());
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * A no-op success callback, so DataClient gets a handler even when the reply is not used.
         */
        static void ignoreLiveResponse(ShareLiveResponse shareLiveResponse) {
            ;
        }

        static void ignoreLiveFailure(DataClient.Code code, String errorMessage, ShareLiveResponse response) {
        }

        // A private live first asks for a caption, then shares to WeChat
        private void showCaptionDialog(CustomShareDialog shareDialog) {
            new SharePrivateLiveCaptionDialog.CaptionDialogBuilder(context)
                    .setCancelable(true)
                    .setListener(() -> shareToWechat(shareDialog))
                    .createAndShow();
        }

        /**
         * The caption dialog's listener calls this, so WeChat sharing starts only after the
         * caption step; the share sheet is still showing at that point.
         */
        private void shareToWechat(CustomShareDialog shareDialog) {
            share(WECHAT, shareDialog);
        }

        /**
         * type must be set before any button is tapped, since a switch on a null enum throws
         * NullPointerException. For SHARE_APP and SHARE_LIVE the sheet stays open until the reply
         * arrives, and on failure it stays open with nothing shown, because those failure
         * callbacks do nothing. SHARE_INVITE and SHARE_BANNER make no request here. They close the
         * sheet first, then post the event for the target.
         */
        private void share(ShareUtils.ShareTarget target, CustomShareDialog shareDialog) {
            switch (type) {
                case SHARE_APP:
                    DataClient.shareApp(response -> shareAppResponse(shareDialog, target, response), Builder::ignoreAppFailure);
                    break;
                case SHARE_LIVE:
                    // The flag is derived from privateLive: for example, a Builder with
                    // setPrivateLive(true) sends ShareLiveFlag.PRIVATE_LIVE together with its
                    // roomId and the tapped target.
                    DataClient.shareLive(roomId, privateLive ? ShareLiveFlag.PRIVATE_LIVE : ShareLiveFlag.NORMAL, target,
                            response -> shareLiveResponse(shareDialog, target, response), Builder::ignoreLiveError);
                    break;
                case SHARE_INVITE:
                    if (shareDialog != null && shareDialog.isShowing()) {
                        shareDialog.dismiss();
                    }
                    EventBus.getDefault().post(new ShareInviteEvent(target));
                    break;
                case SHARE_BANNER:
                    if (shareDialog != null && shareDialog.isShowing()) {
                        shareDialog.dismiss();
                    }
                    EventBus.getDefault().post(new ShareBannerEvent(target, banner));
                    break;
            }
        }

        /**
         * The isShowing check skips dismiss when the user has already closed the sheet before the
         * reply arrived. The share still goes ahead in that case.
         */
        static void shareAppResponse(CustomShareDialog shareDialog, ShareUtils.ShareTarget target, ShareAppResponse response) {
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            // The response fields map in order to title, content, link and icon, and the trailing
            // false marks this as not a private live.
            ShareUtils.getInstance().shareTo(target, new ShareInfo(response.getTitle(), response.getContent(), response.getLink(), response.getIcon(), false));
        }

        static void ignoreAppFailure(DataClient.Code code, String errorMessage, ShareAppResponse response) {
        }

        final void shareLiveResponse(CustomShareDialog shareDialog, ShareUtils.ShareTarget target, ShareLiveResponse response) {
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            // The trailing fields carry the live context: privateLive, roomId, a mode of 2 for a
            // private live or 0 otherwise, and the target. For example, a public live shared to QQ
            // gives (false, roomId, 0, QQ).
            ShareInfo shareInfo = new ShareInfo(response.getContent(),
                    response.getDescription(),
                    response.getLinkUrl(),
                    response.getAvatar(),
                    privateLive, roomId, privateLive ? 2 : 0,
                    target);

            // Only the two WeChat targets store the info in the static WXEntryActivity.shareInfo.
            // Other targets leave whatever value an earlier WeChat share put there.
            if (target == WECHAT || target == MOMENTS) {
                WXEntryActivity.shareInfo = shareInfo;
            }

            // Called after the dismiss and after the static is set, so the share starts with the
            // sheet already closed.
            ShareUtils.getInstance().shareTo(target, shareInfo);
        }

        /**
         * Ignores live-share failures from share(), so a failed request leaves the sheet open and
         * shows no message.
         */
        static void ignoreLiveError(DataClient.Code code, String errorMessage, ShareLiveResponse shareLiveResponse) {
        }
    }
}
