/*
 * Receives each Bitmap a kit captures when a snapshot is taken.
 */
package com.lorrarex.kratos.live.kits;

import android.graphics.Bitmap;

public interface SnapshotCallback {
    void onSnapshot(Bitmap bitmap);
}
