/*
 * Binds the back icon, title, more-operation view and a recycler view into the group-settings
 * fragment, and nulls them in unbind. Unbind may run only once: it clears target, so a second call
 * throws IllegalStateException.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class ChatGroupSetFragmentBinder<T extends ChatGroupSetFragment> implements Unbinder {
  protected T target;

  public ChatGroupSetFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id throws with the quoted field named in the message.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound above is cleared here, so a newly bound field needs its own line.
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.recyclerview = null;

    // Marks the binder as released so the check above catches a repeat call.
    this.target = null;
  }
}
