/*
 * Stream consumer that casts each element to PrivateLiveSettingPresenter.Item, failing with
 * ClassCastException for any other type. It passes each element to
 * PrivateLiveSettingDialog.classifyItem along with two lists fixed at creation.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import java.util.List;

final class PrivateLiveSettingItemConsumer implements com.annimon.stream.function.Consumer {
  /**
   * Both lists are the caller's own objects, stored without copying, so whatever classifyItem does
   * to them is visible to whoever created this consumer.
   */
  private final List items;

  private final List otherItems;

  private PrivateLiveSettingItemConsumer(final List items, final List otherItems) {
    this.items = items;
    this.otherItems = otherItems;
  }

  public static com.annimon.stream.function.Consumer create(final List items, final List otherItems) {
    return new PrivateLiveSettingItemConsumer(items, otherItems);
  }

  private static com.annimon.stream.function.Consumer createCopy(final List items, final List otherItems) {
    return new PrivateLiveSettingItemConsumer(items, otherItems);
  }

  @Override
  public void accept(final Object item) {
    PrivateLiveSettingDialog.classifyItem(items, otherItems, (PrivateLiveSettingPresenter.Item) item);
  }
}
