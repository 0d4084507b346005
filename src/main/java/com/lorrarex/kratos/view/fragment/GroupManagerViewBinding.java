/*
 * Connects the title, member list, back, add-manager and set-manager views of a
 * GroupManagerFragment layout to its fields. The constructor finds each view by id in source
 * through the Finder. unbind sets the five fields to null and releases target, and a second unbind
 * throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;

public class GroupManagerViewBinding<T extends GroupManagerFragment> implements Unbinder {
  protected T target;

  public GroupManagerViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleView = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'titleView'", TextView.class);
    // memberRecyclerView must be declared in the layout as SwipeMenuRecyclerView, or the typed
    // lookup fails.
    target.memberRecyclerView = finder.findRequiredViewAsType(source, R.id.group_member_recyclerview, "field 'memberRecyclerView'", SwipeMenuRecyclerView.class);
    // findRequiredView makes no type check, so backView and addManagerView receive the view as a
    // plain View. It still fails if the id is missing.
    target.backView = finder.findRequiredView(source, R.id.back_icon, "field 'backView'");
    target.addManagerView = finder.findRequiredView(source, R.id.add_manager_container, "field 'addManagerView'");
    target.setManagerView = finder.findRequiredViewAsType(source, R.id.set_manager_view, "field 'setManagerView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.memberRecyclerView = null;
    target.backView = null;
    target.addManagerView = null;
    target.setManagerView = null;

    this.target = null;
  }
}
