/*
 * Shows an image from a URL, taking a separate path for URLs that contain "_apng". Other URLs go
 * straight to a Fresco controller. For "_apng" URLs, the image is first fetched through
 * ImageLoader so that Fresco stores the encoded bytes on disk. getCachedFile then finds that disk
 * file. On the target view's UI thread, ApngLoader turns the file into an AnimationDrawable and
 * starts it. Every failure or empty result clears the view to Uri.EMPTY.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;

public class ApngIcon extends SimpleDraweeView {

    public ApngIcon(Context context) {
        super(context);
    }

    public ApngIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApngIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Uses this icon as its own target. loadUrlInto can also drive any other SimpleDraweeView.
     */
    public void loadUrl(String url) {
        loadUrlInto(this, url);
    }

    /**
     * url must not be null, because contains is called on it before anything else. Only the
     * substring "_apng" picks the frame-animation path; any other URL uses Fresco's own decoding.
     */
    public void loadUrlInto(final SimpleDraweeView view, final String url) {
        if (url.contains("_apng")) {
            ImageLoader.loadWithListener(url, new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    try {
                        // A null bitmap means the pipeline finished without an image, so the view
                        // is cleared rather than left showing a previous picture. post runs the
                        // clearing on this icon's UI thread, since this callback may arrive off
                        // it.
                        if (bitmap == null || view == null) {
                            post(() -> {
                                if (view != null) {
                                    view.setImageURI(Uri.EMPTY);
                                }
                            });
                        } else {
                            // The bitmap itself is not used; it only signals that the download
                            // finished, so the encoded file should now be in Fresco's disk cache.
                            // The file is parked in the view's tag, and the posted runnable reads
                            // it back from there.
                            File cacheFile = getCachedFile(Uri.parse(url), view);
                            view.setTag(cacheFile);
                            view.post(() -> {
                                if (view != null) {
                                    try {
                                        // The file is handed to ApngLoader before the drawable is
                                        // requested by that same file. If no drawable comes back,
                                        // the view keeps whatever it showed before.
                                        ApngLoader.cacheFile(KratosApplication.getAppContext(), (File) view.getTag());
                                        AnimationDrawable drawable = ApngLoader.getCachedDrawableByFile((File) view.getTag());
                                        if (drawable != null) {
                                            view.setImageDrawable(drawable);
                                            drawable.start();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (view != null) {
                                            view.setImageURI(Uri.EMPTY);
                                        }
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        post(() -> {
                            if (view != null) {
                                view.setImageURI(Uri.EMPTY);
                            }
                        });
                    }
                }

                @Override
                protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
                    post(() -> {
                        if (view != null) {
                            view.setImageURI(Uri.EMPTY);
                        }
                    });
                }
            }, view);
        } else {
            // With auto-play enabled, animated formats that Fresco decodes itself start playing as
            // soon as they load.
            view.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(url)).setAutoPlayAnimations(true).build());
        }
    }


    /**
     * Builds the same encoded-image cache key the pipeline uses for a plain request to uri, then
     * checks the main disk cache before the small-image cache. It returns null when uri is null or
     * when neither cache holds the key. The cast assumes the cached resource is backed by a file.
     */
    public static File getCachedFile(Uri uri, Object callerContext) {
        File result = null;
        if (uri != null) {
            com.facebook.cache.common.CacheKey cacheKey = com.facebook.imagepipeline.cache.DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), callerContext);
            if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
                result = ((com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey)).getFile();
            } else if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey)) {
                result = ((com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(cacheKey)).getFile();
            }
        }
        return result;
    }
}
