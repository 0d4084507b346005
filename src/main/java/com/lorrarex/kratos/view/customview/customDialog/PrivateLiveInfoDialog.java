/*
 * Shows a private-live prompt built from a PrivateLiveInfoResponse: an avatar, a title and a
 * description, with join and cancel buttons. bindInfo stores the response and fills the views.
 * Join builds a private-live intent from that stored response, starts it and dismisses, while
 * cancel only dismisses. The Builder collects cancelability, a cancel listener and the info, and
 * build applies them in that order before binding.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;
import com.lorrarex.kratos.view.activity.intent.LiveActivityIntents;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrivateLiveInfoDialog extends BaseDialog {
    public PrivateLiveInfoDialog(Context context) {
        // The layout is set before binding so the bound views exist, and listeners are wired last
        // because they need those views.
        super(context);
        setContentView(R.layout.private_live_info_dialog);
        ButterKnife.bind(this);
        bindListeners();
    }

    @BindView(R.id.avatar)
    SimpleDraweeView avatar;
    @BindView(R.id.user_name)
    NormalTypeFaceTextView userName;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.des)
    NormalTypeFaceTextView des;
    @BindView(R.id.join)
    NormalTypeFaceTextView join;
    @BindView(R.id.cancel)
    NormalTypeFaceTextView cancel;
    @BindView(R.id.tag)
    View tag;

    private PrivateLiveInfoResponse response;

    /**
     * Requires a non-null response with a non-null prompt. The avatar URI is requested with
     * private_live_info_avatar_size as both width and height, plus -1 as the last argument.
     */
    public void bindInfo(PrivateLiveInfoResponse response) {
        this.response = response;
        avatar.setImageURI(DataClient.buildHungerImageUriIfAbsent(response.getPrivateLivePrompt().getIconUrl(), getContext().getResources().getDimensionPixelSize(R.dimen.private_live_info_avatar_size),
                getContext().getResources().getDimensionPixelSize(R.dimen.private_live_info_avatar_size), -1));
        userName.setText(response.getPrivateLivePrompt().getTitle());
        des.setText(response.getPrivateLivePrompt().getDesc());
    }

    private void bindListeners() {
        join.setOnClickListener(this::onJoinClick);
        cancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Uses the response stored by bindInfo, so bindInfo must have run first; dismisses after
     * starting the activity.
     */
    final void onJoinClick(View view) {
        Intent intent = LiveActivityIntents.createPrivateLiveIntent(getContext(), response);
        getContext().startActivity(intent);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * cancelable defaults to true, so a Builder left alone gives a dialog closed by back press or
     * an outside touch; info must be set before build because bindInfo reads it.
     */
    public static class Builder {
        private Context context;
        private boolean cancelable = true;
        private PrivateLiveInfoResponse info;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public Builder setInfo(PrivateLiveInfoResponse info) {
            this.info = info;
            return this;
        }

        public PrivateLiveInfoDialog build() {
            PrivateLiveInfoDialog dialog = new PrivateLiveInfoDialog(
                    context);
            dialog.setCancelable(cancelable);
            // One flag drives both back-press cancelling and touch-outside cancelling.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.bindInfo(info);
            return dialog;
        }

        /**
         * Builds and shows the dialog in one step, returning it so the caller can dismiss it
         * later.
         */
        public PrivateLiveInfoDialog show() {
            PrivateLiveInfoDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
