/*
 * Binds the sound-effect management screen's views onto a SoundEffectManageFragment at
 * construction: the back icon, the two section titles and the two RecyclerViews. Each lookup goes
 * by id through the Finder, is required, and is checked against the expected class. unbind nulls
 * those five fields and releases the target.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SoundEffectManageFragmentBinder<T extends SoundEffectManageFragment> implements Unbinder {
  protected T target;

  public SoundEffectManageFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong class makes construction fail here, before any later
    // field is assigned.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.tvSoundEffectCenter = finder.findRequiredViewAsType(source, R.id.sound_effect_center_title, "field 'tvSoundEffectCenter'", TextView.class);
    target.tvMySoundEffectTitle = finder.findRequiredViewAsType(source, R.id.my_sound_effect_title, "field 'tvMySoundEffectTitle'", TextView.class);
    target.rvSoundEffectCenter = finder.findRequiredViewAsType(source, R.id.sound_effect_center_container, "field 'rvSoundEffectCenter'", RecyclerView.class);
    target.rvMySoundEffect = finder.findRequiredViewAsType(source, R.id.my_sound_effect_container, "field 'rvMySoundEffect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.tvSoundEffectCenter = null;
    target.tvMySoundEffectTitle = null;
    target.rvSoundEffectCenter = null;
    target.rvMySoundEffect = null;

    // With target null, the guard above rejects any further unbind call.
    this.target = null;
  }
}
