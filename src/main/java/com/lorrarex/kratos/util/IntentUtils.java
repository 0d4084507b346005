/*
 * Turns a picked-image result into a request that opens the crop screen by class name, passing the
 * picked file path, and reads the cropped path back out of the returned Intent. The three handle
 * methods share startCrop, and the three getters share getPathFromIntent, so each group behaves
 * the same way. The fragment itself starts the crop, so the result goes to that fragment's
 * onActivityResult under REQUEST_CROP_IMAGE.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 选图结果的处理：取出所选图片的路径交给裁剪界面（requestCode 2），裁剪结果的路径放在 image_path 中
 */
public class IntentUtils {
    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final int REQUEST_CROP_IMAGE = 2;
    private static final String CROP_ACTIVITY = "com.lorrarex.kratos.view.activity.CropActivity";

    /**
     * Returns without starting anything, and without telling the caller, when data is null, the
     * fragment is detached or no path resolves. The fragment itself must not be null.
     */
    private static void startCrop(Intent data, Fragment fragment) {
        if (data == null || fragment.getActivity() == null) {
            return;
        }
        String path = ImageSaver.getPathFromUri(fragment.getActivity(), data.getData());
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent();
        // The target is named by a string, so renaming or moving the crop activity class breaks
        // this at run time, not at compile time.
        intent.setClassName(fragment.getActivity(), CROP_ACTIVITY);
        intent.putExtra(EXTRA_IMAGE_PATH, path);
        fragment.startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    public static void handleImageResult(Intent data, Fragment fragment) {
        startCrop(data, fragment);
    }

    public static void handlePickedImage(Intent data, Fragment fragment) {
        startCrop(data, fragment);
    }

    public static void handleActivityResult(Intent data, Fragment fragment) {
        startCrop(data, fragment);
    }

    public static String getPathFromIntent(Intent data) {
        return data != null ? data.getStringExtra(EXTRA_IMAGE_PATH) : null;
    }

    public static String getImagePath(Intent data) {
        return getPathFromIntent(data);
    }

    public static String extractShareText(Intent data) {
        return getPathFromIntent(data);
    }

    /**
     * 关闭该界面发起的裁剪
     */
    public static void release(Activity activity) {
        activity.finishActivity(REQUEST_CROP_IMAGE);
    }

    public static float dpToPx(int dp) {
        return DisplayUtil.dpToPx(dp);
    }
}
