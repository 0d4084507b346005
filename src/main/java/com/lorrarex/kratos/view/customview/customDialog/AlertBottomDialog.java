/*
 * Builds and shows a bottom-anchored alert with a title, description, icon, close icon and up to
 * two text buttons. AlertBottomDialog inflates the layout, binds its views and pins its window to
 * the bottom edge at full width. AlertDialogBuilder collects texts, listeners and flags, and
 * build() creates the dialog, applies them and shows it. Button clicks go through small listener
 * classes back into the dialog or the builder. A builder listener is therefore read from the
 * builder's fields at click time, not copied into the dialog.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class AlertBottomDialog extends Dialog {
    /**
     * Views are bound once in initViews and are read directly by the builder, which can reach them
     * because it is nested in this class.
     */
    private ImageView closeView;
    private ImageView iconView;
    private NormalTypeFaceTextView buttonOne;
    private NormalTypeFaceTextView buttonTwo;
    private NormalTypeFaceTextView descView;
    private NormalTypeFaceTextView titleView;

    public AlertBottomDialog(Context context) {
        // Uses the bottom-sheet style theme, the same one build() passes explicitly.
        this(context, R.style.custom_dialog_in_bottom_theme);
    }

    public AlertBottomDialog(
            Context context,
            int themeResId
    ) {
        super(context, themeResId);
        // The content view must be set before initViews, since findViewById only finds views of
        // the inflated layout.
        setContentView(R.layout.alert_layout);
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initViews() {
        closeView = (ImageView) findViewById(R.id.alert_close_iv);
        iconView = (ImageView) findViewById(R.id.alert_img);
        titleView = (NormalTypeFaceTextView) findViewById(R.id.alert_title_tv);
        descView = (NormalTypeFaceTextView) findViewById(R.id.alert_des_tv);
        buttonOne = (NormalTypeFaceTextView) findViewById(R.id.alert_button1_tv);
        buttonTwo = (NormalTypeFaceTextView) findViewById(R.id.alert_button2_tv);

        // By default the close icon and the first button only dismiss. build() may replace the
        // first button's listener, and the second button gets no listener unless a negative
        // listener is set.
        closeView.setOnClickListener(BottomDialogCloseListener.create(this));
        buttonOne.setOnClickListener(BottomDialogButtonOneListener.create(this));
        // Clearing any padding the theme puts on the decor view lets the MATCH_PARENT width reach
        // both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Hands the edited attributes to the window so the bottom gravity and sizes take effect.
        onWindowAttributesChanged(params);
    }

    final void onCloseClicked(View view) {
        dismiss();
    }

    final void onButtonOneClicked(View view) {
        dismiss();
    }

    public static class AlertDialogBuilder {
        private CharSequence negativeText;
        private CharSequence positiveText;
        /**
         * Defaults to true; false disables back-press and outside-touch cancel and makes build()
         * hide the close icon.
         */
        private boolean cancelable = true;
        private Context context;
        private CharSequence description;
        /**
         * Empty rather than null, so build() sets an empty title when none is given.
         */
        private CharSequence title = "";
        /**
         * Zero means no icon was set; build() then leaves the layout's image unchanged.
         */
        private int iconResId = 0;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnCancelListener cancelListener;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unused")
        public AlertDialogBuilder setIconRes(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public AlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialogBuilder setOnCancelListener(
                DialogInterface.OnCancelListener cancelListener
        ) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * Sets only the listener; the first button keeps its layout text unless a text is also
         * given.
         */
        public AlertDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        @SuppressWarnings("unused")
        public AlertDialogBuilder setPositiveButton(
                int text,
                DialogInterface.OnClickListener listener
        ) {
            this.positiveText = context.getString(text);
            this.positiveListener = listener;
            return this;
        }

        @SuppressWarnings("unused")
        public AlertDialogBuilder setPositiveButton(
                CharSequence text,
                DialogInterface.OnClickListener listener
        ) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public AlertDialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        @SuppressWarnings("unused")
        public AlertDialogBuilder setNegativeButton(
                int text,
                DialogInterface.OnClickListener listener
        ) {
            this.negativeText = context.getString(text);
            this.negativeListener = listener;
            return this;
        }

        @SuppressWarnings("unused")
        public AlertDialogBuilder setNegativeButton(
                CharSequence text,
                DialogInterface.OnClickListener listener
        ) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        @SuppressWarnings("unused")
        public AlertDialogBuilder setTitleRes(int title) {
            // A resource id of zero leaves the current title in place.
            if (title != 0)
                this.title = context.getString(title);
            return this;
        }

        public AlertDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @SuppressWarnings("unused")
        public AlertDialogBuilder setDescriptionRes(int description) {
            this.description = context.getString(description);
            return this;
        }

        public AlertDialogBuilder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        /**
         * Every call creates and shows a new dialog, and the click listeners it attaches keep a
         * reference to this builder.
         */
        public AlertBottomDialog build() {
            AlertBottomDialog dialog = new AlertBottomDialog(
                    context,
                    R.style.custom_dialog_in_bottom_theme
            );
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);

            // Without cancel there is no close icon, so dismissal has to come from a button.
            if (!cancelable) {
                dialog.closeView.setVisibility(View.GONE);
            }

            // The second button is made visible only when a non-empty negative text exists; a
            // listener alone is attached without showing the button.
            if (!TextUtils.isEmpty(negativeText)) {
                dialog.buttonTwo.setVisibility(View.VISIBLE);
                dialog.buttonTwo.setText(negativeText);
            }
            if (negativeListener != null)
                dialog.buttonTwo.setOnClickListener(
                        NegativeButtonListener.create(this, dialog)
                );
            if (!TextUtils.isEmpty(positiveText)) {
                dialog.buttonOne.setText(positiveText);
            }

            // Replaces the default dismiss-only listener set in initViews.
            if (positiveListener != null)
                dialog.buttonOne.setOnClickListener(
                        PositiveButtonListener.create(this, dialog)
                );
            if (iconResId != 0)
                dialog.iconView.setImageResource(this.iconResId);
            if (description != null) {
                dialog.descView.setText(description);
            }
            dialog.titleView.setText(title);
            dialog.show();
            return dialog;
        }

        void onNegativeClicked(AlertBottomDialog dialog, View view) {
            // The listener runs while the dialog is still showing and receives BUTTON_NEGATIVE as
            // the button id; dismissal follows whatever it does.
            negativeListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
            dialog.dismiss();
        }

        void onPositiveClicked(AlertBottomDialog dialog, View view) {
            // Same order as the negative path, reporting BUTTON_POSITIVE; dismissal happens even
            // when the builder is not cancelable.
            positiveListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
            dialog.dismiss();
        }
    }
}
