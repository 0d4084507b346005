/*
 * Binds the header title, back icon and WebView of the common problem layout into
 * CommenProblemFragment and releases them on unbind. The constructor fails while binding if a view
 * is missing or has another type. unbind nulls the three fields and the target, and throws
 * IllegalStateException if it is called again.
 */
package com.lorrarex.kratos.view.fragment;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class CommenProblemFragment_ViewBinding<T extends CommenProblemFragment> implements Unbinder {
    protected T target;

    public CommenProblemFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
        target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headerBarTitleText = null;
        target.backIcon = null;
        target.webView = null;

        this.target = null;
    }
}
