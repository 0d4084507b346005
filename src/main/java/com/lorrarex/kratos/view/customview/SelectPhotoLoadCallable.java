/*
 * Defers a call to the static ChatSelectPhotoItemView.createThumbnail, using a photo, an index and
 * a count captured at creation. The work runs only when call is invoked, on whatever thread
 * invokes it.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;

import java.util.concurrent.Callable;

final class SelectPhotoLoadCallable implements Callable {
    private final LocalPhotoData data;
    private final int index;
    private final int count;

    private SelectPhotoLoadCallable(LocalPhotoData data,
                                    int index,
                                    int count) {
        this.data = data;
        this.index = index;
        this.count = count;
    }

    public static Callable create(LocalPhotoData data,
                                  int index,
                                  int count) {
        return createInternal(data, index, count);
    }

    private static Callable createInternal(LocalPhotoData data,
                                           int index,
                                           int count) {
        return new SelectPhotoLoadCallable(data, index, count);
    }

    /**
     * The raw Callable returns Object, so callers must cast the result themselves; any exception
     * from createThumbnail passes through to the caller of call.
     */
    @Override
    public Object call() throws Exception {
        return ChatSelectPhotoItemView.createThumbnail(data, index, count);
    }
}
