/*
 * Builds the pages of a gift picker. Each Prop becomes a page holding a five-column grid driven by
 * SelectGiftAdapter, and an optional last page shows a banner image whose check button opens the
 * banner's target. Props are copied out of the Realm collection when the adapter is built. Pages
 * are built lazily in instantiateItem and cached in pageViews by position, so destroyItem only
 * detaches them and later visits reuse the same view and grid. The banner bitmap loads
 * asynchronously, and its subscriber posts it through handler, which writes it into imageView.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Prop;
import com.lorrarex.kratos.data.api.response.PropsBanner;
import com.lorrarex.kratos.data.api.response.realm.RealmProp;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.customview.decoration.GridSpacingDecoration;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {

  private Context context;
  private List<Prop> props;
  /**
   * Indexed by page position; a page past the end of the array counts as not new.
   */
  private boolean[] newFlags;
  /**
   * Indexed by page position; a slot stays null until that page is first built.
   */
  private List<View> pageViews;
  private boolean hasExtraPage;
  private PropsBanner banner;
  private int margin;
  /**
   * Banner width is 60 percent of the screen width minus both side margins; e.g. a 1080 px screen
   * and a 20 px margin give (1080 - 40) * 0.6 = 624 px.
   */
  private float itemWidth;
  // Puts the loaded banner bitmap into the image view on the main thread
  Handler handler = new Handler(new Handler.Callback() {
    // The Handler is created without an explicit Looper, so this runs on the thread whose looper
    // was current when the adapter was constructed.
    @Override
    public boolean handleMessage(Message msg) {
      Bitmap bitmap = (Bitmap) msg.obj;
      imageView.setImageBitmap(bitmap);
      imageView.getWidth();


      return false;
    }
  });
  /**
   * Set only when the banner page is built; handler writes each loaded bitmap into whichever view
   * was set last.
   */
  private ImageView imageView;

  public GiftPagerAdapter(Context context, OrderedRealmCollection<RealmProp> props, boolean[] newFlags,
          boolean hasExtraPage, PropsBanner banner) {
    // The props are copied here, so later changes to the Realm collection reach this list only
    // through updateProps.
    this.props = new ArrayList<>();
    this.context = context;
    for (RealmProp realmProp : props) {
      this.props.add(realmProp.getProp());
    }
    this.newFlags = newFlags;
    this.pageViews = new ArrayList<>();
    this.hasExtraPage = hasExtraPage;
    this.banner = banner;
    margin = context.getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
    itemWidth = (DisplayUtil.screenWidth() - margin * 2) * 0.6f;
  }
  @Override
  public int getCount() {
    // E.g. 3 props with the extra page give 4 pages: positions 0 to 2 are grids and position 3 is
    // the banner page.
    return hasExtraPage ? props.size() + 1 : props.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View contentView;
    // Pages may be asked for in any order. Cache slots for pages not yet built hold null, so cache
    // index and position always match.
    if (pageViews.size() < position + 1 || pageViews.get(position) == null) {
      contentView = View.inflate(context, R.layout.item_gift, null);
      RecyclerView mGiftRecyclerView = (RecyclerView) contentView.findViewById(R.id.gift_recyclerview);
      RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(R.id.gift_relativeLayout);
      // Positions from props.size() on get the banner layout instead of a grid.
      if (position < props.size()) {
        mGiftRecyclerView.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        mGiftRecyclerView.setAdapter(new SelectGiftAdapter(0, position, context, props.get(position).props,
                position < newFlags.length && newFlags[position]));
        mGiftRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mGiftRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        mGiftRecyclerView.addItemDecoration(new GridSpacingDecoration(5,
                context.getResources().getDimensionPixelOffset(R.dimen.small_margin_size), false));
        mGiftRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      } else {
        mGiftRecyclerView.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        // The check button is wired even without a banner; onCheckClick then does nothing.
        contentView.findViewById(R.id.img_gift_check).setOnClickListener(GiftCheckClickListener.of(this));
        if (banner != null) {
          imageView = (ImageView) contentView.findViewById(R.id.img_tag);
          ViewGroup.LayoutParams params = imageView.getLayoutParams();
          params.width = (int) itemWidth;
          params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
          imageView.setLayoutParams(params);
          loadImage(banner.getPhotoUrl(), imageView);
        }


      }
      // A newly built page is added to the container. A cached page is re-added if destroyItem
      // removed it from the container.
      container.addView(contentView);
      // E.g. with one cached page and position 3, nulls fill slots 1 to 3 and then slot 3 receives
      // the view.
      while (pageViews.size() < position + 1) {
        pageViews.add(null);
      }
      pageViews.set(position, contentView);
    } else {
      contentView = pageViews.get(position);
      // A ViewGroup refuses a child that already has a parent, so the view is re-added only after
      // destroyItem has detached it.
      if (contentView.getParent() == null) {
        container.addView(contentView);
      }
    }
    return contentView;
  }

  void onCheckClick(View v) {
    if (banner != null) openBanner(banner);
  }



  private void loadImage(String url, ImageView imageView) {
    // On success the bitmap goes through handler rather than into the view here; on failure the
    // image is left as it was.
    ImageLoader.loadWithListener(url, new BaseBitmapDataSubscriber() {
      @Override
      protected void onNewResultImpl(Bitmap bitmap) {
        Message message = handler.obtainMessage();
        message.obj = bitmap;
        handler.sendMessage(message);
      }

      @Override
      protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
      }
    }, imageView);
  }


  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Detaches the page only; pageViews keeps it so instantiateItem can re-add the same view.
    container.removeView((View)object);
  }

  /**
   * Appends the new props after the existing ones and replaces the flags; pages already in
   * pageViews keep the grid they were built with.
   */
  public void updateProps(OrderedRealmCollection<RealmProp> props, boolean[] newFlags) {
    for (RealmProp realmProp : props) {
      this.props.add(realmProp.getProp());
    }
    this.newFlags = newFlags;
  }

  /**
   * Despite the name, this returns the selected position in that page's grid adapter, or 0 before
   * that page is cached. A position past the cache throws.
   */
  public int getPageItemCount(int position) {
    int selectedPosition = 0;
    if (!pageViews.isEmpty() && pageViews.get(position) != null) {
      View view = pageViews.get(position);
      RecyclerView gridView = (RecyclerView) view.findViewById(R.id.gift_recyclerview);
      // The banner page's grid never gets an adapter, so it yields 0 here.
      SelectGiftAdapter adapter = (SelectGiftAdapter) gridView.getAdapter();
      selectedPosition = adapter != null ? adapter.getSelectedPosition() : 0;
    }
    return selectedPosition;
  }

  private void openBanner(PropsBanner banner) {
    // The banner's controller name is passed to BannerUtil unchanged.
    String androidControllerName = banner.getAndroidControllerName();
    BannerUtil.jumpToController(context, androidControllerName);
  }

}
