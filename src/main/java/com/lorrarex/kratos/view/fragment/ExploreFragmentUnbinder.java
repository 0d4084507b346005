/*
 * Binds twelve views of an ExploreFragment layout into the fragment's fields when constructed,
 * then nulls every one of them in unbind. The constructor needs the layout to already exist in
 * source. unbind is single-use and throws if it is repeated.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceEditText;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;

public class ExploreFragmentUnbinder<T extends ExploreFragment> implements Unbinder {
  protected T target;

  public ExploreFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The search views bound here are the hint, the icon, the input field and their container,
    // plus the cancel text further down. All are required: any missing id stops the constructor
    // with an exception, and later fields stay unassigned.
    target.textviewSearchHint = finder.findRequiredViewAsType(source, R.id.textview_search_hint, "field 'textviewSearchHint'", NormalTypeFaceTextView.class);
    target.imageviewSearch = finder.findRequiredViewAsType(source, R.id.imageview_search, "field 'imageviewSearch'", ImageView.class);
    target.edittextSearch = finder.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", NormalTypeFaceEditText.class);
    target.layoutSearch = finder.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.imageviewContact = finder.findRequiredViewAsType(source, R.id.imageview_contact, "field 'imageviewContact'", ImageView.class);
    target.imageviewWeibo = finder.findRequiredViewAsType(source, R.id.imageview_weibo, "field 'imageviewWeibo'", ImageView.class);
    target.liveExploreList = finder.findRequiredViewAsType(source, R.id.live_explore_list, "field 'liveExploreList'", RecyclerView.class);
    // Typed as the project's RefreshFrameLayout, so the view under refresh_layout must be that
    // class or a subclass, or the lookup fails.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshFrameLayout.class);
    target.textviewSearchCancel = finder.findRequiredViewAsType(source, R.id.textview_search_cancel, "field 'textviewSearchCancel'", NormalTypeFaceTextView.class);
    // These three empty-state views use the same ids (empty_view_img, empty_view_des, empty_view)
    // that FloaterFragmentUnbinder binds to its own empty-state fields.
    target.emptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
    target.emptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyViewDes'", NormalTypeFaceTextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same twelve fields the constructor set. A field added to one list must also be
    // added to the other, or it keeps a destroyed view reachable.
    target.textviewSearchHint = null;
    target.imageviewSearch = null;
    target.edittextSearch = null;
    target.layoutSearch = null;
    target.imageviewContact = null;
    target.imageviewWeibo = null;
    target.liveExploreList = null;
    target.refreshLayout = null;
    target.textviewSearchCancel = null;
    target.emptyViewImg = null;
    target.emptyViewDes = null;
    target.emptyView = null;

    // Dropping the reference is what makes the guard above fire on any later call.
    this.target = null;
  }
}
