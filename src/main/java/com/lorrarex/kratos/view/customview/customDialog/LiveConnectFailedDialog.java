/*
 * Tells the user that a live connection attempt failed, and offers to reconnect, to select the
 * user, or to close. showFailure picks an icon and reason text, then shows the dialog. setParams
 * stores the voice-only flag, the user and the request id. The reconnect and select buttons later
 * post these on the default EventBus as a LiveConnectDialogEvent or a LiveConnectSelectEvent. Each
 * button dismisses the dialog after it acts.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.LiveConnectDialogEvent;
import com.lorrarex.kratos.event.LiveConnectSelectEvent;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveConnectFailedDialog extends BaseDialog {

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

    /**
     * The constructor sets this to true, so without setParams the buttons report voice-only, a
     * null user and request id 0.
     */
    private boolean onlyVoice ;
    private User user;
    private int requestId;

    public LiveConnectFailedDialog(Context context, int style) {
        super(context);
        onlyVoice = true;
        setContentView(R.layout.live_connect_failed_dialog);
        ButterKnife.bind(this);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initListeners();
    }

    public LiveConnectFailedDialog(Context context) {
        this(context, R.style.custom_dialog_theme);
    }

    private void initListeners() {
        textviewChange.setOnClickListener(view -> onReconnectClick(view));
        textviewCancel.setOnClickListener(view -> onCloseClick(view));
        textviewConfim.setOnClickListener(view -> onSelectClick(view));
        setOnDismissListener(dialogInterface -> onDismiss(dialogInterface));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * TIMEOUT, REJECT and CLOSE use fixed strings, and failedReasonDes is only read for OTHER, so
     * it may be null for the others. For example, showFailure(REJECT, null) shows connect_refuse
     * with live_connect_failed_reject. The dialog is shown for every reason.
     */
    public void showFailure(FailedReason failedReason, String failedReasonDes) {
        switch (failedReason) {
            case TIMEOUT:
                alertIconImg.setImageResource(R.drawable.connect_defulat);
                textviewDes.setText(R.string.live_connect_failed_timeout);
                break;
            case REJECT:
                alertIconImg.setImageResource(R.drawable.connect_refuse);
                textviewDes.setText(R.string.live_connect_failed_reject);
                break;
            case CLOSE:
                alertIconImg.setImageResource(R.drawable.connect_close);
                textviewDes.setText(R.string.live_connect_failed_close);
                break;
            case OTHER:
                alertIconImg.setImageResource(R.drawable.connect_refuse);
                textviewDes.setText(failedReasonDes);
            default:
                break;
        }
        show();
    }

    public void setParams(boolean onlyVoice, User user, int requestId) {
        this.onlyVoice = onlyVoice;
        this.user = user;
        this.requestId = requestId;
    }


    /**
     * Posts the stored flag and request id in a LiveConnectDialogEvent, then closes.
     */
    final void onReconnectClick(View view) {
        EventBus.getDefault().post(new LiveConnectDialogEvent(onlyVoice, requestId));
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Wraps the stored user in a one-element list, even when it is null, and posts it with the
     * flag and request id.
     */
    final void onSelectClick(View view) {
        List<User> users = new ArrayList<>();
        users.add(user);
        EventBus.getDefault().post(new LiveConnectSelectEvent(onlyVoice, users, requestId));
        dismiss();
    }

    public enum FailedReason {
        TIMEOUT,//超时
        REJECT,//拒绝
        CLOSE,//切断
        OTHER,//其他
    }

    private static void onDismiss(DialogInterface dialog) {

    }
}
