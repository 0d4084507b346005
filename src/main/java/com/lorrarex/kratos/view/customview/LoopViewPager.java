/*
 * Endless, self-turning banner pager. setBanners copies the list, installs an adapter that maps
 * its huge page count back onto the list by modulo, and starts a main-thread runnable that moves
 * one page forward and re-posts itself every few seconds. Touches, attach and detach stop or
 * restart that runnable through startTurning and stopTurning. Each page is an image view whose
 * click tells the listener and then opens the banner through BannerUtil.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager of the home header: pages round endlessly, turn on their own every few seconds
 * while no finger is down, and open a banner's link when tapped.
 */
public class LoopViewPager extends ViewPager {
    /**
     * Delay between automatic turns, and also the wait after a finger lifts before turning
     * resumes.
     */
    private static final long TURN_DELAY_MS = 4000L;

    /**
     * onItemClick hears of each tap before the link opens; loadImage is handed each new page's
     * view after the view has already been given the photo URL when that URL is non-empty.
     */
    public interface BannerListener {
        void onItemClick(int position, Banner banner);

        void loadImage(String url, ImageView imageView);
    }

    interface BannerClickHandler {
        void onBannerClick(int position, Banner banner, View view);
    }

    private final List<Banner> banners = new ArrayList<>();
    /**
     * Bound to the main looper, so turns run on the UI thread where setCurrentItem must be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerListener bannerListener;
    /**
     * Re-posts itself on every run, so turning goes on until stopTurning removes it; with one
     * banner or none it only re-posts and never moves.
     */
    private final Runnable turnRunnable = new Runnable() {
        @Override
        public void run() {
            if (banners.size() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, TURN_DELAY_MS);
        }
    };

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(LoopViewPagerTouchListener.create(this));
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the pager; a new
     * adapter rebuilds every page.
     */
    public void setBanners(List<Banner> banners, BannerListener listener) {
        this.banners.clear();
        this.banners.addAll(banners);
        this.bannerListener = listener;
        setAdapter(new BannerAdapter());
        // Starts in the middle so that the user can page both ways from the first banner.
        if (this.banners.size() > 1) {
            int middle = Integer.MAX_VALUE / 2;
            // Rounds the middle down to a multiple of the size so the first page shown is banner
            // 0: with 4 banners, 1073741823 becomes 1073741820.
            setCurrentItem(middle - middle % this.banners.size(), false);
        }
        startTurning();
    }

    private void startTurning() {
        // Removing first keeps at most one turn pending, so repeated starts from attach, touch-up
        // and setBanners do not speed the pager up.
        handler.removeCallbacks(turnRunnable);
        handler.postDelayed(turnRunnable, TURN_DELAY_MS);
    }

    private void stopTurning() {
        handler.removeCallbacks(turnRunnable);
    }

    /**
     * A finger going down or moving pauses turning; lifting or cancelling restarts the full delay.
     * Returning false reports the event as not consumed.
     */
    static boolean handleTouch(LoopViewPager pager, View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            pager.stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pager.startTurning();
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detach so the handler no longer turns a pager that is off screen.
        stopTurning();
        super.onDetachedFromWindow();
    }

    /**
     * The listener hears of the tap first, when there is one; the banner's link opens either way.
     */
    private final BannerClickHandler clickHandler = new BannerClickHandler() {
        @Override
        public void onBannerClick(int position, Banner banner, View view) {
            if (bannerListener != null) {
                bannerListener.onItemClick(position, banner);
            }
            BannerUtil.jumpToBanner(getContext(), banner);
        }
    };

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Two or more banners give an effectively endless count; with one or none the pager is
            // plain, and with none no page is built, so the modulo below never divides by zero.
            return banners.size() > 1 ? Integer.MAX_VALUE : banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its image view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adapter positions wrap onto the list: with 4 banners, position 1073741821 is index
            // 1.
            int index = position % banners.size();
            Banner banner = banners.get(index);
            SimpleDraweeView imageView = new SimpleDraweeView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(banner.getPhotoUrl())) {
                imageView.setImageURI(Uri.parse(banner.getPhotoUrl()));
            }
            if (bannerListener != null) {
                bannerListener.loadImage(banner.getPhotoUrl(), imageView);
            }
            // The click carries the list index, not the adapter position, so listeners always see
            // 0 to size-1.
            imageView.setOnClickListener(BannerClickListener.create(clickHandler, index, banner));
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
