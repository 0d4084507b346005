/*
 * Adapts a click to SearchMusclemenItemView.onActionClick. It passes the boolean and RealmUser
 * captured when create was called, plus the view that was clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class SearchMusclemenClickListener implements View.OnClickListener {
  private final SearchMusclemenItemView view;

  /**
   * Fixed per listener, so each bound item needs its own listener instance carrying its own flag
   * and user.
   */
  private final boolean value;

  private final RealmUser user;

  private SearchMusclemenClickListener(SearchMusclemenItemView view, boolean value, RealmUser user) {
    this.view = view;
    this.value = value;
    this.user = user;
  }

  @Override
  public void onClick(View v) {
    // The same value and user are forwarded on every click.
    view.onActionClick(value, user, v);
  }

  public static View.OnClickListener create(SearchMusclemenItemView view, boolean value,
      RealmUser user) {
    return new SearchMusclemenClickListener(view, value, user);
  }

  private static View.OnClickListener newInstance(SearchMusclemenItemView view, boolean value,
      RealmUser user) {
    return new SearchMusclemenClickListener(view, value, user);
  }
}
