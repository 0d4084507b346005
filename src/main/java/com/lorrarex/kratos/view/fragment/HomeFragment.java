/*
 * Home screen: a ViewPager of tab fragments with a pager indicator, three text tabs, and a "more"
 * button that opens a popup menu list. onCreateView inflates and binds the layout, then initViews
 * injects TopMenuPresenter and calls its initFragments and loadTopMenu. The MenuTabView callbacks
 * showTabFragments and showMenus then build the pager and fill the popup's RecyclerView. Whether
 * the popup counts as open is kept as a Boolean in the more button's tag. That tag is saved in
 * onSaveInstanceState, restored in onCreateView, and set back to false whenever the popup is
 * dismissed, which also happens on pause.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ClientMenu;
import com.lorrarex.kratos.di.component.HomeFragmentComponent;
import com.lorrarex.kratos.di.fragment.HomeModule;
import com.lorrarex.kratos.presenter.TopMenuPresenter;
import com.lorrarex.kratos.view.adapter.ClientMenuAdapter;
import com.lorrarex.kratos.view.adapter.FragmentListPagerAdapter;
import com.lorrarex.kratos.view.adapter.TabIndicatorAdapter;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.MenuTabView;
import com.lorrarex.kratos.view.customview.indicator.CommonNavigator;
import com.lorrarex.kratos.view.customview.indicator.IndicatorPagerBinder;
import com.lorrarex.kratos.view.customview.indicator.PagerIndicator;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements MenuTabView {

    /**
     * Bundle key for the Boolean held in moreButton's tag.
     */
    public static final String MORE_BUTTON_STATE_KEY = "more_button_state_key";

    @BindView(R.id.home_view_pager)
    ViewPager homeViewPager;

    @BindView(R.id.hot_live_tab)
    TextView hotLiveTab;

    @BindView(R.id.tabView)
    PagerIndicator tabView;

    @BindView(R.id.recent_live_tab)
    TextView recentLiveTab;

    @BindView(R.id.follow_tab)
    TextView followUserTab;

    @BindView(R.id.main_more_img)
    ImageView moreButton;

    private FragmentListPagerAdapter pagerAdapter;

    private Unbinder unbinder;

    private PopupWindow popupWindow;

    private View moreView;

    private ClientMenuAdapter moreMenuAdapter;

    /**
     * Found inside moreView, not bound by ButterKnife.
     */
    RecyclerView moreRecyclerView;

    /**
     * Set by showMenus. The PopupWindow reads these only when it is first created, so later
     * changes do not resize an existing popup.
     */
    private int popupHeight;

    private int popupWidth;

    @Inject
    TopMenuPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_fragment, container, false);
        // consumeTouch always returns true, so touches that reach the root stop there and are not
        // passed to views behind the fragment.
        rootView.setOnTouchListener((v, event) -> consumeTouch(v, event));
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        bindTabClicks();
        // The tag becomes true only when the saved state holds true; otherwise it is false.
        moreButton.setTag(savedInstanceState != null && savedInstanceState.getBoolean(MORE_BUTTON_STATE_KEY));
        return rootView;
    }

    static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    private void initViews() {
        // Injection must come before the presenter calls below.
        HomeFragmentComponent.builder()
                .module(new HomeModule(this))
                .build()
                .inject(this);
        presenter.initFragments();
        // The text size is given in pixels, taken from the dimension resource.
        hotLiveTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        recentLiveTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        followUserTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        // The popup content is inflated once with no parent and reused every time the popup is
        // shown.
        moreView = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_more_view, null);
        moreRecyclerView = (RecyclerView) moreView.findViewById(R.id.recycler_content);
        presenter.loadTopMenu();
    }

    @Override
    public void showTabFragments(List<BaseRefreshFragment> fragments) {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        homeViewPager.setAdapter(pagerAdapter);
        homeViewPager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        updateTabColors(LiveType.HOT);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        // Indicator titles by page index: 0, 1 and 2.
        commonNavigator.setAdapter(new TabIndicatorAdapter(new int[]{R.string.follow_live, R.string.hot_live, R.string.game_text}, homeViewPager));
        tabView.setNavigator(commonNavigator);
        IndicatorPagerBinder.bind(tabView, homeViewPager);
        // Starts on page 1, the HOT code, with no animation.
        homeViewPager.setCurrentItem(LiveType.HOT.getCode(), false);
        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page index outside 0 to 2 maps to NONE, which leaves the tab colors unchanged.
                updateTabColors(LiveType.valueOf(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getCurrentTab() {
        // The page index equals a LiveType code.
        return homeViewPager.getCurrentItem();
    }

    private void bindTabClicks() {
        hotLiveTab.setOnClickListener(v -> onHotTabClick(v));
        recentLiveTab.setOnClickListener(v -> onRecentTabClick(v));
        followUserTab.setOnClickListener(v -> onFollowTabClick(v));
        moreButton.setOnClickListener(v -> onMoreClick(v));
    }

    final void onHotTabClick(View view) {
        homeViewPager.setCurrentItem(LiveType.HOT.getCode(), true);
        updateTabColors(LiveType.HOT);
    }

    final void onRecentTabClick(View view) {
        homeViewPager.setCurrentItem(LiveType.RECENT.getCode(), true);
        updateTabColors(LiveType.RECENT);
    }

    private void onFollowTabClick(View v) {
        homeViewPager.setCurrentItem(LiveType.FOLLOW.getCode(), true);
        updateTabColors(LiveType.FOLLOW);
    }

    private void onMoreClick(View view) {
        // A null or false tag counts as closed.
        if (isMoreClosed()) {
            moreButton.setBackgroundResource(R.drawable.all_more_press);
        }
        ViewAnimator.animateClick(view);
        showMorePopup(view, moreView);
    }

    private boolean isMoreClosed() {
        // Parsed as (tag set and false) or tag null. For example, null gives true, Boolean.FALSE
        // gives true, and Boolean.TRUE gives false.
        return moreButton.getTag() != null && !(boolean) moreButton.getTag() || moreButton.getTag() == null;
    }

    private void showMorePopup(View mainHomeRightTab, View roomListFilterView) {
        if (popupWindow == null) {
            // Created on the first click using popupWidth and popupHeight as they are at that
            // moment. The fourth argument makes it focusable, and a fully transparent background
            // is set.
            popupWindow = new PopupWindow(roomListFilterView, popupWidth, popupHeight, true);
            popupWindow.setTouchable(true);
            ColorDrawable drawable = new ColorDrawable(0x00000000);
            popupWindow.setBackgroundDrawable(drawable);
            popupWindow.setOnDismissListener(() -> resetMoreButton());
        }
        // For example, a popup 300 px wide and a button 60 px wide with a 20 px right margin give
        // rightMargin 80 and an xOffset of 220. Measured width is 0 before the button has been
        // laid out.
        int moreWidth = mainHomeRightTab.getMeasuredWidth();
        // The cast requires moreButton's parent to be a RelativeLayout.
        int moreMargin = ((RelativeLayout.LayoutParams) mainHomeRightTab.getLayoutParams()).rightMargin;
        int rightMargin = moreWidth + moreMargin;
        int xOffset = popupWindow.getWidth() - rightMargin;
        popupWindow.showAsDropDown(mainHomeRightTab, xOffset, 0);
        popupWindow.update();
    }

    final void resetMoreButton() {
        // 在Fragment 已经被系统回收的情况下就不修改UI
        if (getActivity() == null) return;
        // Puts back the normal icon and marks the popup as closed.
        moreButton.setBackgroundResource(R.drawable.all_more);
        moreButton.setTag(false);
    }

    /**
     * 动态切换三个 Tab 之间的颜色变化
     */
    private void updateTabColors(LiveType type) {
        // NONE matches no case, so the colors stay as they were.
        switch (type) {
            case HOT:
                hotLiveTab.setTextColor(Color.RED);
                recentLiveTab.setTextColor(getResources().getColor(R.color.opacity_9_black));
                followUserTab.setTextColor(getResources().getColor(R.color.opacity_9_black));
                break;
            case RECENT:
                hotLiveTab.setTextColor(getResources().getColor(R.color.opacity_9_black));
                recentLiveTab.setTextColor(Color.RED);
                followUserTab.setTextColor(getResources().getColor(R.color.opacity_9_black));
                break;
            case FOLLOW:
                hotLiveTab.setTextColor(getResources().getColor(R.color.opacity_9_black));
                recentLiveTab.setTextColor(getResources().getColor(R.color.opacity_9_black));
                followUserTab.setTextColor(Color.RED);
                break;
        }
    }

    @Override
    public void showMenus(List<ClientMenu> menuList) {
        // An empty list hides the button and leaves the popup size as it was.
        if (menuList.size() > 0) {
            moreButton.setVisibility(View.VISIBLE);
            // Height grows by one row per entry, up to four rows. For example, with a 48 px row, 2
            // entries give 96 px and 6 entries give 192 px, and the rest scroll in the
            // RecyclerView.
            if (menuList.size() < 4) {
                popupHeight = (int) (getResources().getDimension(R.dimen.home_right_tab_height) * menuList.size());
            } else {
                popupHeight = (int) ((getResources().getDimension(R.dimen.home_right_tab_height)) * 4f);
            }
            LinearLayout linearLayout = (LinearLayout) moreView.findViewById(R.id.linear_menu);
            popupWidth = (int) getResources().getDimension(R.dimen.home_right_tab_widht);
            // Using FrameLayout.LayoutParams assumes linear_menu's parent is a FrameLayout.
            FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(popupWidth, popupHeight);
            linearLayout.setLayoutParams(linearLayoutParams);
            // The adapter is created on the first call; later calls replace its menus.
            if (moreMenuAdapter == null) {
                moreMenuAdapter = new ClientMenuAdapter(getActivity(), menuList);
                moreRecyclerView.setItemAnimator(new DefaultItemAnimator());
                moreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                moreRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                moreRecyclerView.setAdapter(moreMenuAdapter);
            } else {
                moreMenuAdapter.setMenus(menuList);
                moreMenuAdapter.notifyDataSetChanged();
            }
        } else {
            moreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("onDetach", "onDetach:" + this.getClass().getName());

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves true only when the tag is Boolean true.
        outState.putBoolean(MORE_BUTTON_STATE_KEY, moreButton.getTag() != null && (boolean) moreButton.getTag());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here also triggers the dismiss listener, which runs resetMoreButton.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
        Log.e("onDestroyView", "onDestroyView:" + this.getClass().getName());
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showMenuLoading() {
        // This screen has no separate loading view, so the current tabs stay on screen.
    }

    @Override
    public void hideMenuLoading() {
        if (homeViewPager != null) {
            // Jumps to page 2, the RECENT code, and closes the popup if one was created.
            homeViewPager.setCurrentItem(2);
            if (popupWindow != null) popupWindow.dismiss();
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Each code equals the matching ViewPager page index; NONE(-1) stands for any other index.
     */
    public enum LiveType {
        NONE(-1),
        FOLLOW(0),
        HOT(1),
        RECENT(2);

        private int code;

        LiveType(int type) {
            this.code = type;
        }

        public int getCode() {
            return code;
        }

        /**
         * Overloads the enum's built-in valueOf(String) with an int lookup; any unmatched value
         * returns NONE.
         */
        public static LiveType valueOf(int type) {
            switch (type) {
                case 0:
                    return FOLLOW;
                case 1:
                    return HOT;
                case 2:
                    return RECENT;
                default:
                    return NONE;
            }
        }
    }
}
