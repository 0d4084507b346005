/*
 * Binds the views of a winner-list row to the fields of a GameWinnerListItemView holder and clears
 * them again. The constructor looks up each view by id in source through the Finder, which fails
 * with the quoted field name when a required view is missing. unbind nulls every field and then
 * the target, so it works once per binding and a second call throws.
 */
package com.lorrarex.kratos.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameWinnerItemViewBinder<T extends GameWinnerItemAdapter.GameWinnerListItemView> implements Unbinder {
  protected T target;

  public GameWinnerItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.item_avatar, "field 'imgAvatar'", SimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.item_title, "field 'name'", TextView.class);
    target.join = finder.findRequiredViewAsType(source, R.id.item_join, "field 'join'", TextView.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.right = finder.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.itemNum = finder.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.win = finder.findRequiredViewAsType(source, R.id.item_win, "field 'win'", TextView.class);
    // Looked up without a class check, so any view carrying this id is accepted.
    target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
    target.itemUnit = finder.findRequiredViewAsType(source, R.id.item_unit, "field 'itemUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.name = null;
    target.join = null;
    target.num = null;
    target.right = null;
    target.itemNum = null;
    target.win = null;
    target.spitLine = null;
    target.itemUnit = null;

    this.target = null;
  }
}
