/*
 * Loads the game preview image of a live theme into the activity's gameImage view. A successful
 * bitmap is copied and posted to the main looper. There the view's height is set so the image
 * keeps its aspect at a fixed width taken from a dimension resource, not from the screen. A
 * failure falls back to a Drawee controller on the same view that loads getPreviewGameImgUrl.
 */
package com.lorrarex.kratos.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

class LiveThemeDetailActivity$3 extends BaseBitmapDataSubscriber {
    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        // If there is no bitmap or the copy fails, nothing is posted and gameImage is left
        // unchanged.
        if (bitmap != null) {
            // 切回主线程更新视图
            // The pipeline releases the bitmap when this returns, so post a copy
            final Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig()
                    : Bitmap.Config.ARGB_8888, false);
            if (copy != null) {
                new Handler(Looper.getMainLooper()).post(() -> applyGameBitmap(copy));
            }
        }
    }

    /**
     * Unlike the top and bottom subscribers, the target width is
     * live_theme_detail_game_image_width in pixels. Example: with that dimension at 300 px and a
     * 600×400 bitmap, the ratio is 2 and the height is 400/2 = 200.
     */
    private void applyGameBitmap(Bitmap bitmap) {
        if (activity.gameImage != null) {
            int previewWidth = activity.getResources().getDimensionPixelSize(R.dimen
                    .live_theme_detail_game_image_width);
            // 按游戏图宽度等比计算高度
            int height = (int) (bitmap.getHeight() / ((float) bitmap.getWidth() / previewWidth));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity
                    .gameImage.getLayoutParams();
            // Changes the height field of the view's current RelativeLayout params; the width
            // stays as the layout set it.
            layoutParams.height = height;
            activity.gameImage.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

    /**
     * The fallback request uses local thumbnail previews and progressive rendering, and reuses the
     * existing controller through setOldController.
     */
    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // 加载失败,改用 Fresco 控制器重新加载
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildHungerUri(theme
                .getPreviewGameImgUrl()))
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .build();
        com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(activity.gameImage.getController())
                .build();
        activity.gameImage.setController(controller);
    }

    /**
     * Set once by the constructor; the activity field gives access to the package-private
     * gameImage.
     */
    private final LiveThemeDetailActivity activity;
    private final LiveTheme theme;
    LiveThemeDetailActivity$3(LiveThemeDetailActivity activity, LiveTheme theme) {
        this.activity = activity;
        this.theme = theme;
    }
}
