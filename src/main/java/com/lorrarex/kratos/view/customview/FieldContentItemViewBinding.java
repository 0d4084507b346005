/*
 * Binds the icon, name and play-status children of a FieldContentItemView into its fields by id,
 * and sets all three back to null on unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FieldContentItemViewBinding<T extends FieldContentItemView> implements Unbinder {
  protected T target;

  public FieldContentItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.soundIcon = finder.findRequiredViewAsType(source, R.id.sound_icon, "field 'soundIcon'", SimpleDraweeView.class);
    target.soundName = finder.findRequiredViewAsType(source, R.id.sound_name, "field 'soundName'", KratosTextView.class);
    // playStatus is fetched with findRequiredView, without a type argument, so any View subclass
    // under play_status is accepted.
    target.playStatus = finder.findRequiredView(source, R.id.play_status, "field 'playStatus'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.soundIcon = null;
    target.soundName = null;
    target.playStatus = null;

    this.target = null;
  }
}
