/*
 * Pairs a SoundEffect with a select flag read through isSelect; the fields are not final, yet no
 * method reassigns them after construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.SoundEffect;

public class SelectSoundEffectItemEvent {
    private SoundEffect data;
    private boolean select;

    public SelectSoundEffectItemEvent(SoundEffect data, boolean select) {
        this.data = data;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public SoundEffect getData() {
        return data;
    }
}
