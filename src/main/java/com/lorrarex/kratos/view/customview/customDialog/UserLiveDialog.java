/*
 * Builds and runs a profile card that slides up from the bottom when someone taps a user in a live
 * room. Which action buttons it shows depends on the Tag, on whether the viewer is the target, the
 * host or an assistant, and on the live-connect state. UserLiveDialogBuilder collects these flags
 * and creates the dialog. It then hides or wires buttons through one bind*Menu path and fills user
 * data from the passed detail, the current user's own cached detail, Realm or placeholders.
 * Finally it fetches fresh detail from the server. Most actions post an EventBus event and dismiss
 * the card. Follow calls DataClient and writes the new relation back to Realm and to the in-memory
 * detail.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.event.AddAssistEvent;
import com.lorrarex.kratos.event.ChangeLiveConnectGameEvent;
import com.lorrarex.kratos.event.DisableUserPubMessageEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.KickSeatUserRequestEvent;
import com.lorrarex.kratos.event.KickUserFromRoomRequestEvent;
import com.lorrarex.kratos.event.LiveConnectExplainModeEvent;
import com.lorrarex.kratos.event.LiveConnectFullScreenEvent;
import com.lorrarex.kratos.event.LiveConnectStopEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.PreLeaveSeatUserEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.event.ReportUserRequestEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.live.LiveConnectState;
import com.lorrarex.kratos.manager.LiveAssistManager;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The dialog holds only the views that ButterKnife binds from the inflated layout, plus its
 * EventBus subscription. Every decision about what is visible or clickable is made by the builder,
 * which writes these package-visible fields directly.
 */
public class UserLiveDialog extends Dialog {

    @BindView(R.id.user_level)
    LevelIcon userLevel;
    @BindView(R.id.user_vip)
    LevelIcon userVip;
    /**
     * Row that holds the moderation and connect tools. bindDialog collapses it, together with
     * viewToolsBottomLine, when every tool inside it is gone; bindKickOptions and bindSelfMenu may
     * show or hide it directly.
     */
    @BindView(R.id.layout_base_tools)
    LinearLayout layoutBaseTools;
    /**
     * Shows avatarUrl first, then the user's own avatar once user data is bound. Every menu path
     * in the builder wires a tap on it to openProfile.
     */
    @BindView(R.id.alert_avatar_dv)
    SimpleDraweeView alertAvatarDv;
    @BindView(R.id.textview_nickname)
    NormalTypeFaceTextView textviewNickname;
    @BindView(R.id.textview_signature)
    NormalTypeFaceTextView textviewSignature;
    @BindView(R.id.imageview_kick)
    ImageView imageviewKick;
    @BindView(R.id.textview_kick)
    NormalTypeFaceTextView textviewKick;
    /**
     * Its label switches between the kick-from-room and kick-from-seat strings, set from the tag
     * in bindCommonButtons or from seatMode in bindKickOptions.
     */
    @BindView(R.id.layout_kick)
    LinearLayout layoutKick;
    /**
     * Serves as the follow or go-to-homepage button in most menus. bindSeatViewerMenu turns it
     * into the leave-seat action in the accent colour.
     */
    @BindView(R.id.textview_follow)
    NormalTypeFaceTextView textviewFollow;
    /**
     * Container for the follow and private-message buttons. It is hidden on cards that show the
     * current user, since a user cannot follow or chat with themselves.
     */
    @BindView(R.id.layout_follow_message)
    LinearLayout layoutFollowMessage;
    @BindView(R.id.textview_private_message)
    NormalTypeFaceTextView textviewPrivateMessage;
    @BindView(R.id.textview_homePage)
    NormalTypeFaceTextView textviewHomePage;
    @BindView(R.id.textview_report)
    NormalTypeFaceTextView textviewReport;
    @BindView(R.id.alert_gender_iv)
    ImageView alertGenderIv;
    /**
     * This view and the next three count views are filled by bindUserDetails only when
     * userDetailInfo carries an account. A card built from a Realm user alone keeps the layout
     * defaults.
     */
    @BindView(R.id.textview_profit_count)
    TextView textviewProfitCount;
    @BindView(R.id.textview_sendout)
    TextView textviewSendout;
    @BindView(R.id.textview_game_coin_count)
    TextView textviewGameCoinCount;
    @BindView(R.id.textview_fans_count)
    TextView textviewFansCount;
    @BindView(R.id.layout_gem)
    RelativeLayout layoutGem;
    @BindView(R.id.layout_game_coin)
    RelativeLayout layoutGameCoin;
    /**
     * Icon and label pair that bindDisableSpeakButton switches from the builder's disableSpeak
     * flag. The click handler comes from a different binder.
     */
    @BindView(R.id.imageview_disable_speak)
    ImageView imageviewDisableSpeak;
    @BindView(R.id.textview_disable_speak)
    NormalTypeFaceTextView textviewDisableSpeak;
    @BindView(R.id.layout_disable_speak)
    LinearLayout layoutDisableSpeak;
    /**
     * Hidden when the user's attestation text is empty; otherwise it shows that text in
     * textviewAuth.
     */
    @BindView(R.id.layout_auth)
    RelativeLayout layoutAuth;
    @BindView(R.id.textview_auth)
    NormalTypeFaceTextView textviewAuth;
    /**
     * Shown only when LevelIcon returns at least two logo URLs for the user's grade. The second
     * URL is loaded, and it is animated when it names an APNG image.
     */
    @BindView(R.id.user_crown)
    SimpleDraweeView userCrown;
    @BindView(R.id.textview_live_control)
    NormalTypeFaceTextView textviewLiveControl;
    @BindView(R.id.imageview_live_control)
    ImageView imageviewLiveControl;
    /**
     * Toggles assistant status for the target. The icon and text start from
     * LiveAssistManager.getAssistType, flip at once on click, and are reset by onAddAssist when an
     * add reply carries the un-auth code.
     */
    @BindView(R.id.layout_live_control)
    LinearLayout layoutLiveControl;
    @BindView(R.id.textview_switch_screen)
    NormalTypeFaceTextView textviewSwitchScreen;
    @BindView(R.id.imageview_switch_screen)
    ImageView imageviewSwitchScreen;
    /**
     * Posts LiveConnectFullScreenEvent for the builder's userId, then dismisses the card.
     */
    @BindView(R.id.layout_switch_screen)
    LinearLayout layoutSwitchScreen;
    @BindView(R.id.textview_disconnect_live)
    NormalTypeFaceTextView textviewDisconnectLive;
    @BindView(R.id.imageview_disconnect_live)
    ImageView imageviewDisconnectLive;
    /**
     * Opens a confirmation AlertDialog; only its positive button posts LiveConnectStopEvent.
     */
    @BindView(R.id.layout_disconnect_live)
    LinearLayout layoutDisconnectLive;
    @BindView(R.id.textview_video_connect)
    NormalTypeFaceTextView textviewVideoConnect;
    @BindView(R.id.imageview_video_connect)
    ImageView imageviewVideoConnect;
    /**
     * Made visible only by bindConnectVideoButton: both users must follow each other, no connect
     * may be active, and Realm must hold a CONNECT_VIDEO game.
     */
    @BindView(R.id.layout_video_connect)
    LinearLayout layoutVideoConnect;
    @BindView(R.id.textview_connect_show_mode)
    NormalTypeFaceTextView textviewConnectShowMode;
    @BindView(R.id.imageview_connect_show_mode)
    ImageView imageviewConnectShowMode;
    /**
     * Toggle between explain mode and normal mode, shown on host-side menus only when
     * showConnectMode is set.
     */
    @BindView(R.id.layout_connect_show_mode)
    LinearLayout layoutConnectShowMode;
    @BindView(R.id.view_tools_bottom_line)
    View viewToolsBottomLine;

    /**
     * Views must be bound before initWindow runs, because initWindow registers for EventBus, and
     * onAddAssist touches the bound views as soon as an event is delivered.
     */
    public UserLiveDialog(Context context) {
        super(context, R.style.transparent_dialog_in_bottom_theme);
        setContentView(R.layout.dialog_user_operation_layout);
        ButterKnife.bind(this);
        initWindow();
    }

    /**
     * Pairs with the register call in initWindow, so EventBus stops delivering to, and holding, a
     * card that has left the screen.
     */
    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void initWindow() {
        // 订阅
        EventBus.getDefault().register(this);
        // 让自定义view的父布局不处理padding,实现全屏幕效果
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Bottom gravity with full width and wrap-content height turns the card into a sheet along
        // the bottom edge. The edited attributes are handed back through
        // onWindowAttributesChanged.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(layoutParams);
    }

    /**
     * Delivered on the main thread because it changes views. Only the ADD_ASSIST_ERROR_UN_AUTH
     * code puts the button back to the set state, undoing the immediate flip done by the NOT case
     * in bindCommonButtons. Any other code shows the cancel state.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAssist(AddAssistEvent event) {
        // 设置未授权
        if (event.getAddAssistResponse().getCode() == ResponseCode.ADD_ASSIST_ERROR_UN_AUTH) {
            imageviewLiveControl.setImageResource(R.drawable.info_admin);
            textviewLiveControl.setText(R.string.set_live_control);
        } else {
            imageviewLiveControl.setImageResource(R.drawable.info_admin_press);
            textviewLiveControl.setText(R.string.cancel_live_control);
        }
    }

    /**
     * Chooses which binder bindDialog runs, and how the later switch statements treat kick, chat
     * and follow.
     */
    public enum Tag {
        /**
         * 当普通用户点击主播头像
         */
        VIEWER_CLICK_AVATAR,
        /**
         * 当主播点击非座位用户(普通用户)
         */
        PLAYER_CLICK_AVATAR,
        /**
         * 当主播点击座位上的用户
         */
        PLAYER_CLICK_SEAT_USER,
        /**
         * 点击座位上的观众头像
         */
        SEAT_VIEWER_CLICK,

        /**
         * Handled by bindPlayerConnectUser, which adds explain-mode, disconnect and switch-screen
         * controls when the tapped user is someone else.
         */
        PLAYER_CLICK_CONNECT_USER,

        /**
         * Handled by bindViewerConnectUser, which lets a user disconnect themselves and otherwise
         * falls back to the assistant or plain viewer menus.
         */
        VIEWER_CLICK_CONNECT_USER
    }

    /**
     * Holds every input and the user detail for the life of one dialog. The click lambdas capture
     * this builder, so a later replacement of userDetailInfo, from Realm, the server or a follow
     * result, is seen by the clicks that follow. build() both creates and shows the dialog, so
     * call it once per card.
     */
    public static class UserLiveDialogBuilder {
        private Context context;
        /**
         * Lets loadAvatar post image resets to the main thread from image-pipeline callbacks.
         */
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // 控制按钮是否有效
        private Tag tag;
        // model
        private UserDetailInfo userDetailInfo;
        // 主播 id
        private int hostUserId;
        // 被点击的Viewer Id
        private int userId;
        // 返回监听
        private OnCancelListener cancelListener;
        // 禁言按钮
        private boolean disableSpeak;
        // 用这个值来区分移出房间还是移出座位
        private boolean seatMode;
        // 关注的来源
        private String source;
        // 直播是否处于连麦状态
        private boolean connecting;
        // 点击座位观众头像是否能被踢
        private boolean kickedOut;
        /**
         * May be null; the isAssisting and getAssistType checks in the binders test it first and
         * treat null as not assisting.
         */
        private LiveAssistManager liveAssistManager;
        // 详情加载前显示的头像
        private String avatarUrl;
        /**
         * When true, the host-side menus show the explain/normal mode toggle.
         */
        private boolean showConnectMode;
        /**
         * Current connect display mode. It picks the pressed icon and the label that offers the
         * opposite mode.
         */
        private boolean explainMode;
        /**
         * Nothing in the builder changes this value, so build() always makes the card closable by
         * back press and by an outside touch.
         */
        private boolean cancelable = true;
        /**
         * NONE means no connect is active. Any other state swaps video-connect for disconnect in
         * bindConnectVideoButton and, for the viewer tag, in bindSelfMenu.
         */
        private LiveConnectState liveConnectState = LiveConnectState.NONE;

        /**
         * userId and hostUserId keep their default of 0 with this constructor. Code that needs the
         * tapped user's id should go through getTargetUserId, which reads it from the detail.
         */
        public UserLiveDialogBuilder(Context context, Tag tag, UserDetailInfo userDetailInfo,
                                     String source, LiveAssistManager liveAssistManager) {
            this.liveAssistManager = liveAssistManager;
            this.context = context;
            this.userDetailInfo = userDetailInfo;
            this.tag = tag;
            this.source = source;
        }

        /**
         * For callers that know only ids. The detail arrives later from Realm or the server, and
         * avatarUrl supplies an image to show until then.
         */
        public UserLiveDialogBuilder(Context context, Tag tag, int userId, int hostUserId,
                                     String avatarUrl, String source,
                                     LiveAssistManager liveAssistManager) {
            this.liveAssistManager = liveAssistManager;
            this.context = context;
            this.userId = userId;
            this.hostUserId = hostUserId;
            this.avatarUrl = avatarUrl;
            this.tag = tag;
            this.source = source;
        }

        public UserLiveDialogBuilder setCancelListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public UserLiveDialogBuilder setDisableSpeak(boolean isDisableSpeak) {
            this.disableSpeak = isDisableSpeak;
            return this;
        }

        public UserLiveDialogBuilder setSeatMode(boolean isSeatMode) {
            this.seatMode = isSeatMode;
            return this;
        }

        public UserLiveDialogBuilder setConnecting(boolean isConnecting) {
            this.connecting = isConnecting;
            return this;
        }

        /**
         * Also derives connecting, so a later setConnecting call overrides it. For example,
         * CONNECTING sets connecting to true, and every other state sets it to false.
         */
        public UserLiveDialogBuilder setLiveConnectState(LiveConnectState liveConnectState) {
            this.liveConnectState = liveConnectState;
            this.connecting = this.liveConnectState == LiveConnectState.CONNECTING;
            return this;
        }

        public UserLiveDialogBuilder setShowConnectMode(boolean showConnectMode) {
            this.showConnectMode = showConnectMode;
            return this;
        }

        public UserLiveDialogBuilder setExplainMode(boolean explainMode) {
            this.explainMode = explainMode;
            return this;
        }

        /**
         * Applies the cancel flags before binding. bindDialog then wires buttons, fills data and
         * calls show, so the returned dialog is already on screen.
         */
        public UserLiveDialog build() {
            UserLiveDialog dialog = new UserLiveDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            bindDialog(dialog);
            return dialog;
        }

        /**
         * The order matters. The tag binder first sets visibilities and listeners. User data is
         * bound next, which may add kick, disconnect or video-connect buttons. Only then is the
         * tools row collapsed, if every tool inside it ended up gone.
         */
        private void bindDialog(UserLiveDialog dialog) {
            // There is no default branch. A tag outside these cases wires nothing, and a null tag
            // throws when the switch reads it.
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    bindHostMenu(dialog);
                    EventUtils.getInstance().reportAudienceClickAvatar(context);
                    break;
                case PLAYER_CLICK_AVATAR:
                    bindPlayerAvatarMenu(dialog);
                    EventUtils.getInstance().reportSteamClickAudienceAvatar(context);
                    break;
                case PLAYER_CLICK_SEAT_USER:
                    bindConnectedViewerMenu(dialog);
                    EventUtils.getInstance().reportSteamClickAudienceAvatar(context);
                    break;
                case SEAT_VIEWER_CLICK:
                    bindSeatViewerMenu(dialog);
                    EventUtils.getInstance().reportAudienceClickAvatar(context);
                    break;
                case PLAYER_CLICK_CONNECT_USER:
                    bindPlayerConnectUser(dialog);
                    break;
                case VIEWER_CLICK_CONNECT_USER:
                    bindViewerConnectUser(dialog);
                    break;
            }

            // On one's own card, the locally kept self detail replaces what was passed, so the
            // user sees their current data. If none is kept, the passed value stays.
            if (KratosApplication.getCurrentUser().getUserId() == userId) {
                UserDetailInfo selfUserDetail = UserManager.getInstance().getUserDetailInfo();
                if (selfUserDetail != null) {
                    userDetailInfo = selfUserDetail;
                }
            }

            // With detail already in hand, it is bound at once and then refreshed from the server
            // in the background.
            if (userDetailInfo != null) {
                bindUserInfo(dialog);
                requestUserDetail(dialog);
                dialog.show();
            } else {
                // With no detail, the cached avatar URL and the dialog are shown first. A stored
                // RealmUserDetailInfo is then converted and bound; otherwise the stored RealmUser,
                // or placeholders, fill the card. Both paths still request fresh detail.
                Realm realm = Realm.getDefaultInstance();
                RealmUser realmUser = realm.where(RealmUser.class).equalTo("userId", userId).findFirst();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    ImageLoader.loadLiveViewerAvatar(context, avatarUrl, dialog.alertAvatarDv);
                }
                dialog.show();
                RealmUserDetailInfo realmUserDetailInfo = realm.where(RealmUserDetailInfo.class)
                        .equalTo("id", userId).findFirst();
                if (realmUserDetailInfo != null) {
                    // The card was just shown. This is the same isShowing guard the asynchronous
                    // callbacks use before they rebind.
                    if (dialog != null && dialog.isShowing()) {
                        userDetailInfo = UserDetailInfo.realmValueOf(realmUserDetailInfo);
                        bindUserInfo(dialog);
                        requestUserDetail(dialog);
                    }
                } else {
                    bindUserOrPlaceholder(dialog, realmUser != null ? User.realmValueOf(realmUser) : null);
                    requestUserDetail(dialog);
                }
                realm.close();
            }
            // The switch-screen row is hidden here after whichever binder ran, so it is not part
            // of the empty-row check that follows.
            dialog.layoutSwitchScreen.setVisibility(View.GONE);
            // Collapses the tools row and its divider only if all six tool layouts are gone. For
            // example, if bindKickOptions made layoutKick visible, the row stays even when the
            // other five are hidden.
            if (dialog.layoutVideoConnect.getVisibility() == View.GONE
                    && dialog.layoutLiveControl.getVisibility() == View.GONE
                    && dialog.layoutDisableSpeak.getVisibility() == View.GONE
                    && dialog.layoutKick.getVisibility() == View.GONE
                    && dialog.layoutConnectShowMode.getVisibility() == View.GONE
                    && dialog.layoutDisconnectLive.getVisibility() == View.GONE) {
                dialog.layoutBaseTools.setVisibility(View.GONE);
                dialog.viewToolsBottomLine.setVisibility(View.GONE);
            }
        }

        /**
         * Viewer side of a connected user. On one's own card it hides moderation, report and
         * follow, opens the profile from the avatar, and offers disconnect with confirmation. For
         * someone else, an assistant looking at a non-host gets mute plus the seat menu; everyone
         * else gets the plain viewer menu with all moderation hidden.
         */
        private void bindViewerConnectUser(UserLiveDialog dialog) {
            User currentUser = KratosApplication.getCurrentUser();
            if (currentUser.getUserId() == userId) {
                dialog.layoutLiveControl.setVisibility(View.GONE);
                dialog.layoutDisableSpeak.setVisibility(View.GONE);
                dialog.layoutKick.setVisibility(View.GONE);
                dialog.textviewReport.setVisibility(View.GONE);
                dialog.layoutFollowMessage.setVisibility(View.GONE);

                // The profile-view analytics fire only when the tapped user is the host.
                if (userId == hostUserId) {
                    if (currentUser.getUserId() == hostUserId) {
                        EventUtils.getInstance().reportSteamCheckSelfProfile(context);
                    } else {
                        EventUtils.getInstance().reportAudienceCheckStreamerProfile(context);
                    }
                }
                dialog.alertAvatarDv.setOnClickListener(view -> openProfile(dialog));
                // The confirmation uses the card's context, and the card is dismissed straight
                // away. The stop event is posted only from the positive button; cancel does
                // nothing.
                dialog.layoutDisconnectLive.setOnClickListener(view -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getContext());
                    builder.setTitle(R.string.tips_text);
                    builder.setMessage(R.string.stop_live_connect_hint);
                    builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    });
                    builder.setPositiveButton(R.string.confirm_ok, (dialogInterface, which) ->
                            EventBus.getDefault().post(new LiveConnectStopEvent(userId)));
                    builder.create().show();
                    dialog.dismiss();
                });
            } else {
                boolean isAssist = liveAssistManager != null && liveAssistManager.isAssisting();
                if (isAssist && userId != hostUserId) {
                    dialog.layoutDisconnectLive.setVisibility(View.GONE);
                    dialog.layoutLiveControl.setVisibility(View.GONE);
                    dialog.layoutKick.setVisibility(View.GONE);
                    // bindSeatMenu, which runs next, makes layoutKick visible again when no
                    // connect is in progress, overriding the hide just above.
                    bindDisableSpeakButton(dialog);
                    bindSeatMenu(dialog);
                } else {
                    dialog.layoutDisconnectLive.setVisibility(View.GONE);
                    dialog.layoutLiveControl.setVisibility(View.GONE);
                    dialog.layoutKick.setVisibility(View.GONE);
                    dialog.layoutDisableSpeak.setVisibility(View.GONE);
                    bindViewerDefaultMenu(dialog);
                }
            }
            // The listener is set on both branches. Whether the row can be seen is decided by the
            // visibility code in bindDialog.
            dialog.layoutSwitchScreen.setOnClickListener(view -> {
                EventBus.getDefault().post(new LiveConnectFullScreenEvent(userId));
                dialog.dismiss();
            });
        }

        /**
         * Host side of a connected user. One's own card is trimmed to profile and full-screen. For
         * someone else it sets the assistant label, the optional explain-mode toggle, mute, the
         * common buttons, disconnect with confirmation and, while connecting, switch-screen.
         */
        private void bindPlayerConnectUser(UserLiveDialog dialog) {
            User currentUser = KratosApplication.getCurrentUser();
            if (currentUser.getUserId() == userId) {
                dialog.layoutDisconnectLive.setVisibility(View.GONE);
                dialog.layoutKick.setVisibility(View.GONE);
                dialog.layoutDisableSpeak.setVisibility(View.GONE);
                dialog.layoutLiveControl.setVisibility(View.GONE);
                dialog.textviewReport.setVisibility(View.GONE);
                dialog.layoutFollowMessage.setVisibility(View.GONE);

                if (userId == hostUserId) {
                    if (currentUser.getUserId() == hostUserId) {
                        EventUtils.getInstance().reportSteamCheckSelfProfile(context);
                    } else {
                        EventUtils.getInstance().reportAudienceCheckStreamerProfile(context);
                    }
                }
                dialog.alertAvatarDv.setOnClickListener(view -> openProfile(dialog));
                dialog.layoutSwitchScreen.setOnClickListener(view -> {
                    EventBus.getDefault().post(new LiveConnectFullScreenEvent(userId));
                    dialog.dismiss();
                });
            } else {
                // The assist type is looked up by the detail's id when the detail is present, and
                // by userId otherwise. Any type other than NOT counts as assisting and shows the
                // cancel label.
                boolean isAssisting = liveAssistManager != null &&
                        LiveAssistManager.AssistType.NOT != liveAssistManager.getAssistType
                        (userDetailInfo != null ? userDetailInfo.getUserBasicInfo().getUserId() : userId);
                if (isAssisting) {
                    dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin_press);
                    dialog.textviewLiveControl.setText(R.string.cancel_live_control);
                } else {
                    dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin);
                    dialog.textviewLiveControl.setText(R.string.set_live_control);
                }
                // For example, explainMode true shows the pressed float icon with the normal-mode
                // label, so the tap offers to leave explain mode. The event carries only userId,
                // and whoever receives it performs the switch.
                if (showConnectMode) {
                    dialog.layoutConnectShowMode.setVisibility(View.VISIBLE);
                    dialog.imageviewConnectShowMode.setImageResource(explainMode ? R.drawable
                            .info_float_press : R.drawable.info_float);
                    dialog.textviewConnectShowMode.setText(explainMode ? R.string
                            .live_connect_normal_mode : R.string.live_connect_explain_mode);
                    dialog.layoutConnectShowMode.setOnClickListener(view -> {
                        EventBus.getDefault().post(new LiveConnectExplainModeEvent(userId));
                        dialog.dismiss();
                    });
                } else {
                    dialog.layoutConnectShowMode.setVisibility(View.GONE);
                }
                // bindDisableSpeakButton only sets the look of the mute row. Its click handler is
                // attached by bindCommonButtons.
                bindDisableSpeakButton(dialog);
                bindCommonButtons(dialog);
                dialog.layoutDisconnectLive.setOnClickListener(view -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getContext());
                    builder.setTitle(R.string.tips_text);
                    builder.setMessage(R.string.stop_live_connect_hint);
                    builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    });
                    builder.setPositiveButton(R.string.confirm_ok, (dialogInterface, which) ->
                            EventBus.getDefault().post(new LiveConnectStopEvent(userId)));
                    builder.create().show();
                    dialog.dismiss();
                });
                // connecting comes from setConnecting or is derived by setLiveConnectState.
                if (connecting) {
                    dialog.layoutSwitchScreen.setVisibility(View.VISIBLE);
                    dialog.layoutSwitchScreen.setOnClickListener(view -> {
                        EventBus.getDefault().post(new LiveConnectFullScreenEvent(userId));
                        dialog.dismiss();
                    });
                } else {
                    dialog.layoutSwitchScreen.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 从服务器拉取最新的用户详情
         */
        private void requestUserDetail(UserLiveDialog dialog) {
            // The query uses userId rather than getTargetUserId, so the builder's userId must be
            // set for the refresh to fetch the tapped user. Success goes to
            // saveUserDetailAndRefresh.
            DataClient.getUserDetail(userId, info -> saveUserDetailAndRefresh(dialog, info), null);
        }

        /**
         * Writes the fresh detail to Realm in a transaction, then replaces the builder's detail
         * and rebinds only while the card is showing. A dismissed card is left alone, but the
         * cache is still updated.
         */
        private void saveUserDetailAndRefresh(UserLiveDialog dialog,
                                              UserDetailInfo userDetailInfo) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // 保存在本地
            realm.copyToRealmOrUpdate(userDetailInfo.getRealmData());
            realm.commitTransaction();
            realm.close();

            if (dialog != null && dialog.isShowing()) {
                this.userDetailInfo = userDetailInfo;
                bindUserInfo(dialog);
            }
        }

        /**
         * Shared wiring for host-side menus about another user: cancel listener, follow, chat,
         * mute, profile, report, tag-dependent kick and the assistant toggle. Each action uses
         * getTargetUserId and dismisses the card, except follow and the assistant toggle, which
         * leave it open.
         */
        private void bindCommonButtons(UserLiveDialog dialog) {
            dialog.setOnCancelListener(cancelListener);
            bindFollowButton(dialog);
            dialog.textviewPrivateMessage.setOnClickListener(view -> onAvatarActionClick(dialog));

            dialog.layoutDisableSpeak.setOnClickListener(view -> {
                EventBus.getDefault().post(new DisableUserPubMessageEvent(getTargetUserId()));
                dialog.dismiss();
            });
            dialog.textviewHomePage.setOnClickListener(view -> openProfile(dialog));
            dialog.alertAvatarDv.setOnClickListener(view -> openProfile(dialog));
            dialog.textviewReport.setOnClickListener(view -> {
                EventBus.getDefault().post(new ReportUserRequestEvent(getTargetUserId()));
                dialog.dismiss();
            });

            // VIEWER_CLICK_AVATAR and PLAYER_CLICK_CONNECT_USER hide kick. PLAYER_CLICK_AVATAR
            // kicks from the room, and PLAYER_CLICK_SEAT_USER kicks from the seat. Other tags
            // leave the kick row as earlier code set it.
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                case PLAYER_CLICK_CONNECT_USER:
                    dialog.layoutKick.setVisibility(View.GONE);
                    break;
                case PLAYER_CLICK_AVATAR:
                    dialog.textviewKick.setText(R.string.kick_room);
                    dialog.layoutKick.setOnClickListener(view -> {
                        EventBus.getDefault().post(new KickUserFromRoomRequestEvent(getTargetUserId()));
                        dialog.dismiss();
                    });
                    break;
                case PLAYER_CLICK_SEAT_USER:
                    // 踢出座位
                    dialog.textviewKick.setText(R.string.kick_seat);
                    dialog.layoutKick.setOnClickListener(view -> {
                        EventBus.getDefault().post(new KickSeatUserRequestEvent(getTargetUserId()));
                        dialog.dismiss();
                    });
                    break;
            }
            // The assist type is read at click time, so it reflects changes made since the card
            // opened. NOT and TEMP call DataClient and flip the button at once without waiting for
            // a reply. FINAL asks for confirmation and flips the button only from the positive
            // button.
            dialog.layoutLiveControl.setOnClickListener(view -> {
                switch (liveAssistManager.getAssistType(
                        userDetailInfo != null ? userDetailInfo.getUserBasicInfo().getUserId() : userId)) {
                    case NOT:
                        // 去添加副主播
                        DataClient.addLiveAssist(source, getTargetUserId());
                        dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin_press);
                        dialog.textviewLiveControl.setText(R.string.cancel_live_control);
                        break;
                    case TEMP:
                        // 去删除普通副主播
                        DataClient.removeLiveAssist(source, getTargetUserId());
                        dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin);
                        dialog.textviewLiveControl.setText(R.string.set_live_control);
                        break;
                    case FINAL:
                        // 最终副主播
                        AlertDialog alertDialog = new AlertDialog.Builder(context)
                                .setTitle(R.string.tips_text)
                                .setMessage(R.string.remove_final_assist_alert_title)
                                .setPositiveButton(R.string.sure_text, (dialogInterface, which) -> {
                                    DataClient.removeFinalLiveAssist(getTargetUserId());
                                    dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin);
                                    dialog.textviewLiveControl.setText(R.string.set_live_control);
                                })
                                .setNegativeButton(R.string.cancel_text, null)
                                .create();
                        alertDialog.show();
                        break;
                }
            });
        }

        /**
         * Calls toggleFollow for the four viewer and host tags. For SEAT_VIEWER_CLICK and
         * PLAYER_CLICK_SEAT_USER a tap does nothing.
         */
        private void bindFollowAction(UserLiveDialog dialog) {
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    // 关注按钮根据传过来的状态判断显示关注或和取消关注
                    toggleFollow(dialog);
                    break;
                case PLAYER_CLICK_AVATAR:
                    // 关注按钮根据传过来的状态判断显示关注或和取消关注
                    toggleFollow(dialog);
                    break;
                case PLAYER_CLICK_CONNECT_USER:
                    toggleFollow(dialog);
                    break;
                case VIEWER_CLICK_CONNECT_USER:
                    toggleFollow(dialog);
                    break;
            }
        }

        /**
         * Opening one's own profile needs only the id. Someone else's profile needs
         * userDetailInfo, so before Realm or the server supplies it, a tap just dismisses the
         * card.
         */
        private void openProfile(UserLiveDialog dialog) {
            // 跳转到个人主页
            if (KratosApplication.getCurrentUser().getUserId() == userId) {
                ActivityNavigator.startProfile(context);
            } else if (userDetailInfo != null) {
                ActivityNavigator.startUserProfile(context, this.userDetailInfo.getUserBasicInfo());
            }
            dialog.dismiss();
        }

        private void dismissDialog(UserLiveDialog dialog) {
            dialog.dismiss();
        }

        /**
         * Prefers the id in the detail's basic info, so it works with either constructor. For
         * example, a builder made with detail only, where userId is 0, returns the detail's id; a
         * builder made with id 42 and no detail yet returns 42.
         */
        public int getTargetUserId() {
            return userDetailInfo != null && userDetailInfo.getUserBasicInfo() != null ?
                    userDetailInfo.getUserBasicInfo().getUserId() : userId;
        }

        /**
         * For viewer and host tags, opens a chat through the hosting BaseActivity, which the
         * context must be for the cast to succeed; the host tags also log an analytics event. For
         * the seat tags, the same button posts PreLeaveSeatUserEvent instead. The card is
         * dismissed in every case, even when missing detail means no chat opens.
         */
        private void onAvatarActionClick(UserLiveDialog dialog) {
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                case VIEWER_CLICK_CONNECT_USER:
                    if (userDetailInfo != null) {
                        ((BaseActivity) context).getSessionManager()
                                .startChatDetail(context, userDetailInfo.getUserBasicInfo());
                    }
                    break;
                case PLAYER_CLICK_AVATAR:
                    if (userDetailInfo != null) {
                        ((BaseActivity) context).getSessionManager()
                                .startChatDetail(context, userDetailInfo.getUserBasicInfo());
                    }
                    EventUtils.getInstance().reportSteam21GameRoundRetry(context);
                    break;
                case PLAYER_CLICK_CONNECT_USER:
                    if (userDetailInfo != null) {
                        ((BaseActivity) context).getSessionManager()
                                .startChatDetail(context, userDetailInfo.getUserBasicInfo());
                    }
                    EventUtils.getInstance().reportSteam21GameRoundRetry(context);
                    break;
                case SEAT_VIEWER_CLICK:
                case PLAYER_CLICK_SEAT_USER:
                    EventBus.getDefault().post(new PreLeaveSeatUserEvent(getTargetUserId()));
                    break;
            }
            dialog.dismiss();
        }

        /**
         * Reuses the follow button as a leave-seat button and hides tools, report and chat,
         * leaving only profile and leave-seat. bindUserInfo has no case for this tag, so the
         * relabelled button is not overwritten later.
         */
        private void bindSeatViewerMenu(UserLiveDialog dialog) {
            dialog.layoutBaseTools.setVisibility(View.GONE);
            dialog.viewToolsBottomLine.setVisibility(View.GONE);
            dialog.textviewReport.setVisibility(View.GONE);
            dialog.textviewFollow.setText(R.string.leave_seat);
            dialog.textviewFollow.setTextColor(context.getResources().getColor(R.color.main_pink));
            dialog.textviewPrivateMessage.setVisibility(View.GONE);
            dialog.alertAvatarDv.setOnClickListener(view -> openProfile(dialog));
            dialog.textviewHomePage.setOnClickListener(view -> openProfile(dialog));
            dialog.textviewFollow.setOnClickListener(view -> {
                EventBus.getDefault().post(new PreLeaveSeatUserEvent(getTargetUserId()));
                dialog.dismiss();
            });
        }

        /**
         * Host tapping a seated user. It sets the assistant label from the assist type, hides
         * switch-screen and disconnect, shows mute, and adds the common buttons, whose kick
         * removes the user from the seat.
         */
        private void bindConnectedViewerMenu(UserLiveDialog dialog) {
            boolean isAssisting = liveAssistManager != null &&
                    LiveAssistManager.AssistType.NOT != liveAssistManager.getAssistType
                    (userDetailInfo != null ? userDetailInfo.getUserBasicInfo().getUserId() : userId);
            if (isAssisting) {
                dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin_press);
                dialog.textviewLiveControl.setText(R.string.cancel_live_control);
            } else {
                dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin);
                dialog.textviewLiveControl.setText(R.string.set_live_control);
            }
            dialog.layoutSwitchScreen.setVisibility(View.GONE);
            dialog.layoutDisconnectLive.setVisibility(View.GONE);
            bindDisableSpeakButton(dialog);
            bindCommonButtons(dialog);
        }

        /**
         * Host tapping an audience avatar; one's own card goes to bindSelfMenu. For someone else,
         * the video-connect or disconnect button is decided later, once detail is bound, by
         * bindConnectVideoButton.
         */
        private void bindPlayerAvatarMenu(UserLiveDialog dialog) {
            dialog.layoutSwitchScreen.setVisibility(View.GONE);
            dialog.layoutDisconnectLive.setVisibility(View.GONE);
            User currentUser = KratosApplication.getCurrentUser();
            if (currentUser.getUserId() == userId) {
                bindSelfMenu(dialog, currentUser);
            } else {
                boolean isAssisting = liveAssistManager != null &&
                        LiveAssistManager.AssistType.NOT !=
                                liveAssistManager.getAssistType(
                                        userDetailInfo != null ? userDetailInfo.getUserBasicInfo().getUserId() :
                                                userId);
                if (isAssisting) {
                    dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin_press);
                    dialog.textviewLiveControl.setText(R.string.cancel_live_control);
                } else {
                    dialog.imageviewLiveControl.setImageResource(R.drawable.info_admin);
                    dialog.textviewLiveControl.setText(R.string.set_live_control);
                }
                bindDisableSpeakButton(dialog);
                bindCommonButtons(dialog);
                if (showConnectMode) {
                    dialog.layoutConnectShowMode.setVisibility(View.VISIBLE);
                    dialog.imageviewConnectShowMode.setImageResource(explainMode ? R.drawable
                            .info_float_press : R.drawable.info_float);
                    dialog.textviewConnectShowMode.setText(explainMode ? R.string
                            .live_connect_normal_mode : R.string.live_connect_explain_mode);
                    dialog.layoutConnectShowMode.setOnClickListener(view -> {
                        EventBus.getDefault().post(new LiveConnectExplainModeEvent(userId));
                        dialog.dismiss();
                    });
                } else {
                    dialog.layoutConnectShowMode.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Hides report, follow and chat, since the card shows the current user. Only the viewer
         * tag with an active connect keeps the tools row, reduced to disconnect; in every other
         * case the row and its divider are hidden.
         */
        private void bindSelfMenu(UserLiveDialog dialog, User currentUser) {
            dialog.textviewReport.setVisibility(View.GONE);
            dialog.layoutFollowMessage.setVisibility(View.GONE);
            dialog.textviewHomePage.setOnClickListener(view -> openProfile(dialog));

            // For example, the viewer tag with CONNECTING shows only disconnect. The same tag with
            // NONE, or PLAYER_CLICK_AVATAR in any state, hides the row.
            if (tag == Tag.VIEWER_CLICK_AVATAR && liveConnectState != LiveConnectState.NONE) {
                dialog.layoutBaseTools.setVisibility(View.VISIBLE);
                dialog.viewToolsBottomLine.setVisibility(View.VISIBLE);
                dialog.layoutSwitchScreen.setVisibility(View.GONE);
                dialog.layoutLiveControl.setVisibility(View.GONE);
                dialog.layoutDisableSpeak.setVisibility(View.GONE);
                dialog.layoutKick.setVisibility(View.GONE);
                dialog.layoutVideoConnect.setVisibility(View.GONE);
                dialog.layoutDisconnectLive.setVisibility(View.VISIBLE);
                dialog.layoutDisconnectLive.setOnClickListener(view -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getContext());
                    builder.setTitle(R.string.tips_text);
                    builder.setMessage(R.string.stop_live_connect_hint);
                    builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    });
                    builder.setPositiveButton(R.string.confirm_ok, (dialogInterface, which) ->
                            EventBus.getDefault().post(new LiveConnectStopEvent(userId)));
                    builder.create().show();
                    dialog.dismiss();
                });
            } else {
                dialog.layoutBaseTools.setVisibility(View.GONE);
                dialog.viewToolsBottomLine.setVisibility(View.GONE);
            }

            if (userId == hostUserId) {
                if (currentUser.getUserId() == hostUserId) {
                    EventUtils.getInstance().reportSteamCheckSelfProfile(context);
                } else {
                    EventUtils.getInstance().reportAudienceCheckStreamerProfile(context);
                }
            }
            dialog.alertAvatarDv.setOnClickListener(view -> openProfile(dialog));
        }

        /**
         * Viewer tapping a user. One's own card goes to bindSelfMenu. An assistant looking at a
         * non-host gets the assistant menu. Everyone else, including an assistant looking at the
         * host, gets the plain viewer menu.
         */
        private void bindHostMenu(UserLiveDialog dialog) {
            User currentUser = KratosApplication.getCurrentUser();
            if (currentUser.getUserId() == userId) {
                bindSelfMenu(dialog, currentUser);
            } else {
                boolean isAssist = liveAssistManager != null && liveAssistManager
                        .isAssisting();
                if (isAssist && userId != hostUserId) {
                    bindAssistMenu(dialog);
                } else {
                    bindViewerMenu(dialog);
                }
            }
        }

        /**
         * Kick and mute are made visible here; bindSeatMenu then hides kick again while a connect
         * is in progress.
         */
        private void bindAssistMenu(UserLiveDialog dialog) {
            dialog.layoutSwitchScreen.setVisibility(View.GONE);
            dialog.layoutDisconnectLive.setVisibility(View.GONE);
            dialog.layoutLiveControl.setVisibility(View.GONE);
            dialog.layoutKick.setVisibility(View.VISIBLE);
            dialog.layoutDisableSpeak.setVisibility(View.VISIBLE);
            bindDisableSpeakButton(dialog);
            bindSeatMenu(dialog);
        }

        /**
         * bindKickOptions runs here while kickedOut still has its default of false, because
         * bindUserInfo sets it later, so this call hides the tools row. bindOptionalKick may show
         * the row again once the detail says the user can be kicked.
         */
        private void bindViewerMenu(UserLiveDialog dialog) {
            dialog.layoutSwitchScreen.setVisibility(View.GONE);
            dialog.layoutDisconnectLive.setVisibility(View.GONE);
            dialog.layoutLiveControl.setVisibility(View.GONE);
            bindViewerDefaultMenu(dialog);
            bindKickOptions(dialog);
        }

        /**
         * Shows kick only when the detail allows kicking and no connect is in progress, with seat
         * or room wording taken from seatMode. Otherwise it hides the whole tools row and divider.
         * For example, kickedOut true, connecting false and seatMode true show the kick-seat label
         * and post KickSeatUserRequestEvent.
         */
        private void bindKickOptions(UserLiveDialog dialog) {
            if (dialog != null) {
                if (kickedOut && !connecting) {
                    // 如果在连麦状态下，就不再将禁麦和解禁摆上去
                    dialog.textviewKick.setText(seatMode ? R.string.kick_seat : R.string.kick_room);
                    dialog.layoutKick.setVisibility(View.VISIBLE);
                    dialog.layoutBaseTools.setVisibility(View.VISIBLE);
                    dialog.viewToolsBottomLine.setVisibility(View.VISIBLE);
                    dialog.layoutKick.setOnClickListener(view -> {
                        if (seatMode) {
                            EventBus.getDefault().post(new KickSeatUserRequestEvent(getTargetUserId()));
                        } else {
                            EventBus.getDefault().post(new KickUserFromRoomRequestEvent(getTargetUserId()));
                        }
                        dialog.dismiss();
                    });
                    // The mute listener is attached here, but the row's visibility is left as the
                    // layout or earlier binders set it.
                    dialog.layoutDisableSpeak.setOnClickListener(view -> {
                        EventBus.getDefault().post(new DisableUserPubMessageEvent(getTargetUserId()));
                        dialog.dismiss();
                    });
                } else {
                    dialog.layoutBaseTools.setVisibility(View.GONE);
                    dialog.viewToolsBottomLine.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Called from bindUserInfo for the viewer tag. Kick options are considered only when the
         * target is someone else, the current user is not an assistant, and the target is not the
         * host.
         */
        private void bindOptionalKick(UserLiveDialog dialog) {
            User currentUser = KratosApplication.getCurrentUser();
            if (currentUser.getUserId() != userId) {
                boolean isAssistUser = liveAssistManager != null &&
                        liveAssistManager.isAssisting();
                if (!isAssistUser && userId != hostUserId) {
                    bindKickOptions(dialog);
                }
            }
        }

        /**
         * Base listeners for viewer-style cards. The viewer tags hide kick; the host tags get kick
         * handlers but keep whatever visibility the caller set.
         */
        private void bindViewerDefaultMenu(UserLiveDialog dialog) {
            dialog.setOnCancelListener(cancelListener);
            // Follow starts out wired straight to the toggle. bindFollowButton later replaces it
            // with open-profile when the user is already followed.
            dialog.textviewFollow.setOnClickListener(view -> bindFollowAction(dialog));
            dialog.textviewPrivateMessage.setOnClickListener(view -> onAvatarActionClick(dialog));
            dialog.alertAvatarDv.setOnClickListener(view -> openProfile(dialog));
            dialog.textviewHomePage.setOnClickListener(view -> openProfile(dialog));
            dialog.textviewReport.setOnClickListener(view -> {
                EventBus.getDefault().post(new ReportUserRequestEvent(getTargetUserId()));
                dialog.dismiss();
            });
            switch (tag) {
                case VIEWER_CLICK_CONNECT_USER:
                case VIEWER_CLICK_AVATAR:
                    dialog.layoutKick.setVisibility(View.GONE);
                    break;
                case PLAYER_CLICK_AVATAR:
                    //将在房间里的用户“移出房间”
                    dialog.layoutKick.setOnClickListener(view -> {
                        EventBus.getDefault().post(new KickUserFromRoomRequestEvent(getTargetUserId()));
                        dialog.dismiss();
                    });
                    break;
                case PLAYER_CLICK_SEAT_USER:
                    //将在座位上的用户“移出座位”
                    dialog.layoutKick.setOnClickListener(view -> {
                        EventBus.getDefault().post(new KickSeatUserRequestEvent(getTargetUserId()));
                        dialog.dismiss();
                    });
                    break;
            }
        }

        /**
         * Assistant-facing menu. It shares the chat, mute, profile and report handlers, and its
         * kick always removes the user from the room, hidden while a connect is in progress.
         */
        private void bindSeatMenu(UserLiveDialog dialog) {
            dialog.setOnCancelListener(cancelListener);
            dialog.textviewFollow.setOnClickListener(view -> bindFollowAction(dialog));
            dialog.textviewPrivateMessage.setOnClickListener(view -> onAvatarActionClick(dialog));
            dialog.layoutDisableSpeak.setOnClickListener(view -> {
                EventBus.getDefault().post(new DisableUserPubMessageEvent(getTargetUserId()));
                dialog.dismiss();
            });
            dialog.alertAvatarDv.setOnClickListener(view -> openProfile(dialog));
            dialog.textviewReport.setOnClickListener(view -> {
                EventBus.getDefault().post(new ReportUserRequestEvent(getTargetUserId()));
                dialog.dismiss();
            });

            if (connecting) {
                dialog.layoutKick.setVisibility(View.GONE);
            } else {
                dialog.layoutKick.setVisibility(View.VISIBLE);
                dialog.layoutKick.setOnClickListener(view -> {
                    EventBus.getDefault().post(new KickUserFromRoomRequestEvent(getTargetUserId()));
                    dialog.dismiss();
                });
            }
        }

        private void setLayoutWidthAndMargin(View view, int width, int magin) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view
                    .getLayoutParams();
            linearParams.width = width;
            linearParams.leftMargin = magin;
            view.setLayoutParams(linearParams);
        }

        /**
         * Requests the opposite of the current relation: FOLLOWED becomes UNFOLLOW, and any other
         * code, including STARFRIEND, requests FOLLOWED. It does nothing until detail exists, and
         * it sends userId rather than getTargetUserId.
         */
        @SuppressWarnings("ConstantConditions")
        private void toggleFollow(UserLiveDialog dialog) {
            if (userDetailInfo != null) {
                DataClient.followUser(userId, userDetailInfo.getRelation() ==
                        RelationType.FOLLOWED.getCode() ?
                        RelationType.UNFOLLOW.getCode() :
                        RelationType.FOLLOWED.getCode(), source, userDetailInfo.getUserBasicInfo(),
                        response -> onFollowResult(dialog, response), null);
            }
        }

        /**
         * The response object is not read; the new relation is derived from the old one. UNFOLLOW
         * becomes FOLLOWED, and FOLLOWED or STARFRIEND becomes UNFOLLOW. Each change is written to
         * the Realm row if one is cached, to the in-memory detail, to ChatSessionHelper and to two
         * EventBus events. Other relations change nothing. The button is rebound only while the
         * card is open.
         */
        private void onFollowResult(UserLiveDialog dialog, FollowResponse response) {
            Realm realm = Realm.getDefaultInstance();
            RealmUserDetailInfo realmUserDetailInfo = realm
                    .where(RealmUserDetailInfo.class)
                    .equalTo("id", userId).findFirst();
            switch (RelationType.codeNumOf(userDetailInfo.getRelation())) {
                case UNFOLLOW:
                    // 如果数据库中有这个 userDetailInfo 就把关系置成已关注
                    if (realmUserDetailInfo != null) {
                        realm.beginTransaction();
                        realmUserDetailInfo.setRelation(RelationType.FOLLOWED.getCode());
                        realm.commitTransaction();
                    }
                    userDetailInfo.setRelation(RelationType.FOLLOWED.getCode());
                    ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(userId,
                            RelationType.FOLLOWED));
                    EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent
                            .OperationStatus.Followed));
                    EventBus.getDefault().post(new FollowEvent(0, userId));
                    break;
                case FOLLOWED:
                case STARFRIEND:
                    // 把数据库中的关系刷新了
                    if (realmUserDetailInfo != null) {
                        realm.beginTransaction();
                        realmUserDetailInfo.setRelation(RelationType.UNFOLLOW.getCode());
                        realm.commitTransaction();
                    }
                    userDetailInfo.setRelation(RelationType.UNFOLLOW.getCode());
                    EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent
                            .OperationStatus.unFollowed));
                    EventBus.getDefault().post(new FollowEvent(0, userId));
                    ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(userId,
                            RelationType.UNFOLLOW));
                    break;
            }
            realm.close();
            // 对话框仍在显示就刷新一下按钮的显示
            if (dialog != null && dialog.isShowing()) {
                bindFollowButton(dialog);
            }
        }

        /**
         * Needs userDetailInfo to be non-null; each caller checks or sets it first. It copies the
         * detail's kick flag into kickedOut before the switch, because bindOptionalKick reads that
         * flag for the viewer tag.
         */
        private void bindUserInfo(UserLiveDialog dialog) {
            bindUserDetails(dialog, userDetailInfo.getUserBasicInfo());
            kickedOut = userDetailInfo.isKickOut();
            // SEAT_VIEWER_CLICK has no case here, so its follow button keeps the leave-seat role
            // that bindSeatViewerMenu gave it.
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    bindFollowButton(dialog);
                    bindOptionalKick(dialog);
                    break;
                case PLAYER_CLICK_AVATAR:
                    bindFollowButton(dialog);
                    bindConnectVideoButton(dialog);
                    break;
                case PLAYER_CLICK_SEAT_USER:
                case PLAYER_CLICK_CONNECT_USER:
                case VIEWER_CLICK_CONNECT_USER:
                    bindFollowButton(dialog);
                    break;
            }
            bindLevelIcon(dialog, userDetailInfo.getUserBasicInfo());
        }

        /**
         * Runs only for PLAYER_CLICK_AVATAR. With no connect active, video-connect appears only if
         * both directions are FOLLOWED or STARFRIEND and a CONNECT_VIDEO game exists; for example,
         * FOLLOWED one way and UNFOLLOW the other hides it. With a connect active, kick and
         * video-connect are hidden and disconnect with confirmation is shown.
         */
        private void bindConnectVideoButton(UserLiveDialog dialog) {
            int targetRelation = userDetailInfo.getRelation();
            int otherToMineRelation = userDetailInfo.getOtherToMineRelation();
            if (liveConnectState == LiveConnectState.NONE) {
                dialog.layoutDisconnectLive.setVisibility(View.GONE);
                if ((targetRelation == RelationType.FOLLOWED.getCode() || targetRelation == RelationType.STARFRIEND.getCode())
                        && (otherToMineRelation == RelationType.FOLLOWED.getCode() || otherToMineRelation == RelationType.STARFRIEND.getCode())) {
                    // The Realm instance is opened and closed within this branch. The stream scans
                    // the RealmLiveInGame rows and stops at the first one whose id matches.
                    Realm realm = Realm.getDefaultInstance();
                    // 当前直播间是否开启了视频连麦
                    boolean showVideoConnect = com.annimon.stream.Stream.of(realm.where(RealmLiveInGame.class).findAll())
                            .filter(UserLiveDialogBuilder::isConnectVideoGame).findFirst().isPresent();

                    if (showVideoConnect) {
                        dialog.layoutVideoConnect.setVisibility(View.VISIBLE);
                        dialog.layoutVideoConnect.setOnClickListener(view -> onConnectVideoClick(dialog, view));
                    } else {
                        dialog.layoutVideoConnect.setVisibility(View.GONE);
                    }
                    realm.close();
                } else {
                    dialog.layoutVideoConnect.setVisibility(View.GONE);
                }
            } else {
                dialog.layoutKick.setVisibility(View.GONE);
                dialog.layoutVideoConnect.setVisibility(View.GONE);
                dialog.layoutDisconnectLive.setVisibility(View.VISIBLE);
                dialog.layoutDisconnectLive.setOnClickListener(view -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getContext());
                    builder.setTitle(R.string.tips_text);
                    builder.setMessage(R.string.stop_live_connect_hint);
                    builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    });
                    builder.setPositiveButton(R.string.confirm_ok, (dialogInterface, which) ->
                            EventBus.getDefault().post(new LiveConnectStopEvent(userId)));
                    builder.create().show();
                    dialog.dismiss();
                });
            }
        }

        /**
         * Static filter used by the stream above; it compares the stored game id with the
         * CONNECT_VIDEO code.
         */
        private static boolean isConnectVideoGame(RealmLiveInGame realmLiveInGame) {
            return realmLiveInGame.getId() == GameType.CONNECT_VIDEO.getCode();
        }

        /**
         * Wraps the target's basic info in a one-element list, posts ChangeLiveConnectGameEvent
         * for CONNECT_VIDEO with true as its first argument, then closes the card.
         */
        private void onConnectVideoClick(UserLiveDialog dialog, View view) {
            List<User> userList = new ArrayList<>();
            userList.add(userDetailInfo.getUserBasicInfo());
            EventBus.getDefault().post(new ChangeLiveConnectGameEvent(true, userList, GameType.CONNECT_VIDEO.getCode()));
            dialog.dismiss();
        }

        /**
         * Sets the level and VIP icons in one call: userLevel receives userVip as the companion
         * view, along with the grade and VIP values.
         */
        private void bindLevelIcon(UserLiveDialog dialog, User user) {
            if (user != null) {
                dialog.userLevel.setLevelAndIcon(dialog.userVip, user.getGrade(), user.getVip());
            }
        }

        /**
         * Name, avatar, auth and gender come from the given user. Account counts and fans come
         * from userDetailInfo, so when only a Realm user is bound and no detail exists yet, the
         * counts keep the layout defaults.
         */
        private void bindUserDetails(UserLiveDialog dialog, User user) {
            if (user != null) {
                ImageLoader.loadLiveViewerAvatar(context, user.getAvatar(), dialog.alertAvatarDv);
                dialog.textviewNickname.setText(user.getNickName());
                dialog.textviewSignature.setText(user.getDescription());

                if (TextUtils.isEmpty(user.getAttestation())) {
                    dialog.layoutAuth.setVisibility(View.GONE);
                } else {
                    dialog.layoutAuth.setVisibility(View.VISIBLE);
                    dialog.textviewAuth.setText(user.getAttestation());
                }

                // Gender 1 shows the male icon; every other value, including an unset one, shows
                // the female icon.
                if (user.getGender() == 1) {
                    dialog.alertGenderIv.setImageResource(R.drawable.gender_male);
                } else {
                    dialog.alertGenderIv.setImageResource(R.drawable.gender_female);
                }
                if (userDetailInfo != null && userDetailInfo.getUserAccount() != null) {
                    dialog.textviewProfitCount.setText(NumberFormatUtil.format(userDetailInfo
                            .getUserAccount()
                            .getBlueDiamondHisAllNum()));
                    dialog.textviewSendout.setText(NumberFormatUtil.format(userDetailInfo
                            .getUserAccount()
                            .getHandselPropsDiamond()));
                    // Below 20000 a fixed string resource replaces the number. For example, 19999
                    // shows that string, and 20000 shows the formatted count.
                    if (userDetailInfo.getUserAccount().getGameCoinCurrNum() < 20000) {
                        dialog.textviewGameCoinCount.setText(R.string.small_2w);
                    } else {
                        dialog.textviewGameCoinCount.setText(NumberFormatUtil.format(userDetailInfo
                                .getUserAccount()
                                .getGameCoinCurrNum()));
                    }
                    dialog.textviewFansCount.setText(NumberFormatUtil.format(userDetailInfo.getFans()));
                }

                // The crown uses the second URL returned for the grade. With fewer than two URLs,
                // the crown keeps whatever visibility it already had.
                String[] urls = LevelIcon.getLogoUrls(user.getGrade());
                if (urls != null && urls.length > 1) {
                    dialog.userCrown.setVisibility(View.VISIBLE);
                    loadAvatar(dialog.userCrown, urls[1]);
                }
            }
        }

        /**
         * URLs containing _apng are fetched as bitmaps only to place the file in the pipeline's
         * disk cache. That cached file is then decoded by ApngLoader into an AnimationDrawable,
         * which is started on the view. A missing bitmap, any exception, or a failure clears the
         * image with Uri.EMPTY on the main thread. Other URLs load as plain images, and url must
         * be non-null for the contains check.
         */
        public void loadAvatar(SimpleDraweeView avatar, String url) {
            if (url.contains("_apng")) {
                ImageLoader.loadWithListener(url, new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        try {
                            if (bitmap != null && avatar != null) {
                                // 从缓存中取文件
                                File file = getCachedImageFile(Uri.parse(url), avatar);
                                avatar.setTag(file);
                                // Posted to the view so the drawable is set and started on the UI
                                // thread; the bitmap callback itself may run elsewhere.
                                avatar.post(() -> {
                                    if (avatar != null) {
                                        try {
                                            ApngLoader.cacheFile(KratosApplication.getAppContext(),
                                                    (File) avatar.getTag());
                                            AnimationDrawable drawable =
                                                    ApngLoader.getCachedDrawableByFile((File) avatar.getTag());
                                            if (drawable != null) {
                                                avatar.setImageDrawable(drawable);
                                                drawable.start();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (avatar != null) {
                                                avatar.setImageURI(Uri.EMPTY);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // A null bitmap still has to reset the view, so the reset is
                                // posted through the main-thread handler.
                                mainHandler.post(() -> {
                                    if (avatar != null) {
                                        avatar.setImageURI(Uri.EMPTY);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mainHandler.post(() -> {
                                if (avatar != null) {
                                    avatar.setImageURI(Uri.EMPTY);
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        // The fetch failed, so the view is cleared on the main thread, the same
                        // way as the other error paths.
                        mainHandler.post(() -> {
                            if (avatar != null) {
                                avatar.setImageURI(Uri.EMPTY);
                            }
                        });
                    }
                }, avatar);
            } else {
                avatar.setImageURI(Uri.parse(url));
            }
        }

        /**
         * Builds the encoded cache key the pipeline uses for this URI, checks the main disk cache
         * and then the small-image cache, and returns null when the URI is null or neither cache
         * has the key. The cast assumes the cached resource is file-backed.
         */
        public static File getCachedImageFile(Uri imageUri, Object callerContext) {
            File localFile = null;
            if (imageUri != null) {
                CacheKey key = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(imageUri), callerContext);
                if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(key)) {
                    FileBinaryResource resource = (FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache()
                            .getResource(key);
                    localFile = resource.getFile();
                } else if (ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(key)) {
                    FileBinaryResource resource = (FileBinaryResource) ImagePipelineFactory.getInstance().getSmallImageFileCache()
                            .getResource(key);
                    localFile = resource.getFile();
                }
            }
            return localFile;
        }

        /**
         * Used when Realm has no detail. A stored basic user fills name, avatar and level icons.
         * Without one, the card shows dashes, the male icon, no auth, and the grade-1 crown when
         * LevelIcon returns two URLs for it, until the server detail arrives.
         */
        private void bindUserOrPlaceholder(UserLiveDialog dialog, User user) {
            if (user != null) {
                bindUserDetails(dialog, user);
                bindLevelIcon(dialog, user);
            } else {
                dialog.textviewNickname.setText("--");
                dialog.textviewSignature.setText("--");
                dialog.layoutAuth.setVisibility(View.GONE);
                dialog.alertGenderIv.setImageResource(R.drawable.gender_male);
                String[] levelImages = LevelIcon.getLogoUrls(1);
                if (levelImages != null && levelImages.length > 1) {
                    dialog.userCrown.setVisibility(View.VISIBLE);
                    dialog.userCrown.setImageURI(Uri.parse(levelImages[1]));
                } else {
                    dialog.userCrown.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Also forces the mute row visible. disableSpeak true shows the pressed icon with the
         * enable-speak label; false shows the plain icon with the disable label.
         */
        private void bindDisableSpeakButton(UserLiveDialog dialog) {
            dialog.layoutDisableSpeak.setVisibility(View.VISIBLE);
            if (disableSpeak) {
                dialog.imageviewDisableSpeak.setImageResource(R.drawable.info_gag_press);
                dialog.textviewDisableSpeak.setText(R.string.enable_speak);
            } else {
                dialog.imageviewDisableSpeak.setImageResource(R.drawable.info_gag);
                dialog.textviewDisableSpeak.setText(R.string.disable_pub_message);
            }
        }

        /**
         * 根据关注关系显示关注或进入主页
         */
        private void bindFollowButton(final UserLiveDialog dialog) {
            // Without detail, nothing changes, so the layout text and any listener set earlier
            // stay. An unknown relation is treated like UNFOLLOW, and a followed user gets a
            // profile link instead of an unfollow action.
            if (userDetailInfo != null) {
                switch (RelationType.codeNumOf(userDetailInfo.getRelation())) {
                    case UNFOLLOW:
                        dialog.textviewFollow.setText(context.getString(R.string.follow));
                        dialog.textviewFollow.setOnClickListener(view -> bindFollowAction(dialog));
                        break;
                    case FOLLOWED:
                    case STARFRIEND:
                        dialog.textviewFollow.setText(context.getString(R.string.go_homepage));
                        dialog.textviewFollow.setOnClickListener(view -> openProfile(dialog));
                        break;
                    default:
                        dialog.textviewFollow.setText(context.getString(R.string.follow));
                        dialog.textviewFollow.setOnClickListener(view -> bindFollowAction(dialog));
                        break;
                }
            }
        }
    }
}
