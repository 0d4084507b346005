/*
 * Binds the title, content, cancel and agree TextViews of a PhoneDataTipFragment.Style1View from a
 * source by id. unbind clears those four fields and then its own target, and throws if it is
 * called again.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class PhoneDataTipStyle1Binding<T extends PhoneDataTipFragment.Style1View> implements Unbinder {
  protected T target;

  /**
   * Lookups run in field order; if an id is missing or does not resolve to a TextView, that lookup
   * throws and the fields bound before it stay set.
   */
  public PhoneDataTipStyle1Binding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.contentView = finder.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.cancelView = finder.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelView'", TextView.class);
    target.agreeView = finder.findRequiredViewAsType(source, R.id.agree_view, "field 'agreeView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.contentView = null;
    target.cancelView = null;
    target.agreeView = null;

    this.target = null;
  }
}
