/*
 * Stream consumer that casts each element to RealmProp and shows it through the presenter's
 * showProps, one call per element; an element that is not a RealmProp throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmProp;

final class RealmPropConsumer implements com.annimon.stream.function.Consumer {
  private final ChatDetailPresenter presenter;

  private RealmPropConsumer(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static com.annimon.stream.function.Consumer create(ChatDetailPresenter presenter) {
    return new RealmPropConsumer(presenter);
  }

  @Override
  public void accept(Object data) {
    presenter.showProps((RealmProp) data);
  }
}
