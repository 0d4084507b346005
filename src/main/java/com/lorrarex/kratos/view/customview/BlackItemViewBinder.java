/*
 * Fills the item views of a BlackItemView from its layout when constructed, and nulls them on
 * unbind so the target no longer holds them. Field names differ from the ids they read: itemIcon
 * comes from avatars_image_view, itemTitleHeader from name, itemDetail from last_message and
 * tvDelete from black_delete.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BlackItemViewBinder<T extends BlackItemView> implements Unbinder {
  protected T target;

  public BlackItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.itemIcon = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'itemIcon'", SimpleDraweeView.class);
    target.itemTitleHeader = finder.findRequiredViewAsType(source, R.id.name, "field 'itemTitleHeader'", NormalTypeFaceTextView.class);
    target.itemDetail = finder.findRequiredViewAsType(source, R.id.last_message, "field 'itemDetail'", NormalTypeFaceTextView.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.black_delete, "field 'tvDelete'", NormalTypeFaceTextView.class);
    // spitLine is looked up with no type check, so any View under content_top_spit_line is
    // accepted.
    target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binder can be unbound only once; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.itemIcon = null;
    target.itemTitleHeader = null;
    target.itemDetail = null;
    target.tvDelete = null;
    target.spitLine = null;
    target.itemContainer = null;

    // Nulling target is what the check above relies on.
    this.target = null;
  }
}
