/*
 * ButterKnife view binding for WebViewActivity. The constructor looks up eight views in source by
 * resource id and writes them into the target's fields. unbind sets those same fields to null and
 * drops the target. Construction must come first, and unbind may be called only once per binding.
 */
package com.lorrarex.kratos.view.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

/**
 * The class is generic in T so that any subclass of WebViewActivity can be bound through the same
 * fields.
 */
public class WebViewActivityBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has the wrong class. The quoted field name goes into that error message.
    target.imgBack = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'imgBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'tvTitle'", TextView.class);
    // Plain findRequiredView returns a View with no class check, so these ids only need to exist
    // in the layout.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.headerDivider = finder.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
    target.emptyView = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.headerLayout = finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.imageviewShare = finder.findRequiredViewAsType(source, R.id.imageview_share, "field 'imageviewShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvTitle = null;
    target.headerBackgroundView = null;
    target.headerDivider = null;
    target.emptyView = null;
    target.headerLayout = null;
    target.webView = null;
    target.imageviewShare = null;

    // Clearing the target lets the activity be collected even if this binding object is still
    // referenced.
    this.target = null;
  }
}
