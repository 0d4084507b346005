/*
 * Click listener for BlackItemView with the same shape as the one that calls access$3700: it holds
 * one item view and one RealmUser, but each click goes to BlackItemView.access$3800 instead.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class BlackItemViewUserSecondaryClickListener implements View.OnClickListener {
  private final BlackItemView view;

  private final RealmUser user;

  private BlackItemViewUserSecondaryClickListener(BlackItemView view, RealmUser user) {
    this.view = view;
    this.user = user;
  }

  public static View.OnClickListener create(BlackItemView view, RealmUser user) {
    return new BlackItemViewUserSecondaryClickListener(view, user);
  }

  private static View.OnClickListener createNew(BlackItemView view, RealmUser user) {
    return new BlackItemViewUserSecondaryClickListener(view, user);
  }

  @Override
  public void onClick(View view) {
    // The arguments are the stored view, the stored user and then the clicked View.
    BlackItemView.access$3800(this.view, this.user, view);
  }
}
