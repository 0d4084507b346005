/*
 * Binds four views of the group search layout to the fragment's fields by id in the constructor,
 * and unbind sets those fields back to null. After unbind the target is dropped, so each binder
 * can be unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SearchGroupFragmentUnbinder<T extends SearchGroupFragment> implements Unbinder {
  protected T target;

  public SearchGroupFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is of another class; the
    // quoted text names the field in that error.
    target.editText = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'editText'", EditText.class);
    // findRequiredView does no type check, so any view class is accepted for this field.
    target.emptyView = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.search_friend_result_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.cancelView = finder.findRequiredView(source, R.id.search_friend_cancel, "field 'cancelView'");
  }

  @Override
  public void unbind() {
    // Reading the field into a local lets the null test and the clearing work on one value before
    // the field itself is cleared.
    T target = this.target;
    // A second unbind reaches this line, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.cancelView = null;

    this.target = null;
  }
}
