/*
 * Loads images into Fresco drawee views, preferring a copy already saved on disk, and blurs view
 * snapshots or bitmaps with RenderScript. loadImage derives a local file name from the url and
 * shows that file directly if it exists. Otherwise it fetches the decoded image and hands it to
 * BlurBitmapSubscriber, which saves a blurred copy under the same name for later calls. blurView
 * draws a view into a bitmap and passes it to blur.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;

import com.lorrarex.kratos.data.api.DataClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class ImageLoaderUtils {

    public static void loadImage(SimpleDraweeView view, int width, int height, String url, Activity activity) {
        Uri uri = DataClient.buildImageUri(url, width, height, -1);

        // The name must match the one BlurBitmapSubscriber saves under, so a later call for the
        // same url finds the saved file.
        String fileName = DisplayUtil.toFileName(url) + ".jpg";
        String path = StorageUtil.imageDir + "/" + fileName;
        boolean bloomDownload = true;
        // If the saved file exists, the request reads it from disk and the fetch-and-blur path is
        // skipped.
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            bloomDownload = false;
            uri = Uri.parse("file://" + path);
        }

        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri).setLocalThumbnailPreviewsEnabled(true).setProgressiveRenderingEnabled(true)
                .build();

        if(bloomDownload) {
            com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource =
                    Fresco.getImagePipeline().fetchDecodedImage(request, activity);
            // Because of CallerThreadExecutor, the subscriber's callbacks run on whichever thread
            // delivers the result.
            dataSource.subscribe(new BlurBitmapSubscriber(fileName, view, uri), com.facebook.common.executors.CallerThreadExecutor.getInstance());
        } else {
            // Passes the view's old controller so Fresco can reuse it; animated images start
            // playing automatically.
            view.setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .setOldController(view.getController())
                    .build());
        }
    }


    /**
     * 高斯模糊的图片大小的缩放比例
     */
    private static final float SCALE = 0.4f;
    /**
     * 模糊的半径大小
     */
    private static final float BLUR_RADIUS = 7.5f;

    /**
     * 获取模糊后的图片
     * @param view 需要模糊的view
     */
    public static Bitmap blurView(View view) {
        Bitmap snapshot = captureView(view);
        return blur(view.getContext(), snapshot);
    }

    /**
     * 对位图进行模糊处理
     *
     * @param bitmap  the bitmap to be handle
     */
    public static Bitmap blur(Context context, Bitmap bitmap) {
        // Shrinks to 40% before blurring, so a 1000x500 bitmap becomes 400x200. This cuts the blur
        // work, and the output is returned at the reduced size.
        int scaleWidth = Math.round(bitmap.getWidth() * SCALE);
        int scaleHeight = Math.round(bitmap.getHeight() * SCALE);
        bitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
        // outBitmap starts as a copy of the scaled bitmap, so it has the matching size and config
        // needed for the output Allocation.
        Bitmap outBitmap = Bitmap.createBitmap(bitmap);
        RenderScript rs = RenderScript.create(context);
        // U8_4 is four 8-bit channels per pixel, which matches ARGB_8888 bitmaps such as those
        // from captureView.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        blurScript.setRadius(BLUR_RADIUS);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        // Copies the blurred pixels from the output Allocation back into outBitmap.
        allOut.copyTo(outBitmap);
        return outBitmap;
    }

    private static Bitmap captureView(View view) {
        // Draws the view's current content at its laid-out size; a view with zero width or height
        // makes createBitmap throw.
        Bitmap outBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        view.draw(canvas);
        return outBitmap;
    }
}
