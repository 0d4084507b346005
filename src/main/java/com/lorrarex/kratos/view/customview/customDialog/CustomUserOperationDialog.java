/*
 * Shows a bottom-anchored profile card for a user, with up to four buttons and two top-right icons
 * whose meaning depends on who opened it. The nested Builder picks a layout from the Tag and from
 * whether the target is the current user, and sets texts, widths and click handlers; only then
 * does it bind user data, because data binding rewrites some button labels. Data comes first from
 * a detail already held, else from cached Realm rows, and a network fetch then replaces it while
 * the dialog is still showing. Clicks call DataClient, open screens, or post EventBus request
 * events and dismiss. Each dialog subscribes to EventBus when it is constructed and unsubscribes
 * when it is detached.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.event.AddAssistEvent;
import com.lorrarex.kratos.event.DisableUserPubMessageEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.KickSeatUserRequestEvent;
import com.lorrarex.kratos.event.KickUserFromRoomRequestEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.PreLeaveSeatUserEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.event.ReportUserRequestEvent;
import com.lorrarex.kratos.manager.LiveAssistManager;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom sheet dialog that owns the card's views and the assist-icon subscription. Layout choices,
 * data binding and click behaviour all live in Builder, which reads and writes these view fields
 * directly.
 */
public class CustomUserOperationDialog extends Dialog {

    /**
     * Right-most icon. In the player layouts it carries the kick drawable and its clicks go
     * through handleReportAction; in the viewer layouts it carries the report drawable. It is
     * hidden in the seat-viewer and self layouts.
     */
    private View secondIcon;
    /**
     * Icon beside secondIcon. It toggles assist status in the player layouts and kicks in the
     * admin and default viewer layouts, and onAddAssist switches its drawable. The self and
     * seat-viewer layouts leave its visibility as the inflated layout has it.
     */
    private View firstIcon;

    /**
     * Says who opened the card. build() picks the layout from it, and the positive, secondary,
     * tertiary and report handlers switch on it again at click time, so a value left out of a
     * switch takes none of that switch's tag-specific actions.
     */
    public enum Tag {
        VIEWER_CLICK_AVATAR,
        PLAYER_CLICK_AVATAR,
        PLAYER_CLICK_SEAT_USER,
        SEAT_VIEWER_CLICK
    }

    /**
     * Uses the same bottom theme that Builder.build passes explicitly.
     */
    public CustomUserOperationDialog(Context context) {
        this(context, R.style.custom_dialog_in_bottom_theme);
    }

    /**
     * The content view must be set before initViews, since every findViewById there searches the
     * inflated layout and would return null otherwise.
     */
    public CustomUserOperationDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.alert_user_operation_layout);
        initViews();
    }

    /**
     * Balances the register call in initViews. Without it EventBus would keep a reference to a
     * closed dialog and keep calling onAddAssist on it.
     */
    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Filled once in initViews and then read and changed by Builder, which as a nested class
     * reaches these private fields directly.
     */
    private SimpleDraweeView crownView;
    private LevelIcon levelIcon;
    private LevelIcon vipIcon;
    private NormalTypeFaceTextView levelText;
    private StrokeTextView attestationText;
    private SimpleDraweeView avatarView;
    private NormalTypeFaceTextView titleText;
    private NormalTypeFaceTextView descriptionText;
    private ImageView genderIcon;
    private NormalTypeFaceTextView secondButton;
    private NormalTypeFaceTextView thirdButton;
    private NormalTypeFaceTextView firstButton;
    private NormalTypeFaceTextView fourthButton;

    /**
     * Registers with EventBus before the view lookups, so a dialog is subscribed from construction
     * rather than from show().
     */
    private void initViews() {
        EventBus.getDefault().register(this);
        secondIcon = findViewById(R.id.top_right_second_icon);
        firstIcon = findViewById(R.id.top_right_first_icon);
        avatarView = findViewById(R.id.alert_avatar_dv);
        crownView = findViewById(R.id.user_crown);
        levelIcon = findViewById(R.id.user_level);
        vipIcon = findViewById(R.id.user_vip);
        titleText = findViewById(R.id.alert_title_tv);
        genderIcon = findViewById(R.id.alert_gender_iv);
        levelText = findViewById(R.id.alert_level_tv);
        descriptionText = findViewById(R.id.alert_des_tv);
        firstButton = findViewById(R.id.first_button);
        secondButton = findViewById(R.id.second_button);
        thirdButton = findViewById(R.id.third_button);
        fourthButton = findViewById(R.id.fourth_button);
        attestationText = findViewById(R.id.alert_attestation_tv);

        // Removes the decor view's padding and forces bottom gravity with full width and content
        // height, so the card sits against the bottom edge across the whole screen. The attributes
        // object is edited in place and then handed to onWindowAttributesChanged.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundResource(R.color.translucent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(layoutParams);
    }

    /**
     * Delivered on the main thread, so the icon can be changed here. Any response code other than
     * ADD_ASSIST_ERROR_UN_AUTH counts as success and shows the overlay admin drawable. The NOT
     * branch of onAssistClick leaves the icon unchanged, so after that click only this handler
     * switches it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAssist(AddAssistEvent event) {
        if (event.getAddAssistResponse().getCode() != ResponseCode.ADD_ASSIST_ERROR_UN_AUTH) {
            if (null != firstIcon) firstIcon.setBackgroundResource(R.drawable.live_overlay_admin);
        }
    }

    /**
     * Collects the target user, the room owner and the flags, then build() creates, lays out,
     * fills and shows the dialog in one call. The click lambdas capture this Builder, so its
     * fields, above all userDetail and kickedOut, are the shared state that later network
     * callbacks update and later clicks read. One Builder therefore drives one dialog.
     */
    public static class Builder {

        /**
         * Selects the layout in build() and the branch taken by each click handler.
         */
        private Tag tag;
        private Context context;
        private String avatarUrl;
        /**
         * Target and owner ids from the first constructor. With the detail constructor both stay
         * 0, so the self and owner checks compare against 0, while getTargetUserId takes the id
         * from the detail.
         */
        private int userId;
        private int ownerId;
        /**
         * Applied by build() both to cancelling with back and to cancelling by touching outside
         * the card.
         */
        private boolean cancelable = true;
        private DialogInterface.OnClickListener clickListener;
        /**
         * Called with BUTTON_POSITIVE before the follow toggle in handlePositiveAction.
         * setPositiveListener and its two Alt variants all write this one field, so the last call
         * wins.
         */
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener secondaryListener;
        private DialogInterface.OnClickListener tertiaryListener;
        /**
         * Attached only by the player, admin and default viewer listener binders; the self and
         * seat-viewer layouts never set it on the dialog.
         */
        private DialogInterface.OnCancelListener cancelListener;
        /**
         * muted picks the third button's label and style in bindMuteButton, and kickSeat picks the
         * event onKickClick posts. kickedOut is copied from the detail in refreshDialogState and
         * decides whether bindKickViewerButton shows the kick icon.
         */
        private boolean muted, kickSeat, kickedOut;
        private LiveAssistManager assistManager;
        private String source;
        private UserDetailInfo userDetail;

        /**
         * Main-looper handler that loadAvatarImage uses to clear the crown view from image
         * callbacks, whatever thread those callbacks arrive on.
         */
        Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Used when only the id and an optional avatar url are known; build() then fills the card
         * from Realm or the network.
         */
        public Builder(
                Context context, Tag tag,
                int userId, int ownerId, String
                        avatarUrl, String source,
                LiveAssistManager assistManager
        ) {
            this.assistManager = assistManager;
            this.context = context;
            this.userId = userId;
            this.ownerId = ownerId;
            this.avatarUrl = avatarUrl;
            this.tag = tag;
            this.source = source;
        }


        /**
         * Used when a detail is already held. build() renders it at once and still requests a
         * fresh copy; userId, ownerId and avatarUrl stay unset.
         */
        public Builder(
                Context context, Tag tag,
                UserDetailInfo userDetail, String source,
                LiveAssistManager assistManager
        ) {
            this.assistManager = assistManager;
            this.context = context;
            this.userDetail = userDetail;
            this.tag = tag;
            this.source = source;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setClickListener(DialogInterface.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveListenerAlt(DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveListenerAlt2(DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * Read only during layout setup by bindMuteButton, so it takes effect only when set before
         * build().
         */
        public Builder setMuted(boolean mute) {
            this.muted = mute;
            return this;
        }

        /**
         * Read only when the kick icon of the default viewer card is clicked, choosing a seat kick
         * over a room kick.
         */
        public Builder setKickSeat(boolean kick) {
            this.kickSeat = kick;
            return this;
        }

        /**
         * Order matters here. The layout is chosen first and the data is bound after, because
         * bindFollowButton and bindUserData overwrite the first button's text; the layouts read
         * userDetail only for the assist icon. The dialog is shown before the Realm detail lookup,
         * so the isShowing checks in that lookup and in later callbacks pass.
         */
        public CustomUserOperationDialog build() {
            CustomUserOperationDialog dialog = new CustomUserOperationDialog(context, R.style.custom_dialog_in_bottom_theme);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            // Each branch lays out the card and records a report through EventUtils. Both player
            // tags record the same report, and so do both viewer tags.
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    setupViewerLayout(dialog);
                    EventUtils.getInstance().reportAudienceClickAvatar(context);
                    break;

                case PLAYER_CLICK_AVATAR:
                    setupPlayerLayout(dialog);
                    EventUtils.getInstance().reportSteamClickAudienceAvatar(context);
                    break;

                case PLAYER_CLICK_SEAT_USER:
                    setupPlayerSeatLayout(dialog);
                    EventUtils.getInstance().reportSteamClickAudienceAvatar(context);
                    break;

                case SEAT_VIEWER_CLICK:
                    setupSeatViewerLayout(dialog);
                    EventUtils.getInstance().reportAudienceClickAvatar(context);
                    break;
            }

            // When the target is the current user, the locally held detail replaces any
            // caller-supplied one, so the card is drawn without waiting. loadUserDetail below
            // still fetches a fresh copy.
            if (KratosApplication.getCurrentUser().getUserId() == userId) {
                UserDetailInfo selfDetail = UserManager.getInstance().getUserDetailInfo();
                if (null != selfDetail) {
                    userDetail = selfDetail;
                }
            }

            // With a detail in hand, the buttons are enabled and filled right away, and a fetch
            // then refreshes them.
            if (userDetail != null) {
                refreshDialogState(dialog);
                loadUserDetail(dialog);
                dialog.show();
            } else {
                // Without a detail, cached rows are used: a basic RealmUser row for name, avatar
                // and level, then a RealmUserDetailInfo row for the full state. The instance is
                // closed at the end of this block, so both rows are converted with realmValueOf
                // before that. The network callback opens its own instance.
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                RealmUser realmUser = realm.where(RealmUser.class).equalTo("userId", userId).findFirst();
                User user = null;
                if (realmUser != null) {
                    user = User.realmValueOf(realmUser);
                }
                // With a null user this still draws placeholders. In both cases the second, third
                // and fourth buttons stay disabled until refreshDialogState runs.
                bindUserData(dialog, user);
                // Drawn after bindUserData, so a caller-supplied avatar replaces the cached user's
                // avatar.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    ImageLoader.loadLiveViewerAvatar(context, avatarUrl, dialog.avatarView);
                }
                dialog.show();

                // A cached detail is shown at once and then refreshed from the network. When there
                // is none, only the network fetch fills the card.
                RealmUserDetailInfo realmUserDetailInfo = realm.where(RealmUserDetailInfo.class).equalTo("id", userId).findFirst();
                if (realmUserDetailInfo != null) {
                    if (dialog != null && dialog.isShowing()) {
                        userDetail = UserDetailInfo.realmValueOf(realmUserDetailInfo);
                        refreshDialogState(dialog);
                        loadUserDetail(dialog);
                    }
                } else {
                    loadUserDetail(dialog);
                }
                realm.close();
            }
            return dialog;
        }

        /**
         * Asynchronous fetch for the current target id. Only a success callback is given, and it
         * runs saveUserDetail with this dialog.
         */
        private void loadUserDetail(CustomUserOperationDialog dialog) {
            DataClient.getUserDetail(getTargetUserId(), info -> saveUserDetail(dialog, info), null);
        }

        /**
         * Stores the fetched detail first, replacing any row with the same key through
         * copyToRealmOrUpdate, so the next build() for this user finds it in Realm. The card and
         * userDetail are updated only while the dialog is still showing; after dismissal the
         * Builder keeps its older detail.
         */
        private void saveUserDetail(CustomUserOperationDialog dialog, UserDetailInfo info) {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(info.getRealmData());
            realm.commitTransaction();
            realm.close();
            if (dialog != null && dialog.isShowing()) {
                userDetail = info;
                refreshDialogState(dialog);
            }
        }

        /**
         * Click map for the two player layouts. The first button follows or unfollows, the second
         * opens chat and the third posts the mute request. The fourth button and the avatar open
         * the profile. The right icon goes through handleReportAction, which is a room or seat
         * kick for these tags, and the left icon toggles assist status.
         */
        private void bindMainListeners(CustomUserOperationDialog dialog) {
            dialog.setOnCancelListener(cancelListener);
            dialog.firstButton.setOnClickListener(v -> onPositiveClick(dialog, v));
            dialog.secondButton.setOnClickListener(v -> onTertiaryClick(dialog, v));
            dialog.thirdButton.setOnClickListener(v -> onDisableMessageClick(dialog, v));
            dialog.fourthButton.setOnClickListener(v -> onSecondaryClick(dialog, v));
            dialog.avatarView.setOnClickListener(v -> onSecondaryClickAlt(dialog, v));
            dialog.secondIcon.setOnClickListener(v -> onReportClick(dialog, v));
            dialog.firstIcon.setOnClickListener(v -> onAssistClick(dialog, v));
        }

        /**
         * Most on...Click methods are one-line bridges from a view click to a shared
         * handle...Action method, and each Alt variant behaves the same as its base name.
         */
        final void onPositiveClick(CustomUserOperationDialog dialog, View view) {
            handlePositiveAction(dialog);
        }

        final void onTertiaryClick(CustomUserOperationDialog dialog, View view) {
            handleTertiaryAction(dialog);
        }

        /**
         * Posts the same request whether or not the user is muted. Only the button label reflects
         * muted, and nothing here flips that flag.
         */
        final void onDisableMessageClick(CustomUserOperationDialog dialog, View view) {
            EventBus.getDefault().post(new DisableUserPubMessageEvent(getTargetUserId()));
            dialog.dismiss();
        }

        final void onSecondaryClick(CustomUserOperationDialog dialog, View view) {
            handleSecondaryAction(dialog);
        }

        final void onSecondaryClickAlt(CustomUserOperationDialog dialog, View view) {
            handleSecondaryAction(dialog);
        }

        final void onReportClick(CustomUserOperationDialog dialog, View view) {
            handleReportAction(dialog);
        }

        /**
         * The assist type is looked up by the detail's id when a detail is loaded, else by the
         * constructor id. NOT sends an add request and leaves the icon to onAddAssist, TEMP sends
         * a removal and resets the icon at once, and FINAL asks for confirmation first. Without an
         * assist manager the click does nothing.
         */
        final void onAssistClick(CustomUserOperationDialog dialog, View view) {
            if (assistManager == null) return;
            switch (assistManager.getAssistType(userDetail != null ? userDetail.getUserBasicInfo().getUserId() : userId)) {
                case NOT:
                    DataClient.addAssist(source, getTargetUserId());
                    break;
                case TEMP:
                    DataClient.removeTempAssist(source, getTargetUserId());
                    dialog.firstIcon.setBackgroundResource(R.drawable.live_admin);
                    break;

                case FINAL:
                    // The confirmation uses the Builder's context. Its negative button has no
                    // listener, so cancelling sends nothing.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    AlertDialog dialogconfirm = builder
                            .setTitle(R.string.tips_text)
                            .setMessage(R.string.remove_final_assist_alert_title)
                            .setPositiveButton(R.string.sure_text,
                                    (dialogInterface, which) -> onRemoveAssistConfirmed(dialog, dialogInterface, which))
                            .setNegativeButton(R.string.cancel_text, null)
                            .create();
                    dialogconfirm.show();
                    break;
            }
        }

        /**
         * Sends the removal and resets the icon without waiting for a response.
         */
        private void onRemoveAssistConfirmed(CustomUserOperationDialog dialog, DialogInterface dialogInterface, int i) {
            DataClient.removeFinalAssist(getTargetUserId());
            dialog.firstIcon.setBackgroundResource(R.drawable.live_admin);
        }

        /**
         * The external listener runs first with BUTTON_POSITIVE. The follow toggle then runs for
         * the two avatar tags only; for the seat tags only the listener runs. The dialog stays
         * open so that onFollowResult can rebind the button's label.
         */
        private void handlePositiveAction(CustomUserOperationDialog dialog) {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    toggleFollow(dialog);
                    break;
                case PLAYER_CLICK_AVATAR:
                    toggleFollow(dialog);
                    break;
            }
        }

        /**
         * Opens a profile and then always dismisses. VIEWER_CLICK_AVATAR calls startProfile when
         * the target is the current user and otherwise calls startUserProfile with the loaded
         * detail, which it skips if no detail has loaded. PLAYER_CLICK_AVATAR only does the
         * latter. SEAT_VIEWER_CLICK always calls startProfile, and PLAYER_CLICK_SEAT_USER opens
         * nothing.
         */
        private void handleSecondaryAction(CustomUserOperationDialog dialog) {
            if (secondaryListener != null) {
                secondaryListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
            }
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    if (KratosApplication.getCurrentUser().getUserId() == userId) {
                        ActivityNavigator.startProfile(context);
                    } else {
                        if (userDetail != null) {
                            ActivityNavigator.startUserProfile(
                                    context
                                    , userDetail.getUserBasicInfo()
                            );
                        }
                    }
                    break;
                case PLAYER_CLICK_AVATAR:
                    if (userDetail != null) {
                        ActivityNavigator.startUserProfile(
                                context
                                , userDetail.getUserBasicInfo()
                        );
                    }
                    break;
                case SEAT_VIEWER_CLICK:
                    ActivityNavigator.startProfile(context);
                    break;
            }
            dialog.dismiss();
        }

        /**
         * Posts one request event carrying the target id, chosen by tag: a report for the viewer
         * avatar, a room kick for the player avatar, and a seat kick for a player's seat tap.
         * SEAT_VIEWER_CLICK posts nothing but still dismisses.
         */
        private void handleReportAction(CustomUserOperationDialog dialog) {
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    EventBus.getDefault().post(new ReportUserRequestEvent(getTargetUserId()));
                    break;
                case PLAYER_CLICK_AVATAR:
                    EventBus.getDefault().post(new KickUserFromRoomRequestEvent(getTargetUserId()));
                    break;
                case PLAYER_CLICK_SEAT_USER:
                    EventBus.getDefault().post(new KickSeatUserRequestEvent(getTargetUserId()));
                    break;
            }
            dialog.dismiss();
        }

        /**
         * Prefers the loaded detail's id over the constructor id, so a Builder made from a detail,
         * whose userId is 0, still targets the detail's user. Before any detail loads it returns
         * the constructor id.
         */
        public int getTargetUserId() {
            if (userDetail != null && userDetail.getUserBasicInfo() != null) {
                return userDetail.getUserBasicInfo().getUserId();
            } else {
                return userId;
            }
        }

        /**
         * For the avatar tags this opens chat once a detail exists. It casts the context to
         * BaseActivity, so the Builder's context must be one or the cast throws
         * ClassCastException. SEAT_VIEWER_CLICK posts a leave-seat request instead. The dialog is
         * always dismissed.
         */
        private void handleTertiaryAction(CustomUserOperationDialog dialog) {
            if (tertiaryListener != null) {
                tertiaryListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
            }
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    if (userDetail != null) {
                        ((BaseActivity) (context)).getSessionManager().startChatDetail(context, userDetail.getUserBasicInfo());
                    }
                    break;
                case PLAYER_CLICK_AVATAR:
                    if (userDetail != null) {
                        ((BaseActivity) (context)).getSessionManager().startChatDetail(context, userDetail.getUserBasicInfo());
                    }
                    // Recorded through EventUtils for this tag only, whether or not a detail was
                    // available.
                    EventUtils.getInstance().reportSteam21GameRoundRetry(context);
                    break;
                case SEAT_VIEWER_CLICK:
                    EventBus.getDefault().post(new PreLeaveSeatUserEvent(getTargetUserId()));
                    break;
            }
            dialog.dismiss();
        }

        /**
         * Two-button card for SEAT_VIEWER_CLICK: the first button opens a profile and the second
         * posts a leave-seat request. It binds its own handlers rather than a shared binder, so no
         * cancel listener is attached and neither top-right icon gets a handler.
         * refreshDialogState does not rebind the first button for this tag.
         */
        private void setupSeatViewerLayout(CustomUserOperationDialog dialog) {
            dialog.secondIcon.setVisibility(View.GONE);
            dialog.firstButton.setVisibility(View.VISIBLE);
            dialog.secondButton.setVisibility(View.VISIBLE);
            dialog.thirdButton.setVisibility(View.GONE);
            dialog.fourthButton.setVisibility(View.GONE);
            dialog.firstButton.setText(R.string.main_page);
            dialog.firstButton.setTextColor(context.getResources().getColor(R.color.mid_black));
            dialog.secondButton.setText(R.string.leave_seat);
            dialog.secondButton.setTextColor(context.getResources().getColor(R.color.main_pink));
            // Two equal widths come from the screen width less two image margins, one gap and one
            // stroke width, halved with integer division. For example, a 1080 px screen with 30 px
            // margins, a 20 px gap and a 10 px stroke gives (1080 - 60 - 20 - 10) / 2 = 495 px
            // each.
            int computed = (DisplayUtil.screenWidth()
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_img_margin) * 2
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small) * 1
                    - context.getResources().getDimensionPixelOffset(R.dimen.stroke_9_3_width))
                    / 2;
            setLayoutWidthAndMargin(dialog.firstButton, computed, 0);
            // Only the second button takes the gap as its left margin, matching the single gap
            // subtracted above.
            setLayoutWidthAndMargin(dialog.secondButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));

            dialog.avatarView.setOnClickListener(v -> onSecondaryClickAlt2(dialog, v));
            dialog.firstButton.setOnClickListener(v -> onSecondaryClickAlt3(dialog, v));
            dialog.secondButton.setOnClickListener(v -> onLeaveSeatClick(dialog, v));
        }

        final void onSecondaryClickAlt2(CustomUserOperationDialog dialog, View v) {
            handleSecondaryAction(dialog);
        }

        final void onSecondaryClickAlt3(CustomUserOperationDialog dialog, View v) {
            handleSecondaryAction(dialog);
        }

        final void onLeaveSeatClick(CustomUserOperationDialog dialog, View v) {
            EventBus.getDefault().post(new PreLeaveSeatUserEvent(getTargetUserId()));
            dialog.dismiss();
        }

        /**
         * Three-button card for a player tapping a seated user: follow, private message and mute,
         * with the kick icon on the right and the assist icon beside it.
         */
        private void setupPlayerSeatLayout(CustomUserOperationDialog dialog) {

            // Computed at build time, when userDetail is often still null, so the constructor id
            // is used. After this, only onAddAssist and the assist click handlers change the icon.
            boolean isAssist = assistManager != null && assistManager.getAssistType(userDetail != null ? userDetail.getUserBasicInfo().getUserId() : userId) != LiveAssistManager.AssistType.NOT;
            // Three equal widths: the screen less two image margins, two gaps and one stroke
            // width, divided by 3 with truncation. With a 1080 px screen, 30 px margins, 20 px
            // gaps and a 10 px stroke: (1080 - 60 - 40 - 10) / 3 = 970 / 3 = 323 px, and the 1 px
            // remainder is dropped.
            int computed = (DisplayUtil.screenWidth()
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_img_margin) * 2
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small) * 2
                    - context.getResources().getDimensionPixelOffset(R.dimen.stroke_9_3_width))
                    / 3;

            dialog.secondIcon.setBackgroundResource(R.drawable.live_kick);
            dialog.secondIcon.setVisibility(View.VISIBLE);
            // The title's params are cast to LinearLayout.LayoutParams, so the title must sit in a
            // LinearLayout. Each layout sets its own right margin, and the self layout uses 0.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.titleText.getLayoutParams();
            layoutParams.rightMargin = dialog.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_titile_rignth);
            dialog.titleText.setLayoutParams(layoutParams);
            if (isAssist) {
                dialog.firstIcon.setBackgroundResource(R.drawable.live_overlay_admin);
            } else {
                dialog.firstIcon.setBackgroundResource(R.drawable.live_admin);
            }
            dialog.firstIcon.setVisibility(View.VISIBLE);
            dialog.firstButton.setVisibility(View.VISIBLE);
            dialog.fourthButton.setVisibility(View.GONE);
            dialog.secondButton.setText(R.string.private_message);
            // This label is replaced right away by bindMuteButton, which picks it from muted.
            dialog.thirdButton.setText(R.string.disable_pub_message);
            bindMuteButton(dialog);
            setLayoutWidthAndMargin(dialog.firstButton, computed, 0);
            setLayoutWidthAndMargin(dialog.secondButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));
            setLayoutWidthAndMargin(dialog.thirdButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));
            bindMainListeners(dialog);
        }

        /**
         * For anyone but the current user, this builds the same three-button card as
         * setupPlayerSeatLayout. Behaviour differs only through the tag checks in the handlers;
         * for example, the right icon kicks from the room here rather than from a seat.
         */
        private void setupPlayerLayout(CustomUserOperationDialog dialog) {
            User u = KratosApplication.getCurrentUser();
            // Tapping one's own avatar gives the single-button self card instead.
            if (u.getUserId() == userId) {
                setupSelfLayout(dialog, u);
            } else {
                boolean isAssist = assistManager != null && assistManager.getAssistType(userDetail != null ? userDetail.getUserBasicInfo().getUserId() : userId) != LiveAssistManager.AssistType.NOT;
                int computed = (DisplayUtil.screenWidth()
                        - context.getResources().getDimensionPixelOffset(R.dimen.alert_img_margin) * 2
                        - context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small) * 2
                        - context.getResources().getDimensionPixelOffset(R.dimen.stroke_9_3_width))
                        / 3;

                dialog.secondIcon.setBackgroundResource(R.drawable.live_kick);
                dialog.secondIcon.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.titleText.getLayoutParams();
                layoutParams.rightMargin = dialog.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_titile_rignth);
                dialog.titleText.setLayoutParams(layoutParams);
                if (isAssist) {
                    dialog.firstIcon.setBackgroundResource(R.drawable.live_overlay_admin);
                } else {
                    dialog.firstIcon.setBackgroundResource(R.drawable.live_admin);
                }
                dialog.firstIcon.setVisibility(View.VISIBLE);
                dialog.fourthButton.setVisibility(View.GONE);
                dialog.firstButton.setVisibility(View.VISIBLE);
                dialog.secondButton.setText(R.string.private_message);
                dialog.thirdButton.setText(R.string.disable_pub_message);
                bindMuteButton(dialog);
                setLayoutWidthAndMargin(dialog.firstButton, computed, 0);
                setLayoutWidthAndMargin(dialog.secondButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));
                setLayoutWidthAndMargin(dialog.thirdButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));
                bindMainListeners(dialog);
            }
        }

        /**
         * Single full-width button for viewing oneself. All other buttons and the right icon are
         * hidden and the title's right margin is cleared. Only the fourth button and the avatar
         * get handlers, both going to handleSecondaryAction, and no cancel listener is attached.
         */
        private void setupSelfLayout(CustomUserOperationDialog dialog, User u) {
            dialog.secondIcon.setVisibility(View.GONE);
            dialog.secondButton.setVisibility(View.GONE);
            dialog.firstButton.setVisibility(View.GONE);
            dialog.thirdButton.setVisibility(View.GONE);
            dialog.fourthButton.setVisibility(View.VISIBLE);
            dialog.fourthButton.setText(R.string.current_main_page);
            dialog.fourthButton.setTextColor(context.getResources().getColor(R.color.mid_black));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)dialog.titleText.getLayoutParams();
            layoutParams.rightMargin = 0;
            dialog.titleText.setLayoutParams(layoutParams);

            // Full width less two image margins and 3 px, not divided: with a 1080 px screen and
            // 30 px margins, 1080 - 60 - 3 = 1017 px.
            int markWidth = DisplayUtil.screenWidth()
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_img_margin) * 2
                    - 3;
            setLayoutWidthAndMargin(dialog.fourthButton, markWidth, 0);

            // A report is recorded only when the target is the room owner, with a different
            // EventUtils call depending on whether the current user is the owner.
            if(userId == ownerId){
                if (u.getUserId() == ownerId) {
                    EventUtils.getInstance().reportSteamCheckSelfProfile(context);
                } else {
                    EventUtils.getInstance().reportAudienceCheckStreamerProfile(context);
                }
            }
            dialog.fourthButton.setOnClickListener(
                    v -> onSecondaryClickAlt4(dialog, v));
            dialog.avatarView.setOnClickListener(
                    v -> onSecondaryClickAlt5(dialog, v));
        }


        final void onSecondaryClickAlt4(CustomUserOperationDialog dialog, View v) {
            handleSecondaryAction(dialog);
        }

        final void onSecondaryClickAlt5(CustomUserOperationDialog dialog, View v) {
            handleSecondaryAction(dialog);
        }

        /**
         * On the viewer side, one's own avatar gives the self card. A current user who is
         * assisting gets the admin card for anyone but the owner, and every other case gets the
         * default viewer card.
         */
        private void setupViewerLayout(CustomUserOperationDialog dialog) {
            User u = KratosApplication.getCurrentUser();
            if (u.getUserId() == userId) {
                setupSelfLayout(dialog, u);
            } else {

                boolean isAssisting = assistManager != null && assistManager.isAssisting();
                if (isAssisting && userId != ownerId) {
                    setupAdminViewerLayout(dialog);
                } else {
                    setupViewerDefaultLayout(dialog);
                }
            }

        }

        /**
         * Card for an assisting viewer: the left icon is a direct room kick, the right icon a
         * report, and the buttons are follow, private message and mute. The left icon's params are
         * cast to RelativeLayout.LayoutParams, so it must sit in a RelativeLayout; its new width
         * is applied by the setLayoutParams call below.
         */
        private void setupAdminViewerLayout(CustomUserOperationDialog dialog) {
            dialog.firstButton.setVisibility(View.VISIBLE);
            dialog.fourthButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams imgParams = ((RelativeLayout.LayoutParams) dialog.firstIcon.getLayoutParams());
            imgParams.width = context.getResources().getDimensionPixelSize(R.dimen.live_dialog_kick_width);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)dialog.titleText.getLayoutParams();
            titleParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dialog_noramal_title_rignth);
            dialog.titleText.setLayoutParams(titleParams);
            dialog.firstIcon.setLayoutParams(imgParams);
            dialog.firstIcon.setBackgroundResource(R.drawable.live_kick);
            dialog.firstIcon.setVisibility(View.VISIBLE);
            dialog.secondIcon.setBackgroundResource(R.drawable.live_report);
            dialog.secondIcon.setVisibility(View.VISIBLE);
            dialog.thirdButton.setVisibility(View.VISIBLE);
            // Same three-way split as in setupPlayerSeatLayout, for example 323 px per button on a
            // 1080 px screen with the sample sizes shown there.
            int computed = (DisplayUtil.screenWidth()
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_img_margin) * 2
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small) * 2
                    - context.getResources().getDimensionPixelOffset(R.dimen.stroke_9_3_width))
                    / 3;
            dialog.secondButton.setText(R.string.private_message);
            dialog.secondButton.setTextColor(context.getResources().getColor(R.color.mid_black));
            dialog.thirdButton.setText(R.string.disable_pub_message);

            bindMuteButton(dialog);

            setLayoutWidthAndMargin(dialog.firstButton, computed, 0);
            setLayoutWidthAndMargin(dialog.secondButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));
            setLayoutWidthAndMargin(dialog.thirdButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));
            // The admin card's icons post report and kick events directly rather than through
            // handleReportAction, so they do not depend on the tag.
            bindAdminListeners(dialog);
        }

        /**
         * Default viewer card: follow, main page and private message buttons, the report icon on
         * the right, and a kick icon on the left only when kickedOut is set. On a fresh Builder
         * kickedOut is still false here because no detail has been applied yet, so the kick icon
         * starts hidden and maybeBindKick may reveal it after refreshDialogState.
         */
        private void setupViewerDefaultLayout(CustomUserOperationDialog dialog) {
            dialog.firstButton.setVisibility(View.VISIBLE);
            dialog.fourthButton.setVisibility(View.GONE);
            dialog.secondIcon.setBackgroundResource(R.drawable.live_report);
            dialog.secondIcon.setVisibility(View.VISIBLE);
            bindKickViewerButton(dialog);
            dialog.thirdButton.setVisibility(View.VISIBLE);
            int computed = (DisplayUtil.screenWidth()
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_img_margin) * 2
                    - context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small) * 2
                    - context.getResources().getDimensionPixelOffset(R.dimen.stroke_9_3_width))
                    / 3;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.titleText.getLayoutParams();
            // Uses a different right-margin dimension from the player and admin cards.
            layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dialog_assist_title_rignth);
            dialog.titleText.setLayoutParams(layoutParams);
            dialog.secondButton.setText(R.string.main_page);
            dialog.secondButton.setTextColor(context.getResources().getColor(R.color.mid_black));
            dialog.thirdButton.setText(R.string.private_message);
            dialog.thirdButton.setTextColor(context.getResources().getColor(R.color.mid_black));

            setLayoutWidthAndMargin(dialog.firstButton, computed, 0);
            setLayoutWidthAndMargin(dialog.secondButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));
            setLayoutWidthAndMargin(dialog.thirdButton, computed, context.getResources().getDimensionPixelOffset(R.dimen.alert_title_margin_small));

            bindViewerListeners(dialog);
        }

        /**
         * Shows the left icon as a kick button, sized with the kick dimensions and wired to
         * onKickClick, only when the target's detail reports it as kicked out. Otherwise the icon
         * is hidden.
         */
        private void bindKickViewerButton(CustomUserOperationDialog dialog) {
            if (dialog != null) {
                if (kickedOut) {
                    dialog.firstIcon.setBackgroundResource(R.drawable.live_kick_viewer);
                    ViewGroup.LayoutParams imgParams = dialog.firstIcon.getLayoutParams();
                    imgParams.width = context.getResources().getDimensionPixelSize(R.dimen.live_dialog_admin_width);
                    imgParams.height = context.getResources().getDimensionPixelSize(R.dimen.live_dialog_kick_height);
                    dialog.firstIcon.setVisibility(View.VISIBLE);
                    dialog.firstIcon.setOnClickListener(v -> onKickClick(dialog, v));
                } else {
                    dialog.firstIcon.setVisibility(View.GONE);
                }
            }
        }

        /**
         * kickSeat chooses between a seat kick and a room kick for the same target id.
         */
        final void onKickClick(CustomUserOperationDialog dialog, View v) {
            if (kickSeat) {
                EventBus.getDefault().post(new KickSeatUserRequestEvent(getTargetUserId()));
            } else {
                EventBus.getDefault().post(new KickUserFromRoomRequestEvent(getTargetUserId()));
            }
            dialog.dismiss();
        }

        /**
         * Re-runs bindKickViewerButton once a detail has set kickedOut. Its condition (current
         * user not assisting and target not the owner) is narrower than the one that picked the
         * default card, so an owner target never gets the kick icon.
         */
        private void maybeBindKick(CustomUserOperationDialog dialog) {
            if (KratosApplication.getCurrentUser().getUserId() != userId) {
                boolean isAssisting = assistManager != null && assistManager.isAssisting();

                if (isAssisting == false && userId != ownerId) {
                    bindKickViewerButton(dialog);
                }
            }
        }

        /**
         * Click map for the default viewer card. The first button follows, the second opens the
         * profile, the third opens chat, the avatar opens the profile, and the right icon reports.
         * The left icon's handler comes from bindKickViewerButton instead.
         */
        private void bindViewerListeners(CustomUserOperationDialog dialog) {
            dialog.setOnCancelListener(cancelListener);
            dialog.firstButton.setOnClickListener(v -> onPositiveClickAlt(dialog, v));
            dialog.secondButton.setOnClickListener(v -> onSecondaryClickAlt6(dialog, v));
            dialog.thirdButton.setOnClickListener(v -> onTertiaryClickAlt(dialog, v));
            dialog.avatarView.setOnClickListener(v -> onSecondaryClickAlt7(dialog, v));
            dialog.secondIcon.setOnClickListener(v -> onReportClickAlt(dialog, v));
        }

        final void onPositiveClickAlt(CustomUserOperationDialog dialog, View v) {
            handlePositiveAction(dialog);
        }

        final void onSecondaryClickAlt6(CustomUserOperationDialog dialog, View v) {
            handleSecondaryAction(dialog);
        }

        final void onTertiaryClickAlt(CustomUserOperationDialog dialog, View v) {
            handleTertiaryAction(dialog);
        }

        final void onSecondaryClickAlt7(CustomUserOperationDialog dialog, View v) {
            handleSecondaryAction(dialog);
        }

        final void onReportClickAlt(CustomUserOperationDialog dialog, View v) {
            handleReportAction(dialog);
        }

        /**
         * Click map for the admin card. The first button follows, the second opens chat and the
         * third posts the mute request. The avatar opens the profile, the right icon reports, and
         * the left icon kicks from the room, ignoring kickSeat.
         */
        private void bindAdminListeners(CustomUserOperationDialog dialog) {
            dialog.setOnCancelListener(cancelListener);
            dialog.firstButton.setOnClickListener(v -> onPositiveClickAlt2(dialog, v));
            dialog.secondButton.setOnClickListener(v -> onTertiaryClickAlt2(dialog, v));
            dialog.thirdButton.setOnClickListener(v -> onDisableMessageClickAlt(dialog, v));
            dialog.avatarView.setOnClickListener(v -> onSecondaryClickAlt8(dialog, v));
            dialog.secondIcon.setOnClickListener(v -> onReportClickAlt2(dialog, v));
            dialog.firstIcon.setOnClickListener(v -> onKickClickAlt(dialog, v));
        }

        final void onPositiveClickAlt2(CustomUserOperationDialog dialog, View v) {
            handlePositiveAction(dialog);
        }

        final void onTertiaryClickAlt2(CustomUserOperationDialog dialog, View v) {
            handleTertiaryAction(dialog);
        }

        private void onDisableMessageClickAlt(CustomUserOperationDialog dialog, View v) {
            EventBus.getDefault().post(new DisableUserPubMessageEvent(getTargetUserId()));
            dialog.dismiss();
        }

        private void onSecondaryClickAlt8(CustomUserOperationDialog dialog, View v) {
            handleSecondaryAction(dialog);
        }

        private void onReportClickAlt2(CustomUserOperationDialog dialog, View v) {
            EventBus.getDefault().post(new ReportUserRequestEvent(getTargetUserId()));
            dialog.dismiss();
        }

        private void onKickClickAlt(CustomUserOperationDialog dialog, View v) {
            EventBus.getDefault().post(new KickUserFromRoomRequestEvent(getTargetUserId()));
            dialog.dismiss();
        }

        /**
         * Sets a fixed width and left margin on a view inside a LinearLayout; the cast fails for
         * any other parent. The params are set back on the view so that the change triggers a new
         * layout pass.
         */
        private void setLayoutWidthAndMargin(View view, int width, int leftMargin) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (view.getLayoutParams());
            layoutParams.width = width;
            layoutParams.leftMargin = leftMargin;
            view.setLayoutParams(layoutParams);
        }

        /**
         * The requested relation is the opposite of the current one. FOLLOWED and STARFRIEND
         * request UNFOLLOW, and any other code requests FOLLOWED. Nothing is sent before a detail
         * has loaded.
         */
        private void toggleFollow(CustomUserOperationDialog dialog) {
            if (userDetail != null) {
                // Only success reaches onFollowResult. The dialog is not dismissed, so the label
                // can change when the response arrives.
                DataClient.followUser(
                        getTargetUserId(),
                        userDetail.getRelation() == RelationType.FOLLOWED.getCode()
                                || userDetail.getRelation() == RelationType.STARFRIEND.getCode() ?
                                RelationType.UNFOLLOW.getCode() : RelationType.FOLLOWED.getCode(),
                        source, userDetail.getUserBasicInfo(), response -> onFollowResult(dialog, response), null);
            }
        }

        /**
         * Derives the new relation from the relation held before the request, mirroring
         * toggleFollow: UNFOLLOW becomes FOLLOWED, and FOLLOWED or STARFRIEND become UNFOLLOW. The
         * change goes to the cached Realm row when one exists, to the in-memory detail, to the
         * chat session helper and to two EventBus events. The button is then rebound if the card
         * is still open.
         */
        void onFollowResult(CustomUserOperationDialog dialog, FollowResponse response) {
            // Shadows the userId field with the detail-preferring id, so every write below uses
            // the same id as the request.
            int userId = getTargetUserId();
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            RealmUserDetailInfo realmUserDetailInfo = realm.where(RealmUserDetailInfo.class).equalTo("id", userId).findFirst();
            // Reads userDetail without a null check. This relies on toggleFollow sending requests
            // only when it is non-null, and on saveUserDetail only ever replacing it with a
            // fetched detail.
            switch (RelationType.codeNumOf(userDetail.getRelation())) {
                case UNFOLLOW:
                    if (realmUserDetailInfo != null) {
                        // Realm objects returned by a query can only be changed inside a
                        // transaction, so each write is wrapped in begin and commit.
                        realm.beginTransaction();
                        realmUserDetailInfo.setRelation(RelationType.FOLLOWED.getCode());
                        realm.commitTransaction();
                    }
                    userDetail.setRelation(RelationType.FOLLOWED.getCode());
                    ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(userId, RelationType.FOLLOWED));
                    EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.Followed));
                    EventBus.getDefault().post(new FollowEvent(0, userId));
                    break;
                case STARFRIEND:
                case FOLLOWED:
                    if (realmUserDetailInfo != null) {
                        realm.beginTransaction();
                        realmUserDetailInfo.setRelation(RelationType.UNFOLLOW.getCode());
                        realm.commitTransaction();
                    }
                    userDetail.setRelation(RelationType.UNFOLLOW.getCode());

                    EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.unFollowed));
                    EventBus.getDefault().post(new FollowEvent(0, userId));
                    ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(userId, RelationType.UNFOLLOW));
                    break;
            }
            // Closed before the views are touched; the in-memory detail, not the Realm row, drives
            // the button.
            realm.close();
            if (dialog != null && dialog.isShowing()) {
                bindFollowButton(dialog);
            }
        }

        /**
         * Needs a non-null userDetail. It re-enables the buttons bindUserData disabled and draws
         * the basic info. It stores the kick flag before the tag switch so that maybeBindKick sees
         * it, rebinds the follow label where the first button follows, and draws the level last.
         */
        private void refreshDialogState(CustomUserOperationDialog dialog) {
            dialog.secondButton.setEnabled(true);
            dialog.fourthButton.setEnabled(true);
            dialog.thirdButton.setEnabled(true);
            bindUserInfo(dialog, userDetail.getUserBasicInfo());
            kickedOut = userDetail.isKickOut();
            // SEAT_VIEWER_CLICK has no case here because its first button opens a profile rather
            // than following.
            switch (tag) {
                case VIEWER_CLICK_AVATAR:
                    bindFollowButton(dialog);
                    maybeBindKick(dialog);
                    break;
                case PLAYER_CLICK_AVATAR:
                    bindFollowButton(dialog);
                    break;
                case PLAYER_CLICK_SEAT_USER:
                    bindFollowButton(dialog);
                    break;
            }
            bindLevel(dialog, userDetail.getUserBasicInfo());
        }

        /**
         * Does nothing for a null user. The level text uses a fixed Locale, so the digits are
         * formatted the same on every device; for example, grade 12 gives "LV12".
         */
        private void bindLevel(CustomUserOperationDialog dialog, User userData) {
            if (userData != null) {
                dialog.levelIcon.setLevelAndIcon(dialog.vipIcon, userData.getGrade(), userData.getVip());
                dialog.levelText.setText(String.format(Locale.CHINA, "LV%d", userData.getGrade()));
            }
        }

        /**
         * Gender code 1 shows the male icon, and every other value, including 0, shows the female
         * one. The crown is shown only when the level's logo list has at least two entries, and it
         * uses the second. With fewer entries the crown's visibility is left unchanged.
         */
        private void bindUserInfo(CustomUserOperationDialog dialog, User userData) {
            if (userData != null) {
                ImageLoader.loadLiveViewerAvatar(context, userData.getAvatar(), dialog.avatarView);
                dialog.titleText.setText(userData.getNickName());
                dialog.descriptionText.setText(userData.getDescription());
                if (TextUtils.isEmpty(userData.getAttestation()) == false) {
                    dialog.attestationText.setVisibility(View.VISIBLE);
                    dialog.attestationText.setText(userData.getAttestation());
                } else {
                    dialog.attestationText.setVisibility(View.GONE);
                }
                if (userData.getGender() == 1) {
                    dialog.genderIcon.setImageResource(R.drawable.gender_male);
                } else {
                    dialog.genderIcon.setImageResource(R.drawable.gender_female);
                }
                String[] levelIcon = LevelIcon.getLogoUrls(userData.getGrade());
                if (levelIcon != null && levelIcon.length > 1) {
                    dialog.crownView.setVisibility(View.VISIBLE);
                    loadAvatarImage(dialog.crownView, levelIcon[1]);
                }
            }
        }

        /**
         * Needs a non-null url, since contains is called on it. Urls containing "_apng" are
         * fetched through ImageLoader.loadWithListener. On success, the file the pipeline cached
         * for that url goes to ApngLoader, is decoded into an AnimationDrawable and started. All
         * other urls go straight to the view, and any failure on the animated path clears the
         * view's image.
         */
        public void loadAvatarImage(SimpleDraweeView view, String url) {
            if (url.contains("_apng")) {
                // Animated images are played from the cached file once the pipeline has fetched them
                ImageLoader.loadWithListener(url, new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        try {
                            if (bitmap != null && view != null) {
                                // The file is kept in the view's tag and read back inside the
                                // posted runnable. It is null when neither disk cache holds the
                                // url.
                                File imageFile = getCachedImageFile(Uri.parse(url), view);
                                view.setTag(imageFile);
                                // View.post runs the decoding and the drawable swap on the UI
                                // thread.
                                view.post(() -> {
                                    if (view != null) {
                                        try {
                                            ApngLoader.cacheFile(KratosApplication.getAppContext(), (File) view.getTag());
                                            AnimationDrawable drawable = ApngLoader.getCachedDrawableByFile((File) view.getTag());
                                            if (drawable != null) {
                                                view.setImageDrawable(drawable);
                                                drawable.start();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (view != null) {
                                                view.setImageURI(Uri.EMPTY);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // Failures go through the main-looper handler so the view is
                                // cleared on the UI thread.
                                handler.post(() -> {
                                    if (view != null) {
                                        view.setImageURI(Uri.EMPTY);
                                    }
                                });
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            handler.post(() -> {
                                if (view != null) {
                                    view.setImageURI(Uri.EMPTY);
                                }
                            });
                        }
                    }

                    // A failed fetch also clears the image, on the UI thread.
                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        handler.post(() -> {
                            if (view != null) {
                                view.setImageURI(Uri.EMPTY);
                            }
                        });
                    }
                }, view);
            } else {
                view.setImageURI(Uri.parse(url));
            }
        }

        /**
         * Looks the uri up under its encoded cache key, first in the main disk cache and then in
         * the small-image cache, and returns the first file found. It returns null if neither
         * cache holds the key or the uri is null. The resource is cast to FileBinaryResource, so
         * both caches must be file-backed.
         */
        public static File getCachedImageFile(Uri uri, Object callerContext) {
            File localFile = null;
            if (uri != null) {
                com.facebook.cache.common.CacheKey cacheKey = com.facebook.imagepipeline.cache.DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), callerContext);

                if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
                    com.facebook.binaryresource.FileBinaryResource resource = (com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
                    localFile = resource.getFile();
                } else if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey)) {
                    com.facebook.binaryresource.FileBinaryResource resource = (com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(cacheKey);
                    localFile = resource.getFile();
                }
            }
            return localFile;
        }

        /**
         * Binds what is known before a detail arrives. It disables the second, third and fourth
         * buttons, which refreshDialogState re-enables; the first stays enabled, but its follow
         * toggle sends nothing until a detail loads. With no cached user it draws "--"
         * placeholders, the male icon, the level-1 crown and the follow label.
         */
        private void bindUserData(CustomUserOperationDialog dialog, User userData) {
            dialog.secondButton.setEnabled(false);
            dialog.fourthButton.setEnabled(false);
            dialog.thirdButton.setEnabled(false);
            if (userData != null) {
                bindUserInfo(dialog, userData);
                bindLevel(dialog, userData);
            } else {
                dialog.titleText.setText("--");
                dialog.descriptionText.setText("--");
                dialog.attestationText.setVisibility(View.GONE);
                dialog.genderIcon.setImageResource(R.drawable.gender_male);
                // Unlike bindUserInfo, this branch hides the crown when no level-1 logo pair
                // exists, and it sets the image directly instead of through loadAvatarImage.
                String[] levelIcon = LevelIcon.getLogoUrls(1);
                if (levelIcon != null && levelIcon.length > 1) {
                    dialog.crownView.setVisibility(View.VISIBLE);
                    dialog.crownView.setImageURI(Uri.parse(levelIcon[1]));
                } else {
                    dialog.crownView.setVisibility(View.GONE);
                }
                dialog.firstButton.setText(context.getString(R.string.follow));
                dialog.firstButton.setTextColor(context.getResources().getColor(R.color.mid_black));
                dialog.firstButton.setBackgroundResource(R.drawable.live_alert_black_5_rectange_stroke_shape);
            }
        }

        /**
         * A muted user gets white text, the filled background and the enable label. Otherwise the
         * button gets dark text and the disable label, and its background is left as the layout
         * defines it.
         */
        private void bindMuteButton(CustomUserOperationDialog dialog) {
            dialog.thirdButton.setVisibility(View.VISIBLE);
            if (muted) {
                dialog.thirdButton.setTextColor(context.getResources().getColor(R.color.white));
                dialog.thirdButton.setBackgroundResource(R.drawable.live_alert_black_5_rectange_shape);
                dialog.thirdButton.setText(R.string.enable_pub_message);
            } else {
                dialog.thirdButton.setTextColor(context.getResources().getColor(R.color.mid_black));
                dialog.thirdButton.setText(R.string.disable_pub_message);
            }
        }


        /**
         * Needs a non-null userDetail. FOLLOWED and STARFRIEND show the filled "followed" style.
         * UNFOLLOW and every other code show the outlined "follow" style, matching toggleFollow,
         * which sends a follow request for those codes.
         */
        private void bindFollowButton(CustomUserOperationDialog dialog) {
            switch (RelationType.codeNumOf(userDetail.getRelation())) {
                case UNFOLLOW:
                    dialog.firstButton.setText(context.getString(R.string.follow));
                    dialog.firstButton.setTextColor(context.getResources().getColor(R.color.mid_black));
                    dialog.firstButton.setBackgroundResource(R.drawable.live_alert_black_5_rectange_stroke_shape);
                    break;
                case FOLLOWED:
                case STARFRIEND:
                    dialog.firstButton.setText(context.getString(R.string.followed));
                    dialog.firstButton.setTextColor(context.getResources().getColor(R.color.white));
                    dialog.firstButton.setBackgroundResource(R.drawable.live_alert_black_5_rectange_shape);
                    break;
                default:
                    dialog.firstButton.setText(context.getString(R.string.follow));
                    dialog.firstButton.setTextColor(context.getResources().getColor(R.color.mid_black));
                    dialog.firstButton.setBackgroundResource(R.drawable.live_alert_black_5_rectange_stroke_shape);
                    break;
            }
        }
    }

}
