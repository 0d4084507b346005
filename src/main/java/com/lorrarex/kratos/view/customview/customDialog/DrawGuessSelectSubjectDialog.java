/*
 * Dialog that shows a draw-and-guess subject supplied by DrawGuessSubjectPresenter and lets the
 * player swap it or start the game. The constructor binds the views and attaches the presenter,
 * seeding it with the given subject; the start button stays disabled until a non-empty name
 * arrives through showMessage. The Builder wires the cancel and start buttons: start either calls
 * the caller's positive listener or posts a PlayerStartDrawGuessGameEvent with the presenter's
 * subject name and the game id, and both paths dismiss. Detaching from the window detaches the
 * presenter.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.PlayerStartDrawGuessGameEvent;
import com.lorrarex.kratos.presenter.DrawGuessSubjectPresenter;
import com.lorrarex.kratos.view.contract.DialogView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PopRelativeLayout;
import com.lorrarex.kratos.view.customview.StrokeTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 你画我猜置入参数设置
 */

public class DrawGuessSelectSubjectDialog extends CustomCenterDialog implements DialogView {
    @BindView(R.id.game_setting_cancel)
    TextView gameSettingCancel;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.subject_name)
    StrokeTextView subjectNameTextView;
    @BindView(R.id.replace_subject)
    PopRelativeLayout replaceSubject;
    @BindView(R.id.start_game)
    NormalTypeFaceTextView startGame;
    private String subject;
    private DrawGuessSubjectPresenter presenter;

    public DrawGuessSelectSubjectDialog(Context context, String subject) {
        super(context);
        setContentView(R.layout.game_draw_guess_select_subject_dialog_layout);
        ButterKnife.bind(this);
        this.subject = subject;
        initPresenter();
    }

    public void initPresenter() {
        // Start is disabled before loading begins, so the game cannot start until showMessage
        // delivers a subject.
        startGame.setEnabled(false);
        presenter = new DrawGuessSubjectPresenter();
        presenter.attachView(this);
        presenter.setKeywordAndLoad(subject);
        replaceSubject.setOnClickListener(this::onReplaceSubjectClick);
    }

    /**
     * Each tap asks the presenter for another subject; the result comes back through showMessage.
     */
    private void onReplaceSubjectClick(View view) {
        presenter.loadSubject();
    }

    /**
     * Null or empty messages are ignored, so start stays disabled. Text size steps down with
     * length: 6 characters or fewer use the big size, 7 to 9 the mid size, and 10 or more the
     * small size, so an 8-character subject gets the mid size.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            startGame.setEnabled(true);
            if (message.length() > 9) {
                subjectNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.draw_guess_subject_name_small_size));
            } else if (message.length() > 6) {
                subjectNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.draw_guess_subject_name_mid_size));
            } else {
                subjectNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.draw_guess_subject_name_big_size));
            }
            subjectNameTextView.setText(message);
        }
    }

    /**
     * Reads the name from the presenter rather than from the label, so the start event carries
     * whatever the presenter currently holds.
     */
    private String getSubject() {
        return presenter.getSubjectName2();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public static class Builder {
        boolean cancelable = true;
        Context context;
        /**
         * Game id placed in the start event alongside the subject.
         */
        int gameId;
        DialogInterface.OnCancelListener cancelListener;
        CharSequence message;
        String subject;
        DialogInterface.OnClickListener positiveListener;

        public Builder(final Context context, int gameId) {
            this.context = context;
            this.gameId = gameId;
        }

        public Builder setCancelable(boolean flag) {
            cancelable = flag;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder setMessageRes(int messageRes, DialogInterface.OnClickListener listener) {
            message = context.getString(messageRes);
            positiveListener = listener;
            return this;
        }

        public Builder setMessage(CharSequence msg, DialogInterface.OnClickListener listener) {
            message = msg;
            positiveListener = listener;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }


        /**
         * cancelListener is called only from the cancel button, because create does not register
         * it on the dialog; back-press or outside-touch cancels do not reach it. A positive
         * listener replaces the default start action entirely, so no start event is posted when
         * one is set.
         */
        public DrawGuessSelectSubjectDialog create() {
            final DrawGuessSelectSubjectDialog dialog = new DrawGuessSelectSubjectDialog(context, subject);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.gameSettingCancel.setOnClickListener(view -> onCancelClick(dialog, view));

            if (positiveListener == null) {
                dialog.startGame.setOnClickListener(view -> onStartClick(dialog, view));
            } else {
                dialog.startGame.setOnClickListener(view -> {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    dialog.dismiss();
                });
            }

            return dialog;
        }

        /**
         * A null listener goes straight to dismiss.
         */
        final void onCancelClick(DrawGuessSelectSubjectDialog dialog, View item) {
            if (cancelListener != null)
                cancelListener.onCancel(dialog);
            dialog.dismiss();
        }

        /**
         * Posts the presenter's current subject with the Builder's gameId, then dismisses.
         */
        private void onStartClick(DrawGuessSelectSubjectDialog dialog, View item) {
            PlayerStartDrawGuessGameEvent event = new PlayerStartDrawGuessGameEvent(dialog.getSubject(), gameId);
            EventBus.getDefault().post(event);
            dialog.dismiss();
        }
    }
}
