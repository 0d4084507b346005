/*
 * Shows a tip dialog with an icon, a main message, an optional description and up to two buttons,
 * all set up through the nested Builder. The Builder only gathers values. create() builds the
 * dialog and copies those values onto the views that ButterKnife bound. It then attaches click
 * handlers that report BUTTON_POSITIVE or BUTTON_NEGATIVE to the caller's listeners, and shows the
 * dialog.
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

public class LiveBackgroundSoundTipsDialog extends Dialog{

    @BindView(R.id.textview_change)
    NormalTypeFaceTextView textviewChange;
    @BindView(R.id.textview_des)
    NormalTypeFaceTextView textviewDes;
    @BindView(R.id.textview_confim)
    NormalTypeFaceTextView textviewConfim;
    @BindView(R.id.textview_cancel)
    TextView textviewCancel;
    @BindView(R.id.alert_icon_img)
    ImageView alertIconImg;
    @BindView(R.id.dialog_container)
    LinearLayout dialogContainer;

    public LiveBackgroundSoundTipsDialog(Context context) {
        this(context, R.style.custom_dialog_theme);
    }

    public LiveBackgroundSoundTipsDialog(Context context, int style) {
        super(context, style);
        // The layout must be set before setupWindow, because ButterKnife.bind there looks up the
        // annotated views in it; binding any earlier would not find them.
        setContentView(R.layout.live_background_sound_tips_dialog_layout);
        setupWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void setupWindow() {

        ButterKnife.bind(this);
        Window window = getWindow();
        // Replaces the theme's window background with the translucent color, and takes the enter
        // and exit animations from custom_dialog_animation.
        window.getDecorView().setBackgroundResource(R.color.translucent);
        window.setWindowAnimations(R.style.custom_dialog_animation);
    }

    public static class Builder {
        private Context context;

        private DialogInterface.OnClickListener cancelListener;
        private DialogInterface.OnClickListener confirmListener;

        private DialogInterface.OnCancelListener onCancelListener;

        private int iconResId;
        private CharSequence message;
        private CharSequence cancelText;
        private CharSequence confirmText;
        private String desText;

        /**
         * Defaults to true; create() uses it for both back-key cancelling and cancelling on a
         * touch outside.
         */
        private boolean cancelable;

        public Builder(Context context) {
            // Both texts start empty, so if the caller sets neither, create() shows an empty main
            // text and hides the description.
            message = "";
            this.desText = "";
            cancelable = true;
            this.context = context;
        }

        public Builder setIcon(int resId) {
            iconResId = resId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            onCancelListener = listener;
            return this;
        }

        public Builder setCancelButton(int resId, DialogInterface.OnClickListener listener) {
            cancelText = context.getString(resId);
            cancelListener = listener;
            return this;
        }

        public Builder setConfirmButton(int resId, DialogInterface.OnClickListener listener) {
            confirmText = context.getString(resId);
            confirmListener = listener;
            return this;
        }

        /**
         * A resource id of 0 is ignored and keeps the earlier message; for example setMessage("A")
         * followed by setMessageRes(0) leaves "A".
         */
        public Builder setMessageRes(int messageRes) {
            if(messageRes != 0){
                message = context.getString(messageRes);
            }
            return this;
        }

        public Builder setMessage(CharSequence msg) {
            message = msg;
            return this;
        }

        public Builder setDes(String des){
            desText = des;
            return this;
        }

        public Builder setDesRes(int desRes){
            if(desRes != 0){
                desText = context.getString(desRes);
            }
            return this;
        }

        /**
         * create() calls show() itself, so the returned dialog is already on screen.
         */
        public LiveBackgroundSoundTipsDialog create() {

            LiveBackgroundSoundTipsDialog alertDialog = new LiveBackgroundSoundTipsDialog(context);
            alertDialog.setCancelable(cancelable);
            alertDialog.setCanceledOnTouchOutside(cancelable);
            alertDialog.setOnCancelListener(onCancelListener);

            // A button is only made visible when its text is non-empty; with no text it keeps the
            // visibility the layout gives it.
            if (!TextUtils.isEmpty(confirmText)) {
                alertDialog.textviewConfim.setVisibility(View.VISIBLE);
                alertDialog.textviewConfim.setText(confirmText);
            }

            if (!TextUtils.isEmpty(cancelText)) {
                alertDialog.textviewCancel.setVisibility(View.VISIBLE);
                alertDialog.textviewCancel.setText(cancelText);
            }

            // A click does not dismiss the dialog by itself; the listener gets the dialog and has
            // to close it when needed.
            if (confirmListener != null) {
                alertDialog.textviewConfim.setOnClickListener(view -> onConfirmClick(alertDialog, view));
            }

            if (cancelListener != null) {
                alertDialog.textviewCancel.setOnClickListener(view -> onCancelClick(alertDialog, view));
            }


            // An icon id of 0 leaves the layout's own image in place.
            if (iconResId != 0) {
                alertDialog.alertIconImg.setImageResource(iconResId);
            }

            alertDialog.textviewChange.setText(message);

            // An empty description is set to GONE so that it takes no space.
            if (!TextUtils.isEmpty(desText)) {
                alertDialog.textviewDes.setVisibility(View.VISIBLE);
                alertDialog.textviewDes.setText(desText);
            } else {
                alertDialog.textviewDes.setVisibility(View.GONE);
            }

            alertDialog.show();

            return alertDialog;
        }

        /**
         * Reads confirmListener from the builder at click time and passes BUTTON_POSITIVE, not the
         * clicked view.
         */
        private void onConfirmClick(LiveBackgroundSoundTipsDialog dialog, View view) {
            confirmListener.onClick(dialog,
                    DialogInterface.BUTTON_POSITIVE);
        }

        private void onCancelClick(LiveBackgroundSoundTipsDialog dialog, View view) {
            cancelListener.onClick(dialog,
                    DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
