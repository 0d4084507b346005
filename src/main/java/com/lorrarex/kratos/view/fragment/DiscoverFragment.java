/*
 * Holds a two-page pager with a follow tab and a recommend tab, an underline indicator and a
 * search icon. onCreateView makes the root view take all touches, binds the views, injects the
 * FeedPagerPresenter and asks it to build the pages. If the "header" argument is present, it also
 * sets the tab titles. The presenter hands the pages to showPages. Page-change events and tab
 * clicks both lead through updateTabSelection, which keeps the highlighted tab matched to the
 * page. The search icon reports an event and opens friend search.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DiscoverFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.DiscoverFragmentModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.FeedPagerPresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.SearchActivity;
import com.lorrarex.kratos.view.adapter.FragmentListPagerAdapter;
import com.lorrarex.kratos.view.contract.FeedPagerView;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoverFragment extends BaseFragment implements FeedPagerView {

    @Inject
    FeedPagerPresenter presenter;
    @BindView(R.id.follow_user_tab)
    TextView followUserTab;
    @BindView(R.id.recommend_user_tab)
    TextView recommendUserTab;
    @BindView(R.id.indicator)
    UnderlinePageIndicator indicator;
    @BindView(R.id.main_search_img)
    ImageView imgSearch;

    @BindView(R.id.discover_view_pager)
    ViewPager viewPager;
    private Unbinder unbinder;
    private FragmentListPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        View view = inflater.inflate(R.layout.discover_fragment, container, false);
        // Touches that no child handles stop at this root and do not reach views behind the
        // fragment.
        view.setOnTouchListener(DiscoverFragment::onTouch);
        unbinder = ButterKnife.bind(this, view);
        initData();
        setupListeners();
        return view;
    }

    // Consumes every touch on the root view
    static boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    private void initData() {
        DiscoverFragmentComponentImpl.builder()
                .discoverFragmentModule(new DiscoverFragmentModule(this))
                .build()
                .inject(this);
        // The presenter answers through showPages, which needs the views bound above.
        presenter.setupFragments();

        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<String> strings = arguments.getStringArrayList("header");
            // At least two strings are needed: the first titles the follow tab and the second the
            // recommend tab. A shorter list keeps the layout's titles.
            if (strings != null && strings.size() >= 2) {
                followUserTab.setText(strings.get(0));
                recommendUserTab.setText(strings.get(1));
            }
        }
    }

    @Override
    public void showPages(List<BaseRefreshFragment> fragments) {
        // Each call builds a new adapter over the given list, using the activity's platform
        // fragment manager.
        adapter = new FragmentListPagerAdapter(getActivity().getFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // Highlights the follow tab to match page 0.
        updateTabSelection(0);
    }

    private void setupListeners() {
        // Set on the indicator, which forwards the pager's page changes to this listener.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        followUserTab.setOnClickListener(this::onFollowTabClick);
        recommendUserTab.setOnClickListener(this::onRecommendTabClick);
        imgSearch.setOnClickListener(this::onSearchClick);
    }

    final void onFollowTabClick(View view) {
        viewPager.setCurrentItem(0, true);
    }

    final void onRecommendTabClick(View view) {
        // Only the recommend tab reports an analytics event before switching.
        EventUtils.getInstance().reportMePageRecommendEnter(getContext());
        viewPager.setCurrentItem(1, true);
    }

    private void onSearchClick(View view) {
        EventUtils.getInstance().reportHomeSearchAlt(getContext());
        ((BaseActivity) getContext()).getSessionManager();
        ActivityNavigator.startSearch(getContext(), SearchActivity.Type.FRIEND);
    }

    private void updateTabSelection(int position) {
        // Positions other than 0 and 1 leave both tabs unchanged.
        switch (position) {
            case 0:
                followUserTab.setSelected(true);
                recommendUserTab.setSelected(false);
                break;
            case 1:
                followUserTab.setSelected(false);
                recommendUserTab.setSelected(true);
                break;
        }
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
        presenter.detachView();
    }

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void resetPages() {
        // Resetting the pages closes the host activity when one is attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public int getCurrentPage() {
        // Reads from the pager, so it works only while the views are bound.
        return viewPager.getCurrentItem();
    }
}
