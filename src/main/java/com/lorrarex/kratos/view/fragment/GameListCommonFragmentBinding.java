/*
 * Looks up eleven views in the game list layout on construction and stores each one, checked
 * against its declared type, in a field of GameListCommonFragment; unbind nulls those same fields.
 * Every lookup is required, so source must already hold the inflated layout with each id present.
 * Otherwise construction throws and the fields after the failing lookup stay unset. unbind works
 * only once, because it clears target last.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ObservableScrollView;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;

public class GameListCommonFragmentBinding<T extends GameListCommonFragment> implements Unbinder {
  /**
   * Bound fragment. It is null after unbind, which is how a repeated unbind is caught.
   */
  protected T target;

  public GameListCommonFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gameLiveListTitle = finder.findRequiredViewAsType(source, R.id.game_live_list_title, "field 'gameLiveListTitle'", KratosTextView.class);
    target.gameLiveListRecyclerView = finder.findRequiredViewAsType(source, R.id.game_live_list_recyclerView, "field 'gameLiveListRecyclerView'", RecyclerView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.gameListRecyclerView = finder.findRequiredViewAsType(source, R.id.game_list_recyclerView, "field 'gameListRecyclerView'", RecyclerView.class);
    target.textviewLive = finder.findRequiredViewAsType(source, R.id.textview_live, "field 'textviewLive'", NormalTypeFaceTextView.class);
    // Field and id names differ here: scrollView is bound from the followPageContainer id, so
    // renaming that id means changing this line.
    target.scrollView = finder.findRequiredViewAsType(source, R.id.followPageContainer, "field 'scrollView'", ObservableScrollView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshFrameLayout.class);
    // The three empty-state views are required like the rest, so their ids must exist in the
    // layout even when the list has content.
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.layoutGameLiveHeader = finder.findRequiredViewAsType(source, R.id.layout_game_live_header, "field 'layoutGameLiveHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the fragment outlive its views without keeping references to them.
    target.gameLiveListTitle = null;
    target.gameLiveListRecyclerView = null;
    target.content = null;
    target.gameListRecyclerView = null;
    target.textviewLive = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.emptyView = null;
    target.layoutGameLiveHeader = null;

    this.target = null;
  }
}
