/*
 * Builds a bottom-anchored, full-width alert whose content and buttons depend on a Type, and whose
 * primary action depends on a Tag. ShoatAlertDialogBuilder gathers text, icon, type, tag and
 * listeners; create inflates the dialog, sets it up and shows it right away. In ALERT mode the
 * first button goes to onPrimaryClicked, which reports a tag-specific event and then either calls
 * the caller's click listener or posts a tag-specific EventBus event. The second button goes to
 * onDismissClicked, which only closes the dialog.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.PreGoPayCoinEvent;
import com.lorrarex.kratos.event.PreGoPayDimEvent;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class ShoatAlertDialog extends Dialog {


    @BindView(R.id.res_icon_dv)
    ImageView resIconDv;

    @BindView(R.id.alert_avatar_dv)
    SimpleDraweeView dvAvatar;
    @BindView(R.id.alert_gender_iv)
    ImageView alertGenderIv;
    @BindView(R.id.alert_level_tv)
    NormalTypeFaceTextView alertLevelTv;
    @BindView(R.id.alert_gender_level_ll)
    ViewGroup genderLevel;

    @BindView(R.id.alert_title_tv)
    NormalTypeFaceTextView tvTitle;
    @BindView(R.id.alert_des_tv)
    NormalTypeFaceTextView tvDes;
    @BindView(R.id.alert_button1_tv)
    NormalTypeFaceTextView alertButton1Tv;
    @BindView(R.id.alert_button2_tv)
    NormalTypeFaceTextView alertButton2Tv;
    @BindView(R.id.alert_button_group_2)
    ViewGroup buttonGroup2;

    @BindView(R.id.second_button)
    NormalTypeFaceTextView alertFollowTv;

    @BindView(R.id.third_button)
    NormalTypeFaceTextView alertProfileTv;

    @BindView(R.id.fourth_button)
    NormalTypeFaceTextView alertChatTv;
    @BindView(R.id.alert_button_group_3)
    ViewGroup buttonGroup3;

    @BindView(R.id.alert_content_ll)
    LinearLayout alertContentLl;


    public ShoatAlertDialog(Context context) {
        this(context, R.style.custom_dialog_in_bottom_theme);
    }

    public ShoatAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.alert_fragment);
        ButterKnife.bind(this);
        applyWindowLayout();

    }

    /**
     * Removing the decor view padding lets the content reach the screen edges. The edited
     * attributes are then passed to onWindowAttributesChanged so the window applies bottom
     * gravity, full width and wrap-content height.
     */
    private void applyWindowLayout() {
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(layoutParams);
    }

    public enum Type {
        USER_OPERATION, ALERT
    }
    public enum Tag{
        DIM_SHOAT, COIN_SHOAT
    }

    public static class ShoatAlertDialogBuilder {
        private boolean cancelable = true;
        private Context context;
        private DialogInterface.OnCancelListener cancelListener;
        private View.OnClickListener clickListener;

        private Type type;
        private Tag tag;

        private String title;
        private String message;
        private int iconRes;
        private User user;

        public ShoatAlertDialogBuilder(Context context) {
            this.context = context;
        }

        public ShoatAlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ShoatAlertDialogBuilder setOnCancelListener(OnCancelListener cancelCallback) {
            this.cancelListener = cancelCallback;
            return this;
        }

        public ShoatAlertDialogBuilder setType(Type type) {
            this.type = type;
            return this;
        }
        public ShoatAlertDialogBuilder setTag(Tag tag){
            this.tag = tag;
            return this;
        }

        public ShoatAlertDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShoatAlertDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ShoatAlertDialogBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ShoatAlertDialogBuilder setUser(User user) {
            this.user = user;
            return this;
        }

        public ShoatAlertDialogBuilder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Every call builds a new dialog and shows it before returning. USER_OPERATION only
         * switches which button group is visible and sets no text or handlers. A null type leaves
         * the layout's own defaults in place.
         */
        public ShoatAlertDialog create() {
            ShoatAlertDialog dlg = new ShoatAlertDialog(context, R.style.custom_dialog_in_bottom_theme);
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.setOnCancelListener(cancelListener);


            if (type == Type.USER_OPERATION) {
                dlg.buttonGroup2.setVisibility(View.GONE);
                dlg.buttonGroup3.setVisibility(View.VISIBLE);

            }else if(type == Type.ALERT){
                dlg.dvAvatar.setVisibility(View.GONE);
                dlg.buttonGroup2.setVisibility(View.VISIBLE);
                dlg.buttonGroup3.setVisibility(View.GONE);
                dlg.genderLevel.setVisibility(View.GONE);
                // The icon goes in as a background resource, not as the image content, and an
                // iconRes of 0 is passed through unchanged.
                dlg.resIconDv.setBackgroundResource(iconRes);
                dlg.tvTitle.setText(title);
                dlg.tvDes.setText(message);
                dlg.alertButton1Tv.setText(R.string.go_pay);
                dlg.alertButton2Tv.setText(R.string.close);
                dlg.alertButton1Tv.setOnClickListener(ShoatAlertButtonClickListener.create(this, dlg));
                dlg.alertButton2Tv.setOnClickListener(ShoatAlertDialogClickListener.create(dlg));
            }

            dlg.show();

            return dlg;
        }


        /**
         * The analytics report happens whether or not a listener is set. The listener gets the
         * first button, not the clicked view v, and the dialog is dismissed in both branches.
         * Example: tag DIM_SHOAT with no listener reports the out-of-diamond event, posts
         * PreGoPayDimEvent and then dismisses.
         */
        final void onPrimaryClicked(ShoatAlertDialog dlg, View v) {
            switch (tag){
                case DIM_SHOAT:
                    EventUtils.getInstance().reportAudienceGiftOutOfDiamond(context);
                    break;
                case COIN_SHOAT:
                    EventUtils.getInstance().reportAudienceGameOutOfCoin(context);
                    break;

            }
            if (clickListener == null) {
                switch (tag){
                    case DIM_SHOAT:
                        EventBus.getDefault().post(new PreGoPayDimEvent());
                        break;
                    case COIN_SHOAT:
                        EventBus.getDefault().post(new PreGoPayCoinEvent());
                        break;
                }
            } else {
                clickListener.onClick(dlg.alertButton1Tv);
            }
            dlg.dismiss();

        }


        /**
         * The v parameter is not used; this only closes the dialog.
         */
        static void onDismissClicked(ShoatAlertDialog dlg, View v) {
            dlg.dismiss();
        }


    }

}
