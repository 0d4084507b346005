/*
 * Shows one or more screenshots with a drawn overlay and either shares them to a live story or
 * saves them to the gallery. loadFromIntent reads the screenshot paths and user id, previews them
 * as a static drawable or a looping animation, and fixes a numeric name for the gallery GIF. One
 * screenshot is composed into a JPEG; several become JPEG frames encoded into a GIF at 200 ms per
 * frame. Sharing runs a token request, a file upload and a share call, with small callback classes
 * routing each result back here; the package-visible saving flag blocks a second single-image
 * upload until a result callback clears it.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SensitiveResponse;
import com.lorrarex.kratos.callback.TextCallback;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.GifCreator;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.DrawableView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ScreenshotSharePresenter extends BasePresenter<DrawableView> {
    /**
     * Per-frame delay in milliseconds for both the preview animation and encoded GIFs; five frames
     * give a loop of 1000 ms.
     */
    private static final int FRAME_DURATION = 200;
    /**
     * Set by uploadImage and cleared by every single-image result path and by the GIF failure
     * paths; while true, uploadImage returns at once.
     */
    boolean saving = false;
    /**
     * Read from the intent, -1 when the extra is absent; sent with each share request.
     */
    int userId;
    /**
     * Set in loadFromIntent; names the gallery GIF that shareGif reuses and detachView deletes
     * unless gifKept.
     */
    private String tempName;
    private ArrayList<String> screenshotPaths;
    /**
     * Set only when a multi-frame gallery save starts, which keeps detachView from deleting the
     * GIF.
     */
    private boolean gifKept = false;
    /**
     * Held only after showAnimation hands it to a view, so releaseAnimation can stop it and
     * recycle its bitmaps.
     */
    private AnimationDrawable animation;

    @Override
    public void attachView(DrawableView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Frees the preview's bitmaps before the temp GIF is handled.
        releaseAnimation();

        // The generated GIF is kept only when it was saved to the gallery
        File shareFile = new File(StorageUtil.getTempDir() + tempName + ".gif");
        if (!gifKept) {
            shareFile.delete();
        }
    }

    public void loadFromIntent(Intent intent) {
        // loadFrames needs a non-null list, so the intent must carry the screenshotsPaths extra.
        screenshotPaths = intent.getStringArrayListExtra("screenshotsPaths");
        userId = intent.getIntExtra("user_id", -1);
        loadFrames(screenshotPaths);
        // The current millisecond count as text becomes the GIF base name, giving <temp
        // dir><digits>.gif.
        tempName = String.valueOf(System.currentTimeMillis());
    }

    public void uploadScreenshots(Bitmap overlay) {
        // With no loaded paths there is nothing to share.
        if (screenshotPaths == null || screenshotPaths.isEmpty()) {
            return;
        }

        // One screenshot is composed on the calling thread and uploaded as a JPEG; more go through
        // ComposeRunnable and TaskRunner to build and share a GIF.
        if (screenshotPaths.size() == 1) {
            uploadImage(overlayScreenshot(screenshotPaths.get(0), overlay));
        } else {
            TaskRunner.execute(ComposeRunnable.create(this, overlay));
        }
    }

    final void saveFrames(Bitmap overlay) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < screenshotPaths.size(); i++) {
            Bitmap frame = overlayScreenshot(screenshotPaths.get(i), overlay);
            // Frames are named by index, 0.jpg, 1.jpg and so on, so each run overwrites the
            // previous frames.
            String fileName = i + ".jpg";
            // Frames use JPEG quality 30, lower than the 50 used for single images.
            ImageSaver.saveFrameJpeg(frame, StorageUtil.FRAMES_DIR, fileName, 30);
            list.add(StorageUtil.FRAMES_DIR + fileName);
        }
        // The list keeps screenshot order, which becomes the GIF frame order.
        shareGif(list);
    }

    public Bitmap overlayScreenshot(String path, Bitmap overlay) {
        // The output is always screen-sized: a larger screenshot is cropped at the right and
        // bottom, a smaller one leaves transparent pixels around it, and the overlay is drawn on
        // top at the origin.
        Bitmap image = Bitmap.createBitmap(DisplayUtil.screenWidth(), DisplayUtil.screenHeight(), Bitmap.Config.ARGB_8888);
        // Each path must decode, since decodeFile returns null for an unreadable file and
        // drawBitmap rejects null.
        Bitmap composed = BitmapFactory.decodeFile(path);
        Canvas canvas = new Canvas(image);
        canvas.drawBitmap(composed, 0, 0, null);
        canvas.drawBitmap(overlay, 0, 0, null);
        return image;
    }

    public void uploadImage(Bitmap bitmap) {
        // A repeated call while an upload is in progress is a no-op until a result callback resets
        // the flag.
        if (saving) {
            return;
        } else {
            saving = true;
        }
        // A millisecond-based name keeps each upload's JPEG distinct.
        String fileName = System.currentTimeMillis() + ".jpg";

        ImageSaver.saveJpeg(bitmap, StorageUtil.IMAGE_DIR, fileName, 50);
        // First of three steps: ImageUploadCallback continues with shareImage on a token,
        // ImageUploadErrorCallback ends in onImageUploadError.
        DataClient.getUploadToken(ImageUploadCallback.create(this, fileName), ImageUploadErrorCallback.create(this));
    }

    final void shareImage(String fileName, String uuid) {
        ApiResponseHandler callback = new ApiResponseHandler(this, fileName);
        // Uploads the saved JPEG with the token as uuid; ApiResponseHandler then shares the upload
        // result and deletes the local file on success.
        DataClient.uploadFile(StorageUtil.IMAGE_DIR + fileName, uuid, callback);
    }

    void onImageUploadError(DataClient.Code code, String message, String data) {
        saving = false;
        if (getView() != null) {
            getView().hideImage();
        }
        // Only a failure that carries a code shows its message.
        if (code != null) {
            AppToast.showShort(message);
        }
    }

    public void shareScreenshot(Bitmap overlay) {
        if (screenshotPaths == null || screenshotPaths.isEmpty()) {
            return;
        }

        if (screenshotPaths.size() == 1) {
            Bitmap outputImage = overlayScreenshot(screenshotPaths.get(0), overlay);
            String imageName = System.currentTimeMillis() + ".jpg";
            // Saved at quality 50 under a millisecond name in IMAGE_DIR, then scanned so it
            // appears in the gallery.
            ImageSaver.saveJpeg(outputImage, StorageUtil.IMAGE_DIR, imageName, 50);
            // The scan broadcast is posted to the main-looper Handler rather than sent inline.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(ScanFileRunnable.create(imageName));
            if (getView() != null) {
                ((BaseActivity) getView().getContext()).runOnUiThread(SaveSuccessRunnable.create(this));
            }
        } else {
            // Set before encoding starts, so detachView keeps the GIF even if the view goes away
            // during the save.
            gifKept = true;
            TaskRunner.execute(GifFramesRunnable.create(this, overlay));
        }
    }

    static void scanMediaFile(String imagePath) {
        // Takes a bare file name and prefixes IMAGE_DIR to build the file URI.
        Uri uri = Uri.fromFile(new File(StorageUtil.IMAGE_DIR + imagePath));
        Intent scannerBroadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        KratosApplication.getAppContext().sendBroadcast(scannerBroadcastIntent);
    }

    final void onSaveSuccess() {
        AppToast.showShortRes(R.string.photo_save_success);
        // Requires an attached view.
        getView().hideImage();
    }

    void saveGifFrames(Bitmap overlay) {
        // With no view attached the whole save is skipped.
        if (getView() != null) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < screenshotPaths.size(); i++) {
                Bitmap frame = overlayScreenshot(screenshotPaths.get(i), overlay);
                String fileName = i + ".jpg";
                list.add(StorageUtil.IMAGE_DIR + fileName);
                // Gallery frames go into IMAGE_DIR as 0.jpg, 1.jpg and so on at quality 30.
                ImageSaver.saveJpeg(frame, StorageUtil.IMAGE_DIR, fileName, 30);
            }
            GifCreator gifCreator = new GifCreator(new GifSaveCallback(this));

            // Writes <temp dir><tempName>.gif, the same path shareGif checks before re-encoding
            // and detachView keeps once gifKept is true; GifSaveCallback handles completion.
            gifCreator.createGif(StorageUtil.getTempDir(), tempName, list, FRAME_DURATION, DisplayUtil.screenWidth(), DisplayUtil.screenHeight());
        }
    }

    public void loadFrames(List<String> list) {
        // A single path is decoded on the calling thread and shown as a static drawable.
        if (list.size() == 1) {
            Drawable drawable = Drawable.createFromPath(list.get(0));
            if (getView() != null) {
                getView().showDrawable(drawable);
            }
        } else {
            // For several paths, ListCallable is submitted to TaskRunner, Observable.from waits on
            // the returned Future on an io thread, and the result is delivered on the main thread
            // to AnimationDrawableConsumer.
            Observable.from(TaskRunner.submit(ListCallable.create(list))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(AnimationDrawableConsumer.create(this));
        }
    }

    static AnimationDrawable buildAnimation(List list) throws Exception {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        for (int i = 0; i < list.size(); i++) {
            // Each frame is requested at half the screen size in each dimension, for example 540 x
            // 960 on a 1080 x 1920 screen.
            Bitmap bitmap = StorageUtil.decodeScaledBitmap((String) list.get(i), DisplayUtil.screenWidth() / 2, DisplayUtil.screenHeight() / 2);
            animationDrawable.addFrame(new BitmapDrawable(bitmap), FRAME_DURATION);
        }
        // Not one-shot, so the preview loops until stopped.
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    void showAnimation(AnimationDrawable animationDrawable) {
        if (getView() != null) {
            // Stored only when a view receives it, so releaseAnimation never touches an animation
            // that was not shown.
            this.animation = animationDrawable;
            getView().showAnimation(animationDrawable);
        }
    }

    public void shareGif(List<String> list) {
        String gifPath = StorageUtil.getTempDir() + tempName + ".gif";
        // A GIF already saved to the gallery under tempName is uploaded as is, skipping
        // re-encoding.
        if (new File(gifPath).exists()) {
            uploadGif(gifPath);
        } else {

            GifCreator gifCreator = new GifCreator(new TextCallback() {
                @Override
                public void onSuccess(final String path) {
                    uploadGif(path);
                }

                @Override
                public void onCancel() {

                }
            });
            // Otherwise the frames are encoded into the share dir as shareTempGif and the
            // anonymous callback uploads the reported path; onCancel is empty, so a cancelled
            // encode ends the share with no feedback.
            gifCreator.createGif(StorageUtil.getShareDir(), "shareTempGif", list, FRAME_DURATION, DisplayUtil.screenWidth(), DisplayUtil.screenHeight());
        }

    }

    void uploadShare(final String fileName, String uuid) {
        // Uploads the GIF file with its token; ResultHandler shares the upload result.
        DataClient.uploadFile(fileName, uuid, new ResultHandler(this));
    }

    private void uploadGif(final String gifPath) {
        // StringResultCallback receives the token together with gifPath; GifUploadCallback routes
        // failures to onUploadFailed.
        DataClient.getUploadToken(StringResultCallback.create(this, gifPath), GifUploadCallback.create(this));
    }

    final void onUploadFailed(DataClient.Code code, String message, String data) {
        saving = false;
        if (getView() != null) {
            getView().hideImage();
        }
        if (code != null) {
            AppToast.showShort(message);
        }
    }

    public void releaseAnimation() {
        if (animation != null) {
            // Stopped first so no frame is drawn after its bitmap is recycled.
            animation.stop();
            for (int i = 0; i < animation.getNumberOfFrames(); i++) {
                Drawable frame = animation.getFrame(i);
                if (frame instanceof BitmapDrawable) {
                    ((BitmapDrawable) frame).getBitmap().recycle();
                }
                // Clearing each callback drops the frame's reference back to its host.
                frame.setCallback(null);
            }
            animation.setCallback(null);
        }
    }

    public void checkSensitiveWord(String word) {
        // When offline, a network error toast is shown and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            AppToast.showShortRes(R.string.net_connect_error_title);
            return;
        }
        // Success goes to showSensitiveWord; any error shows the network error toast through the
        // shared SensitiveErrorCallback.
        DataClient.filterSensitiveWords(word, SensitiveResponseCallback.create(this), SensitiveErrorCallback.getInstance());
    }

    void showSensitiveWord(SensitiveResponse response) {
        if (getView() != null) {
            // The response's word is handed to the view's showImageUrl.
            getView().showImageUrl(response.getWord());
        }
    }

    /**
     * Ignores code, message and data; every failure shows the same network error toast.
     */
    static void onSensitiveCheckError(DataClient.Code code, String message, SensitiveResponse data) {
        AppToast.showShortRes(R.string.net_connect_error_title);
    }
}
