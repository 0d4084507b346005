/*
 * Handles the result of uploading a GIF for sharing. After the upload succeeds, its result and the
 * presenter's userId go to DataClient.shareLiveStory with callbacks built around this handler. The
 * success path clears saving, posts a ShareStorySuccessEvent, shows a toast and hides and clears
 * the image; share failure and upload error clear saving and hide the image.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.event.ShareStorySuccessEvent;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

class ResultHandler implements UploadCallback<String> {
    final ScreenshotSharePresenter presenter;

    ResultHandler(ScreenshotSharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        // The two factory-built callbacks hold this handler, so the share outcome can come back to
        // its methods.
        DataClient.shareLiveStory(result, presenter.userId, ResultCallback.create(this), CodeResultCallback.create(this));
    }

    void onShareSuccess(BaseResponse response) {
        presenter.saving = false;
        // Unlike the single-image handler, no local file is deleted on success.
        EventBus.getDefault().post(new ShareStorySuccessEvent());
        AppToast.showShortRes(R.string.live_story_share_sucess);
        if (presenter.getView() != null) {
            presenter.getView().hideImage();
            presenter.getView().clearImage();
        }
    }

    final void onShareFailure(DataClient.Code code, String message, BaseResponse response) {
        presenter.saving = false;
        if (presenter.getView() != null) {
            presenter.getView().hideImage();
        }
        // Only a failure that carries a code shows its message.
        if (code != null) {
            AppToast.showShort(message);
        }
    }

    @Override
    public void onError(UploadError error) {
        presenter.saving = false;
        if (presenter.getView() != null) {
            presenter.getView().hideImage();
        }
    }
}
