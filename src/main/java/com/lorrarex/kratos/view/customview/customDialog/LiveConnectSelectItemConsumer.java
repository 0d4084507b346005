/*
 * Consumer for an annimon Stream that casts each element to PrivateLiveSettingPresenter.Item and
 * hands it to LiveConnectSelectDialog.collectSelectedUser, together with the list captured at
 * creation.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import java.util.List;

final class LiveConnectSelectItemConsumer implements com.annimon.stream.function.Consumer {
  /**
   * Raw List, handed on unchanged with every element.
   */
  private final List items;

  private LiveConnectSelectItemConsumer(List items) {
    this.items = items;
  }

  @Override
  public void accept(Object item) {
    // The cast throws ClassCastException if the stream holds anything other than an Item.
    LiveConnectSelectDialog.collectSelectedUser(items, (PrivateLiveSettingPresenter.Item) item);
  }

  public static com.annimon.stream.function.Consumer create(List items) {
    return new LiveConnectSelectItemConsumer(items);
  }

  private static com.annimon.stream.function.Consumer newInstance(List items) {
    return new LiveConnectSelectItemConsumer(items);
  }
}
