/*
 * Receives loaded photo directories from LocalPhotoLoader and passes the raw list to the chat
 * detail presenter's onPhotoDirectories, unlike PhotoDirectoriesLoadedCallback, which sends the
 * list to onPhotoDirectoriesLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.util.LocalPhotoLoader;

import java.util.List;

final class PhotoDirectoriesCallback implements LocalPhotoLoader.DirectoriesCallback {
  private final ChatDetailPresenter presenter;

  private PhotoDirectoriesCallback(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static LocalPhotoLoader.DirectoriesCallback create(ChatDetailPresenter presenter) {
    return new PhotoDirectoriesCallback(presenter);
  }

  @Override
  public void onDirectoriesLoaded(List directories) {
    presenter.onPhotoDirectories(directories);
  }
}
