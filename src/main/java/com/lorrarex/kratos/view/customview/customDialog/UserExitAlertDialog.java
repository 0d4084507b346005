/*
 * Shows a centred alert in one of two layouts. create shows title, icon and optional sure/cancel
 * buttons, while createWithSubtitle hides the button row and shows a subtitle with a single ok
 * text. UserExitAlertDialogBuilder collects text, listeners and flags, and both build methods
 * construct the dialog, set it up and show it before returning. Click handlers route to
 * onSureClicked, onCancelClicked or onOkClicked, which pass the dialog to the caller's
 * DialogInterface.OnClickListener. None of these handlers dismiss the dialog, so any dismissal is
 * left to that listener.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class UserExitAlertDialog extends Dialog {

    @BindView(R.id.alert_title_tv)
    NormalTypeFaceTextView alertTitleTv;
    @BindView(R.id.alert_subtitle_tv)
    TextView subtitleTextView;
    @BindView(R.id.alert_sure_btn)
    NormalTypeFaceTextView alertSureBtn;
    @BindView(R.id.alert_cancel_btn)
    NormalTypeFaceTextView alertCancelBtn;
    @BindView(R.id.btn_parent_layout)
    LinearLayout btnParentLayout;

    @BindView(R.id.ok_textview)
    TextView okTextView;

    @BindView(R.id.alert_icon_img)
    ImageView alertIconImg;


    public UserExitAlertDialog(Context context) {
        this(context, R.style.custom_dialog_theme);
    }

    public UserExitAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.user_exit_alert_dialog_layout);
        initViews();

    }

    public UserExitAlertDialog(Context context, int themeResId, boolean v2) {
        super(context, themeResId);
        setContentView(R.layout.user_exit_alert_dialog_layout);
        initViews();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // region init
    private void initViews() {
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getDecorView().setBackgroundResource(R.color.translucent);
        window.setWindowAnimations(R.style.custom_dialog_animation);
    }
    // endregion

    // region builder


    @SuppressWarnings({"unused"})
    public static class UserExitAlertDialogBuilder {
        private DialogInterface.OnClickListener sureListener;
        private DialogInterface.OnClickListener cancelListener;
        private DialogInterface.OnClickListener okListener;
        // Title and subtitle start as empty strings, so building without setting them shows blank
        // text rather than null.
        private CharSequence title = "";
        private String subtitle = "";
        private CharSequence sureText;
        private CharSequence cancelText;
        private CharSequence okText;

        private int iconRes;

        private boolean cancelable = true;
        private Context context;

        private DialogInterface.OnCancelListener cancelCallback;

        public UserExitAlertDialogBuilder(Context context) {
            this.context = context;
        }

        public UserExitAlertDialogBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public UserExitAlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public UserExitAlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener cancelCallback) {
            this.cancelCallback = cancelCallback;
            return this;
        }

        // The string is resolved at once through context, so resId must exist in that context's
        // resources. The same applies to setSureButton and setOkButton.
        public UserExitAlertDialogBuilder setCancelButton(int resId, DialogInterface.OnClickListener listener) {
            this.cancelText = context.getString(resId);
            this.cancelListener = listener;
            return this;
        }

        public UserExitAlertDialogBuilder setSureButton(int resId, DialogInterface.OnClickListener listener) {
            this.sureText = context.getString(resId);
            this.sureListener = listener;
            return this;
        }

        public UserExitAlertDialogBuilder setOkButton(int resId, DialogInterface.OnClickListener listener) {
            this.okText = context.getString(resId);
            this.okListener = listener;
            return this;
        }


        // A resId of 0 is ignored and leaves the current title in place, for example one set
        // earlier with setTitle.
        public UserExitAlertDialogBuilder setTitleRes(int resId) {
            if (resId != 0) {
                title = context.getString(resId);
            }
            return this;
        }

        public UserExitAlertDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public UserExitAlertDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }


        public UserExitAlertDialog create() {
            UserExitAlertDialog dlg = new UserExitAlertDialog(context);
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.setOnCancelListener(cancelCallback);

            // A button is only made visible when its text is non-empty; otherwise it keeps the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(sureText)) {
                dlg.alertSureBtn.setVisibility(View.VISIBLE);
                dlg.alertSureBtn.setText(sureText);
            }
            if (!TextUtils.isEmpty(cancelText)) {
                dlg.alertCancelBtn.setVisibility(View.VISIBLE);
                dlg.alertCancelBtn.setText(cancelText);
            }

            // A button with text but no listener has no click handler from here, which is why
            // onSureClicked and onCancelClicked can call their listeners without a null check.
            if (sureListener != null) {
                dlg.alertSureBtn.setOnClickListener(UserExitAlertThirdClickListener.create(this, dlg));
            }
            if (cancelListener != null) {
                dlg.alertCancelBtn.setOnClickListener(UserExitAlertSecondClickListener.create(this, dlg));
            }

            if (iconRes != 0) {
                dlg.alertIconImg.setImageResource(iconRes);
            }
            dlg.alertTitleTv.setText(title);
            // create always hides the subtitle and the ok text, so setSubtitle and setOkButton
            // have no effect on this path.
            dlg.subtitleTextView.setVisibility(View.GONE);
            dlg.okTextView.setVisibility(View.GONE);
            dlg.show();
            return dlg;
        }

        /**
         * 主动确认
         */
        void onSureClicked(UserExitAlertDialog dlg, View v) {
            sureListener.onClick(dlg, DialogInterface.BUTTON_POSITIVE);
        }

        /**
         * 主动取消
         */
        void onCancelClicked(UserExitAlertDialog dlg, View v) {
            cancelListener.onClick(dlg, DialogInterface.BUTTON_NEGATIVE);
        }


        public UserExitAlertDialog createWithSubtitle() {
            UserExitAlertDialog dlg = new UserExitAlertDialog(context);
            dlg.setCancelable(cancelable);
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.setOnCancelListener(cancelCallback);

            // The button row is hidden, so only okTextView responds to clicks here.
            dlg.btnParentLayout.setVisibility(View.GONE);  // hide btn
            dlg.subtitleTextView.setVisibility(View.VISIBLE); // show subtitle
            dlg.okTextView.setVisibility(View.VISIBLE); // show ok

            if (okListener != null) {
                dlg.okTextView.setOnClickListener(UserExitAlertFirstClickListener.create(this, dlg));
            }

            if (iconRes != 0) {
                dlg.alertIconImg.setImageResource(iconRes);
            }
            // If setOkButton was never called, okText is null and the ok text is shown empty.
            dlg.okTextView.setText(okText);

            dlg.alertTitleTv.setText(title);
            dlg.subtitleTextView.setText(subtitle);
            dlg.show();
            return dlg;
        }

        void onOkClicked(UserExitAlertDialog dlg, View v) {
            // The listener receives BUTTON_NEGATIVE as the which value, the same value
            // onCancelClicked passes.
            okListener.onClick(dlg, DialogInterface.BUTTON_NEGATIVE);
        }
    }


}
