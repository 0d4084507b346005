/*
 * Drives a two-step identity verification screen. First, the name, ID card, phone and address
 * entered by the user are checked and submitted, which moves the screen from EDIT to UPLOAD. Next,
 * three photos come from camera or gallery results and are uploaded one by one, each with its own
 * upload token. Their URLs are cached by local path, and once all three are cached the photo URLs
 * are submitted and the stored state becomes UN_CHECK. attachView registers an EventBus
 * subscription and a back-press listener, and detachView removes both; while isUploading is true,
 * back presses do nothing.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.AuthBindPhoneChangeEvent;
import com.lorrarex.kratos.event.CertSubmitSussEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.Validator;
import com.lorrarex.kratos.view.activity.AuthImageDetailActivity;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.AuthenticationView;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalAuthenticationFragmentPresenter extends BasePresenter<AuthenticationView> {
    /**
     * Set before an SMS request and cleared by both of its callbacks, so repeated taps send only
     * one request at a time.
     */
    private boolean isSendingCode;
    /**
     * EDIT while the text form is filled in; UPLOAD after the info submission succeeds, so that
     * goBack returns to the form instead of leaving.
     */
    private NormalAuthenticationType authenticationType = NormalAuthenticationType.EDIT;
    /**
     * Local file paths set in onActivityResult for each UploadPhotoType; they stay null until a
     * photo is picked.
     */
    private String firstImagePath, secondImagePath, thirdImagePath;
    private String realName, idCard, phone, address;
    /**
     * Maps a local path to the URL it was uploaded to. Because it persists across attempts, a
     * retry skips paths that are already uploaded. It is created in initData, so initData must run
     * before submitImages.
     */
    private Map<String, String> uploadedUrls;
    /**
     * Set by takePhoto; onActivityResult reads it to choose how to resolve the returned image.
     */
    private boolean fromCamera;
    private String cameraImagePath;
    /**
     * True from submitImages until an upload or submission error; while it is true, goBack ignores
     * back presses.
     */
    private boolean isUploading;
    /**
     * When true, submitInfo skips the phone and address checks; it is updated by
     * AuthBindPhoneChangeEvent.
     */
    private boolean hasBindPhone;
    /**
     * Kept so detachView can remove the same listener instance it added.
     */
    private com.lorrarex.kratos.callback.Validator activityListener;

    public void initData(Bundle bundle) {
        hasBindPhone = bundle.getBoolean("extra_key_has_bind_phone");
        uploadedUrls = new HashMap<>();
        getView().setAuthEnabled(hasBindPhone);
    }

    @Override
    public void attachView(AuthenticationView authenticationView) {
        super.attachView(authenticationView);
        // The subscription is what delivers onBindPhoneStateChangeEvent; the view's context is
        // expected to be a BaseActivity for the listener registration below.
        EventBus.getDefault().register(this);
        ((BaseActivity) getView().getContext()).addBackPressListener(activityListener = this::handleBackPressed);
    }

    // Back press is always consumed here
    final boolean handleBackPressed() {
        goBack();
        return true;
    }

    @Override
    public void detachView() {
        // The null check lets a repeated detach skip removal; removal reads getView(), so it
        // happens before the superclass detach.
        if (activityListener != null) {
            ((BaseActivity) getView().getContext()).removeBackPressListener(activityListener);
            activityListener = null;
        }
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    public void goBack() {
        if (isUploading) return;
        // In UPLOAD, back hides the loading state and reopens the text form; in EDIT it hands off
        // to the view's submitAuth.
        if (authenticationType == NormalAuthenticationType.UPLOAD) {
            getView().hideAuthLoading();
            authenticationType = NormalAuthenticationType.EDIT;
        } else {
            getView().submitAuth();
        }
    }

    public void sendSmsCode(String phone) {
        if (isSendingCode) return;

        if (TextUtils.isEmpty(phone)) {
            AppToast.showShortRes(R.string.please_input_phone_number);
            return;
        }

        if (!Validator.isPhoneNumber(phone)) {
            AppToast.showShortRes(R.string.please_input_qualified_number);
            return;
        }

        isSendingCode = true;
        DataClient.sendSmsCode(phone, 1, this::onSendCodeSuccess, this::onSendCodeError);
    }

    final void onSendCodeSuccess(String response) {
        isSendingCode = false;
        // The view may have detached before the response arrived.
        if (getView() == null) return;
        getView().clearAuthForm();
    }

    private void onSendCodeError(DataClient.Code code, String desc, String errorArg) {
        isSendingCode = false;
        // A null code produces no toast, only the flag reset.
        if (code != null) {
            AppToast.showShort(desc);
        }
    }

    public void submitInfo(String realName, String idCard, String phone, String address) {
        // Checks run in a fixed order: name, ID card, then phone and address only when no phone is
        // bound. Whitespace-only input counts as empty, and the first failure shows a toast and
        // stops.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(realName.trim())) {
            AppToast.showShortRes(R.string.normal_authentication_user_info_alert);
            return;
        }
        if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(idCard.trim())) {
            AppToast.showShortRes(R.string.normal_authentication_user_info_alert);
            return;
        }
        // An invalid ID card shows its toast and skips everything in the else branch, including
        // the request.
        if (!Validator.isValidIdCard(idCard.trim())) AppToast.showShortRes(R.string.id_card_error);
        else {

            if (!hasBindPhone && (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim()))) {
                AppToast.showShortRes(R.string.normal_authentication_user_info_alert);
                return;
            }
            if (!hasBindPhone && !Validator.isPhoneNumber(phone.trim())) {
                AppToast.showShortRes(R.string.please_input_qualified_number);
                return;
            }
            if (!hasBindPhone && (TextUtils.isEmpty(address) || TextUtils.isEmpty(address.trim()))) {
                AppToast.showShortRes(R.string.normal_authentication_user_info_alert);
                return;
            }

            // The trimmed values are kept in fields and are exactly what gets sent.
            this.realName = realName.trim();
            this.idCard = idCard.trim();
            this.phone = phone.trim();
            this.address = address.trim();
            DataClient.submitCertInfo(this.realName, this.idCard, this.phone, this.address, this::onInfoSubmitSuccess, this::onInfoSubmitError);
        }
    }

    private void onInfoSubmitSuccess(Void aVoid) {
        if (getView() == null) return;
        // Switching to UPLOAD makes the next back press return to the form.
        authenticationType = NormalAuthenticationType.UPLOAD;
        getView().showAuthLoading();
    }

    private void onInfoSubmitError(DataClient.Code code, String desc, Void err) {
        if (getView() == null || code == null) return;

        // A non-empty server description always wins; the code picks a string resource only when
        // it is empty, and unlisted codes get the generic failure text.
        if (!TextUtils.isEmpty(desc)) {
            AppToast.showShort(desc);
        } else if (code == DataClient.Code.SMS_CODE_FAIL) {
            AppToast.showShortRes(R.string.sms_code_error);
        } else if (code == DataClient.Code.SMS_CODE_MAX) {
            AppToast.showShortRes(R.string.sms_code_max);
        } else if (code == DataClient.Code.USER_PHONE_BINDED) {
            AppToast.showShortRes(R.string.phone_num_binded);
        } else if (code == DataClient.Code.PARAMS_ERROR) {
            AppToast.showShortRes(R.string.normal_authentication_info_error);
        } else if (code == DataClient.Code.SMS_CODE_TIME_MAX) {
            AppToast.showShortRes(R.string.sms_code_time_max);
        } else if (code == DataClient.Code.SMS_CODE_TIMEOUT) {
            AppToast.showShortRes(R.string.sms_code_timeout);
        } else if (code == DataClient.Code.SMS_CODE_BINDED) {
            AppToast.showShortRes(R.string.sms_code_binded);
        } else {
            AppToast.showShortRes(R.string.authentication_info_submit_fail);
        }
    }

    public void takePhoto(UploadPhotoType type) {
        fromCamera = true;
        Intent captureIntent = new Intent();
        captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only the THIRD photo asks for the front camera (facing 1), and only when the device has
        // more than one camera; every other case asks for the rear camera (facing 0).
        if (type == UploadPhotoType.THIRD && Camera.getNumberOfCameras() > 1) {
            captureIntent.putExtra("camerasensortype", 2);
            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        } else {
            captureIntent.putExtra("camerasensortype", 1);
            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
        }
        // A millisecond timestamp names the file; the path is kept because onActivityResult reads
        // the image back from this file.
        cameraImagePath = StorageUtil.getImageDirPath()
                + "/" + System.currentTimeMillis() + ".png";
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
        // The request code is the type's code (0, 1 or 2), which onActivityResult maps back with
        // codeNumOf.
        getView().getAuthFragment().startActivityForResult(captureIntent, type.getCode());
    }

    public void submitImages() {
        // All three photos are required; any missing path shows the same toast and nothing is
        // uploaded.
        if (TextUtils.isEmpty(firstImagePath) || TextUtils.isEmpty(firstImagePath.trim())) {
            AppToast.showShortRes(R.string.normal_authentication_user_image_alert);
            return;
        }
        if (TextUtils.isEmpty(secondImagePath) || TextUtils.isEmpty(secondImagePath.trim())) {
            AppToast.showShortRes(R.string.normal_authentication_user_image_alert);
            return;
        }
        if (TextUtils.isEmpty(thirdImagePath) || TextUtils.isEmpty(thirdImagePath.trim())) {
            AppToast.showShortRes(R.string.normal_authentication_user_image_alert);
            return;
        }

        // showAuthError is shown for the duration of the uploads; every failure path calls
        // hideAuthError.
        getView().showAuthError();
        isUploading = true;
        // Each call runs asynchronously and skips paths that are already cached, so a retry only
        // re-sends what is missing.
        uploadImage(firstImagePath);
        uploadImage(secondImagePath);
        uploadImage(thirdImagePath);
        // This direct call covers a retry where all three URLs were cached earlier, since no
        // upload callback would then fire.
        submitCertification();
    }

    private void uploadImage(String path) {
        // A token is fetched first, and the upload starts inside its success callback.
        if (!uploadedUrls.containsKey(path))
            DataClient.getUploadToken(token -> uploadFile(path, token), this::onUploadError);
    }

    private void uploadFile(String path, String token) {

        DataClient.uploadFile(path, token, new UploadCallback<String>() {
            @Override
            public void onSuccess(String url) {
                // The URL is cached before the view check, so a detached screen still keeps it for
                // a later retry.
                uploadedUrls.put(path, url);
                if (getView() == null) return;
                // This may be the call that finds the last missing URL and submits the photos.
                submitCertification();
            }

            @Override
            public void onError(UploadError uploadError) {
                if (getView() == null) return;
                AppToast.showShortRes(R.string.authentication_photo_submit_fail);
                getView().hideAuthError();
                // Clearing the flag re-enables back presses and lets submitImages be retried.
                isUploading = false;
            }

        });
    }

    private void onUploadError(DataClient.Code code, String desc, String err) {
        if (getView() == null) return;
        AppToast.showShortRes(R.string.authentication_photo_submit_fail);
        getView().hideAuthError();
        // A token failure is handled like an upload failure.
        isUploading = false;
    }

    /**
     * This runs once per finished upload and once after submitImages starts the uploads, and the
     * three uploads can finish in any order. Each call
     * returns early until all three paths map to a non-empty URL, so only the call that finds the
     * last URL submits the images.
     */
    public void submitCertification() {
        if (!uploadedUrls.containsKey(firstImagePath) || TextUtils.isEmpty(uploadedUrls.get(firstImagePath)))
            return;

        if (!uploadedUrls.containsKey(secondImagePath) || TextUtils.isEmpty(uploadedUrls.get(secondImagePath)))
            return;

        if (!uploadedUrls.containsKey(thirdImagePath) || TextUtils.isEmpty(uploadedUrls.get(thirdImagePath)))
            return;
        // URLs are passed in FIRST, SECOND, THIRD order.
        DataClient.submitCertPhotos(uploadedUrls.get(firstImagePath), uploadedUrls.get(secondImagePath), uploadedUrls.get(thirdImagePath),
                this::onCertSubmitSuccess, this::onCertSubmitError);

    }

    private void onCertSubmitSuccess(Void aVoid) {
        if (getView() == null) return;
        AppToast.showShortRes(R.string.authentication_info_submit);
        // Both stored states move to UN_CHECK before the event is posted and the view finishes.
        AppPreferences.setAuthenticationState(CertState.UN_CHECK);
        AppPreferences.setNormalAuthenticationState(CertState.UN_CHECK);
        EventBus.getDefault().post(new CertSubmitSussEvent());
        getView().submitAuth();
    }

    private void onCertSubmitError(DataClient.Code code, String desc, Void err) {
        if (getView() == null) return;
        AppToast.showShortRes(R.string.authentication_photo_submit_fail);
        getView().hideAuthError();
        isUploading = false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays empty for a cancelled result, so nothing is stored or shown.
        String path = "";
        if (resultCode == Activity.RESULT_OK) {
            if (fromCamera) {
                // An existing captured file is preferred; otherwise the returned data string is
                // used.
                if (!TextUtils.isEmpty(cameraImagePath) && new File(cameraImagePath).exists()) {
                    path = cameraImagePath;
                } else if (data != null) {
                    path = data.getDataString();
                }
            } else {
                // An existing camera file is also preferred here; otherwise the picked Uri is
                // resolved to a file path by ImageSaver.
                if (!TextUtils.isEmpty(cameraImagePath) && new File(cameraImagePath).exists()) {
                    path = cameraImagePath;
                } else if (data != null) {
                    path = ImageSaver.getPathFromUri(getView().getContext(), data.getData());
                }
            }
            if (!TextUtils.isEmpty(path)) {
                if (path.startsWith("file:///")) path = path.replace("file://", "");
                // The request code selects which photo slot receives the path.
                switch (UploadPhotoType.codeNumOf(requestCode)) {
                    case FIRST:
                        firstImagePath = path;
                        break;
                    case SECOND:
                        secondImagePath = path;
                        break;
                    case THIRD:
                        thirdImagePath = path;
                        break;
                }
                getView().showUploadResult(UploadPhotoType.codeNumOf(requestCode), path);
            }
        }
    }

    public void previewImage(UploadPhotoType type, SimpleDraweeView imageView) {
        switch (type) {
            case FIRST:
                // The stored values are plain paths, so the file scheme is added back for the
                // viewer.
                AuthImageDetailActivity.start(getView().getContext(), "file://" + firstImagePath, imageView);
                break;
            case SECOND:
                AuthImageDetailActivity.start(getView().getContext(), "file://" + secondImagePath, imageView);
                break;
            case THIRD:
                AuthImageDetailActivity.start(getView().getContext(), "file://" + thirdImagePath, imageView);
                break;
        }
    }

    //绑定手机号码状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneStateChangeEvent(AuthBindPhoneChangeEvent event) {
        // The form's enabled state follows the new binding state right away.
        hasBindPhone = event.hasBindPhone();
        getView().setAuthEnabled(hasBindPhone);
    }

    private enum NormalAuthenticationType {
        EDIT,
        UPLOAD
    }


    public enum UploadPhotoType {
        /**
         * Each code doubles as the startActivityForResult request code.
         */
        FIRST(0),
        SECOND(1),
        THIRD(2);

        private int code;

        UploadPhotoType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        // Falls back to FIRST when no type has the given code
        public static UploadPhotoType codeNumOf(int code) {
            // A linear search over the values; for example, codeNumOf(1) returns SECOND.
            return com.annimon.stream.Stream.of(values())
                    .filter(type -> matchesCode(code, type))
                    .findFirst()
                    .orElseGet(UploadPhotoType::firstType);
        }

        static boolean matchesCode(int targetCode, UploadPhotoType type) {
            return type.code == targetCode;
        }

        static UploadPhotoType firstType() {
            return FIRST;
        }
    }

}
