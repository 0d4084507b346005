/*
 * Binds the single RecyclerView of the winner list layout into GameWinnerListFragment on
 * construction and nulls it in unbind. The lookup is required, so a missing id or a view that is
 * not a RecyclerView throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class GameWinnerListFragmentBinding<T extends GameWinnerListFragment> implements Unbinder {
  protected T target;

  public GameWinnerListFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gameWinnerListRecyclerView = finder.findRequiredViewAsType(source, R.id.game_winner_list_recycler_view, "field 'gameWinnerListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameWinnerListRecyclerView = null;

    this.target = null;
  }
}
