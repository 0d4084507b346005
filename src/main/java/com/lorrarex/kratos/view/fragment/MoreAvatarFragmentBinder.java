/*
 * Copies four views from a MoreAvatarFragment layout into its fields, and clears them again on
 * unbind. The constructor looks up each id in source, so the hierarchy must already exist. unbind
 * nulls the fields and then target, so a second call throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class MoreAvatarFragmentBinder<T extends MoreAvatarFragment> implements Unbinder {
  protected T target;

  public MoreAvatarFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.titleView = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'titleView'", TextView.class);
    target.countView = finder.findRequiredViewAsType(source, R.id.count_view, "field 'countView'", TextView.class);
    // backIcon is kept as a plain View, so only its presence is checked.
    target.backIcon = finder.findRequiredView(source, R.id.back_icon, "field 'backIcon'");
    target.avatarView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'avatarView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.countView = null;
    target.backIcon = null;
    target.avatarView = null;

    this.target = null;
  }
}
