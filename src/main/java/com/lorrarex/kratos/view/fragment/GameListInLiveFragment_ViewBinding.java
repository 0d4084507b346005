package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;

/**
 * Binds the view fields of GameListInLiveFragment from its layout and clears them again on unbind.
 */
public class GameListInLiveFragment_ViewBinding<T extends GameListInLiveFragment> implements Unbinder {
  protected T target;

  public GameListInLiveFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gameRecyclerview = finder.findRequiredViewAsType(source, R.id.game_recyclerview, "field 'gameRecyclerview'", RecyclerView.class);
    target.gameListContainer = finder.findRequiredViewAsType(source, R.id.game_list_container, "field 'gameListContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameRecyclerview = null;
    target.gameListContainer = null;

    this.target = null;
  }
}
