/*
 * Runs the people-nearby screen: a pull-to-refresh, two-column staggered list under a floating
 * header that holds rows of filter tags, driven by an injected NearbyPresenter through the
 * NearbyView callbacks. onCreateView binds the views, then setupViews injects the presenter, sizes
 * the background and header, shows a loading dialog and starts the presenter, and setupListeners
 * wires refresh, paging and the header scroll effects. The presenter answers through
 * showNearbyTags, which rebuilds tagViews; showNearbyIds and showNearbyCount then mark selections
 * on those views, so they need showNearbyTags to have run first. showNearbyData fills the list,
 * and clearNearby ends the refresh and closes the dialog. The header's position and colours follow
 * scrollOffset, which onScrolled updates and updateHeaderStyle reads.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.NearbyItemTag;
import com.lorrarex.kratos.presenter.NearbyPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.SearchFriendNearbyAdapter;
import com.lorrarex.kratos.view.contract.NearbyView;
import com.lorrarex.kratos.view.customview.NearbySelectItemView;
import com.lorrarex.kratos.view.customview.ObservableScrollView;
import com.lorrarex.kratos.view.customview.PullToRefreshRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.di.component.DaggerSearchFriendsNearbyComponent;
import com.lorrarex.kratos.di.fragment.SearchFriendsNearbyModule;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendsNearbyFragment extends BaseFragment implements NearbyView {

    @Inject
    NearbyPresenter presenter;

    @BindView(R.id.get_location_permission_title)
    TextView getLocationPermissionTitle;

    @BindView(R.id.get_location_permission_des)
    TextView getLocationPermissionDes;

    @BindView(R.id.rv_container)
    PullToRefreshRecyclerView rvContainer;
    /**
     * Inner list taken from rvContainer in setupViews; padding, scroll listeners and the adapter
     * all go through it.
     */
    private RecyclerView recyclerView;
    private SearchFriendNearbyAdapter adapter;
    private Unbinder unbinder;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;
    @BindView(R.id.header_view)
    RelativeLayout headerView;
    @BindView(R.id.header_options_layout)
    ViewGroup headerOptionsLayout;
    /**
     * Top padding in pixels that puts the first row below the floating header: the options
     * layout's measured height minus 15dp, recomputed after layout and again after the tag rows
     * are rebuilt.
     */
    private int headerHeight;
    /**
     * Running total of negative dy, so it is 0 at the top and grows more negative as the content
     * moves up.
     */
    private int scrollOffset = 0;
    @BindView(R.id.header_background_view)
    View headerBackgroundView;
    @BindView(R.id.bg_view)
    ImageView bgView;
    @BindView(R.id.back_icon)
    ImageView ivBack;

    @BindView(R.id.scroll_bar)
    RelativeLayout scrollBar;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.thumb)
    View thumb;

    private ObservableScrollView scrollView;
    private int thumbBarHeight;
    /**
     * Screen width minus two normal_size margins minus the thumb bar; for example 1080 - 2*48 - 24
     * = 960 pixels.
     */
    private int contentHeight;
    /**
     * Every tag view made by addTagView, across all rows, in the order added; it exists only after
     * the first showNearbyTags call.
     */
    private List<NearbySelectItemView> tagViews;
    private ProgressDialog progressDialog;
    /**
     * offsetWidth from the last non-empty showNearbyData call, 0 until then; used to rescale the
     * thumb position.
     */
    private int previousSize;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nearby_fragment, container, false);
        // Binding has to come before setupViews, which reads the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        setupListeners();
        return view;
    }

    private void setupViews() {
        // Injection must happen here because presenter.start at the end of this method uses the
        // injected presenter.
        DaggerSearchFriendsNearbyComponent.builder().searchFriendsNearbyModule(new SearchFriendsNearbyModule(this))
                .build().inject(this);
        recyclerView = rvContainer.getRefreshableView();
        recyclerView.setClipToPadding(false);
        // Posted so it runs after the header options layout has been measured; called now, the
        // measured height would still be 0.
        headerOptionsLayout.post(this::updateHeaderPadding);
        setupPullHeader(rvContainer);
        thumbBarHeight = getResources().getDimensionPixelSize(R.dimen.nearby_thumb_bar_size);
        contentHeight = DisplayUtil.screenWidth() -
                getResources().getDimensionPixelSize(R.dimen.normal_size) * 2 -
                thumbBarHeight;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bgView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // background image is 750x1241, scaled to the screen width
        params.height = (int) (1241 / (750f / DisplayUtil.screenWidth()));
        bgView.setLayoutParams(params);
        headerBackgroundView.setBackgroundResource(R.color.translucent);
        BaseActivity activity = (BaseActivity) getActivity();

        activity.setStatusBar(BaseActivity.StatusBarType.GAME_RULE, getResources().getColor(R.color.nearby_bg_color), 1f);
        // The dialog opens before presenter.start so loading is visible at once; clearNearby
        // dismisses it, and being cancelable lets the user close it early.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.loading_people_nearby));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.show();
        headerBarTitle.setText(R.string.people_nearby);
        presenter.start();
    }

    /**
     * Example: a measured height of 300px and 15dp at density 3 (45px) give headerHeight 255. The
     * list is padded by that much, the pull container is told the same height, and the list jumps
     * back to the top.
     */
    final void updateHeaderPadding() {
        headerHeight = headerOptionsLayout.getMeasuredHeight() - DisplayUtil.dpToPx(15f);
        recyclerView.setPadding(0, headerHeight, 0, 0);
        rvContainer.setHeaderViewHeight(headerHeight);
        recyclerView.scrollToPosition(0);
        recyclerView.setFocusable(false);
    }

    private void setupListeners() {
        rvContainer.setOnRefreshListener(this::onPullRefresh);
        // One listener does two jobs: paging when the list comes to rest, and moving and restyling
        // the header on every scroll step.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when scrolling stops, so a fling does not ask for the
                // next page many times.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // load more once the last item is fully shown
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // This takes the adapter position of the last attached child. Paging only
                    // triggers when that is the final item and the list cannot scroll down any
                    // further.
                    int lastItemPosition = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                    if (lastItemPosition == layoutManager.getItemCount() - 1) {
                        if (!recyclerView.canScrollVertically(1)) {
                            // false asks the presenter for the next page; onPullRefresh passes
                            // true for a full reload.
                            presenter.loadNearby(false);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive while content moves up, so scrollOffset decreases as the user
                // scrolls down the list.
                scrollOffset = scrollOffset - dy;
                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                int realPosition = mLayoutManager.getPosition(mLayoutManager.getChildAt(0));
                // When item 0 is the first child and its top sits exactly headerHeight below the
                // list's top, the list is at its padded start, so the summed offset is reset to 0
                // to clear any drift.
                if (realPosition == 0) {
                    View view = recyclerView.getChildAt(0);
                    if (view.getTop() - headerHeight == recyclerView.getTop()) {
                        scrollOffset = 0;
                    }
                }
                // Shifting the header by scrollOffset makes it slide up with the content.
                headerOptionsLayout.setTranslationY(scrollOffset);
                updateHeaderStyle(scrollOffset);
            }
        });
        ivBack.setOnClickListener(this::onBackClick);

    }

    private void onBackClick(View view) {
        hideNearby();
    }

    private void onPullRefresh(PullToRefreshBase refreshView) {
        // The presenter is null until setupViews injects it; prepareRefresh runs before the reload
        // request.
        if (presenter != null) {
            rvContainer.prepareRefresh();
            presenter.loadNearby(true);
        }
    }

    private void updateHeaderStyle(int offset) {
        float maxOffset = getResources().getDimension(R.dimen.bottom_tab_bar_height);
        // Example: with maxOffset 150px, scrollOffset -60 gives 0.4 + 0.45 = 0.85; at -120 it
        // would be 1.25 and is clamped to 1. At or above 0 it clamps to 0.45.
        float alpha = -scrollOffset / maxOffset + 0.45f;
        if (alpha > 1) {
            alpha = 1f;
        } else if (alpha < 0.45f) {
            alpha = 0.45f;
        }
        // Once the content has moved up, the header becomes white with the computed alpha and a
        // dark title and back icon; at 0 or above it goes back to translucent with a white title
        // and no tint.
        if (scrollOffset < 0) {
            headerBackgroundView.setBackgroundResource(R.color.white);
            headerBackgroundView.setAlpha(alpha);
            headerBarTitle.setTextColor(getResources().getColor(R.color.black));
            ivBack.setColorFilter(Color.BLACK);
        } else {
            headerBarTitle.setTextColor(getResources().getColor(R.color.white));
            ivBack.setColorFilter(null);
            headerBackgroundView.setBackgroundResource(R.color.translucent);
        }
    }

    /**
     * Builds a square animated header of loading_header_gif_width with a 5px bottom margin, and
     * limits pulling to the start of the list.
     */
    private void setupPullHeader(PullToRefreshBase refreshView) {
        SimpleDraweeView gifView = new SimpleDraweeView(getActivity());//可以处理Gif的ImageView
        gifView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
                .setAutoPlayAnimations(true)
                .build());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
                getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width));
        params.setMargins(0, 0, 0, 5);
        gifView.setLayoutParams(params);
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshView.setHeaderView(gifView);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tag views and rows are dropped, views unbound and the presenter detached, so no later
        // callback reaches views from this destroyed layout.
        if (tagViews != null) {
            tagViews.clear();
        }
        if (tagLayout != null) {
            tagLayout.removeAllViews();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    public static SearchFriendsNearbyFragment newInstance() {
        return new SearchFriendsNearbyFragment();
    }

    @Override
    public void showNearbyTags(List<NearbyItemTag> tags, List<List<NearbyItemTag>> list) {
        if (tagViews == null) {
            tagViews = new ArrayList<>();
        } else {
            tagViews.clear();
        }
        tagLayout.removeAllViews();
        if (tags != null && !tags.isEmpty()) {
            addTagRow(tags);
        }
        if (list != null) {
            com.annimon.stream.Stream.of(list).forEach(this::addTagRow);
        }
        // The 100ms delay lets the header re-measure with its new rows before the padding is
        // recomputed.
        new Handler()
                .postDelayed(this::refreshHeaderPadding, 100);
    }

    final void refreshHeaderPadding() {
        // Same work as updateHeaderPadding, but skipped when the fragment has lost its activity
        // during the delay.
        if (getActivity() != null) {
            headerHeight = headerOptionsLayout.getMeasuredHeight() - DisplayUtil.dpToPx(15f);
            recyclerView.setPadding(0, headerHeight, 0, 0);
            rvContainer.setHeaderViewHeight(headerHeight);
            recyclerView.scrollToPosition(0);
            recyclerView.setFocusable(false);
        }
    }

    private void addTagRow(List<NearbyItemTag> tags) {
        // Each row is a full-width horizontal strip with a left normal_size margin and a top
        // small_margin_size margin, added to tagLayout before its tags.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.normal_size);
        linearLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.small_margin_size);
        tagLayout.addView(linearLayout, linearLayoutParams);
        com.annimon.stream.Stream.of(tags)
                .forEach(tag -> addTagView(linearLayout, tag));
    }

    private void addTagView(LinearLayout tagRow, NearbyItemTag tag) {
        NearbySelectItemView tagView = new NearbySelectItemView(getContext());
        tagView.bind(tag, tag.isDefault());
        // Only the first tag in a row has no left margin; later ones are spaced by normal_size.
        if (tagRow.getChildCount() > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.normal_size);
            tagRow.addView(tagView, layoutParams);
        } else {
            tagRow.addView(tagView);
        }
        // Recording the view here is what lets showNearbyIds and showNearbyCount change its
        // selection later.
        tagViews.add(tagView);
    }

    @Override
    public void showNearbyIds(List<Integer> ids) {
        com.annimon.stream.Stream.of(tagViews)
                .forEach(tagView -> selectIfInList(ids, tagView));
    }


    private static void selectIfInList(List<Integer> ids, NearbySelectItemView tagView) {
        if (!tagView.getNearbyTag().isMain()) {
            boolean isInList = com.annimon.stream.Stream.of(ids).anyMatch(id -> matchesTagId(tagView, id));
            if (isInList) {
                tagView.setSelected(true);
            } else {
                tagView.setSelected(false);
            }
        }
    }

    private static boolean matchesTagId(NearbySelectItemView view, Integer integer) {
        return view.getNearbyTag().getId() == integer;
    }

    @Override
    public void showNearbyCount(int count) {
        com.annimon.stream.Stream.of(tagViews)
                .forEach(tagView -> selectMainTag(count, tagView));
    }

    private static void selectMainTag(int checkId, NearbySelectItemView view) {
        if (view.getNearbyTag().isMain()) {
            if (view.getNearbyTag().getId() == checkId) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    @Override
    public void showNearbyData(List<NearbyData> data, boolean hasNext, boolean isReflash) {
        // An empty list hides the list and the scroll bar.
        if (data.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            scrollBar.setVisibility(View.GONE);
        } else {
            // Example: 4 cards of 300px, small margin 8, big margin 16, bigger margin 24 and a
            // 1080px screen give 1200 + 8 + 48 + 24 - 1080 = 200.
            int offsetWidth = data.size() * getResources()
                    .getDimensionPixelSize(R.dimen.nearby_card_width) +
                    getResources().getDimensionPixelSize(R.dimen.small_margin_size) +
                    (data.size() - 1) * getResources()
                            .getDimensionPixelSize(R.dimen.big_margin_size) +
                    getResources().getDimensionPixelSize(R.dimen.bigger_margin_size) -
                    DisplayUtil.screenWidth();
            // When paging, the thumb x is divided by the ratio of the new width to the old one; a
            // refresh moves it back to 0.
            if (previousSize > 0) {
                if (!isReflash) {
                    thumb.setX(thumb.getX() / ((float) offsetWidth / previousSize));
                } else {
                    thumb.setX(0);
                }
            }
            previousSize = offsetWidth;
            recyclerView.setVisibility(View.VISIBLE);
            scrollBar.setVisibility(View.GONE);
            // The adapter and layout manager are created once, on the first non-empty data; later
            // calls reuse the same adapter.
            if (adapter == null) {
                adapter = new SearchFriendNearbyAdapter(getActivity(), data, hasNext);
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            } else {
                // A refresh always passes false for hasNext; paging passes the presenter's value.
                adapter.setData(data, isReflash ? false : hasNext);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void hideNearby() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void refreshNearby() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void clearNearby() {
        if (rvContainer != null) {
            rvContainer.onRefreshComplete();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
