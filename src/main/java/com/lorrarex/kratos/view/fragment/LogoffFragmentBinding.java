/*
 * Binds the title, back icon, confirm view and warning text of a LogoffFragment layout into its
 * fields, and nulls them on unbind. Construction must come first, and a second unbind throws
 * because target is already null.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LogoffFragmentBinding<T extends LogoffFragment> implements Unbinder {
  protected T target;

  public LogoffFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Bound under the field name headerBarTitle although the id is header_bar_title_text. The
    // quoted name is what error messages report.
    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    // An untyped lookup, so sureView gets a plain View with no cast.
    target.sureView = finder.findRequiredView(source, R.id.textview_sure, "field 'sureView'");
    target.warrningView = finder.findRequiredViewAsType(source, R.id.warrning_view, "field 'warrningView'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBarTitle = null;
    target.backIcon = null;
    target.sureView = null;
    target.warrningView = null;

    this.target = null;
  }
}
