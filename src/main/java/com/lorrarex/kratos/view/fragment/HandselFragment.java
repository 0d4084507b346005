/*
 * Hosts three ranking pages (year, week, month) in a ViewPager, using page fragments that
 * HandselTabPresenter supplies through showFragments. tabIndex, dialogMode and forceRefresh are
 * set through setters and read in initTabs and initListeners, so they must be set before
 * onCreateView runs. Dialog mode hides the header, makes the root transparent, switches the tab
 * adapter and leaves the back icon without a listener. Tab clicks and swipes both go through the
 * ViewPager, and onPageSelected keeps the three text tabs' selected state in step through
 * selectTab.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.HandselFragmentComponent;
import com.lorrarex.kratos.di.fragment.HandselModule;
import com.lorrarex.kratos.presenter.HandselTabPresenter;
import com.lorrarex.kratos.view.adapter.ColorTabAdapter;
import com.lorrarex.kratos.view.adapter.FragmentTabAdapter;
import com.lorrarex.kratos.view.adapter.OpacityTabAdapter;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.FragmentListView;
import com.lorrarex.kratos.view.customview.indicator.CommonNavigator;
import com.lorrarex.kratos.view.customview.indicator.IndicatorPagerBinder;
import com.lorrarex.kratos.view.customview.indicator.PagerIndicator;

import java.util.List;

import javax.inject.Inject;

public class HandselFragment extends V4BaseFragment implements View.OnClickListener, FragmentListView {

    @BindView(R.id.header_bar_title_text)
    TextView headerTitle;
    @BindView(R.id.back_icon)
    ImageView back;
    @BindView(R.id.content_view_pager)
    ViewPager viewPager;
    @BindView(R.id.header_view)
    View headerView;
    @BindView(R.id.header_background_view)
    View headerBackgroundView;
    @BindView(R.id.hansel_fragment_root_view)
    View fragmentRootView;
    @BindView(R.id.year)
    TextView yearTab;
    @BindView(R.id.week)
    TextView weekTab;
    @BindView(R.id.month)
    TextView monthTab;
    @BindView(R.id.tabView)
    PagerIndicator tabView;
    @BindView(R.id.tab_bar)
    View tabBar;

    private FragmentTabAdapter pagerAdapter;
    /**
     * Defaults to 0 and is passed to loadTabs. showFragments selects the year tab whatever its
     * value.
     */
    private int tabIndex;
    private boolean dialogMode = false;
    private Unbinder unbinder;
    /**
     * Passed to loadTabs along with tabIndex.
     */
    private boolean forceRefresh = false;

    @Inject
    HandselTabPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_handsel, container, false);
        unbinder = ButterKnife.bind(this, view);
        initTabs();
        initListeners();
        return view;
    }

    private final void initTabs() {
        HandselFragmentComponent.builder()
                .handselModule(new HandselModule(this))
                .build()
                .inject(this);
        // Runs right after injection, before the navigator is built. showFragments only needs
        // viewPager and the text tabs, which are already bound.
        presenter.loadTabs(tabIndex, forceRefresh);
        if (!dialogMode) {
            headerTitle.setText(R.string.contribute);
            // A clickable view consumes touches, so taps on the header background don't reach
            // views beneath it.
            headerBackgroundView.setClickable(true);
            tabBar.setBackgroundColor(getResources().getColor(R.color.opacity_8_black));
        } else {
            headerView.setVisibility(View.GONE);
            // Fully transparent white
            fragmentRootView.setBackgroundColor(0x00FFFFFF);
            tabBar.setBackgroundResource(R.drawable.handsel_fragment_dialog_tab_bg);
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        if (!dialogMode) {
            // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2
            // are both within reach. Both modes use the same limit.
            viewPager.setOffscreenPageLimit(2);
            commonNavigator.setAdapter(new OpacityTabAdapter(
                    new int[]{R.string.year_ranking, R.string.week_ranking, R.string.month_ranking},
                    viewPager
            ));
        } else {
            viewPager.setOffscreenPageLimit(2);
            // Same titles and pager as the non-dialog branch; only the tab adapter class differs.
            commonNavigator.setAdapter(new ColorTabAdapter(
                    new int[]{R.string.year_ranking, R.string.week_ranking, R.string.month_ranking},
                    viewPager
            ));
        }
        tabView.setNavigator(commonNavigator);
        // Links the indicator to the pager so it follows page changes.
        IndicatorPagerBinder.bind(tabView, viewPager);
    }

    private final void initListeners() {
        // In dialog mode the back icon gets no listener, and its header is hidden at this point
        // anyway.
        if (!dialogMode) {
            back.setOnClickListener(this);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position,
                    float positionOffset,
                    int positionOffsetPixels
            ) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab clicks both end here, so the text tabs match the current page.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The true flag asks for a smooth scroll to the page.
        yearTab.setOnClickListener(v -> viewPager.setCurrentItem(0, true));
        weekTab.setOnClickListener(v -> viewPager.setCurrentItem(1, true));
        monthTab.setOnClickListener(v -> viewPager.setCurrentItem(2, true));
    }

    public final void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
    }

    public final void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void showFragments(List<V4BaseFragment> fragmentList) {
        // Uses the child fragment manager because the pages are fragments nested in this one. A
        // new adapter is built on each call.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // Marks the year tab as selected after the pages are set.
        selectTab(0);
    }

    private void selectTab(int selectedIndex) {
        // Indices outside 0 to 2 match no case and leave the selection unchanged.
        switch (selectedIndex) {
            case 0:
                yearTab.setSelected(true);
                weekTab.setSelected(false);
                monthTab.setSelected(false);
                ViewAnimator.animateSelection(yearTab);
                break;
            case 1:
                weekTab.setSelected(true);
                monthTab.setSelected(false);
                yearTab.setSelected(false);
                ViewAnimator.animateSelection(weekTab);
                break;
            case 2:
                monthTab.setSelected(true);
                weekTab.setSelected(false);
                yearTab.setSelected(false);
                ViewAnimator.animateSelection(monthTab);
                break;
        }
    }

    /**
     * Only sets tabIndex, so dialogMode and forceRefresh stay false unless their setters are
     * called before the view is created.
     */
    public static HandselFragment createWithTab(int tabIndex) {
        HandselFragment handselFragment = new HandselFragment();
        handselFragment.setTabIndex(tabIndex);
        return handselFragment;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showFragmentLoading() {
        // Finishes the hosting activity if the fragment is attached, then detaches the presenter
        // in either case.
        if (getActivity() != null)
            getActivity().finish();
        presenter.detachView();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, and only outside dialog mode.
        if (view == back) {
            showFragmentLoading();
        }
    }
}
