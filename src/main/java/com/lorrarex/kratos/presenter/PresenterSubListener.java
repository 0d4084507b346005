/*
 * Rx subscriber that turns each emitted file path into an image upload for the live fragment
 * presenter. A path is first checked against a live view, then an upload token is requested.
 * uploadImage uploads the file with that token, and the result goes to PresenterSubListener$1.
 * Completion, stream errors and token failures are ignored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;

import rx.Subscriber;

class PresenterSubListener
extends Subscriber {
    final LiveFragmentPresenter presenter;

    PresenterSubListener(LiveFragmentPresenter liveFragmentPresenter) {
        this.presenter = liveFragmentPresenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
    }

    public void onNext(Object object) {
        // Each emitted item must be a String path; anything else throws on the cast.
        this.submitImage((String)object);
    }

    public void submitImage(String filePath) {
        if (this.presenter.getView() == null) {
            return;
        }
        // The path travels with the token success handler, so the upload can start once a token
        // arrives.
        DataClient.getUploadToken(PresenterStringHandler.create(this, filePath), StringCodeHandler.getInstance());
    }

    final void uploadImage(String filePath, String uploadToken) {
        // The result handler keeps this listener to reach the presenter's view, room and gender.
        DataClient.uploadFile(filePath, uploadToken, new PresenterSubListener$1(this));
    }

    static void onEmptyResult(DataClient.Code code, String message, String data) {
    }
}
