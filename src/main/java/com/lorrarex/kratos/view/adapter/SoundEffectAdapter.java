/*
 * Shows sound effects in a RecyclerView, each as a square LiveSoundEffectItemView sized from the
 * effect's size name. Effects are copied into an internal list by the constructors and by
 * replaceEffects. When a StartLiveSoundDialogParameter is given, items bind through bindWithAction
 * with its room id and player flag; otherwise they use plain bind.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.data.api.StartLiveSoundDialogParameter;
import com.lorrarex.kratos.view.customview.LiveSoundEffectItemView;
import com.lorrarex.kratos.view.fragment.SoundEffectSettingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 音效面板的适配器
 */

public class SoundEffectAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * The adapter owns this list, and incoming lists are copied element by element. A null
     * argument makes addAll throw NullPointerException.
     */
    private List<SoundEffect> effects = new ArrayList<>();
    private StartLiveSoundDialogParameter parameter;

    public SoundEffectAdapter(Context context, List<SoundEffect> effects) {
        this.context = context;
        this.effects.addAll(effects);
    }

    public SoundEffectAdapter(Context context, List<SoundEffect> effects, StartLiveSoundDialogParameter parameter) {
        this.context = context;
        this.effects.addAll(effects);
        this.parameter = parameter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveSoundEffectItemView effectItemView = new LiveSoundEffectItemView(context);
        SingleViewHolder singleViewHolder = new SingleViewHolder(effectItemView);
        return singleViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveSoundEffectItemView effectItemView = (LiveSoundEffectItemView) holder.itemView;
        SoundEffect effect = effects.get(position);
        // getSize must match a SoundEffectSize constant name, because valueOf throws
        // IllegalArgumentException for any other string. The constant's size value is used as both
        // the width and the height in pixels.
        int size = SoundEffectSettingFragment.SoundEffectSize.valueOf(effect.getSize()).size;
        effectItemView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        // Without a parameter, items get the display-only bind; with one, the room id and player
        // flag go to the item view.
        if (parameter == null) {
            effectItemView.bind(effect, position);
        } else {
            effectItemView.bindWithAction(effect, position, parameter.getRoomId(), parameter.isPlayer());
        }
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    /**
     * Replaces the contents in place but calls no notify method, so the caller must refresh the
     * list.
     */
    public void replaceEffects(List<SoundEffect> soundEffects) {
        effects.clear();
        effects.addAll(soundEffects);
    }
}
