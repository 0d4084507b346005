/*
 * Shows two LiveThemeFragment pages, CENTER and MINE, in a ViewPager under a header with two tab
 * labels. Tapping a tab moves the pager, and each page selection, from a tap or a swipe, restyles
 * both tabs so the current one has the selected background and white text. The header absorbs all
 * touches, and the back icon finishes the activity. ButterKnife binds the views before either
 * setup method uses them.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.adapter.FragmentListPagerAdapter;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

import java.util.Arrays;

public class LiveThemeActivity extends BaseActivity {

    @BindView(R.id.header_view) RelativeLayout headerView;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.header_bar_title_text) NormalTypeFaceTextView headerBarTitleText;
    @BindView(R.id.theme_store_tab) NormalTypeFaceTextView themeStoreTab;
    @BindView(R.id.user_theme_tab) NormalTypeFaceTextView userThemeTab;
    @BindView(R.id.theme_pager) ViewPager themePager;
    /**
     * Holds the two pages in order, CENTER at index 0 and MINE at index 1. The tab handlers and
     * updateTabStyles depend on that order.
     */
    private FragmentListPagerAdapter themePagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_theme_activity_layout);
        setStatusBar(StatusBarType.MAIN);
        // Must run before the two setup calls, which dereference the bound fields.
        ButterKnife.bind(this);
        initDataIfNeeded();
        applyActivityTheme();

    }

    /**
     * Runs on every onCreate, including after recreation, and builds new fragment instances each
     * time.
     */
    private void initDataIfNeeded() {
        LiveThemeFragment themeStoryFragment = LiveThemeFragment.newInstance(LiveThemeFragment.ThemeTabType.CENTER);
        LiveThemeFragment mineThemeFragment = LiveThemeFragment.newInstance(LiveThemeFragment.ThemeTabType.MINE);
        themePagerAdapter = new FragmentListPagerAdapter(
                getFragmentManager(),
                Arrays.asList(themeStoryFragment, mineThemeFragment));
        // A limit of 2 keeps both pages alive, so switching tabs never recreates either page.
        themePager.setOffscreenPageLimit(2);
        themePager.setAdapter(themePagerAdapter);
        // Jumps without animation. The page listener is attached later, so this initial selection
        // does not call updateTabStyles.
        themePager.setCurrentItem(0, false);
    }

    /**
     * Returning true marks every touch on the view as handled, so touches on the header do not
     * reach views behind it.
     */
    static boolean consumeTouchEvent(View v, MotionEvent event) {
        return true;
    }

    private void applyActivityTheme() {
        headerView.setOnTouchListener(LiveThemeActivity::consumeTouchEvent);

        backIcon.setOnClickListener(this::onBackClicked);
        themeStoreTab.setOnClickListener(this::selectThemeStoreTab);
        userThemeTab.setOnClickListener(this::selectUserThemeTab);
        // Only onPageSelected does work. The scroll callbacks are left empty.
        themePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Animated move to page 0. The page listener then restyles the tabs.
     */
    private void selectThemeStoreTab(View view) {
        themePager.setCurrentItem(0);
    }

    private void selectUserThemeTab(View view) {
        themePager.setCurrentItem(1);
    }

    /**
     * Any position other than 0 counts as the user-theme tab. For position 1, the right tab gets
     * the selected background and white text, and the left tab gets the unselected background and
     * main_pink text.
     */
    private void updateTabStyles(int position) {
        if (position == 0) {
            themeStoreTab.setBackgroundResource(R.drawable.titlebar_select_bg_left);
            themeStoreTab.setTextColor(getResources().getColor(R.color.white));
            userThemeTab.setBackgroundResource(R.drawable.titlebar_unselect_bg_right);
            userThemeTab.setTextColor(getResources().getColor(R.color.main_pink));
        } else {
            userThemeTab.setBackgroundResource(R.drawable.titlebar_select_bg_right);
            userThemeTab.setTextColor(getResources().getColor(R.color.white));
            themeStoreTab.setBackgroundResource(R.drawable.titlebar_unselect_bg_left);
            themeStoreTab.setTextColor(getResources().getColor(R.color.main_pink));
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LiveThemeActivity.class);
    }
}
