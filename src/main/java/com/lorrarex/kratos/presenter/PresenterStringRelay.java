/*
 * A path callback that forwards each found path straight to the presenter's sendComment; the
 * presenter reference is its only state.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.util.LocalPhotoLoader;

final class PresenterStringRelay implements LocalPhotoLoader.PathCallback {
    private final LiveFragmentPresenter presenter;

    private PresenterStringRelay(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static LocalPhotoLoader.PathCallback create(LiveFragmentPresenter presenter) {
        return new PresenterStringRelay(presenter);
    }

    @Override
    public void onPathFound(String path) {
        presenter.sendComment(path);
    }
}
