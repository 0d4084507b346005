/*
 * Pages through banner images in a ViewPager. Each page is a Fresco SimpleDraweeView built on
 * demand, filled with the banner's photo and opened through BannerUtil when tapped. The page view
 * is itself the key object returned by instantiateItem, which is why isViewFromObject compares
 * identity and destroyItem casts the object back to a View.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<Banner> banners;
    private final Context context;

    public BannerPagerAdapter(Context context, List<Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView draweeView = new SimpleDraweeView(context);

        // Each page gets its own hierarchy: a yellow placeholder shows while loading and the photo
        // is center-cropped to fill the page.
        GenericDraweeHierarchyBuilder hierarchy = new GenericDraweeHierarchyBuilder(context.getResources());
        GenericDraweeHierarchy genericHierarchy = hierarchy.build();
        genericHierarchy.setPlaceholderImage(R.color.yellow);
        genericHierarchy.setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        draweeView.setHierarchy(genericHierarchy);

        final Banner banner = banners.get(position);
        // The image is requested at screen width and 45% of that as height, e.g. 1080 px wide
        // gives (int)(1080 * 0.45) = 486 px tall.
        draweeView.setImageURI(DataClient.buildImageUri(banner.getPhotoUrl(), DisplayUtil.screenWidth(), (int)(DisplayUtil.screenWidth() * 0.45f), -1));
        container.addView(draweeView);

        // The listener captures this banner, so a tap opens the banner the page was built for.
        draweeView.setOnClickListener(BannerClickListener.create(this, banner));
        return draweeView;
    }

    final void onBannerClick(final Banner banner, View view) {
        BannerUtil.jumpToBanner(context, banner);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page titles come straight from the banner at the same index as the page.
        Banner banner = banners.get(position);
        return banner.getTitle();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Only the reference is swapped; the ViewPager sees the new count after the caller calls
     * notifyDataSetChanged.
     */
    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }
}
