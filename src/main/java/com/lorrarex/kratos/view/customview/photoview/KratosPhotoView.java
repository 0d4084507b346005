/*
 * Extends PhotoView with a Fresco DraweeHolder, so network images load behind a pie progress
 * indicator and are then shown as a plain bitmap, and so images can be saved from Fresco's disk
 * cache or from local files. The holder is created in the constructor and kept in step with the
 * view's attach, detach and temporary-detach callbacks, and it sees touch events before PhotoView
 * does. loadImageWithOptions installs a new drawee controller and shows the hierarchy's top
 * drawable until the final image arrives, when a bitmap copy replaces it. loadImage and isInCache
 * build the same encoded cache key to look up the main file cache.
 */
package com.lorrarex.kratos.view.customview.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.view.customview.PieProgressDrawable;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class KratosPhotoView extends PhotoView {

    private static final String SCHEME_FILE = "file";
    /**
     * This is a prefix test, so https URLs match it too.
     */
    private static final String SCHEME_HTTP = "http";
    private static final String JPG_SUFFIX = ".jpg";

    /**
     * Holds the Fresco hierarchy and the current controller; every lifecycle and touch override
     * below calls into it, so it must be set before any of them run.
     */
    private DraweeHolder<GenericDraweeHierarchy> controller;

    public KratosPhotoView(Context context) {
        this(context, null);
    }

    public KratosPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KratosPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initController();
    }

    /**
     * The null guard keeps a single holder per view; the hierarchy is built with default settings
     * from the view's resources.
     */
    private void initController() {
        if (controller == null) {
            controller = DraweeHolder.create(
                    new GenericDraweeHierarchyBuilder(getResources()).build(),
                    getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching the holder together with the view lets Fresco drop its image while the view is
        // off-screen; the attach callbacks reverse this.
        controller.onDetach();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        controller.onAttach();
    }

    @Override
    protected boolean verifyDrawable(Drawable dr) {
        super.verifyDrawable(dr);
        // Only the hierarchy's top-level drawable counts as owned, so its invalidations redraw
        // this view; the superclass result is ignored.
        return dr == controller.getHierarchy().getTopLevelDrawable();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        controller.onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        controller.onAttach();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // PhotoView's zoom and drag handling runs only when the holder does not consume the event.
        return controller.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    @Override
    @Deprecated
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
    }

    /*
      通过 Fresco 库加载服务器图片, 获取 bitmap 后设置为显示的图片
     */
    public void loadImageWithOptions(String url, com.facebook.imagepipeline.common.ResizeOptions options) {
        // Auto-rotation applies the image's EXIF orientation, and the resize options limit the
        // decoded size.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(options)
                .setAutoRotateEnabled(true)
                .build();
        // A second fetch of the same request is kept so the listener can read the decoded image
        // once the controller reports the final image.
        DataSource dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        com.facebook.drawee.controller.AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(controller.getController())
                .setImageRequest(request)
                .setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        CloseableReference dataSourceResult = null;
                        try {
                            // If this fetch has no result yet, getResult returns null and the
                            // drawee's own drawable stays shown.
                            dataSourceResult = (CloseableReference) dataSource.getResult();
                            if (dataSourceResult != null) {
                                com.facebook.imagepipeline.image.CloseableImage result = (com.facebook.imagepipeline.image.CloseableImage) dataSourceResult.get();
                                // Animated and other non-static images are skipped, leaving the
                                // drawee's drawable in place.
                                if (result != null && result instanceof com.facebook.imagepipeline.image.CloseableStaticBitmap) {
                                    Bitmap bitmap = ((com.facebook.imagepipeline.image.CloseableStaticBitmap) result).getUnderlyingBitmap();
                                    if (bitmap != null) {
                                        // A copy is shown so the pooled bitmap can be released
                                        // with its reference below.
                                        setImageDrawable(new BitmapDrawable(bitmap.copy(bitmap.getConfig(), false)));
                                    }
                                }
                            }
                        } finally {
                            // Both are closed even if the copy throws; closeSafely accepts the
                            // null left when no result was read.
                            dataSource.close();
                            CloseableReference.closeSafely(dataSourceResult);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        // A failed load is only logged; the progress drawable stays in the
                        // hierarchy.
                        throwable.printStackTrace();
                    }
                })
                .build();
        // The pie drawable shows progress while the request loads.
        controller.getHierarchy().setProgressBarImage(new PieProgressDrawable());
        controller.setController(draweeController);
        // The holder's top-level drawable is shown until onFinalImageSet replaces it with the
        // bitmap copy.
        setImageDrawable(controller.getTopLevelDrawable());
    }

    /*
      保存图片: 网络图片取磁盘缓存中的文件, 本地图片直接使用对应文件
     */
    public void loadImage(String url) {
        // Only http(s) URLs already in the main disk cache, and file URLs, are saved; an uncached
        // http URL or any other scheme does nothing.
        if (url.startsWith(SCHEME_HTTP) && isInCache(Uri.parse(url), this)) {
            ImageRequest request = ImageRequest.fromUri(url);
            // The key is built exactly as in isInCache so it finds the same entry; the cached
            // resource is cast to a file-backed one to reach its File.
            CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, this);
            File file = ((com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey)).getFile();
            ImageSaver.save(file);
        } else if (url.startsWith(SCHEME_FILE)) {
            // The path part of the URL, without the scheme, is used as the file path.
            File file = new File(Uri.parse(url).getPath());
            ImageSaver.save(file);
        }
    }

    /*
      检测对应的图片是否已经被缓存到库里面方便我们对本地图片进行加载或者存储到相应的文件夹
     */

    private static boolean isInCache(Uri uri, Object callerContext) {
        // A null Uri returns false before the cache is touched.
        if (uri == null) return false;
        ImageRequest request = ImageRequest.fromUri(uri);
        CacheKey cacheKey
                = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, callerContext);
        // Only the main disk cache is checked, so an image held only in memory counts as not
        // cached.
        return com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey);
    }
}
