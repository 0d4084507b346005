/*
 * Click listener that forwards each click on a settings arrow row, together with the item it was
 * bound to, to SettingAdapter.handleContentClick. bindArrowItem creates a new one on every bind,
 * so the row always acts on its current item.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.SettingFragmentPresenter;

final class SettingItemClickListener implements View.OnClickListener {
  private final SettingAdapter adapter;
  private final SettingFragmentPresenter.Item item;

  private SettingItemClickListener(SettingAdapter adapter, SettingFragmentPresenter.Item item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(SettingAdapter adapter, SettingFragmentPresenter.Item item) {
    return new SettingItemClickListener(adapter, item);
  }

  @Override
  public void onClick(View v) {
    adapter.handleContentClick(item, v);
  }
}
