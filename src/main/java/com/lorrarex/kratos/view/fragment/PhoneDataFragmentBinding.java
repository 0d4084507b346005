/*
 * Binds three views of a PhoneDataFragment layout into the fragment's fields: a title TextView, a
 * TMWebView and an untyped back view. unbind nulls them, then nulls its own target, so a second
 * unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.tm.sdk.webview.TMWebView;

public class PhoneDataFragmentBinding<T extends PhoneDataFragment> implements Unbinder {
  protected T target;

  public PhoneDataFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textView = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'textView'", TextView.class);
    target.tmWebView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'tmWebView'", TMWebView.class);
    // backView is looked up without a type check, so any View with this id is accepted.
    target.backView = finder.findRequiredView(source, R.id.back_icon, "field 'backView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.tmWebView = null;
    target.backView = null;

    this.target = null;
  }
}
