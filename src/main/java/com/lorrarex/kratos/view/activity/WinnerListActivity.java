/*
 * Shows three leaderboards in a ViewPager, one GameWinnerListFragment per WinnerType, under a
 * RadioGroup tab row kept in step with the pages. initDataIfNeeded first builds and wires the tab
 * row, then creates the fragments in enum order, so tab i and page i always refer to the same
 * WinnerType. Tab taps and page swipes both end in highlightTab, which marks one tab. Each
 * fragment gets a TitleListener bound to this activity, and the header background image is loaded
 * from the first descriptor passed to promptApkDownload.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.adapter.FragmentListPagerAdapter;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.fragment.GameWinnerListFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class WinnerListActivity extends BaseActivity {

    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.header_background_view) View headerBackgroundView;
    @BindView(R.id.header_bar_more_operation) NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.header_bar_title_text) NormalTypeFaceTextView headerBarTitleText;
    @BindView(R.id.header_background) SimpleDraweeView ivHeaderBackground;

    @BindView(R.id.winner_top) RadioGroup winnerTop;
    @BindView(R.id.winner_viewpager) ViewPager winnerViewpager;
    /**
     * Holds the three fragments in the order BEST_WIN_NUM, BEST_COIN_NUM, BEST_HIS_COIN_NUM, which
     * is also the tab order.
     */
    private FragmentListPagerAdapter pagerAdapter;
    private List<GameWinnerListFragment> fragments = new ArrayList<>();
    /**
     * Stays "" until the header image is set; promptApkDownload uses it to load the image only
     * once.
     */
    private String headerImageUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.winner_list_activity_layout);
        ButterKnife.bind(this);
        setStatusBar(BaseActivity.StatusBarType.MAIN);
        initDataIfNeeded();
        checkClipboardPrivateLive();
    }

    private void initDataIfNeeded() {
        // Runs first, because the tabs must exist before highlightTab and the pager's page indexes
        // are matched to them.
        applyStartTransition();
        fragments.add(GameWinnerListFragment.newInstance(WinnerType.BEST_WIN_NUM,
                applyActivityTheme(),
                false));
        fragments.add(GameWinnerListFragment.newInstance(WinnerType.BEST_COIN_NUM,
                applyActivityTheme(),
                true));
        fragments.add(GameWinnerListFragment.newInstance(WinnerType.BEST_HIS_COIN_NUM,
                applyActivityTheme(),
                true));
        pagerAdapter = new FragmentListPagerAdapter(getFragmentManager(), fragments);
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // while the user switches between them.
        winnerViewpager.setOffscreenPageLimit(3);
        winnerViewpager.setAdapter(pagerAdapter);
        // Starts on page 0 without animation, matching highlightTab(0) in applyStartTransition.
        winnerViewpager.setCurrentItem(0, false);
    }


    @NonNull
    private GameWinnerListFragment.TitleListener applyActivityTheme() {
        return WinnerListFragmentListener.newInstance(this);
    }

    private void promptApkDownload(String pageDescriptor) {
        // Only the first descriptor loads the image, sized to the view's current width and height;
        // later descriptors are only logged.
        if (headerImageUrl.equals("")) {
            Uri uri = DataClient.buildImageUri(pageDescriptor, ivHeaderBackground.getWidth(), ivHeaderBackground.getHeight(), -1);
            ivHeaderBackground.setImageURI(uri);
            headerImageUrl = pageDescriptor;
        }
        LogUtil.log(pageDescriptor);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void checkClipboardPrivateLive() {
        backIcon.setOnClickListener(WinnerListClickListener.newInstance(this));
        // Swiping to another page highlights the matching tab.
        winnerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void applyStartTransition() {
        // Hands each WinnerType, in declaration order, to a consumer bound to this activity, which
        // adds one tab per type. The next three lines assume exactly that order and at least three
        // tabs, so a new WinnerType also needs its own listener and fragment.
        com.annimon.stream.Stream.of(WinnerType.values())
                .forEach(WinnerTypeConsumer.newInstance(this));
        winnerTop.getChildAt(0).findViewById(R.id.item_name).setOnClickListener(WinnerListSecondClickListener.newInstance(this));
        winnerTop.getChildAt(1).findViewById(R.id.item_name).setOnClickListener(WinnerListThirdClickListener.newInstance(this));
        winnerTop.getChildAt(2).findViewById(R.id.item_name).setOnClickListener(WinnerListFourthClickListener.newInstance(this));
        highlightTab(0);
    }

    private void addTopItem(WinnerType winnerType) {
        // The view is inflated with no parent, so its XML root layout params are dropped; the
        // explicit params (width 0, weight 1) give every tab an equal share of the row.
        View inflate = LayoutInflater.from(this).inflate(R.layout.game_winner_top_item, null);
        RadioButton itemName = (RadioButton) inflate.findViewById(R.id.item_name);
        itemName.setText(winnerType.getName(this));
        winnerTop.addView(inflate, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * setCurrentItem also triggers onPageSelected when the page actually changes. The direct
     * highlightTab call covers a tap on the tab that is already current, where no page change
     * fires.
     */
    private void onFirstTabClick(View view) {
        winnerViewpager.setCurrentItem(0, true);
        highlightTab(0);
    }

    private void onSecondTabClick(View view) {
        winnerViewpager.setCurrentItem(1, true);
        highlightTab(1);
    }

    private void onThirdTabClick(View view) {
        winnerViewpager.setCurrentItem(2, true);
        highlightTab(2);
    }

    /**
     * Clears every tab's background and then marks the one at index; index must be below the child
     * count, or getChildAt returns null and this throws.
     */
    private void highlightTab(int index) {
        for (int i = 0; i < winnerTop.getChildCount(); i++)
            ((LinearLayout) winnerTop.getChildAt(i).findViewById(R.id.linear_item)).setBackgroundResource(0);
        ((LinearLayout) winnerTop.getChildAt(index).findViewById(R.id.linear_item)).setBackgroundResource(R.drawable.yellow_opacity_8_rectangle_oval_shape);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, WinnerListActivity.class);
    }

    /**
     * Static bridges that let the separate listener and consumer classes reach this activity's
     * private methods.
     */
    static void access$3500(WinnerListActivity activity, View view) {
        activity.onBackClick(view);
    }

    static void access$3600(WinnerListActivity activity, WinnerType winnerType) {
        activity.addTopItem(winnerType);
    }

    static void access$3700(WinnerListActivity activity, String pageDescriptor) {
        activity.promptApkDownload(pageDescriptor);
    }

    static void access$3800(WinnerListActivity activity, View view) {
        activity.onFirstTabClick(view);
    }

    static void access$3900(WinnerListActivity activity, View view) {
        activity.onSecondTabClick(view);
    }

    static void access$4000(WinnerListActivity activity, View view) {
        activity.onThirdTabClick(view);
    }

    /**
     * Each type carries a numeric code from 1 to 3, in declaration order.
     */
    public enum WinnerType {
        BEST_WIN_NUM(1),
        BEST_COIN_NUM(2),
        BEST_HIS_COIN_NUM(3);

        private final int code;

        WinnerType(int type) {
            code = type;
        }

        public int getCode() {
            return code;
        }

        /**
         * Returns the first type whose code matches; for example, codeNumOf(2) returns
         * BEST_COIN_NUM. For a code with no match, the result comes from WinnerTypeSupplier.
         */
        public static WinnerType codeNumOf(int code) {
            return com.annimon.stream.Stream.of(values())
                    .filter(WinnerTypeFilter.newInstance(code))
                    .findFirst()
                    .orElseGet(WinnerTypeSupplier.getInstance());
        }

        static boolean matchesCode(int value, WinnerType winnerType) {
            return winnerType.getCode() == value;
        }

        static WinnerType defaultWinnerType() {
            return BEST_WIN_NUM;
        }

        public String getName(Context context) {
            switch (this) {
                case BEST_WIN_NUM:
                    return context.getResources().getString(R.string.winner_list_best_win_num);
                case BEST_COIN_NUM:
                    return context.getResources().getString(R.string.winner_list_best_coin_num);
                case BEST_HIS_COIN_NUM:
                    return context.getResources().getString(R.string.winner_list_best_his_coin_num);
                default:
                    return context.getResources().getString(R.string.winner_list_best_win_num);
            }
        }
    }
}
