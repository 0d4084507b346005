/*
 * Builds an alert with a Fresco icon, title, scrollable description and a single exit button,
 * which can optionally count down once per second. CustomDialog inflates the layout, binds views,
 * sets a translucent decor background and window animation, and by default dismisses on an exit
 * click. CustomDialogBuilder stores texts, colours, sizes, backgrounds and listeners; build()
 * applies them and shows the dialog, while create() applies them without showing it. When a
 * countdown is configured, both start it at once: scheduleTick posts CountdownTickRunnable on the
 * main looper, and each run calls tick, which updates the button text and reports through
 * AlertDialogListener. The countdown counter and handler live on the builder and are shared by
 * every dialog it makes.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class CustomDialog extends Dialog {
    private NormalTypeFaceTextView descView;
    private NormalTypeFaceTextView exitButton;
    private SimpleDraweeView iconView;
    private NormalTypeFaceTextView titleView;
    /**
     * Root container whose background and height the builder can override. Its layout params are
     * cast to FrameLayout.LayoutParams, so its parent in the layout must be a FrameLayout.
     */
    private LinearLayout dialogContainer;

    public CustomDialog(Context context) {
        this(context, R.style.custom_dialog_theme);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.alert_dialog_layout);
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initViews() {
        dialogContainer = (LinearLayout) findViewById(R.id.dialog_container);
        iconView = (SimpleDraweeView) findViewById(R.id.alert_icon_img);
        titleView = (NormalTypeFaceTextView) findViewById(R.id.alert_title_tv);
        descView = (NormalTypeFaceTextView) findViewById(R.id.alert_des_tv);
        exitButton = (NormalTypeFaceTextView) findViewById(R.id.alert_exit_btn);
        // 点击后消失
        exitButton.setOnClickListener(CustomDialogDismissListener.create(this));
        Window window = getWindow();
        // Replaces the theme's window background with the translucent colour resource.
        window.getDecorView().setBackgroundResource(R.color.translucent);
        window.setWindowAnimations(R.style.custom_dialog_animation);
    }

    final void onExitClicked(View v) {
        dismiss();
    }

    /**
     * @param enable true表示可以点击，false表示不可以点击
     * @param text   按钮显示的文本
     */
    public void setExitButton(boolean enable, String text) {
        // Can be called after build(). A running countdown tick overwrites the text but never the
        // enabled state.
        exitButton.setEnabled(enable);
        exitButton.setText(text);
    }

    /**
     * Countdown callbacks: onStart once when counting begins, onTick on the main looper with the
     * remaining count after each second while the dialog shows, and onFinish on the main looper
     * once the count reaches zero or below.
     */
    public interface AlertDialogListener {
        void onStart();

        void onTick(int times);

        void onFinish();
    }

    public static class CustomDialogBuilder {
        private DialogInterface.OnClickListener buttonListener;
        private CharSequence buttonText;
        private DialogInterface.OnCancelListener cancelListener;
        private boolean cancelable = true;
        private Context context;
        private CharSequence description;

        /**
         * Sizes are stored as given and converted by DisplayUtil.toPixels only when build() or
         * create() applies them.
         */
        private int iconHeight;// 转成PX
        private Uri iconUri;
        private int iconWidth;// 转成PX
        private int containerHeight;// 转成PX
        private CharSequence title = "";
        private int containerBackgroundId; // 整个弹窗的背景
        private int buttonBackgroundId; // 底部按钮的背景
        /**
         * A colour int; zero means unset, so a fully transparent black colour cannot be applied
         * through this field.
         */
        private int getTitleColor;// 标题字体颜色
        private int getDescColor;// 描述字体颜色

        // 倒计时时间
        private int countDown;
        // 是否支持倒计时
        private boolean isSupportCountDown;
        /**
         * Optional; every callback checks it for null before use.
         */
        private AlertDialogListener alertDialogListener;
        /**
         * Created lazily on the first scheduled tick and bound to the main looper, so ticks touch
         * views on the UI thread whichever thread started the countdown.
         */
        private Handler handler;

        /**
         * 当前弹窗的构造
         *
         * @param context 传入的当前上下文
         */
        public CustomDialogBuilder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setIconRes(int iconResId) {
            iconUri = Uri.parse(
                    new StringBuilder()
                            .append("res://")
                            .append(context.getPackageName())
                            .append("/")
                            .append(iconResId)
                            .toString()
            );
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setIconUri(String url) {
            // setIconUri and setIconUrl behave the same: the string is parsed as is, so its scheme
            // decides how the image is loaded.
            iconUri = Uri.parse(url);
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setIconUrl(String icon) {
            iconUri = Uri.parse(icon);
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setContainerBackground(int containerBackground) {
            this.containerBackgroundId = containerBackground;
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setButtonBackground(int buttonBackground) {
            this.buttonBackgroundId = buttonBackground;
            return this;
        }


        @SuppressWarnings({"unused", "WeakerAccess"})
        public CustomDialogBuilder setTitleColor(int TitleColor) {
            this.getTitleColor = TitleColor;
            return this;
        }

        @SuppressWarnings({"unused","WeakerAccess"})
        public CustomDialogBuilder setDescColor(int DescColor) {
            this.getDescColor = DescColor;
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setIconWidth(int iconWidth) {
            this.iconWidth = iconWidth;
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setIconHeight(int iconHeight) {
            this.iconHeight = iconHeight;
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setContainerHeight(int containerHeight) {
            this.containerHeight = containerHeight;
            return this;
        }


        @SuppressWarnings("unused")
        public CustomDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setOnCancelListener(
                DialogInterface.OnCancelListener cancelListener
        ) {
            this.cancelListener = cancelListener;
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setButtonListener(DialogInterface.OnClickListener listener) {
            this.buttonListener = listener;
            return this;
        }

        /**
         * 退出按钮
         *
         * @param text     按钮显示文本
         * @param listener 按钮点击监听
         * @return CustomDialogBuilder
         */
        public CustomDialogBuilder setButton(
                int text,
                DialogInterface.OnClickListener listener
        ) {
            this.buttonText = context.getString(text);
            this.buttonListener = listener;
            return this;
        }

        /**
         * 退出按钮倒计时
         *
         * @param listener 按钮点击监听
         * @return CustomDialogBuilder
         */
        public CustomDialogBuilder setCountdownButton(
                int countdown,
                DialogInterface.OnClickListener listener,
                AlertDialogListener alertDialogListener
        ) {
            // The button text starts at the formatted full count; tick rewrites it each second
            // while the dialog shows.
            this.isSupportCountDown = true;
            this.countDown = countdown;
            buttonText = NumberFormatUtil.formatCountdown(countdown);
            this.buttonListener = listener;
            this.alertDialogListener = alertDialogListener;
            return this;
        }

        /**
         * 退出按钮
         *
         * @param text     按钮显示文本
         * @param listener 按钮点击监听
         * @return CustomDialogBuilder
         */
        @SuppressWarnings("unused")
        public CustomDialogBuilder setButton(
                CharSequence text,
                DialogInterface.OnClickListener listener
        ) {
            this.buttonText = text;
            this.buttonListener = listener;
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setTitleRes(int title) {
            // A resource id of zero or a missing context leaves the current title unchanged.
            if (title != 0 && context != null)
                this.title = context.getString(title);
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public CustomDialogBuilder setDescriptionRes(int description) {
            this.description = context.getString(description);
            return this;
        }

        @SuppressWarnings("unused")
        public CustomDialogBuilder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        /**
         * 自定义UI实现定制弹窗
         *
         * @return CustomDialog弹窗实例
         */
        public CustomDialog build() {
            // Uses the default theme constructor; every step up to show() matches create().
            CustomDialog dialog = new CustomDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);

            // The button is made visible only for non-empty text; otherwise its layout visibility
            // is kept.
            if (!TextUtils.isEmpty(buttonText)) {
                dialog.exitButton.setVisibility(View.VISIBLE);
                dialog.exitButton.setText(buttonText);
            }
            // Replaces the dismiss-only default listener. The replacement dismisses only when
            // cancelable, so a non-cancelable dialog stays open until code dismisses it.
            if (buttonListener != null)
                dialog.exitButton.setOnClickListener(
                        CustomDialogButtonListener.create(this, dialog)
                );
            if (iconUri != null)
                dialog.iconView.setImageURI(iconUri);

            // 容器背景
            if (containerBackgroundId != 0) {
                dialog.dialogContainer.setBackgroundResource(containerBackgroundId);
            }
            // 按钮背景
            if (buttonBackgroundId != 0) {
                dialog.exitButton.setBackgroundResource(buttonBackgroundId);
            }
            // 标题颜色
            if (getTitleColor != 0) {
                dialog.titleView.setTextColor(getTitleColor);
            }
            // 描述颜色
            if (getDescColor != 0) {
                dialog.descView.setTextColor(getDescColor);
            }
            // 高宽度
            if (iconWidth != 0 && iconHeight != 0) {
                // Applied only when both width and height are non-zero; one alone is ignored. The
                // cast needs the icon's parent to be a LinearLayout.
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) dialog.iconView.getLayoutParams();
                // Example: setIconWidth(48) becomes DisplayUtil.toPixels(48) pixels here, not 48
                // raw pixels.
                params.width = DisplayUtil.toPixels(iconWidth);
                params.height = DisplayUtil.toPixels(iconHeight);
                dialog.iconView.setLayoutParams(params);
            }
            // 容器高度
            if (containerHeight != 0) {
                FrameLayout.LayoutParams containerParams =
                        (FrameLayout.LayoutParams) dialog.dialogContainer.getLayoutParams();
                containerParams.height = DisplayUtil.toPixels(containerHeight);
                dialog.dialogContainer.setLayoutParams(containerParams);
            }

            if (description != null) {
                dialog.descView.setText(description);
                // The movement method lets a description taller than its view scroll inside it.
                dialog.descView.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
            dialog.titleView.setText(title);
            // The countdown starts after show(), so the first tick finds the dialog showing.
            dialog.show();
            if (isSupportCountDown) {
                startCountDown(dialog);
            }
            return dialog;
        }

        /**
         * 按钮点击的后续行为
         *
         * @param dialog CustomDialog
         * @param view   按钮的view
         */
        final void onButtonClicked(CustomDialog dialog, View view) {
            // Reports BUTTON_NEGATIVE for the single button, then dismisses only when cancelable;
            // the listener is read from the builder at click time.
            buttonListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
            if (cancelable)
                dialog.dismiss();
        }

        /**
         * <p>
         * 自定义UI实现定制弹窗
         * 只创建不显示，启动倒计时
         *
         * @return CustomDialog弹窗实例
         */
        public CustomDialog create() {
            // Same as build() except that the button uses CustomDialogCancelListener and show() is
            // never called. The caller must show the dialog within a second, because a tick that
            // finds it not showing stops the countdown without calling onTick or onFinish.
            CustomDialog dialog = new CustomDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);

            if (!TextUtils.isEmpty(buttonText)) {
                dialog.exitButton.setVisibility(View.VISIBLE);
                dialog.exitButton.setText(buttonText);
            }
            if (buttonListener != null)
                dialog.exitButton.setOnClickListener(
                        CustomDialogCancelListener.create(this, dialog)
                );
            if (iconUri != null)
                dialog.iconView.setImageURI(iconUri);

            // 容器背景
            if (containerBackgroundId != 0) {
                dialog.dialogContainer.setBackgroundResource(containerBackgroundId);
            }
            // 按钮背景
            if (buttonBackgroundId != 0) {
                dialog.exitButton.setBackgroundResource(buttonBackgroundId);
            }
            // 标题颜色
            if (getTitleColor != 0) {
                dialog.titleView.setTextColor(getTitleColor);
            }
            // 描述颜色
            if (getDescColor != 0) {
                dialog.descView.setTextColor(getDescColor);
            }
            // 高宽度
            if (iconWidth != 0 && iconHeight != 0) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) dialog.iconView.getLayoutParams();
                params.width = DisplayUtil.toPixels(iconWidth);
                params.height = DisplayUtil.toPixels(iconHeight);
                dialog.iconView.setLayoutParams(params);
            }
            // 容器高度
            if (containerHeight != 0) {
                FrameLayout.LayoutParams containerParams =
                        (FrameLayout.LayoutParams) dialog.dialogContainer.getLayoutParams();
                containerParams.height = DisplayUtil.toPixels(containerHeight);
                dialog.dialogContainer.setLayoutParams(containerParams);
            }

            if (description != null) {
                dialog.descView.setText(description);
                dialog.descView.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
            dialog.titleView.setText(title);
            // Counting starts here, before the caller shows the dialog.
            if (isSupportCountDown) {
                startCountDown(dialog);
            }
            return dialog;
        }

        /**
         * 倒计时
         *
         * @param dialog dialog
         */
        private void startCountDown(CustomDialog dialog) {
            // onStart fires synchronously on the calling thread, before the first tick is posted.
            if (alertDialogListener != null)
                alertDialogListener.onStart();

            scheduleTick(dialog);
        }


        /**
         * Posts one tick a second ahead. Each tick reposts only while counting continues, so a
         * running countdown has at most one pending tick.
         */
        public void scheduleTick(CustomDialog dialog) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // A new runnable per tick, tied to this builder and the given dialog.
            handler.postDelayed(CountdownTickRunnable.create(this, dialog), 1000);
        }

        /**
         * Decrements before checking. With a countdown of 3, after 1 s the count is 2, the text
         * shows it and onTick(2) fires; after 2 s onTick(1) fires; after 3 s the count is 0 and
         * onFinish fires, leaving the button text at the value for 1. A start of 0 or less reaches
         * onFinish after the first second.
         */
        void tick(CustomDialog dialog) {
            // The counter is builder state and is used up, so a second dialog built from this
            // builder continues from the remaining value.
            countDown--;
            if (countDown > 0) {
                // If the dialog is no longer showing, the chain ends here with no text update, no
                // new tick and no onFinish.
                if (dialog != null && dialog.isShowing() && dialog.exitButton != null) {
                    dialog.exitButton.setText(NumberFormatUtil.formatCountdown(countDown));
                    // The next tick is posted before onTick runs, so the listener sees a countdown
                    // that is already continuing.
                    scheduleTick(dialog);

                    if (alertDialogListener != null)
                        alertDialogListener.onTick(countDown);
                }
            } else {
                if (alertDialogListener != null)
                    alertDialogListener.onFinish();
            }
        }

        /**
         * 点击退出弹框的行为
         *
         * @param dialog CustomDialog
         * @param view   按钮的view
         */
        void onNegativeClicked(CustomDialog dialog, View view) {
            // Same effect as onButtonClicked, reached from dialogs made by create().
            buttonListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
            if (cancelable)
                dialog.dismiss();
        }

    }
}
