/*
 * Hosts one explore tab as a switch between three child lists (hot live, new live and recommended
 * users), each a BaseRefreshFragment placed in the fragment container. onCreateView inflates and
 * binds the layout. initViews then picks a fragment manager, prepares the pull-to-refresh location
 * hint and force-selects the current tab. Tab clicks go through selectTab, which recolors the
 * tabs, records currentTab and swaps the child in; refresh and selection calls from outside are
 * passed on to whichever child is current. The location hint appears when checkLocation finds no
 * usable coordinates, and pulling it asks the presenter for a new location, whose outcome returns
 * through onLocationRefreshed or onLocationRefreshFailed.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.request.LatLong;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.presenter.ExplorePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.contract.ExploreView;
import com.lorrarex.kratos.view.customview.explore.BaseRefreshLayout;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

public class ExploreItemFragment extends BaseRefreshFragment implements ExploreView {
    /**
     * Argument key under which newInstance stores the serialized ExploreTab.
     */
    public static final String TAB_KEY = "explore_tab";
    @Inject
    ExplorePresenter presenter;
    @BindView(R.id.hot_live_tab)
    TextView hotLiveTab;
    @BindView(R.id.new_live_tab)
    TextView newLiveTab;
    @BindView(R.id.recommend_user_tab)
    TextView recommendUserTab;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.layout_location_hint)
    PullToRefreshScrollView layoutLocationHint;
    /**
     * Manager used for every child transaction; initViews chooses it by platform level.
     */
    private FragmentManager fragmentManager;
    private ObjectAnimator hotLiveTabAnimator;
    private ObjectAnimator newLiveTabAnimator;
    private ObjectAnimator newLiveTabBackAnimator;
    private ObjectAnimator recommendUserTabAnimator;
    /**
     * Child fragment now shown in the container; null until the first switch and again after
     * onDestroyView.
     */
    private BaseRefreshFragment currentFragment;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Index of the selected tab: 0 hot live, 1 new live, 2 recommended users. getCurrentItem reads
     * it back.
     */
    private int currentTab = 0;

    // Swallows touches so they do not pass through to views below
    private static boolean consumeTouch(View v, MotionEvent event) {
        // Returning true marks every event as handled, so the root keeps receiving the rest of
        // each gesture.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.explore_tab_item_fragment,
                container,
                false);
        rootView.setOnTouchListener(ExploreItemFragment::consumeTouch);
        // Binding must come before initViews, which reads the bound views; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        bindClicks();
        return rootView;
    }

    private void initViews() {
        // Platform fragments only have a child fragment manager from API 17, so older devices use
        // the activity's manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            fragmentManager = getFragmentManager();
        } else {
            fragmentManager = getChildFragmentManager();
        }
        hotLiveTabAnimator =
                ObjectAnimator.ofInt(hotLiveTab,
                        "textColor",
                        getResources().getColor(R.color.main_pink),
                        getResources().getColor(R.color.gray));
        hotLiveTabAnimator.setEvaluator(new ArgbEvaluator());
        hotLiveTabAnimator.setDuration(1000);
        newLiveTabAnimator =
                ObjectAnimator.ofInt(newLiveTab,
                        "textColor",
                        getResources().getColor(R.color.gray),
                        getResources().getColor(R.color.main_pink));
        newLiveTabAnimator.setEvaluator(new ArgbEvaluator());
        newLiveTabAnimator.setDuration(1000);

        newLiveTabBackAnimator =
                ObjectAnimator.ofInt(newLiveTab,
                        "textColor",
                        getResources().getColor(R.color.main_pink),
                        getResources().getColor(R.color.gray));
        newLiveTabBackAnimator.setEvaluator(new ArgbEvaluator());
        newLiveTabBackAnimator.setDuration(1000);
        recommendUserTabAnimator =
                ObjectAnimator.ofInt(recommendUserTab,
                        "textColor",
                        getResources().getColor(R.color.gray),
                        getResources().getColor(R.color.main_pink));
        recommendUserTabAnimator.setEvaluator(new ArgbEvaluator());
        recommendUserTabAnimator.setDuration(1000);
        layoutLocationHint.setVisibility(View.GONE);
        setHeaderGif(layoutLocationHint);
        // Forced because currentTab already equals the starting index, and without forcing
        // selectTab would skip it and leave the container empty.
        selectTab(true, currentTab);
    }

    @Override
    public boolean checkLocation(ExploreTab exploreTab) {
        // Only tabs with discover id 1 or 9 need a location; a null tab or any other id passes and
        // leaves the hint as it is.
        if (exploreTab != null && (exploreTab.getDiscoverId() == 1||
                exploreTab.getDiscoverId() == 9)) {
            LatLong latLong = KratosApplication.getLatLong();
            // A zero latitude or longitude counts as no fix: the hint is shown and false is
            // returned so callers can hold off loading.
            if (latLong == null || latLong.getLongitude() == 0 || latLong.getLatitude() == 0) {
                layoutLocationHint.setVisibility(View.VISIBLE);
                return false;
            } else {
                layoutLocationHint.setVisibility(View.GONE);
            }
        }
        return true;
    }

    @Override
    public void setRefreshLayout(BaseRefreshLayout container) {

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setupForJellyBeanMr1() {

    }

    private void showHotLive() {
        switchFragment(LiveInHotFragment.newInstance(true, presenter.getExploreTab()));
    }

    private void showNewLive() {
        switchFragment(LiveInFragment.newInstance(FeedType.HISTORY, true, presenter.getExploreTab()));
    }

    private void showPopularUsers() {
        switchFragment(PopularUsersFragment.newInstance(true, presenter.getExploreTab()));
    }

    /**
     * Whether or not a child exists, the new fragment replaces whatever is in the container and
     * becomes currentFragment; commit is asynchronous, so the new child may not be attached yet
     * when this returns.
     */
    private void switchFragment(BaseRefreshFragment fragment) {
        if (currentFragment != null) {
            if (currentFragment.isAdded()) {
                fragmentManager.beginTransaction().remove(currentFragment);
            }
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container,
                            fragment)
                    .commit();
            currentFragment = fragment;
        } else {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container,
                            fragment)
                    .commit();
            currentFragment = fragment;
        }
    }

    private void bindClicks() {
        hotLiveTab.setOnClickListener(view -> onHotLiveClick(view));
        newLiveTab.setOnClickListener(view -> onNewLiveClick(view));
        recommendUserTab.setOnClickListener(view -> onRecommendClick(view));
        layoutLocationHint.setOnClickListener(view -> onLayoutHintClick(view));
        // Pulling the hint asks the presenter for a fresh location; the result arrives via
        // onLocationRefreshed or onLocationRefreshFailed.
        layoutLocationHint.setOnRefreshListener(ptr -> onRefresh(ptr));
    }

    private void onNewLiveClick(View view) {
        selectTab(false, 1);
    }

    private void onHotLiveClick(View view) {
        selectTab(false, 0);
    }

    private void onRecommendClick(View view) {
        // Only the recommended users tab reports its click to EventUtils, and it does so before
        // switching.
        EventUtils.getInstance().trackRecommendUserTabClick(getContext());
        selectTab(false, 2);
    }

    private static void onLayoutHintClick(View view) {
    }

    private void onRefresh(PullToRefreshBase ptr) {
        presenter.refreshLocation();
    }

    private void selectTab(boolean forceSelectTab, int tabIndex) {
        // Tapping the selected tab again does nothing unless forced. For example, with currentTab
        // 1, selectTab(false, 1) is skipped, while selectTab(false, 2) recolors the tabs, builds a
        // new PopularUsersFragment and notifies it.
        if (tabIndex != currentTab|| forceSelectTab) {
            // Runs first so currentTab is already updated when the child is created.
            updateTabColors(tabIndex);
            switch (tabIndex) {
                case 0:
                    showHotLive();
                    break;
                case 1:
                    showNewLive();
                    break;
                case 2:
                    showPopularUsers();
                    break;
            }
            // Tells the newly created child that it is the one on screen.
            if (currentFragment != null) {
                currentFragment.onSelected();
            }
        }
    }

    /**
     * Paints the chosen tab pink and the other two gray, then stores the index; an index outside 0
     * to 2 changes no colors but is still stored.
     */
    private void updateTabColors(int tabIndex) {
        switch (tabIndex) {
            case 0:
                hotLiveTab.setTextColor(getResources().getColor(R.color.main_pink));
                newLiveTab.setTextColor(getResources().getColor(R.color.gray));
                recommendUserTab.setTextColor(getResources().getColor(R.color.gray));
                break;
            case 1:
                hotLiveTab.setTextColor(getResources().getColor(R.color.gray));
                newLiveTab.setTextColor(getResources().getColor(R.color.main_pink));
                recommendUserTab.setTextColor(getResources().getColor(R.color.gray));
                break;
            case 2:
                hotLiveTab.setTextColor(getResources().getColor(R.color.gray));
                newLiveTab.setTextColor(getResources().getColor(R.color.gray));
                recommendUserTab.setTextColor(getResources().getColor(R.color.main_pink));
                break;
        }
        currentTab = tabIndex;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Dropped so that refresh and onSelected do nothing until a new child is shown.
        currentFragment = null;
        presenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Passes the tab through arguments, so it is kept when the system recreates the fragment.
     */
    public static ExploreItemFragment newInstance(ExploreTab exploreTab) {
        ExploreItemFragment fragment = new ExploreItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAB_KEY, exploreTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so the result is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void finishActivity() {
        // Guards against calls that arrive after the fragment has left its activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public int getCurrentItem() {
        return currentTab;
    }

    @Override
    public void onLocationRefreshed(ExploreTab tab) {
        // The pull animation ends on every result.
        layoutLocationHint.onRefreshComplete();
        // The child reloads only when the hint was up and the new location passes checkLocation,
        // which also hides the hint; for example, a visible hint with now nonzero coordinates
        // makes the child refresh.
        if (layoutLocationHint.getVisibility() == View.VISIBLE && checkLocation(tab)) {
            if (currentFragment != null) {
                currentFragment.refresh();
            }
        }
    }

    @Override
    public void onLocationRefreshFailed() {
        // On failure only the pull animation stops; the hint stays as it was.
        layoutLocationHint.onRefreshComplete();
    }

    @Override
    public void refresh() {
        // Does nothing before the first tab is shown or after the view is destroyed.
        if (currentFragment != null) {
            currentFragment.refresh();
        }
    }

    @Override
    public void onSelected() {
        if (currentFragment != null) {
            currentFragment.onSelected();
        }
    }

    /**
     * Builds an auto-playing animated drawee, square at loading_header_gif_width with a 5 px
     * bottom margin, and installs it as the pull header, allowing pulls from the top only.
     */
    private void setHeaderGif(PullToRefreshBase headerGif) {
        SimpleDraweeView view = new SimpleDraweeView(getActivity());
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://app.example/2130838319")).setAutoPlayAnimations(true).build());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
                getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width));
        params.setMargins(0, 0, 0, 5);
        view.setLayoutParams(params);
        headerGif.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        headerGif.setHeaderView(view);
    }

}
