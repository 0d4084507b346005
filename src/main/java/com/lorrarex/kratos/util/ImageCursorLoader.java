/*
 * A CursorLoader preset to query external MediaStore images, returning the id, file path, bucket
 * id and name, and date added, newest first.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.content.CursorLoader;
import android.provider.MediaStore;

public class ImageCursorLoader extends CursorLoader {

    final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
    };

    public ImageCursorLoader(Context context) {
        super(context);
        this.setProjection(PROJECTION);
        this.setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.setSortOrder(MediaStore.Images.Media.DATE_ADDED + " DESC");

        // Only JPEG and PNG rows match; the two placeholders take the MIME types in the order
        // given.
        this.setSelection(MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? ");
        this.setSelectionArgs(new String[]{"image/jpeg", "image/png"});
    }
}
