/*
 * Binds four children of a FieldCenterItemView into its fields by id: a SimpleDraweeView sound
 * icon, a LevelIcon and two KratosTextViews. It nulls all four on unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FieldCenterItemViewBinding<T extends FieldCenterItemView> implements Unbinder {
  protected T target;

  public FieldCenterItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.soundIcon = finder.findRequiredViewAsType(source, R.id.sound_icon, "field 'soundIcon'", SimpleDraweeView.class);
    // findRequiredViewAsType checks the found view against the class argument, so the sound_level
    // id must refer to a LevelIcon in the layout.
    target.soundLevel = finder.findRequiredViewAsType(source, R.id.sound_level, "field 'soundLevel'", LevelIcon.class);
    target.soundName = finder.findRequiredViewAsType(source, R.id.sound_name, "field 'soundName'", KratosTextView.class);
    target.preview = finder.findRequiredViewAsType(source, R.id.preview, "field 'preview'", KratosTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, since the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.soundIcon = null;
    target.soundLevel = null;
    target.soundName = null;
    target.preview = null;

    this.target = null;
  }
}
