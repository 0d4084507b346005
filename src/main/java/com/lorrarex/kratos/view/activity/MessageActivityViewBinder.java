/*
 * Binds the back icon, header title and container of MessageActivity through the ButterKnife
 * Finder, and clears them on unbind. unbind must follow construction and may run only once.
 */
package com.lorrarex.kratos.view.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class MessageActivityViewBinder<T extends MessageActivity> implements Unbinder {
  protected T target;

  public MessageActivityViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has another type.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.headerBarTitleText = null;
    target.container = null;

    // Clearing target last is what lets the check above catch repeated calls.
    this.target = null;
  }
}
