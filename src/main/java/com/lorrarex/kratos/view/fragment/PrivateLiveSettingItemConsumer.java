/*
 * Passes each streamed item, together with two caller-owned lists, to the static
 * PrivateLiveSettingFragment.classifyItem.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import java.util.List;

final class PrivateLiveSettingItemConsumer implements com.annimon.stream.function.Consumer {
  private final List items;

  private final List selectedItems;

  private PrivateLiveSettingItemConsumer(List items, List selectedItems) {
    // Stores the references, not copies, so whatever classifyItem does to the lists is visible to
    // the caller.
    this.items = items;
    this.selectedItems = selectedItems;
  }

  @Override
  public void accept(Object item) {
    PrivateLiveSettingFragment.classifyItem(items, selectedItems, (PrivateLiveSettingPresenter.Item) item);
  }

  public static com.annimon.stream.function.Consumer create(List items, List selectedItems) {
    return new PrivateLiveSettingItemConsumer(items, selectedItems);
  }
}
