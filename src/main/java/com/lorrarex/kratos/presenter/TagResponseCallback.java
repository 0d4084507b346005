/*
 * Success callback for the tag request made in start. It casts the reply to
 * NearbyPeopleTagResponse and passes it to handleTagResponse, which flags, sorts, saves and shows
 * the tags.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.NearbyPeopleTagResponse;

final class TagResponseCallback implements SuccessCallback {
  private final NearbyPresenter presenter;

  private TagResponseCallback(NearbyPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback of(NearbyPresenter presenter) {
    return create(presenter);
  }

  private static SuccessCallback create(NearbyPresenter presenter) {
    return new TagResponseCallback(presenter);
  }

  @Override public void onSuccess(Object data) {
    presenter.handleTagResponse((NearbyPeopleTagResponse) data);
  }
}
