/*
 * Hosts week, month and year gift rankings for one TopGiftFragmentType in a nested ViewPager.
 * onCreateView either inflates, binds and injects at once, or returns a touch-absorbing empty
 * container and calls presenter.postRefresh. On the delayed path, showRefreshLoading later
 * inflates the layout into that container and binds it. Both paths pass the type to the presenter
 * with setGiftType, and the period pages arrive through showRefreshFragments. Tab clicks move the
 * pager, and swipes update tab selection.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerTopGiftComponent;
import com.lorrarex.kratos.di.fragment.TopGiftModule;
import com.lorrarex.kratos.presenter.TopFansPresenter;
import com.lorrarex.kratos.view.adapter.FragmentTabAdapter;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.RefreshListView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class TopGiftFragment extends V4BaseRefreshFragment implements RefreshListView {

    /**
     * Same string as the fans page key, but each fragment has its own arguments, so they do not
     * clash.
     */
    public static final String EXTRA_KEY_DELAY_INIT = "extra_key_delay_init";
    /**
     * Holds the type as a Serializable enum, read back with getSerializable.
     */
    private static final String EXTRA_KEY_FRAGMENT_TYPE = "extra_key_fragment_type";

    public enum TopGiftFragmentType {
        GIFT_TO_ME, GIFT_TO_OTHER
    }

    private View rootView;
    private LayoutInflater inflater;
    private Unbinder unbinder;
    private TopGiftFragmentType fragmentType;
    private FragmentTabAdapter pagerAdapter;

    /**
     * Injected by initDelayedComponent on both creation paths before any other presenter call.
     */
    @Inject TopFansPresenter presenter;

    @BindView(R.id.tab_bar) LinearLayout tabBar;
    @BindView(R.id.week) TextView weekTab;
    @BindView(R.id.month) TextView monthTab;
    @BindView(R.id.year) TextView yearTab;
    @BindView(R.id.top_view_pager) ViewPager topViewPager;

    /**
     * The type is kept in a field and is also read back from the arguments in onCreateView.
     */
    private TopGiftFragment setFragmentType(TopGiftFragmentType fragmentType) {
        this.fragmentType = fragmentType;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Replaces the field set by newInstance with the value from the arguments, so the type
        // survives recreation, when only the arguments are restored.
        this.fragmentType = (TopGiftFragmentType) getArguments().getSerializable(EXTRA_KEY_FRAGMENT_TYPE);
        if (getArguments().getBoolean(EXTRA_KEY_DELAY_INIT)) {
            // showRefreshLoading casts this to ViewGroup and inflates the real layout into it.
            this.rootView = new RelativeLayout(getContext());
            // consume all touches on the root view
            this.rootView.setOnTouchListener((view, event) -> true);
            initDelayedComponent();
            // No views are bound yet, so setGiftType waits for showRefreshLoading.
            presenter.postRefresh();
            return rootView;
        } else {
            this.rootView = inflater.inflate(R.layout.top_gift_fragment, container, false);
            this.rootView.setOnTouchListener((view, event) -> true);
            // Bound before bindListeners reaches the pager and tabs.
            unbinder = ButterKnife.bind(this, rootView);
            initView();
            bindListeners();
            return rootView;
        }
    }

    @Override
    public void showRefreshLoading() {
        // attachToRoot true nests the layout in the placeholder, keeping rootView as the
        // fragment's view.
        inflater.inflate(R.layout.top_gift_fragment, (ViewGroup) rootView, true);
        unbinder = ButterKnife.bind(this, rootView);
        // Injection already happened in onCreateView, so only the type is set here, after binding.
        presenter.setGiftType(fragmentType);
        bindListeners();
    }

    private void initDelayedComponent() {
        DaggerTopGiftComponent
                .builder().topGiftModule(new TopGiftModule(this)).build().inject(this);
    }

    /**
     * Injection must come first, because setGiftType goes to the injected presenter.
     */
    private void initView() {
        initDelayedComponent();
        presenter.setGiftType(fragmentType);
    }

    /**
     * Runs once per view creation, after binding; the page listener keeps tab selection in step
     * with swipes.
     */
    private void bindListeners() {
        topViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        weekTab.setOnClickListener(this::showWeekPage);
        monthTab.setOnClickListener(this::showMonthPage);
        yearTab.setOnClickListener(this::showYearPage);
    }

    /**
     * Indices 0, 1 and 2 are week, month and year, matching updateTabSelection's cases.
     */
    final void showWeekPage(View view) {
        topViewPager.setCurrentItem(0, true);
    }

    final void showMonthPage(View view) {
        topViewPager.setCurrentItem(1, true);
    }

    private void showYearPage(View view) {
        topViewPager.setCurrentItem(2, true);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // unbinder is null when a delayed page never got showRefreshLoading, so unbinding is
        // skipped.
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * onCreateView relies on both bundle entries being present.
     */
    public static TopGiftFragment newInstance(TopGiftFragmentType type, boolean delayInit) {
        // The type is set on the instance directly and also goes into the bundle with the delay
        // flag.
        TopGiftFragment fragment =  new TopGiftFragment().setFragmentType(type);
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_KEY_DELAY_INIT, delayInit);
        bundle.putSerializable(EXTRA_KEY_FRAGMENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showRefreshFragments(List<V4BaseRefreshFragment> fragments) {
        // getChildFragmentManager nests the period pages under this fragment.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        // With three pages, a limit of 2 keeps all of them alive.
        topViewPager.setOffscreenPageLimit(2);
        topViewPager.setAdapter(pagerAdapter);
        // Setting the adapter does not report page 0 as selected, so week is selected by hand.
        updateTabSelection(0);
    }

    @Override
    public int getRefreshCount() {
        // Returns the current page index, 0 for week up to 2 for year, not a number of pages.
        return topViewPager.getCurrentItem();
    }

    /**
     * Only the newly selected tab is animated; position 2 selects and animates yearTab and clears
     * the other two, and other positions change nothing.
     */
    private void updateTabSelection(int position) {
        switch (position) {
            case 0:
                weekTab.setSelected(true);
                ViewAnimator.animateSelected(weekTab);
                monthTab.setSelected(false);
                yearTab.setSelected(false);
                break;
            case 1:
                weekTab.setSelected(false);
                monthTab.setSelected(true);
                ViewAnimator.animateSelected(monthTab);
                yearTab.setSelected(false);
                break;
            case 2:
                weekTab.setSelected(false);
                monthTab.setSelected(false);
                yearTab.setSelected(true);
                ViewAnimator.animateSelected(yearTab);
                break;
        }
    }
}
