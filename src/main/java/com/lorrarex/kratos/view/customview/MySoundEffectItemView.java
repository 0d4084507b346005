/*
 * A list row for one sound effect. It inflates its layout and binds child views with ButterKnife.
 * bind() fills in the name, the split-line indent and a set button that shows the effect's size
 * name and colour. The set button opens SoundEffectSettingDialog: live changes only recolour and
 * relabel the button, cancel restores the button from effect, and confirm writes size and color
 * into SoundEffectManager's list at position, saves it, and updates effect. The play button flips
 * playing and reports it to the registered ToggleCallback. The dialog callbacks read effect and
 * position, so bind must run first.
 */
package com.lorrarex.kratos.view.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.SoundEffectManager;
import com.lorrarex.kratos.view.customview.customDialog.SoundEffectSettingDialog;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragment;
import com.lorrarex.kratos.view.fragment.SoundEffectSettingFragment;

/**
 * 我的音效item
 */

public class MySoundEffectItemView extends RelativeLayout {
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.spit_line)
    View spitLine;
    @BindView(R.id.arrow_icon)
    ImageView arrowIcon;
    @BindView(R.id.btn_set)
    TextView tvBtnSet;
    @BindView(R.id.btn_sound_control)
    ImageView ivBtnSoundControl;

    private SoundEffect effect;
    private int position;
    /**
     * Reset to false on every bind, so a reused row always starts as not playing.
     */
    private boolean playing = false;
    private SoundEffectManageFragment.ToggleCallback soundControlListener;

    public MySoundEffectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.my_sound_effect_item_view, this, true);
        ButterKnife.bind(this);
        // A placeholder listener that consumes no touches; bind replaces it with the caller's
        // listener.
        arrowIcon.setOnTouchListener(MySoundEffectItemView::passTouch);
    }

    public MySoundEffectItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.my_sound_effect_item_view, this, true);
        ButterKnife.bind(this);
        arrowIcon.setOnTouchListener(MySoundEffectItemView::passTouch);
    }

    public MySoundEffectItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.my_sound_effect_item_view, this, true);
        ButterKnife.bind(this);
        arrowIcon.setOnTouchListener(MySoundEffectItemView::passTouch);
    }

    /**
     * Returning false leaves the touch unhandled so it continues to other handlers.
     */
    static boolean passTouch(View v, MotionEvent event) {
        return false;
    }

    public void setArrowVisibility(int visibility ){
        arrowIcon.setVisibility(visibility);
    }

    public void bind(SoundEffect effect, boolean showSplitLine, final View.OnTouchListener onTouchListener, final int position) {

        playing = false;
        this.effect = effect;
        this.position = position;

        // The cast requires spit_line's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) spitLine.getLayoutParams();
        if (showSplitLine) {

            // The split line is always shown; the flag only chooses between an indented line and a
            // full-width one with margin 0.
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spit_line_ml);
        } else {
            layoutParams.leftMargin = 0;
        }

        // Setting the params again is what makes the margin change trigger a new layout.
        spitLine.setLayoutParams(layoutParams);

        nameView.setVisibility(VISIBLE);
        nameView.setText(effect.getName());
        arrowIcon.setVisibility(VISIBLE);
        arrowIcon.setOnTouchListener(onTouchListener);
        // valueOf maps the stored integer size to its enum, whose name is shown as the button
        // text; the colour is mapped the same way on the next line.
        tvBtnSet.setText(SoundEffectSettingFragment.SoundEffectSize.valueOf(effect.getSize()).name);
        ((RoundCornerTextView) tvBtnSet).setSolid(SoundEffectSettingFragment.SoundEffectColor.valueOf(effect.getColor()).color);
        // The lambda captures the effect passed to this bind call.
        tvBtnSet.setOnClickListener(view -> openSettingDialog(effect, view));
        ivBtnSoundControl.setOnClickListener(this::toggleSoundControl);
    }

    /**
     * 打开设置对话框
     */
    final void openSettingDialog(SoundEffect soundEffect, View view) {
        // The dialog needs an Activity. A context that only wraps one does not pass this check, so
        // in that case the method just logs.
        if (getContext() instanceof Activity) {
            SoundEffectSettingDialog.show((Activity) getContext(),
                    soundEffect,
                    getOnSoundEffectStateChangedListener(),
                    getOnSetCompleteListener());
        } else {
            LogUtil.e("context类型不是Activity");
        }
    }

    /**
     * 触发音效播放或暂停
     */
    final void toggleSoundControl(View view) {
        if (soundControlListener != null) {
            // The assignment flips playing and passes the new value. With no listener set, the
            // state is not flipped.
            soundControlListener.onToggle(ivBtnSoundControl, playing = !playing);
        }
    }

    /**
     * 设置音效播放状态点击监听
     */
    public void setOnSoundControlButtonClick(SoundEffectManageFragment.ToggleCallback listener) {
        soundControlListener = listener;
    }

    /**
     * 音效状态改变监听
     */
    @android.support.annotation.NonNull
    private SoundEffectSettingFragment.OnChangedSoundEffectStateListener getOnSoundEffectStateChangedListener() {
        // These callbacks only change the button preview and leave effect untouched, so
        // onCancelled can restore the stored values.
        return new SoundEffectSettingFragment.OnChangedSoundEffectStateListener() {
            private static final long serialVersionUID = -3583156918638540286L;

            @Override
            public void onSizeChanged(int size) {
                tvBtnSet.setText(SoundEffectSettingFragment.SoundEffectSize.valueOf(size).name);
            }

            @Override
            public void onColorChanged(int colorIndex) {
                ((RoundCornerTextView) tvBtnSet).setSolid(SoundEffectSettingFragment.SoundEffectColor.valueOf(colorIndex).color);
            }
        };
    }

    /**
     * 监听用户点击取消和确定事件
     */
    @android.support.annotation.NonNull
    private SoundEffectSettingDialog.SoundEffectCallback getOnSetCompleteListener() {
        return new SoundEffectSettingDialog.SoundEffectCallback() {
            @Override
            public void onCancelled() { // 取消对话框
                // 重置控件显示信息
                tvBtnSet.setText(SoundEffectSettingFragment.SoundEffectSize.valueOf(effect.getSize()).name);
                ((RoundCornerTextView) tvBtnSet).setSolid(SoundEffectSettingFragment.SoundEffectColor.valueOf(effect.getColor()).color);
            }

            @Override
            public void onConfirmed(int size, int color) { // 确认对话框
                // 持久化数据

                SoundEffect record = SoundEffectManager.getInstance().getSoundEffects().get(position); // 更新音效信息
                // The record is fetched from the manager's list by this row's position. It may not
                // be the same object as effect, so both are updated.
                record.setSize(size);
                record.setColor(color);
                // Saving happens after both fields are set, so the stored record holds the
                // confirmed size and colour together.
                SoundEffectManager.getInstance().save(); // 持久化改变

                // effect is also updated so that a later cancel restores the newly confirmed
                // values, not the old ones.
                effect.setSize(size); // 交互用的item也更新一下
                effect.setColor(color);
                tvBtnSet.setText(SoundEffectSettingFragment.SoundEffectSize.valueOf(effect.getSize()).name);
                ((RoundCornerTextView) tvBtnSet).setSolid(SoundEffectSettingFragment.SoundEffectColor.valueOf(effect.getColor()).color);
            }
        };
    }
}
