/*
 * Shows a confirm-or-cancel dialog whose confirm path first notifies an optional ConfirmListener
 * and then dismisses. The constructor inflates the layout, binds the views with Butter Knife and
 * attaches both click handlers, so a new instance is ready to use once built. CaptionDialogBuilder
 * gathers the cancel flag and listener and copies them onto a dialog in apply, which create and
 * createAndShow both go through.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class SharePrivateLiveCaptionDialog extends BaseDialog {

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.go_paste)
    NormalTypeFaceTextView goPaste;
    @BindView(R.id.cancel)
    NormalTypeFaceTextView cancel;

    private ConfirmListener confirmListener;

    public SharePrivateLiveCaptionDialog(Context context) {
        super(context);
        setContentView(R.layout.share_private_live_caption_dialog);
        // Binding has to follow setContentView, because the bound views only exist after the
        // layout is inflated, and bindListeners has to follow binding, or goPaste and cancel would
        // still be null.
        ButterKnife.bind(this);
        bindListeners();
    }


    private void bindListeners() {
        goPaste.setOnClickListener(SharePrivateLiveCaptionClickListener.create(this));
        cancel.setOnClickListener(SharePrivateLiveCaptionActionClickListener.create(this));

    }

    /**
     * The listener runs before dismiss, so it still sees the dialog as showing. With no listener
     * set, this simply closes the dialog.
     */
    final void onPasteClicked(View view) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    void onCancelClicked(View v) {
        dismiss();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * cancelable starts as true, so a dialog built without setCancelable can be closed with Back
     * or by touching outside it.
     */
    public static class CaptionDialogBuilder {
        private boolean cancelable = true;
        private Context context;
        private ConfirmListener listener;


        public CaptionDialogBuilder(Context context) {
            this.context = context;
        }

        public CaptionDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CaptionDialogBuilder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public SharePrivateLiveCaptionDialog create() {
            SharePrivateLiveCaptionDialog dialog = new SharePrivateLiveCaptionDialog(context);
            apply(dialog);
            return dialog;
        }

        /**
         * One flag drives both the Back-key cancel and the outside-touch cancel, so the two can't
         * differ. Passing null as the listener leaves paste as a plain dismiss.
         */
        public void apply(SharePrivateLiveCaptionDialog dialog) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setConfirmListener(listener);
        }

        /**
         * Same as create followed by show; the dialog is returned so the caller can dismiss it
         * later.
         */
        public SharePrivateLiveCaptionDialog createAndShow() {
            SharePrivateLiveCaptionDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
