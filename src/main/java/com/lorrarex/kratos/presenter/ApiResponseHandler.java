/*
 * Handles the result of sharing a single composed JPEG in two stages: the file upload reports
 * through the UploadCallback methods, and on success its result goes to DataClient.shareLiveStory
 * with the presenter's userId. Every path that ends the share clears the presenter's saving flag,
 * which uploadImage checks to block a second upload. Each path also hides the view's image when a
 * view is still attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.event.ShareStorySuccessEvent;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

class ApiResponseHandler implements UploadCallback<String> {
    final ScreenshotSharePresenter presenter;
    final String fileName;

    ApiResponseHandler(ScreenshotSharePresenter presenter, String fileName) {
        this.presenter = presenter;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(String result) {
        // The upload result is shared with callbacks built around this handler and the file name,
        // so the share outcome can come back here.
        DataClient.shareLiveStory(result, presenter.userId, BaseResponseKeyCallback.create(this, fileName), CodeResponseCallback.create(this));
    }

    final void onUploadSuccess(String result, BaseResponse data) {
        presenter.saving = false;
        // The local JPEG in IMAGE_DIR is deleted only after a successful share; on failure it
        // stays on disk.
        StorageUtil.deleteFile(StorageUtil.IMAGE_DIR + result);
        EventBus.getDefault().post(new ShareStorySuccessEvent());
        AppToast.showShortRes(R.string.live_story_share_sucess);
        if (presenter.getView() != null) {
            presenter.getView().hideImage();
            presenter.getView().clearImage();
        }
    }

    final void onUploadFailure(DataClient.Code code, String message, BaseResponse data) {
        presenter.saving = false;
        if (presenter.getView() != null) {
            presenter.getView().hideImage();
        }
        // Only a failure that carries a code shows a toast; with a null code the failure is
        // silent.
        if (code != null) {
            AppToast.showShort(message);
        }
    }

    @Override
    public void onError(UploadError errorInfo) {
        // An upload error only resets state and hides the image, with no toast.
        presenter.saving = false;
        if (presenter.getView() != null) {
            presenter.getView().hideImage();
        }
    }
}
