/*
 * Hosts one explore tab: a header of three text tabs, a pull-to-refresh location hint and a
 * container that holds one child BaseRefreshLayout. A tab click goes through selectTab, which
 * recolors the headers, records currentTab and asks the injected ExploreTabPresenter to show that
 * tab's content. setRefreshLayout, part of the view contract, swaps the child, and refresh, paging
 * and tab-load calls are forwarded to it. For some tabs a missing location shows the hint and
 * holds back content until selectTab(ExploreTab) finds a location. The current ExploreTab is kept
 * as the view's tag.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.request.LatLong;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.di.component.ExploreItemLayoutComponentImpl;
import com.lorrarex.kratos.di.fragment.ExploreItemLayoutModule;
import com.lorrarex.kratos.presenter.ExploreTabPresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.ExploreTabView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;
import com.lorrarex.kratos.view.fragment.explore.ChildLayoutCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class ExploreItemLayout extends BaseRefreshLayout implements ExploreTabView {
    @Inject
    ExploreTabPresenter                               presenter;
    public static final String EXPLORE_TAB_KEY = "explore_tab";
    @BindView(R.id.new_live_tab)
    TextView newLiveTab;
    @BindView(R.id.hot_live_tab)
    TextView hotLiveTab;
    @BindView(R.id.recommend_user_tab)
    TextView recommendUserTab;
    @BindView(R.id.view_line)
    View     viewLine;
    /**
     * The single content view inside fragmentContainer. It is null until setRefreshLayout runs and
     * again after release2, and every forwarding method checks for that.
     */
    private BaseRefreshLayout childLayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.layout_location_hint)
    PullToRefreshScrollView layoutLocationHint;
    private   View                   rootView;
    /**
     * Index of the highlighted header tab: 0 for hot, 1 for new and 2 for recommend, matching the
     * click handlers.
     */
    private   int                    currentTab = 0;
    private   Unbinder               unbinder;
    private ObjectAnimator hotTabSelectAnimator;
    private ObjectAnimator newTabSelectAnimator;
    private ObjectAnimator newTabDeselectAnimator;
    private ObjectAnimator recommendTabSelectAnimator;

    /**
     * The tab is stored as the tag before initView, so it is already in place when initView first
     * calls the presenter.
     */
    public ExploreItemLayout(Context context, ExploreTab exploreTab) {
        super(context);
        setTag(exploreTab);
        initView();
    }

    /**
     * Order matters here. The layout must be inflated before ButterKnife binds its views, and
     * binding must come before initAnimators and initClickListeners, because both use the bound
     * views.
     */
    public void initView() {
        rootView = inflate(getContext(), R.layout.explore_tab_item_fragment, this);
        rootView.setOnTouchListener(ExploreItemLayout::consumeTouch);
        unbinder = ButterKnife.bind(this);
        initAnimators();
        initClickListeners();
    }

    /**
     * Returning true consumes every touch that reaches the root itself, so it does not fall
     * through to views beneath this layout.
     */
    static boolean consumeTouch(View v , MotionEvent event) {
        return true;
    }

    /**
     * Besides building the color animators, this injects the presenter, asks it once about this
     * view, hides the location hint, installs the refresh header and forces tab 0 to show.
     * Injection has to come first because every step after it uses the presenter.
     */
    private void initAnimators() {
        ExploreItemLayoutComponentImpl.builder()
                .setModule(new ExploreItemLayoutModule(this))
                .build()
                .inject(this);
        presenter.selectTab(this);
        hotTabSelectAnimator = ObjectAnimator.ofInt(hotLiveTab, "textColor",
                getResources().getColor(R.color.main_pink), getResources().getColor(R.color.gray));
        hotTabSelectAnimator.setEvaluator(new ArgbEvaluator());
        hotTabSelectAnimator.setDuration(1000);

        newTabSelectAnimator = ObjectAnimator.ofInt(newLiveTab, "textColor",
                getResources().getColor(R.color.gray), getResources().getColor(R.color.main_pink));
        newTabSelectAnimator.setEvaluator(new ArgbEvaluator());
        newTabSelectAnimator.setDuration(1000);

        newTabDeselectAnimator = ObjectAnimator.ofInt(newLiveTab, "textColor",
                getResources().getColor(R.color.main_pink), getResources().getColor(R.color.gray));
        newTabDeselectAnimator.setEvaluator(new ArgbEvaluator());
        newTabDeselectAnimator.setDuration(1000);

        recommendTabSelectAnimator = ObjectAnimator.ofInt(recommendUserTab, "textColor",
                getResources().getColor(R.color.gray), getResources().getColor(R.color.main_pink));
        recommendTabSelectAnimator.setEvaluator(new ArgbEvaluator());
        recommendTabSelectAnimator.setDuration(1000);
        layoutLocationHint.setVisibility(GONE);
        setRefreshHeaderView(layoutLocationHint);
        selectTab(true, currentTab);
    }

    @Override
    public boolean isTabSelected(ExploreTab exploreTab) {
        // Only discover ids 1 and 9 need a location. For them, a null location or a latitude or
        // longitude of exactly zero counts as missing: the hint is shown and the method returns
        // false. A null tab or any other id returns true and leaves the hint untouched.
        if (exploreTab != null &&
                (exploreTab.getDiscoverId() == 1 || exploreTab.getDiscoverId() == 9)){
            LatLong location = KratosApplication.getLocation();
            if (location == null || location.getLongitude() == 0 || location.getLatitude() == 0) {
                layoutLocationHint.setVisibility(VISIBLE);
                return false;
            } else {
                layoutLocationHint.setVisibility(GONE);
            }
        }
        return true;
    }

    @Override
    public void setRefreshLayout(BaseRefreshLayout layout) {
        // Keeps at most one child in the container by removing the previous child before adding
        // the new one. Passing the layout that is already shown removes it and then adds it again.
        if (childLayout != null){
            fragmentContainer.removeView(childLayout);
            fragmentContainer.addView(layout);
            childLayout = layout;
        }else {
            fragmentContainer.addView(layout);
            childLayout = layout;
        }
    }

    /**
     * The location hint gets a click listener and a refresh listener that both do nothing, so
     * tapping or pulling it changes no state here.
     */
    private void initClickListeners() {
        hotLiveTab.setOnClickListener(this::onHotTabClick);
        newLiveTab.setOnClickListener(this::onNewTabClick);
        recommendUserTab.setOnClickListener(this::onRecommendTabClick);
        layoutLocationHint.setOnClickListener(ExploreItemLayout::onEmptyClick);
        layoutLocationHint.setOnRefreshListener(ExploreItemLayout::onRefreshNoop);
    }

    final void onHotTabClick(View view) {
        selectTab(false, 0);
    }

    final void onNewTabClick(View view) {
        selectTab(false, 1);
    }

    /**
     * The EventUtils report comes before selectTab's same-tab check, so it fires on every click,
     * even when the recommend tab is already selected.
     */
    private void onRecommendTabClick(View view) {
        EventUtils.getInstance().reportMePageRecommendEnter(getContext());
        selectTab(false, 2);
    }

    private static void onEmptyClick(View view) {

    }

    private static void onRefreshNoop(PullToRefreshBase base) {

    }

    /**
     * Does nothing when tab equals currentTab, unless the call is forced. Example: with currentTab
     * 0, tapping the hot tab is ignored, while tapping the new tab recolors the headers, sets
     * currentTab to 1 and then calls presenter.showFragment(1).
     */
    private void selectTab(boolean forceShowFragment, int tab) {
        if (tab != currentTab || forceShowFragment){
            setCurrentTabButtonStatus(tab);
            presenter.showFragment(tab);
        }
    }

    /**
     * Colors the chosen tab pink and the other two gray. An index outside 0 to 2 leaves the colors
     * as they were but is still stored in currentTab.
     */
    private void setCurrentTabButtonStatus(int tab) {
        switch (tab){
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
        currentTab = tab;
    }

    /**
     * The child releases its own resources first. It is removed from the container and returned to
     * ChildLayoutCache only if it is still attached. After that the views are unbound and the
     * presenter is detached, so bound views and presenter calls must not be used once this has
     * run.
     */
    public void release2() {
        setTag(null);
        if (childLayout != null){
            childLayout.release();
            if (childLayout.getParent() != null) {
                fragmentContainer.removeView(childLayout);
                ChildLayoutCache.getInstance().releaseLayout(childLayout);
            }
        }
        childLayout = null;
        if (unbinder != null){
            unbinder.unbind();
        }
        presenter.detachView();
    }

    public static ExploreItemLayout create(Context context, ExploreTab tab) {
        return new ExploreItemLayout(context, tab);
    }

    /**
     * Ends any pull-refresh animation running on the location hint.
     */
    @Override
    public void hideLoading() {
        layoutLocationHint.onRefreshComplete();
    }

    @Override
    public int getCurrentItem() {
        return currentTab;
    }

    /**
     * A visible hint means content was held back for lack of a location. If isTabSelected now
     * finds one, it hides the hint and the child is refreshed. Because of the && order,
     * isTabSelected runs, and so can change the hint, only while the hint is visible.
     */
    @Override
    public void selectTab(ExploreTab exploreTab) {
        layoutLocationHint.onRefreshComplete();
        if (layoutLocationHint.getVisibility() == VISIBLE && isTabSelected(exploreTab)){
            if (childLayout != null) {
                childLayout.refreshContent();
            }
        }
    }

    @Override
    public void reloadTabs() {
        layoutLocationHint.onRefreshComplete();
    }

    /**
     * Builds the pull header: a square image view, with both sides taken from
     * loading_header_gif_width and a 5 px bottom margin. Its Fresco controller loads an app
     * resource by URI and plays it automatically if it is animated. A refresh can only be pulled
     * from the start.
     */
    private void setRefreshHeaderView(PullToRefreshBase layout) {
        SimpleDraweeView view = new SimpleDraweeView(getContext());
        DraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
                        .setAutoPlayAnimations(true)
                        .build();
        view.setController(controller);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
                getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width)
        );
        params.setMargins(0, 0, 0, 5);
        view.setLayoutParams(params);
        layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        layout.setHeaderView(view);
    }

    @Override
    public void refreshContent() {
        if (childLayout != null) {
            childLayout.refreshContent();
        }
    }

    @Override
    public void loadMore() {
        if (childLayout != null) {
            childLayout.loadMore();
        }
    }

    @Override
    public void loadTab(ExploreTab exploreTab) {
        // The new tab is stored as the tag before the presenter is asked, since the presenter
        // receives this whole view.
        setTag(exploreTab);
        if (presenter.selectTab(this)) {
            // currentTab is reset to 0 just before this call, so the call must be forced; without
            // force, selectTab would see no change and skip it. If presenter.selectTab returns
            // false, the child only gets loadMore.
            currentTab = 0;
            selectTab(true, currentTab);
            if (childLayout != null){
                childLayout.loadTab(exploreTab);
            }
        } else {
            if (childLayout != null) {
                childLayout.loadMore();
            }
        }
    }
}
