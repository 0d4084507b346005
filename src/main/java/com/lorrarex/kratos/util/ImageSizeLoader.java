/*
 * Sets a view's height from an image's aspect ratio, clamped to a range, then starts loading the
 * image when the view is a SimpleDraweeView. Callers chain setters after create and finish with
 * load. load either applies a fixed size at once, or reads only the image bounds over the network
 * on an io thread and applies the size on the main thread. The pending bounds subscription is
 * stored as the view's tag, so a new load on the same view first unsubscribes the earlier one.
 */
package com.lorrarex.kratos.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorrarex.kratos.data.api.DataClient;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import rx.schedulers.Schedulers;

public class ImageSizeLoader {

    /**
     * These are height limits as multiples of baseWidth: with baseWidth 400 the height stays
     * between 300 and 532.
     */
    public static final float DEFAULT_MIN_RATIO = 0.75f;
    public static final float DEFAULT_MAX_RATIO = 1.33f;

    private View view;
    private Bitmap placeholder;
    private rx.Subscription subscription;

    /**
     * The value -1 means unset; both must be at least 0 for load to skip the bounds fetch.
     */
    private int fixedWidth = -1;
    private int fixedHeight = -1;
    /**
     * With an empty url, load returns without doing anything.
     */
    private String url = "";
    private int width;
    private int height;
    private int baseWidth;
    private boolean useImageLoader = true;

    private float minRatio = DEFAULT_MIN_RATIO;
    private float maxRatio = DEFAULT_MAX_RATIO;

    private boolean loadOriginal;

    private ImageSizeLoader(View view, int baseWidth) {
        this.view = view;
        this.baseWidth = baseWidth;
    }

    public static ImageSizeLoader create(@NonNull View view, int baseWidth) {
        return new ImageSizeLoader(view, baseWidth);
    }

    public ImageSizeLoader setUrl(String url) {
        this.url = url;
        return this;
    }

    public ImageSizeLoader setLoadOriginal(boolean loadOriginal) {
        this.loadOriginal = loadOriginal;
        return this;
    }

    public ImageSizeLoader setPlaceholder(@NonNull Bitmap placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageSizeLoader setFixedSize(int width, int height) {
        this.fixedWidth = width;
        this.fixedHeight = height;
        return this;
    }

    public ImageSizeLoader setUseImageLoader(boolean useImageLoader) {
        this.useImageLoader = useImageLoader;
        return this;
    }

    public void load() {
        if (url.equals("")) {
            return;
        }

        // A fixed size of 0 by 0 still counts, and computeHeight turns it into a square.
        if (fixedWidth > -1 && fixedHeight > -1) {
            applySize(fixedWidth, fixedHeight);
            return;
        }

        loadBounds();
    }

    private void applySize(int originWidth, int originHeight) {
        if (view == null) {
            return;
        }

        // Unsubscribing here stops a bounds fetch this loader still has pending, so a late result
        // cannot resize the view a second time.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        computeHeight(originWidth, originHeight);
        applyHeight();

        if (view instanceof SimpleDraweeView) {
            if (useImageLoader) {
                // Both paths request the image at the computed height; the URI path asks for half
                // of baseWidth and half of the height.
                ImageLoader.loadRoundedImage(view.getContext(), url, ((SimpleDraweeView) view), baseWidth,
                    height);
            } else {
                ((SimpleDraweeView) view).setImageURI(DataClient.buildImageUri(url, baseWidth / 2, height / 2, -1));
            }
        }
    }

    /**
     * Scales the origin height to baseWidth and clamps it. With baseWidth 400, an 800x1200 image
     * gives 600, which is above 532, so the height is 532. A 1000x500 image gives 200, which is
     * raised to 300. A 600x600 image gives 400, which is kept.
     */
    private void computeHeight(int originWidth, int originHeight) {
        int minHeight = (int) ((float) baseWidth * minRatio);
        int maxHeight = (int) ((float) baseWidth * maxRatio);
        int destHeight = (int) ((float) baseWidth / (float) originWidth * (float) originHeight);

        if (destHeight < minHeight) {
            height = minHeight;
        } else if (destHeight > maxHeight) {
            height = maxHeight;
        } else {
            height = destHeight;
        }

        // No usable width: fall back to a square
        if (originWidth <= 1) {
            // This runs after clamping and overrides it. A width of 0 does not throw because the
            // division is float, and a failed bounds read, which leaves outWidth at 0 or -1, also
            // ends up square.
            height = baseWidth;
        }
    }

    /**
     * The view must already have layout params; the height is written into them in place and a new
     * layout pass is requested.
     */
    private void applyHeight() {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /**
     * Cancelling first means that only the latest request's bounds reach this view.
     */
    private void loadBounds() {
        cancelPendingLoad();

        subscription = rx.Observable.create(new rx.Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                emitBounds((rx.Subscriber) o);
            }

            // Emits one Options value and then completes. IOExceptions are caught inside
            // readImageBounds, so a failed read still emits Options holding the default bounds.
            public void emitBounds(rx.Subscriber<? super BitmapFactory.Options> subscriber) {
                subscriber.onNext(readImageBounds(url));
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber() {

                    @Override
                    public void onNext(Object o) {
                        onBoundsLoaded((BitmapFactory.Options) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void onBoundsLoaded(BitmapFactory.Options options) {
                        if (view != null) {
                            applySize(options.outWidth, options.outHeight);
                        }
                    }
                });

        // The tag lets a later loader created for the same view find and cancel this subscription,
        // which the field of this instance alone cannot do.
        view.setTag(subscription);
    }

    private void cancelPendingLoad() {
        // A tag of any other type is left in place.
        if (view.getTag() == null || !(view.getTag() instanceof rx.Subscription)) {
            return;
        }

        rx.Subscription existingSubscription = (rx.Subscription) view.getTag();
        if (!existingSubscription.isUnsubscribed()) {
            existingSubscription.unsubscribe();
        }

        view.setTag(null);
    }

    /**
     * Decoding with inJustDecodeBounds fills only outWidth and outHeight and allocates no bitmap;
     * on an IOException the options come back with their defaults.
     */
    @NonNull
    private BitmapFactory.Options readImageBounds(String url) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        try {
            URL myFileUrl = new URL(url);
            URLConnection conn = myFileUrl.openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();

            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, o);

            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return o;
    }
}
