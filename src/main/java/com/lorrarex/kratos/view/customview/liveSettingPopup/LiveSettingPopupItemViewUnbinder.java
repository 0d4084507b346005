/*
 * Holds the view bindings for one LiveSettingPopupItemView: the constructor finds the icon view
 * and the KratosTextView content view in the source and stores them on the target, and unbind
 * clears both fields and drops the target.
 */
package com.lorrarex.kratos.view.customview.liveSettingPopup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosTextView;

public class LiveSettingPopupItemViewUnbinder<T extends LiveSettingPopupItemView> implements Unbinder {
  protected T target;

  public LiveSettingPopupItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.contentTextView = finder.findRequiredViewAsType(source, R.id.content, "field 'contentTextView'", KratosTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.contentTextView = null;

    this.target = null;
  }
}
