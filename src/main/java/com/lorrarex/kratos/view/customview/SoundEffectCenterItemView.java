/*
 * Row in a sound-effect list showing the effect name, a play/stop button, a selection icon and a
 * divider. bindEffect sets the name and divider indent and wires the button; each button click
 * flips a local selected flag and reports the button and new flag to the registered
 * ToggleCallback. The selection icon is driven separately by the two visibility setters.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragment;

public class SoundEffectCenterItemView extends RelativeLayout {
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.btn_sound_control)
    ImageView ivBtnSoundControl;
    @BindView(R.id.imageview_select)
    ImageView ivSelectState;
    @BindView(R.id.spit_line)
    View spitLine;
    /**
     * Toggle state for the control button; it starts false, so the first reported click passes
     * true. It is not reset by bindEffect, so a reused row carries its previous state.
     */
    private boolean selected = false;
    private SoundEffectManageFragment.ToggleCallback listener;

    public SoundEffectCenterItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sound_effect_center_item_view, this, true);
        ButterKnife.bind(this);
    }

    public SoundEffectCenterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sound_effect_center_item_view, this, true);
        ButterKnife.bind(this);
    }

    public SoundEffectCenterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sound_effect_center_item_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Shows or hides the selection icon using the icon_selected drawable.
     */
    public void setSelectVisibility(int visibility) {
        ivSelectState.setImageResource(R.drawable.icon_selected);
        ivSelectState.setVisibility(visibility);
    }

    /**
     * Shows or hides the selection icon using the icon_btn_unselected drawable.
     */
    public void setSelectedVisibility(int visibility) {
        ivSelectState.setImageResource(R.drawable.icon_btn_unselected);
        ivSelectState.setVisibility(visibility);
    }

    public void bindEffect(SoundEffect effect, boolean needIndex) {
        LayoutParams layoutParams = (LayoutParams) spitLine.getLayoutParams();
        // With needIndex the divider is indented by spit_line_ml; otherwise it runs from the left
        // edge.
        if (needIndex) {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spit_line_ml);
        } else {
            layoutParams.leftMargin = 0;
        }
        spitLine.setLayoutParams(layoutParams);
        nameView.setText(effect.getName());
        ivBtnSoundControl.setOnClickListener(v -> onControlClick(v));
    }

    final void onControlClick(View view) {
        if (listener != null) {
            // The flag flips only when a callback is set; without one, clicks change nothing.
            listener.onToggle(ivBtnSoundControl, selected = !selected);
        }
    }

    public void setOnSoundControlButtonClick(SoundEffectManageFragment.ToggleCallback onSoundControlButtonClick) {
        this.listener = onSoundControlButtonClick;
    }
}
