/*
 * Receives loaded photo directories from LocalPhotoLoader and passes the raw list to the chat
 * detail presenter's onPhotoDirectoriesLoaded, unlike PhotoDirectoriesCallback, which sends the
 * list to onPhotoDirectories.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.util.LocalPhotoLoader;

import java.util.List;

final class PhotoDirectoriesLoadedCallback implements LocalPhotoLoader.DirectoriesCallback {
  private final ChatDetailPresenter presenter;

  private PhotoDirectoriesLoadedCallback(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static LocalPhotoLoader.DirectoriesCallback create(ChatDetailPresenter presenter) {
    return new PhotoDirectoriesLoadedCallback(presenter);
  }

  @Override
  public void onDirectoriesLoaded(List directories) {
    presenter.onPhotoDirectoriesLoaded(directories);
  }
}
