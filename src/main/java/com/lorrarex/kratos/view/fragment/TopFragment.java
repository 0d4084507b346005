/*
 * Hosts the three ranking pages in a ViewPager under a row of tabs. onCreateView inflates and
 * binds the layout, injects the presenter, calls initFragments and wires the tabs.
 * showPagedFragments builds the adapter and highlights the first tab. Tab clicks move the pager
 * and page changes recolour the tabs, so the two stay in step. The back icon finishes the host
 * activity through refreshPaged.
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
import com.lorrarex.kratos.di.component.DaggerTopComponent;
import com.lorrarex.kratos.di.fragment.TopFragmentModule;
import com.lorrarex.kratos.presenter.TopRankPresenter;
import com.lorrarex.kratos.view.adapter.FragmentTabAdapter;
import com.lorrarex.kratos.view.contract.PagedRefreshView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class TopFragment extends V4BaseFragment implements PagedRefreshView {

    private FragmentTabAdapter pagerAdapter;
    private Unbinder unbinder;

    @BindView(R.id.top_fans_tab) TextView topFansTab;
    @BindView(R.id.top_gift_to_me_tab) TextView topGiftToMeTab;
    @BindView(R.id.top_gift_to_me_other_tab) TextView topGiftToMeOtherTab;
    @BindView(R.id.back_icon) ImageView imgBack;

    @Inject TopRankPresenter presenter;
    @BindView(R.id.top_view_pager) ViewPager topViewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_fragment, container, false);
        // consume all touches on the root view
        view.setOnTouchListener((v, event) -> true);
        // Binding comes first so the tabs and topViewPager exist when listeners are set and when
        // pages are supplied.
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        bindTabClicks();
        return view;
    }

    private void initPresenter() {
        DaggerTopComponent.builder()
                .topFragmentModule(new TopFragmentModule(this)).build().inject(this);
        // The pager stays empty until showPagedFragments receives the page list.
        presenter.initFragments();
    }

    private void bindTabClicks() {
        topFansTab.setOnClickListener(this::showFansPage);
        topGiftToMeTab.setOnClickListener(this::showGiftToMePage);
        topGiftToMeOtherTab.setOnClickListener(this::showGiftToOtherPage);
        imgBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * Page indices 0, 1 and 2 match the cases in updateTabColors.
     */
    final void showFansPage(View view) {
        topViewPager.setCurrentItem(0, true);
    }

    final void showGiftToMePage(View view) {
        topViewPager.setCurrentItem(1, true);
    }

    final void showGiftToOtherPage(View view) {
        topViewPager.setCurrentItem(2, true);
    }

    /**
     * Back does not move within the pager; it finishes the activity via refreshPaged.
     */
    private void onBackClicked(View view) {
        refreshPaged();
    }

    public static TopFragment newInstance() {
        return new TopFragment();
    }

    @Override
    public void showPagedFragments(List<V4BaseRefreshFragment> fragments) {
        // getFragmentManager adds the pages to the manager this fragment belongs to, not a child
        // manager.
        pagerAdapter = new FragmentTabAdapter(getFragmentManager(), fragments);
        // With three pages, a limit of 2 keeps all of them alive; from page 0, pages 1 and 2 both
        // stay within reach, so switching tabs does not recreate a page.
        topViewPager.setOffscreenPageLimit(2);
        topViewPager.setAdapter(pagerAdapter);
        // Each call adds another listener; only onPageSelected does anything, recolouring the
        // tabs.
        topViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Setting the adapter does not report the first page as selected, so tab 0 is highlighted
        // here by hand.
        updateTabColors(0);
    }

    @Override
    public int getPagedCount() {
        // Reports the current page index, 0 to 2, rather than a number of pages.
        return topViewPager.getCurrentItem();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when onCreateView never reached ButterKnife.bind.
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void refreshPaged() {
        // getActivity is null once the fragment is detached, so finish is called only while
        // attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Exactly one tab turns main_pink and selected; for example position 1 makes the gift-to-me
     * tab pink and the other two black. Positions outside 0 to 2 change nothing.
     */
    private void updateTabColors(int position) {
        switch (position) {
            case 0:
                topFansTab.setTextColor(getResources().getColor(R.color.main_pink));
                topGiftToMeTab.setTextColor(getResources().getColor(R.color.black));
                topGiftToMeOtherTab.setTextColor(getResources().getColor(R.color.black));
                topFansTab.setSelected(true);
                topGiftToMeTab.setSelected(false);
                topGiftToMeOtherTab.setSelected(false);
                break;
            case 1:
                topFansTab.setTextColor(getResources().getColor(R.color.black));
                topGiftToMeTab.setTextColor(getResources().getColor(R.color.main_pink));
                topGiftToMeOtherTab.setTextColor(getResources().getColor(R.color.black));
                topFansTab.setSelected(false);
                topGiftToMeTab.setSelected(true);
                topGiftToMeOtherTab.setSelected(false);
                break;
            case 2:
                topFansTab.setTextColor(getResources().getColor(R.color.black));
                topGiftToMeTab.setTextColor(getResources().getColor(R.color.black));
                topGiftToMeOtherTab.setTextColor(getResources().getColor(R.color.main_pink));
                topFansTab.setSelected(false);
                topGiftToMeTab.setSelected(false);
                topGiftToMeOtherTab.setSelected(true);
                break;
        }
    }
}
