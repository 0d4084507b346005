/*
 * Click listener for a member row that holds the row's item as it was at bind time and forwards
 * each click with that item to GroupCessionAdapter.onItemClick. Rebinding a row sets a new
 * listener, so a recycled view reports the item it was last bound to.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.GroupCessionPresenter;

final class GroupCessionClickListener implements View.OnClickListener {
  private final GroupCessionAdapter adapter;

  private final GroupCessionPresenter.Item item;

  private GroupCessionClickListener(GroupCessionAdapter adapter, GroupCessionPresenter.Item item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public void onClick(View view) {
    adapter.onItemClick(item, view);
  }

  public static View.OnClickListener of(GroupCessionAdapter adapter, GroupCessionPresenter.Item item) {
    return new GroupCessionClickListener(adapter, item);
  }
}
