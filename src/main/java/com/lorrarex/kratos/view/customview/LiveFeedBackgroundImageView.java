/*
 * Shows a feed row's cover image and shifts it vertically as the feed scrolls, giving a parallax
 * effect. bindFeed stores the feed and its position, resets the offset and loads the cover through
 * the Fresco pipeline on TaskRunner.executor, then posts a copy of the bitmap to the main thread.
 * Scroll and fling events from EventBus move the image only when this row's position is inside the
 * visible range; otherwise the image scrolls back to 0. A fling starts the Scroller, and
 * computeScroll advances it frame by frame.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Scroller;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;
import com.lorrarex.kratos.event.LiveFeedFilingEvent;
import com.lorrarex.kratos.event.LiveFeedScrollEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.adapter.FollowHistoryFeedAdapter.OffsetHolder;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live Feed 背景的图片 view
 */
public class LiveFeedBackgroundImageView extends SimpleDraweeView {



    private static final int MIN_DURATION = 100;    // 设定最短的动画时长
    private Scroller scroller;  // 滚动类，用来缓冲动画
    private static final int MAX_SCROLL_OFFSET = 400;
    /**
     * One fifth of the screen width in pixels, used as the scale for scroll distances.
     */
    private static final int FIFTH_SCREEN_HEIGHT = DisplayUtil.getScreenWidth()/5;
    private RealmFeed feed;
    /**
     * The total parallax offset applied so far; each bind starts it again from 0.
     */
    private OffsetHolder offsetHolder;
    private int position;

    public LiveFeedBackgroundImageView(Context context) {
        super(context);
        initView();
    }

    public LiveFeedBackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveFeedBackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView() {
        Log.e("onScroll","LiveFeedBackgroundImageView initViewData");
        setBackgroundColor(Color.TRANSPARENT);
        this.setScaleType(ScaleType.CENTER_CROP);
        // Registered here and again on attach only if needed, because EventBus throws when the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);
        scroller = new Scroller(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A row detached from the feed and attached again takes scroll events again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached row receives no more scroll events.
        EventBus.getDefault().unregister(this);
    }

    public void bindFeed(RealmFeed feed, int position) {
        this.feed = feed;
        this.position = position;
        offsetHolder = new OffsetHolder(0);
        // Nor does it keep showing the previous item's image.
        setImageDrawable(null);
        // With an empty URL the view is simply left blank.
        if(!TextUtils.isEmpty(feed.getCoverImageUrl())){
            Log.e("onScroll","imageUrl:"+feed.getCoverImageUrl());
            // 首先下载图片
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(feed.getCoverImageUrl())).setLocalThumbnailPreviewsEnabled(true).setProgressiveRenderingEnabled(true).build();
            // The bitmap is delivered on TaskRunner.executor, not on the main thread.
            Fresco.getImagePipeline().fetchDecodedImage(request,this).subscribe(new BaseBitmapDataSubscriber(){
                final void applyBitmap(Bitmap bitmap){
                    // An image that arrives after the view was bound to another feed is not shown.
                    if (LiveFeedBackgroundImageView.this.feed == feed) setImageBitmap(bitmap);
                }

                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // Fresco gives the bitmap on TaskRunner.executor; setImageBitmap has to run on
                    // the main thread.
                    // The pipeline releases the bitmap when this returns, so post a copy.
                    final Bitmap copy = bitmap != null ? bitmap.copy(bitmap.getConfig() != null
                            ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false) : null;
                    new Handler(Looper.getMainLooper()).post(() -> applyBitmap(copy));
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                }
            }, TaskRunner.executor);
        }
        // Every new binding starts with the image unshifted.
        scrollTo(0,0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveFeedScrollEvent event) {
        // The visible range includes both ends.
        if(position<=event.getLastVisibilityPosition()&&position>=event.getFirstVisibilityPosition()) {
            // The scroll distance is scaled by fifth/(width - fifth). For example, with screen
            // width 1080 (fifth 216) and distanceY 864 the result is 216/864 × 864 = 216, so from
            // offset 0 dy is 216.
            float dy = offsetHolder.getOffset()+event.getDistanceY()/(DisplayUtil.getScreenWidth()-FIFTH_SCREEN_HEIGHT)*FIFTH_SCREEN_HEIGHT;
            Log.e("onScroll", "oldDY:" + offsetHolder.getOffset() + "   dy:" + dy);
            // Only a third of the change is applied, 72 px in the example, and the offset grows by
            // the same amount so it keeps matching the scroll.
            scrollBy(0, (int) ((dy - offsetHolder.getOffset()) / 3));
            offsetHolder.setOffset(offsetHolder.getOffset() + (int) ((dy - offsetHolder.getOffset()) / 3));
        }else{
            // A row outside the visible range snaps back to an unshifted image.
            scrollTo(0,0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveFeedFilingEvent event) {
        if(position<=event.getLastVisibilityPosition()&&position>=event.getFirstVisibilityPosition()) {
            // Fling velocity is scaled in the same way as the scroll distance.
            float dy = offsetHolder.getOffset() + event.getVelocityY() / (DisplayUtil.getScreenWidth() - FIFTH_SCREEN_HEIGHT) * FIFTH_SCREEN_HEIGHT;
            Log.e("onScroll", "oldDY:" + offsetHolder.getOffset() + "   dy:" + dy);
            // Animates a third of the change over 200 ms, starting from the current scrollY.
            scroller.startScroll(0, getScrollY(), 0, (int) ((dy - offsetHolder.getOffset()) / 3), 200);
            offsetHolder.setOffset(offsetHolder.getOffset() + (dy - offsetHolder.getOffset()) / 3);
        }else{
            scrollTo(0,0);
        }
    }

    @Override
    public void computeScroll() {
        // 先判断scroller滚动是否完成
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            // Applies the Scroller's next position and asks for another frame until the Scroller
            // finishes.
            scrollTo(0, scroller.getCurrY());
            invalidate();
        } else {
            // Marks the Scroller as finished so the next frame takes this branch straight away.
            scroller.abortAnimation();
        }
    }

    /**
     * 自定义根据时长来计算出滚动动画的时间，时长越长，时间越长
     */
    private int calcDuration(int duration, int totalDuration) {
        int dur = Math.abs(duration * 300 / totalDuration);
        return dur + MIN_DURATION;
    }

}
