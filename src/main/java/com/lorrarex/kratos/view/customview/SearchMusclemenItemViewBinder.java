/*
 * Binds ten views of a SearchMusclemenItemView layout to fields on the target, and unbind nulls
 * them again, once only. Several ids are the same as the ones ApplyGroupUserItemViewBinder uses,
 * under other field names. For example, avatars_image_view fills itemIcon here but
 * avatarsImageView there.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchMusclemenItemViewBinder<T extends SearchMusclemenItemView> implements Unbinder {
  protected T target;

  public SearchMusclemenItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view is not of the given class. spitLine
    // and topView are fetched as plain Views with no class check.
    target.itemIcon = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'itemIcon'", SimpleDraweeView.class);
    target.itemTitleHeader = finder.findRequiredViewAsType(source, R.id.name, "field 'itemTitleHeader'", NormalTypeFaceTextView.class);
    target.itemDetail = finder.findRequiredViewAsType(source, R.id.last_message, "field 'itemDetail'", NormalTypeFaceTextView.class);
    target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
    target.topView = finder.findRequiredView(source, R.id.vv_top, "field 'topView'");
    // The deleteView field is bound from the musclemen_delete id.
    target.deleteView = finder.findRequiredViewAsType(source, R.id.musclemen_delete, "field 'deleteView'", NormalTypeFaceTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must match the constructor's assignments, so no bound field is left set after
    // unbind.
    target.itemIcon = null;
    target.itemTitleHeader = null;
    target.itemDetail = null;
    target.spitLine = null;
    target.itemContainer = null;
    target.content = null;
    target.levelIcon = null;
    target.userVip = null;
    target.topView = null;
    target.deleteView = null;

    // A second unbind now throws IllegalStateException.
    this.target = null;
  }
}
