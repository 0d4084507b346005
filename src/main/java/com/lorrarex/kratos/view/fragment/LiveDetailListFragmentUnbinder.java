/*
 * Looks up twelve views of LiveDetailListFragment by id through a ButterKnife Finder and stores
 * them in the fragment's fields, then clears them on unbind. The constructor needs a source whose
 * layout already contains every id. After one unbind, the fragment's view fields are null and a
 * second unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;

public class LiveDetailListFragmentUnbinder<T extends LiveDetailListFragment> implements
    Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public LiveDetailListFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.liveDetailRecyclerview = finder.findRequiredViewAsType(source, R.id.live_detail_recyclerview, "field 'liveDetailRecyclerview'", RecyclerView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    // This lookup requires the project's NormalTypeFaceTextView at this id; a plain TextView there
    // would fail the type check.
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.hisLiveManager = finder.findRequiredViewAsType(source, R.id.his_live_manager, "field 'hisLiveManager'", NormalTypeFaceTextView.class);
    target.selectAll = finder.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", ImageView.class);
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.deleteContent = finder.findRequiredViewAsType(source, R.id.delete_content, "field 'deleteContent'", RelativeLayout.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    // As with emptyDes, a layout must put a RefreshFrameLayout at this id, not just any frame
    // layout.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshFrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local means the null check and the clearing below both act on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's hold on its views, and any use of them after unbind
    // then fails with a NullPointerException.
    target.liveDetailRecyclerview = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.headerBarTitleText = null;
    target.backIcon = null;
    target.hisLiveManager = null;
    target.selectAll = null;
    target.delete = null;
    target.deleteContent = null;
    target.header = null;
    target.refreshLayout = null;

    // Cleared last, so a failure in the lines above would leave the binding still marked as live.
    this.target = null;
  }
}
