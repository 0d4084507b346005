/*
 * Binds the one tvSoundEffect text view of a LiveSoundEffectItemView by id and nulls it in unbind;
 * a second unbind throws because the target is already cleared.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SoundEffectItemViewBinding<T extends LiveSoundEffectItemView> implements Unbinder {
  protected T target;

  public SoundEffectItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if the id is missing or not a TextView.
    target.tvSoundEffect = finder.findRequiredViewAsType(source, R.id.sound_effect, "field 'tvSoundEffect'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSoundEffect = null;

    this.target = null;
  }
}
