/*
 * Shows the hot live feed as a RecyclerView with pull-to-refresh, paging as the list is scrolled,
 * and an optional banner header. When the view is created, the fragment injects its presenter,
 * builds the list and a detached banner header, then asks the presenter for the first page. The
 * presenter answers through the HomeLiveView callbacks, mainly showHotLives, setListState,
 * showBanner and showHomeEmpty, plus the track-point toggles. Flags from setListState are only
 * read in the next showHotLives, so they must arrive first. bannerViews links each function-row
 * banner to its track-point dot so later callbacks can toggle dots by controller name.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.HomeBanner;
import com.lorrarex.kratos.di.component.LiveInHotComponent;
import com.lorrarex.kratos.di.fragment.LiveInHotFragmentModule;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.event.ReadLiveStoryEvent;
import com.lorrarex.kratos.presenter.HotLivePresenter;
import com.lorrarex.kratos.presenter.SignBoxPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.adapter.LiveInHotAdapter;
import com.lorrarex.kratos.view.contract.HomeLiveView;
import com.lorrarex.kratos.view.customview.LoopViewPager;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHomeFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveInHotFragment extends BaseRefreshFragment
        implements HomeLiveView {
    @Inject
    HotLivePresenter presenter;
    @BindView(R.id.live_feed_recyclerview)
    RecyclerView liveInHotRecyclerView;
    @BindView(R.id.layout_location_hint)
    LinearLayout layoutLocationHint;
    @BindView(R.id.empty_view)
    ViewGroup emptyView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    TextView emptyDes;
    @BindView(R.id.refresh_layout)
    RefreshHomeFrameLayout rotateHeaderListViewFrame;

    /**
     * Kept so the inflated layout can be dropped in onDestroyView.
     */
    private View rootView;
    private Unbinder unbinder;
    private LiveInHotAdapter adapter;
    private View bannerView;
    private LoopViewPager bannerPager;
    private LinearLayout funcLayout;
    private View bannerLine;
    public static final String EXTRA_IS_EXPLORE = "is_explore";
    /**
     * Cached by setListState and only passed to the adapter in the next showHotLives call, so a
     * new value has no effect until another page arrives.
     */
    private boolean hasMore;
    private boolean isFiltered;
    public static final String EXTRA_EXPLORE_TAB = "explore_tab";
    /**
     * Filled by addBannerItem for each function banner and used by the track-point callbacks. A
     * Banner equal to an earlier key replaces that key's view. It is cleared on each rebuilt
     * function row and in onDestroyView, so callbacks after that find nothing to toggle.
     */
    private final Map<Banner, View> bannerViews = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.live_in_hot_fragment, container, false);
        // Returning true from the root's touch listener stops touches on empty areas from reaching
        // views behind this fragment.
        rootView.setOnTouchListener(LiveInHotFragment::consumeTouchEvent);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        setupListeners();
        return rootView;
    }

    /**
     * Always reports the event as handled, whatever the view or action.
     */
    static boolean consumeTouchEvent(View v, MotionEvent event) {
        return true;
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views, and it ends by starting
     * the first feed load.
     */
    private void initView() {
        LiveInHotComponent
                .builder()
                .initialize(new LiveInHotFragmentModule(this))
                .build()
                .inject(this);
        // The module's presenter comes already attached, before loadHotFeed is called at the end
        // of initView, so results coming back from the first load have a view to land on.
        // The banner header is inflated without a parent and handed to the adapter only later, in
        // showBanner. Until a banner arrives, the list has no header.
        bannerView = View.inflate(getActivity(), R.layout.home_banner_layout, null);
        bannerPager = (LoopViewPager) bannerView.findViewById(R.id.viewPager);
        funcLayout = (LinearLayout) bannerView.findViewById(R.id.layout_banner);
        bannerLine = bannerView.findViewById(R.id.view_banner_line2);
        // The pager height follows screen width so banners keep one aspect ratio: on a 1080 px
        // wide screen it becomes (int) (1080 * 0.45) = 486 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerPager.getLayoutParams();
        layoutParams.height = (int) (DisplayUtil.screenWidth() * 0.45F);
        bannerPager.setLayoutParams(layoutParams);
        adapter = new LiveInHotAdapter(getActivity(), new
                ArrayList<>(),
                false, null);
        // This source tag is the string onLiveClosed compares against, so close events from other
        // lists are ignored.
        adapter.setSource(String.valueOf(liveInHotRecyclerView.getId()));
        liveInHotRecyclerView.setAdapter(adapter);
        liveInHotRecyclerView.setItemAnimator(new DefaultItemAnimator());
        liveInHotRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        liveInHotRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Fills the empty view's image and text ahead of time but keeps it hidden until a load
        // returns no items.
        showEmptyState();
        emptyView.setVisibility(View.GONE);
        presenter.loadHotFeed();
    }

    private void setupPullHeader(PullToRefreshBase refreshBase) {
        SimpleDraweeView draweeView = new SimpleDraweeView(getActivity());
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
                .setAutoPlayAnimations(true)
                .build();
        draweeView.setController(controller);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
                getActivity().getResources().getDimensionPixelSize(R.dimen
                        .loading_header_gif_width));
        layoutParams.setMargins(0, 0, 0, 5);
        draweeView.setLayoutParams(layoutParams);
        refreshBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshBase.setHeaderView(draweeView);
    }

    private void setupListeners() {
        liveInHotRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging only starts once the list holds at least 4 items and the last attached
                // child is within the final two positions. With 10 items, a last child at position
                // 8 qualifies, since 8 >= 10 - 2.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // load the next page once the list is scrolled close to its end
                if (layoutManager.getItemCount() >= 4
                        && layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1))
                        >= layoutManager.getItemCount() - 2) {
                    // Second-to-last attached child: its bottom must be inside the list's bottom
                    // edge, so a partly visible row near the end does not yet trigger a load.
                    View last = recyclerView.getChildAt(recyclerView.getChildCount() - 2);
                    if (last != null && last.getBottom() <= recyclerView.getBottom()) {
                        // false asks for the next page rather than a reload from the top;
                        // scroll-state changes can repeat this call while the condition holds.
                        presenter.refresh(false);
                    }
                }
            }
        });
        // A pull on the refresh layout passes the pull level to the presenter first, then requests
        // a reload from the top.
        rotateHeaderListViewFrame.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout ptrFrameLayout, RefreshLevel refreshLevel) {
                presenter.setRefreshLevel(refreshLevel);
                presenter.refresh(true);
            }
        });
    }

    /**
     * start and end bound the newly added rows. start 0 means a fresh list, so everything is
     * redrawn; start 20 with end 30 inserts 10 rows. If start is nonzero and end <= start, the
     * adapter data is replaced but no change is notified.
     */
    @Override
    public void showHotLives(List<LiveInHotAdapter.AdapterItem> hotLives, boolean historical,
                             int start,
                             int end, int sum) {
        layoutLocationHint.setVisibility(View.GONE);
        // The refresh header is closed for every result, empty or not, so a pull never stays
        // spinning.
        rotateHeaderListViewFrame.refreshComplete();
        if (hotLives.isEmpty()) {
            liveInHotRecyclerView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            showEmptyState();
        } else {
            liveInHotRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter.updateData(hotLives, historical, hasMore, isFiltered);
            if (start == 0) {
                adapter.notifyDataSetChanged();
            } else if (end > start) {
                adapter.notifyItemRangeInserted(start, end - start);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            SignBoxPresenter.checkRedeemStatus();
        }
    }

    /**
     * Hides both the list and the empty view and shows only the location hint; the next
     * showHotLives hides the hint again.
     */
    @Override
    public void showHomeEmpty() {
        liveInHotRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        layoutLocationHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListState(boolean hasMore, boolean isFiltered) {
        this.hasMore = hasMore;
        this.isFiltered = isFiltered;
    }

    /**
     * Leaves the view untouched when there is no banner data at all (null response, or both the
     * banner list and the function list null or empty). Each part that is missing is collapsed to
     * zero height.
     */
    @Override
    public void showBanner(HomeBanner homeBanner) {
        if (homeBanner == null || (homeBanner.getBanners() == null || homeBanner.getBanners()
                .isEmpty()) && (homeBanner.getFuncs() == null || homeBanner.getFuncs().isEmpty())) {
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        bannerLine.setVisibility(View.VISIBLE);
        if (homeBanner.getBanners() != null && !homeBanner.getBanners().isEmpty()) {
            bannerPager.setBanners(homeBanner.getBanners(), new LoopViewPager.BannerListener() {
                @Override
                public void onItemClick(int position, Banner banner) {
                }

                @Override
                public void loadImage(String url, ImageView imageView) {
                }
            });
        } else {
            // No pager banners: the pager is collapsed to height 0. Nothing in this class restores
            // the initView height, so a later showBanner with banners keeps it collapsed.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerPager
                    .getLayoutParams();
            layoutParams.height = 0;
            bannerPager.setLayoutParams(layoutParams);
        }
        if (homeBanner.getFuncs() == null || homeBanner.getFuncs().isEmpty()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) funcLayout
                    .getLayoutParams();
            layoutParams.height = 0;
            funcLayout.setLayoutParams(layoutParams);
        } else {
            // The function row is rebuilt from scratch, so old items and their track-point entries
            // must be removed first to avoid duplicates.
            funcLayout.removeAllViews();
            bannerViews.clear();
            Stream.of(homeBanner.getFuncs()).forEach(func -> addBannerItem(homeBanner, func));
        }
        if (rotateHeaderListViewFrame != null) {
            liveInHotRecyclerView.setVisibility(View.VISIBLE);
        }
        // Attaching the header changes every row's adapter position, so a full data-set refresh is
        // needed rather than a ranged notify.
        adapter.setHeaderView(bannerView);
        adapter.notifyDataSetChanged();
    }

    /**
     * Inflates one function item, adds it to the row, and loads its image and title. Its width is
     * an equal share of the screen, and its click opens the banner.
     */
    private void addBannerItem(HomeBanner homeBanner, Banner banner) {
        View itemView = View.inflate(getActivity(), R.layout.home_banner_item, null);
        funcLayout.addView(itemView);
        SimpleDraweeView imageView = (SimpleDraweeView) itemView.findViewById(R.id
                .imageview_banner);
        imageView.setImageURI(Uri.parse(banner.getPhotoUrl()));
        TextView textView = (TextView) itemView.findViewById(R.id.textview_title);
        textView.setText(banner.getTitle());
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Equal share of the screen width, using integer division: 4 functions on a 1080 px screen
        // give 270 px each, and 7 give 154 px with the remainder unused.
        params.width = DisplayUtil.screenWidth() / homeBanner.getFuncs().size();
        params.height = getResources().getDimensionPixelSize(R.dimen.hot_banner_height);
        itemView.setLayoutParams(params);
        View trackPointView = itemView.findViewById(R.id.view_hint);
        trackPointView.setVisibility(banner.isTrackPoint() ? View.VISIBLE : View.GONE);
        // The dot view is recorded under its banner, so the track-point callbacks can later show
        // or hide it without searching the row.
        HashMap<Banner, View> bannerViewHashMap = new HashMap<>();
        bannerViewHashMap.put(banner, trackPointView);
        bannerViews.putAll(bannerViewHashMap);
        itemView.setOnClickListener(view -> onBannerClick(banner, view));
    }

    /**
     * Opens the banner's target. If that target's controller name contains "StoryActivity", it
     * also posts ReadLiveStoryEvent on the default EventBus so other screens can react.
     */
    private void onBannerClick(Banner banner, View view) {
        BannerUtil.jumpToBanner(getActivity(), banner);
        String controllerName = banner.getAndroidControllerName();
        if (!TextUtils.isEmpty(controllerName) && controllerName.contains("StoryActivity")) {
            EventBus.getDefault().post(new ReadLiveStoryEvent());
        }
    }

    private void showEmptyState() {
        emptyImg.setImageResource(R.drawable.empty_live);
        emptyDes.setText(R.string.empty_hot_live_des);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Clears banner mappings and detaches the presenter before unbinding, so late presenter
     * callbacks do not toggle views that are being released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bannerViews.clear();
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootView = null;
    }

    /**
     * Only acts while the refresh layout is visible. It scrolls to the top first, so the pull
     * header sits above the first row when the automatic refresh starts.
     */
    @Override
    public void refresh() {
        if (rotateHeaderListViewFrame.getVisibility() == View.VISIBLE) {
            liveInHotRecyclerView.scrollToPosition(0);
            rotateHeaderListViewFrame.autoRefresh(true);
        }
    }

    /**
     * Leaves the decision to the presenter, which reloads only if its data is stale.
     */
    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.refreshIfStale();
        }
    }

    public static LiveInHotFragment newInstance() {
        return new LiveInHotFragment();
    }

    /**
     * Stores the explore flag and tab in the arguments under EXTRA_IS_EXPLORE and
     * EXTRA_EXPLORE_TAB; ExploreTab must be Serializable for the Bundle.
     */
    public static LiveInHotFragment newExploreInstance(boolean isExplore, ExploreTab exploreTab) {
        LiveInHotFragment fragment = new LiveInHotFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_EXPLORE, isExplore);
        bundle.putSerializable(EXTRA_EXPLORE_TAB, exploreTab);
        fragment.setArguments(bundle);
        LogUtil.debug("isExplore" + isExplore);
        return fragment;
    }

    /**
     * For each function banner whose controller name contains "StoryActivity", shows its
     * track-point dot. The banner's own track-point flag is left unchanged.
     */
    @Override
    public void refreshHome() {
        if(!bannerViews.isEmpty()) {
            for (Banner key : bannerViews.keySet()) {
                String android = key.getAndroidControllerName();
                if (!TextUtils.isEmpty(android) && android.contains("StoryActivity")) {
                    bannerViews.get(key).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * For each "StoryActivity" banner, clears both the banner's track-point flag and its dot, so a
     * rebuilt row would also start without the dot.
     */
    @Override
    public void hideHomeLoading() {
        if(!bannerViews.isEmpty()) {
            for (Banner key : bannerViews.keySet()) {
                String android = key.getAndroidControllerName();
                if (!TextUtils.isEmpty(android) && android.contains("StoryActivity")) {
                    View trackPointView = bannerViews.get(key);
                    key.setTrackPoint(false);
                    trackPointView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setLoading(boolean isSign) {
        if(!bannerViews.isEmpty()) {
            for (Banner key : bannerViews.keySet()) {
                String android = key.getAndroidControllerName();
                if (!TextUtils.isEmpty(android) && android.contains("TaskCenterActivity")) {
                    View trackPointView = bannerViews.get(key);
                    key.setTrackPoint(false);
                    trackPointView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * For "SignTodayForCoinActivity" banners, sets the flag and the dot to isSign: true shows the
     * dot, false hides it.
     */
    @Override
    public void setSigned(boolean isSign) {
        if(!bannerViews.isEmpty()) {
            for (Banner key : bannerViews.keySet()) {
                String android = key.getAndroidControllerName();
                if (!TextUtils.isEmpty(android) && android.contains("SignTodayForCoinActivity")) {
                    View trackPointView = bannerViews.get(key);
                    key.setTrackPoint(isSign);
                    trackPointView.setVisibility(isSign ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Scrolls the list to the row of the live that was just closed, but only when the close event
     * came from this list. The check compares whereFrom with the source tag set in initView.
     */
    @Override
    public void onLiveClosed(LiveCloseEvent liveCloseEvent) {
        int position = liveCloseEvent.getFeedPosition();
        // getWhereFrom() must be non-null, since equals is called on it.
        if (!liveCloseEvent.getWhereFrom().equals(String.valueOf(liveInHotRecyclerView.getId()))) {
            return;
        }

        if (adapter == null || liveInHotRecyclerView == null) {
            return;
        }

        int size = adapter.getItemCount();

        // The feed position is mapped to an adapter position first. Results outside 0 to itemCount
        // - 1 are ignored instead of scrolling.
        int adapterPosition = toAdapterPosition(position);
        if (adapterPosition >= 0 && adapterPosition < size) {
            liveInHotRecyclerView.getLayoutManager().scrollToPosition(adapterPosition);
        }
    }

    /**
     * Converts a feed index into an adapter index by adding 1 for the header, if there is one,
     * plus the number of rows of view type 1 up to that point. For example, feed position 3 with a
     * header gives 4; if positions 0 to 4 hold two type-1 rows, the result is 6.
     */
    private int toAdapterPosition(int position) {
        int adapterPosition = position;
        int headerSize = 0;
        if (adapter.hasHeader()) {
            headerSize = 1;
            adapterPosition += headerSize;
        }
        int dateSize = 0;
        // The loop counts positions 0 to adapterPosition inclusive, using the position before the
        // type-1 rows are added, so type-1 rows after that point are not counted.
        for (int i = 0; i <= adapterPosition; i++) {
            if (adapter.getItemViewType(i) == 1) {
                dateSize++;
            }
        }
        return adapterPosition + dateSize;
    }
}
