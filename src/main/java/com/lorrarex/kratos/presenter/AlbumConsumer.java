/*
 * Adapts a stream Consumer to the captured UserPresenter. Each accepted element is cast to Album
 * and handed to that presenter's removeAlbum.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Album;

final class AlbumConsumer implements com.annimon.stream.function.Consumer {

  private final UserPresenter arg$1;

  private AlbumConsumer(UserPresenter arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.annimon.stream.function.Consumer create(UserPresenter arg$1) {
    return new AlbumConsumer(arg$1);
  }

  private static com.annimon.stream.function.Consumer newInstance(UserPresenter arg$1) {
    return new AlbumConsumer(arg$1);
  }

  @Override
  public void accept(Object album) {
    // A non-Album element fails the cast with ClassCastException before the presenter is reached.
    arg$1.removeAlbum((Album) album);
  }
}
