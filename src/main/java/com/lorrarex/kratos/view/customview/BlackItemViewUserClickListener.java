/*
 * Click listener tied to one BlackItemView and one RealmUser; each click calls
 * BlackItemView.access$3700 with the stored view, the stored user and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class BlackItemViewUserClickListener implements View.OnClickListener {
  private final BlackItemView view;

  private final RealmUser user;

  private BlackItemViewUserClickListener(BlackItemView view, RealmUser user) {
    this.view = view;
    this.user = user;
  }

  public static View.OnClickListener create(BlackItemView view, RealmUser user) {
    return new BlackItemViewUserClickListener(view, user);
  }

  private static View.OnClickListener createNew(BlackItemView view, RealmUser user) {
    return new BlackItemViewUserClickListener(view, user);
  }

  @Override
  public void onClick(View view) {
    // this.view is the stored item view; the bare view is the one that was clicked, and its
    // parameter name shadows the field.
    BlackItemView.access$3700(this.view, this.user, view);
  }
}
