/*
 * Shows one sound effect as a tappable label outlined in the effect's color. bind makes a tap play
 * the effect through the shared SoundEffectManager, while bindWithAction makes it play with an
 * action brief and an audience flag instead. Each call replaces the previous click listener, so
 * the last bind decides what a tap does.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.util.SoundEffectManager;
import com.lorrarex.kratos.view.fragment.SoundEffectSettingFragment;

public class LiveSoundEffectItemView extends RelativeLayout {

    @BindView(R.id.sound_effect) TextView tvSoundEffect;

    private SoundEffect effect;

    private boolean selected = false;
    private int colorValue;

    /**
     * Every constructor inflates live_sound_effect_item_view into this view and binds
     * tvSoundEffect. No click handler exists until bind or bindWithAction runs.
     */
    public LiveSoundEffectItemView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_sound_effect_item_view, this, true);
        ButterKnife.bind(this);
    }

    public LiveSoundEffectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_sound_effect_item_view, this, true);
        ButterKnife.bind(this);
    }

    public LiveSoundEffectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_sound_effect_item_view, this, true);
        ButterKnife.bind(this);
    }


    public void bind(SoundEffect effect, int position) {
        tvSoundEffect.setText(effect.getName());
        // Enum.valueOf throws IllegalArgumentException when the effect's color name is not a
        // SoundEffectColor constant. The cast below needs the sound_effect view to be a
        // RoundCornerTextView.
        int color = SoundEffectSettingFragment.SoundEffectColor.valueOf(effect.getColor()).color;
        ((RoundCornerTextView)tvSoundEffect).setStrokeColor(color);
        tvSoundEffect.setOnClickListener(view -> onEffectClick(effect, view));
    }

    static void onEffectClick(SoundEffect effect, View view) {
        SoundEffectManager.getInstance().play(effect);
    }

    public void bindWithAction(SoundEffect effect, int position, String actionBrief, boolean isAudience) {
        tvSoundEffect.setText(effect.getName());
        int color = SoundEffectSettingFragment.SoundEffectColor.valueOf(effect.getColor()).color;
        ((RoundCornerTextView)tvSoundEffect).setStrokeColor(color);

        // The lambda keeps this call's effect, actionBrief and isAudience, and the static handler
        // passes them straight to playWithAction.
        tvSoundEffect.setOnClickListener(view -> onEffectActionClick(effect, actionBrief, isAudience, view));
    }

    static void onEffectActionClick(SoundEffect effect, String actionBrief, boolean isAudience, View view) {
        SoundEffectManager.getInstance().playWithAction(effect, actionBrief, isAudience);
    }
}
