/*
 * Shows an incoming live connection invite with the inviter's avatar, nickname and a voice or
 * video title. show() schedules timeoutRunnable on a Handler, and the dismiss listener removes it,
 * so the timer only runs while the dialog is up. The confirm, cancel and voice-only controls each
 * call the caller's listener and then dismiss. setCancelable(false) stops the back key and outside
 * taps from cancelling it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviteeResponse;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveConnectInviteDialog extends BaseDialog {
    @BindView(R.id.imageview_head)
    SimpleDraweeView imageviewHead;
    @BindView(R.id.textview_title)
    NormalTypeFaceTextView textviewTitle;
    @BindView(R.id.textview_name)
    NormalTypeFaceTextView textviewName;
    @BindView(R.id.textview_confim)
    NormalTypeFaceTextView textviewConfim;
    @BindView(R.id.textview_cancel)
    TextView textviewCancel;
    @BindView(R.id.layout_only_voice)
    LinearLayout layoutOnlyVoice;

    /**
     * The no-argument Handler posts to the Looper of the thread that builds the dialog, so
     * construction needs a thread with a Looper, such as the main thread.
     */
    private Handler handler = new Handler();
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public LiveConnectInviteDialog(Context context, int style) {
        super(context);
        setContentView(R.layout.live_connect_invite_dialog);
        ButterKnife.bind(this);
        setCancelable(false);
        initListeners();
    }

    public LiveConnectInviteDialog(Context context) {
        this(context, R.style.custom_dialog_theme);
    }

    private void initListeners() {
        // Field initializers run before the constructor body, so timeoutRunnable already exists
        // when this listener uses it.
        setOnDismissListener(dialogInterface -> removeTimeout(dialogInterface));
    }


    private void removeTimeout(DialogInterface dialog) {
        handler.removeCallbacks(timeoutRunnable);
    }

    private Runnable timeoutRunnable = () -> dismissIfShowing();

    public void bindInvitee(LiveConnectInviteeResponse response) {
        // The avatar is requested at 30dp, converted to pixels, for both width and height.
        imageviewHead.setImageURI(DataClient.buildImageUri(response.getAvatar(), DisplayUtil.dipToPx(30.0F), DisplayUtil.dipToPx(30.0F), -1));
        textviewName.setText(response.getNickName());
        textviewTitle.setText(response.isOnlySound() ?
                R.string.invite_to_live_connect_voice : R.string.invite_to_live_connect_video);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A click on the button also dismisses the dialog.
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        // The caller's listener runs before dismiss; with a null listener the button still
        // dismisses.
        textviewCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dismiss();
        });
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        textviewConfim.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(v);
            dismiss();
        });
    }

    public void setVoiceClickListener(View.OnClickListener listener) {
        // Unlike the other two setters, this one captures the listener directly instead of storing
        // it in a field.
        layoutOnlyVoice.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dismiss();
        });
    }

    // The invite closes itself if it is not answered within 25 seconds
    @Override
    public void show() {
        super.show();
        // Clearing any pending timeout first means a second show() restarts the 25-second wait,
        // instead of leaving an earlier, sooner timeout queued.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, 25 * 1000);
    }

    final void dismissIfShowing() {
        // Ensures the timeout only dismisses a dialog that is still on screen.
        if(isShowing()){
            dismiss();
        }
    }

}
