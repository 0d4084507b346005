/*
 * Binds three child views of a SettingSwitchItemView, nameView, toggleButton and spitLine, from
 * source by id; unbind nulls them and the target.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SwitchItemUnbinder<T extends SettingSwitchItemView> implements Unbinder {
  protected T target;

  public SwitchItemUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.nameView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameView'", NormalTypeFaceTextView.class);
    target.toggleButton = finder.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    // spitLine is looked up without a class, so any View at that id satisfies it, while the two
    // typed lookups above throw on a view of another class.
    target.spitLine = finder.findRequiredView(source, R.id.spit_line, "field 'spitLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameView = null;
    target.toggleButton = null;
    target.spitLine = null;

    this.target = null;
  }
}
