/*
 * The constructor looks up PrivacyFragment's title text, back icon and web view by id and assigns
 * them to the fragment, and unbind clears them again. Each binding may be unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class PrivacyFragmentUnbinder<T extends PrivacyFragment> implements Unbinder {
  protected T target;

  public PrivacyFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBarTitleText = null;
    target.backIcon = null;
    target.webView = null;

    // Dropping target marks the binding as cleared.
    this.target = null;
  }
}
