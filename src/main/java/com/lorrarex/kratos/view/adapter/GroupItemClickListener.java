/*
 * Click listener for a group row that keeps the adapter position from bind time and passes it to
 * GroupListAdapter.onItemClick. That method looks the group up by this index at click time, so if
 * the data changes before the row is rebound, the index can refer to a different group.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class GroupItemClickListener implements View.OnClickListener {
  private final GroupListAdapter adapter;

  private final int position;

  private GroupItemClickListener(GroupListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    adapter.onItemClick(position, view);
  }

  public static View.OnClickListener of(GroupListAdapter adapter, int position) {
    return new GroupItemClickListener(adapter, position);
  }
}
