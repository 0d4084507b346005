/*
 * Rx action that casts each emitted item to a String path and calls showImage for the stored view;
 * when the path is null or empty, the stored uri is shown instead.
 */
package com.lorrarex.kratos.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

import rx.functions.Action1;

final class ImageSetAction implements Action1 {

    private final SimpleDraweeView view;
    private final Uri uri;

    private ImageSetAction(SimpleDraweeView view, Uri uri) {
        this.view = view;
        this.uri = uri;
    }

    public static Action1 create(SimpleDraweeView view, Uri uri) {
        return new ImageSetAction(view, uri);
    }

    @Override
    public void call(Object cachePath) {
        BlurBitmapSubscriber.showImage(this.view, this.uri, (String) cachePath);
    }

}
