/*
 * Loads the top preview icon of a live theme into the activity's topImage view. It follows the
 * same flow as the bottom-icon subscriber: a successful bitmap is copied, then applied on the main
 * thread with a height that keeps the image's aspect at full screen width. A failure switches to a
 * Drawee controller that reloads getPreviewTopIconUrl into the same view.
 */
package com.lorrarex.kratos.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

class LiveThemeDetailActivity$2 extends BaseBitmapDataSubscriber {
    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        // Without a bitmap, or when Bitmap.copy returns null, nothing is posted and topImage keeps
        // its current state.
        if (bitmap != null) {
            // 切回主线程更新视图
            final Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig()
                    : Bitmap.Config.ARGB_8888, false);
            if (copy != null) {
                new Handler(Looper.getMainLooper()).post(() -> applyTopBitmap(copy));
            }
        }
    }

    /**
     * Posted from onNewResultImpl and skipped if topImage is null. Example: a 540×960 bitmap on a
     * 1080-px screen gives ratio 0.5, so the height becomes 960/0.5 = 1920.
     */
    private void applyTopBitmap(Bitmap bitmap) {
        if (activity.topImage != null) {
            int previewWidth = DisplayUtil.getScreenWidth();
            // 按宽度等比计算高度
            int height = (int) (bitmap.getHeight() / ((float) bitmap.getWidth() / previewWidth));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity
                    .topImage.getLayoutParams();
            // The truncating int cast drops any fraction, so the result can be up to one pixel
            // short of the exact ratio.
            layoutParams.height = height;
            activity.topImage.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

    /**
     * Only this path draws through a Drawee controller, so after a failure topImage keeps whatever
     * height it had before.
     */
    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // 加载失败,改用 Fresco 控制器重新加载
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildHungerUri(theme
                .getPreviewTopIconUrl()))
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .build();
        com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(activity.topImage.getController())
                .build();
        activity.topImage.setController(controller);
    }

    /**
     * Final references fixed by the constructor; loadTopImage creates one subscriber per call.
     */
    private final LiveThemeDetailActivity activity;
    private final LiveTheme theme;
    LiveThemeDetailActivity$2(LiveThemeDetailActivity activity, LiveTheme theme) {
        this.activity = activity;
        this.theme = theme;
    }
}
