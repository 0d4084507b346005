/*
 * Lets the user pick a minimum level for live comments with a plus/minus stepper, and reports the
 * choice through EventBus. The Builder holds the chosen level. create() seeds the stepper with it,
 * and the stepper's change callback writes back into that same builder field. The confirm button
 * posts a ChangeLiveCommentLevelRestrictionEvent with the value and closes the dialog. create()
 * does not show the dialog, so the caller must call show().
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.ChangeLiveCommentLevelRestrictionEvent;
import com.lorrarex.kratos.view.customview.AddAndSubView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import org.greenrobot.eventbus.EventBus;

public class LiveCommentLevelRestrictionSettingDialog extends BaseDialog {

    @BindView(R.id.level_min_comment_level_title)
    TextView levelMinCommentLevelTitle;
    @BindView(R.id.level_min_comment_level_des)
    TextView levelMinCommentLevelDes;
    @BindView(R.id.min_num)
    AddAndSubView minNum;
    @BindView(R.id.min_level_type)
    LinearLayout minLevelType;
    @BindView(R.id.confirm)
    NormalTypeFaceTextView confirm;
    @BindView(R.id.cancel)
    NormalTypeFaceTextView cancel;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.min_level_text)
    TextView minLevelText;
    @BindView(R.id.select_level_layout)
    LinearLayout selectLevelLayout;

    public LiveCommentLevelRestrictionSettingDialog(Context context) {
        super(context);
        setContentView(R.layout.live_comment_level_restriction_setting_dialog_layout);
        // Binding must follow setContentView, because create() uses minNum, confirm and cancel
        // right after construction.
        ButterKnife.bind(this);
        initViews();
    }


    private void initViews() {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public static class Builder {
        Context context;

        /**
         * The click and change handlers read and write this builder field, so every dialog made by
         * one builder shares it.
         */
        private int level;
        boolean cancelable = true;
        DialogInterface.OnCancelListener cancelListener;


        public Builder(Context context) {
            this.context = context;
        }

        // Level is clamped to the range 0..3
        public Builder setLevel(int level) {
            // For example, setLevel(5) stores 3 and setLevel(-2) stores 0.
            this.level = level;
            if (level < 0) {
                this.level = 0;
            } else if (level > 3) {
                this.level = 3;
            }
            return this;
        }

        public LiveCommentLevelRestrictionSettingDialog create() {

            LiveCommentLevelRestrictionSettingDialog dialog = new LiveCommentLevelRestrictionSettingDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);

            // With the listener in place, each step on the stepper records the new number in the
            // builder, and confirm posts that number.
            dialog.minNum.setOnNumChangeListener((view, num) -> updateLevel(view, num));
            dialog.minNum.setCurrentNum(level);

            dialog.confirm.setOnClickListener(view -> onConfirmClick(dialog, view));
            dialog.cancel.setOnClickListener(view -> onCancelClick(dialog, view));
            return dialog;
        }

        /**
         * Stores the stepper's number as given, without the clamp that setLevel applies.
         */
        final void updateLevel(View view, int level) {
            this.level = level;
        }

        /**
         * Posts on the default EventBus with the level as it stands at click time, then dismisses.
         */
        final void onConfirmClick(LiveCommentLevelRestrictionSettingDialog dialog, View view) {
            EventBus.getDefault().post(new ChangeLiveCommentLevelRestrictionEvent(level));
            dialog.dismiss();
        }

        static void onCancelClick(LiveCommentLevelRestrictionSettingDialog dialog, View view) {
            dialog.dismiss();
        }
    }
}
