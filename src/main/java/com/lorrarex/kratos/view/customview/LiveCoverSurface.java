/*
 * Draws a blurred, screen-sized cover image onto a SurfaceView. setCover records the cache key
 * and, when the URL changes, hands run to TaskRunner. run builds the blurred image URI, fetches
 * the bitmap, stores it in GameBitmapCache under cacheDir plus the key, and draws it. Surface
 * creation and resize rerun or redraw it. coverBitmap is static, so all instances share the last
 * fetched bitmap, while lastCoverUrl is per instance; a failure falls back to whatever the cache
 * holds for the key.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;

public class LiveCoverSurface extends SurfaceView
        implements
        SurfaceHolder.Callback, Runnable {
    private String coverUrl;
    private SurfaceHolder surfaceHolder;
    private String cacheKey;
    /**
     * Shared by all instances: the last bitmap fetched by any of them.
     */
    private static Bitmap coverBitmap;

    /**
     * Blurred URI last fetched by this instance; it starts empty, so the first run always fetches.
     */
    private String lastCoverUrl = "";

    public LiveCoverSurface(Context context) {
        this(context, null);
    }

    public LiveCoverSurface(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveCoverSurface(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * cacheKey is updated on every call, but a fetch is scheduled only for a non-empty URL that
     * differs from the current one, so repeating the same URL does not refetch.
     */
    public void setCover(String cacheKey, String coverUrl) {
        this.cacheKey = cacheKey;
        if (!TextUtils.isEmpty(coverUrl) && !coverUrl.equals(this.coverUrl)) {
            this.coverUrl = coverUrl;
            TaskRunner.execute(this);
        }
    }

    @Override
    public void run() {
        // The callback is registered inside run, so surface events reach this view only after run
        // has executed at least once.
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        try {
            if (!TextUtils.isEmpty(coverUrl)) {
                Uri uri = DataClient.buildBlurImageUri(coverUrl, DisplayUtil.screenWidth(),
                        DisplayUtil.screenHeight(), 40, 25);
                if (uri != null) {
                    // A hit needs both a shared bitmap and a matching last URI for this instance,
                    // and it then redraws from GameBitmapCache by key rather than from
                    // coverBitmap.
                    if (coverBitmap != null && lastCoverUrl.equals(uri.toString())) {
                        showCachedCover();
                    } else {
                        coverBitmap = DataClient.fetchBitmap(uri.toString());
                        GameBitmapCache.getInstance()
                                .writeBitmap(StorageUtil.cacheDir + cacheKey, coverBitmap);
                        lastCoverUrl = uri.toString();
                        drawCover(coverBitmap);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to the cached cover
            showCachedCover();
        }
    }

    private void showCachedCover() {
        Bitmap bitmap = GameBitmapCache.getInstance().getBitmap(StorageUtil.cacheDir + cacheKey);
        if (bitmap != null) {
            drawCover(bitmap);
        }
    }

    /**
     * A null bitmap is ignored, and lockCanvas returns null while the surface is not ready, in
     * which case nothing is drawn.
     */
    private void drawCover(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                int screenWidth = DisplayUtil.screenWidth();
                int screenHeight = DisplayUtil.screenHeight();
                // Adding 0.f forces float division: a 1080x1920 screen and a 270x480 bitmap give
                // sx = sy = 4. When the two ratios differ, the image is stretched to fill the
                // screen without keeping its aspect ratio.
                float sx = (screenWidth + 0.f) / bitmap.getWidth();
                float sy = (screenHeight + 0.f) / bitmap.getHeight();
                canvas.save();
                canvas.scale(sx, sy);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                // The colour fill covers the whole canvas on top of the image; restore then drops
                // the scale before the canvas is posted.
                canvas.drawColor(Color.parseColor("#b2000000"));
                canvas.restore();
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        TaskRunner.execute(this);
    }

    /**
     * A resize redraws the shared bitmap at once if one exists; otherwise it schedules a fetch
     * through run.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (coverBitmap != null) {
            drawCover(coverBitmap);
        } else {
            TaskRunner.execute(this);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void finalize()
            throws Throwable {
        super.finalize();
    }
}
