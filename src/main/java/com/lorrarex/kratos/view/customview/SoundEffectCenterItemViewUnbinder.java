/*
 * Binds four child views of a SoundEffectCenterItemView by id from source; unbind nulls them and
 * the target, so a repeat call throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SoundEffectCenterItemViewUnbinder<T extends SoundEffectCenterItemView> implements Unbinder {
  protected T target;

  public SoundEffectCenterItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Ids and field names do not line up one to one: ivBtnSoundControl reads
    // R.id.btn_sound_control and ivSelectState reads R.id.imageview_select.
    target.ivBtnSoundControl = finder.findRequiredViewAsType(source, R.id.btn_sound_control, "field 'ivBtnSoundControl'", ImageView.class);
    target.nameView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    // spitLine uses findRequiredView without a class, so any View type is accepted there, unlike
    // the three typed lookups around it.
    target.spitLine = finder.findRequiredView(source, R.id.spit_line, "field 'spitLine'");
    target.ivSelectState = finder.findRequiredViewAsType(source, R.id.imageview_select, "field 'ivSelectState'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBtnSoundControl = null;
    target.nameView = null;
    target.spitLine = null;
    target.ivSelectState = null;

    this.target = null;
  }
}
