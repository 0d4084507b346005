/*
 * Binds the title, content and three tip TextViews of a PhoneDataTipFragment.Style2View by id.
 * unbind nulls each of them before clearing its own target, so a repeated unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class PhoneDataTipStyle2Binding<T extends PhoneDataTipFragment.Style2View> implements Unbinder {
  protected T target;

  public PhoneDataTipStyle2Binding(T target, Finder finder, Object source) {
    this.target = target;

    // The title and content ids are the same ones looked up by PhoneDataTipStyle1Binding; the two
    // bindings differ only in their remaining lookups.
    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.contentView = finder.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.tip1View = finder.findRequiredViewAsType(source, R.id.tip_view1, "field 'tip1View'", TextView.class);
    target.tip2View = finder.findRequiredViewAsType(source, R.id.tip_view2, "field 'tip2View'", TextView.class);
    target.tip3View = finder.findRequiredViewAsType(source, R.id.tip_view3, "field 'tip3View'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.contentView = null;
    target.tip1View = null;
    target.tip2View = null;
    target.tip3View = null;

    this.target = null;
  }
}
