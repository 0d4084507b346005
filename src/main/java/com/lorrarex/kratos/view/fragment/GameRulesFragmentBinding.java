/*
 * Binds fourteen views of the game rules layout into fields of GameRulesFragment on construction,
 * and nulls the same fourteen fields in unbind. Each lookup is required: if source lacks an id, or
 * holds a different view type there, construction throws and the fields after that lookup stay
 * unset. unbind may run only once, since it clears target last and a second call throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameRulesFragmentBinding<T extends GameRulesFragment> implements Unbinder {
  protected T target;

  public GameRulesFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These two use the same back_icon and header_bar_title_text ids as the gain-and-gift header,
    // under the names btnBack and tvHeaderTitle.
    target.btnBack = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'btnBack'", ImageView.class);
    target.tvHeaderTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'tvHeaderTitle'", TextView.class);
    // The cast requires a Fresco SimpleDraweeView at game_cover.
    target.gameCover = finder.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.gameDesTitle = finder.findRequiredViewAsType(source, R.id.game_des_title, "field 'gameDesTitle'", KratosTextView.class);
    target.gameDes = finder.findRequiredViewAsType(source, R.id.game_des, "field 'gameDes'", KratosTextView.class);
    target.gameLiveListTitle = finder.findRequiredViewAsType(source, R.id.game_live_list_title, "field 'gameLiveListTitle'", KratosTextView.class);
    target.gameLiveListRecyclerView = finder.findRequiredViewAsType(source, R.id.game_live_list_recyclerView, "field 'gameLiveListRecyclerView'", RecyclerView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    // This is the only untyped lookup: headerBackgroundView is taken as a plain View, so any
    // widget at that id is accepted.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    // The pull-to-refresh wrapper comes from the scroll_view id, not from an id matching its field
    // name.
    target.pullToRefreshObservableScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'pullToRefreshObservableScrollView'", PullToRefreshObservableScrollView.class);
    // desContainer and emptyView are bound as ViewGroup, so any layout class at those ids fits.
    target.desContainer = finder.findRequiredViewAsType(source, R.id.des_container, "field 'desContainer'", ViewGroup.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    target.tvGameDesEmptyBtn = finder.findRequiredViewAsType(source, R.id.game_des_empty_btn, "field 'tvGameDesEmptyBtn'", TextView.class);
    target.tvGameDesEmptyInfo = finder.findRequiredViewAsType(source, R.id.game_des_empty_info, "field 'tvGameDesEmptyInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field set in the constructor, so the fragment keeps no view references
    // after unbinding.
    target.btnBack = null;
    target.tvHeaderTitle = null;
    target.gameCover = null;
    target.gameDesTitle = null;
    target.gameDes = null;
    target.gameLiveListTitle = null;
    target.gameLiveListRecyclerView = null;
    target.content = null;
    target.headerBackgroundView = null;
    target.pullToRefreshObservableScrollView = null;
    target.desContainer = null;
    target.emptyView = null;
    target.tvGameDesEmptyBtn = null;
    target.tvGameDesEmptyInfo = null;

    this.target = null;
  }
}
