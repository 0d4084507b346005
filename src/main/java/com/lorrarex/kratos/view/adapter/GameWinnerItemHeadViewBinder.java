/*
 * Binds the views of a winner-list head row to the fields of a GameWinnerListItemHeadView holder
 * and clears them again. The constructor looks up each view by id in source through the Finder,
 * which fails with the quoted field name when a required view is missing. unbind nulls every field
 * and then the target, so it works once per binding and a second call throws.
 */
package com.lorrarex.kratos.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameWinnerItemHeadViewBinder<T extends GameWinnerItemAdapter.GameWinnerListItemHeadView> implements Unbinder {
  protected T target;

  public GameWinnerItemHeadViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup also checks the view's class, so an id that belongs to a different widget type
    // fails here rather than at first use.
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.item_avatar, "field 'imgAvatar'", SimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.item_title, "field 'tvName'", TextView.class);
    target.head_join = finder.findRequiredViewAsType(source, R.id.head_item_join, "field 'head_join'", TextView.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.right = finder.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.win = finder.findRequiredViewAsType(source, R.id.item_win, "field 'win'", TextView.class);
    target.itemUnit = finder.findRequiredViewAsType(source, R.id.item_unit, "field 'itemUnit'", TextView.class);
    target.winnerName = finder.findRequiredViewAsType(source, R.id.tv_winner_name, "field 'winnerName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.tvName = null;
    target.head_join = null;
    target.num = null;
    target.right = null;
    target.win = null;
    target.itemUnit = null;
    target.winnerName = null;

    this.target = null;
  }
}
