/*
 * Shows a history dialog with three swipeable pages: coin history, upper result and card contrast,
 * each a custom view created with the dialog. Three tab labels jump the pager to their page. Every
 * page change, by tap or swipe, recolors the tabs so only the current one is yellow. Callers fill
 * the pages through setters, most of them chainable, and the dialog only forwards those values to
 * the page views.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.response.BetHisOwnerInfo;
import com.lorrarex.kratos.data.api.socket.response.BetHisWinnerInfo;
import com.lorrarex.kratos.game.TexasUpperResultItem;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.ViewListPagerAdapter;
import com.lorrarex.kratos.view.animation.game.TexasCardContrastItem;
import com.lorrarex.kratos.view.animation.game.TexasCoinHistoryItem;
import com.viewpagerindicator.MyPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class GameTexasHistoryDialog extends BaseDialog {
    @BindView(R.id.show_confirm)
    TextView showConfirm;
    @BindView(R.id.texas_his_page)
    ViewPager texasHisViewPage;
    @BindView(R.id.my_coin)
    TextView myCoin;
    @BindView(R.id.upper_result)
    TextView upperResult;
    @BindView(R.id.card_contrast)
    TextView cardContrast;
    @BindView(R.id.indicator)
    MyPageIndicator indicator;
    private ViewListPagerAdapter adapter;

    /**
     * Field initializers run after the BaseDialog constructor returns, so getContext() is already
     * available, and the pages exist before initView puts them into the adapter.
     */
    private TexasCoinHistoryItem coinHistoryItem = new TexasCoinHistoryItem(getContext());
    private TexasUpperResultItem upperResultItem = new TexasUpperResultItem(getContext());
    private TexasCardContrastItem cardContrastItem = new TexasCardContrastItem(getContext());

    public GameTexasHistoryDialog(Context context) {
        super(context);
        setContentView(R.layout.game_texas_his_dialog);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private int selectedIndex;

    /**
     * The adapter is null on the call from the constructor, so the pager, listeners and indicator
     * are wired then. The list order fixes the page indices 0, 1 and 2 used by the tab handlers.
     */
    private void initView() {
        showConfirm.setOnClickListener(v -> onCloseClick(v));

        indicator.setPageWidth(DisplayUtil.dpToPx(30.0F));
        if (adapter == null) {
            List<View> contentItems = new ArrayList<>();
            contentItems.add(coinHistoryItem);
            contentItems.add(upperResultItem);
            contentItems.add(cardContrastItem);

            texasHisViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
            myCoin.setOnClickListener(v -> onMyCoinClick(v));
            upperResult.setOnClickListener(v -> onUpperResultClick(v));
            cardContrast.setOnClickListener(v -> onCardContrastClick(v));

            adapter = new ViewListPagerAdapter(contentItems);
            texasHisViewPage.setAdapter(adapter);
            texasHisViewPage.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // A limit of 3 keeps all three pages alive, so values set on a page view persist while
            // swiping.
            texasHisViewPage.setOffscreenPageLimit(3);
            indicator.setViewPager(texasHisViewPage);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    final void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Recolors explicitly because onPageSelected does not fire when the tapped tab's page is
     * already shown; the index must match the order in contentItems.
     */
    void onMyCoinClick(View v) {
        texasHisViewPage.setCurrentItem(0);
        updateTabColors(0);
    }

    void onUpperResultClick(View v) {
        texasHisViewPage.setCurrentItem(1);
        updateTabColors(1);
    }

    void onCardContrastClick(View v) {
        texasHisViewPage.setCurrentItem(2);
        updateTabColors(2);
    }

    /**
     * 0xffffff00 is opaque yellow for the selected tab, and the other two take the gray_4c color
     * resource. Indices outside 0 to 2 leave all colors as they are.
     */
    private void updateTabColors(int index) {
        switch (index) {
            case 0:
                myCoin.setTextColor(0xffffff00);
                upperResult.setTextColor(getContext().getResources().getColor(R.color.gray_4c));
                cardContrast.setTextColor(getContext().getResources().getColor(R.color.gray_4c));
                break;
            case 1:
                myCoin.setTextColor(getContext().getResources().getColor(R.color.gray_4c));
                upperResult.setTextColor(0xffffff00);
                cardContrast.setTextColor(getContext().getResources().getColor(R.color.gray_4c));
                break;
            case 2:
                myCoin.setTextColor(getContext().getResources().getColor(R.color.gray_4c));
                upperResult.setTextColor(getContext().getResources().getColor(R.color.gray_4c));
                cardContrast.setTextColor(0xffffff00);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards straight to the coin-history view, which is page 0, and returns this for chaining.
     */
    public GameTexasHistoryDialog showCoinHistory(long totalCoin, long newCoin) {
        coinHistoryItem.setCoinValues(totalCoin, newCoin);
        return this;
    }

    public GameTexasHistoryDialog showCoinHistoryDetail(long value, int times, long owner, boolean win, double chips, boolean hasStraight) {
        coinHistoryItem.setRecordValues(value, times, owner, win, chips, hasStraight);
        return this;
    }

    public GameTexasHistoryDialog setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }

    public GameTexasHistoryDialog setOwnerGameCoins(int ownerGameCoins) {
        coinHistoryItem.setOwnerGameCoinNum(ownerGameCoins);
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it ends a call chain.
     */
    public void showUpperResult(int seatNum, BetHisOwnerInfo owner, BetHisWinnerInfo winner, long free) {
        upperResultItem.showResult(seatNum, owner, winner, free);
    }
}
