/*
 * Lays out live themes in a RecyclerView: first an empty spacer the height of the title bar, then
 * an optional banner, then one card per theme. A banner shifts every card down by one row, so
 * getItemCount, getItemViewType and getThemeIndex must all agree on the banner null check.
 * isFixedPosition tells callers which rows are the spacer or banner rather than cards. updateData
 * swaps all three inputs without notifying.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.view.customview.LiveThemeBannerView;
import com.lorrarex.kratos.view.customview.LiveThemeCardItemView;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

import java.util.List;

/**
 * 直播主题的数据适配器
 */

public class LiveThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The negative value keeps the spacer type distinct from the banner type (0) and the card type
     * (1).
     */
    public static final int TYPE_TITLE_BAR = -1;
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CARD = 1;
    private Context context;
    private List<LiveTheme> themes;
    private LiveThemeBanner banner;
    private LiveTheme selectedTheme;
    private LiveThemeFragment.ThemeTabType tabType;

    public LiveThemeAdapter(Context context, List<LiveTheme> themes, LiveThemeBanner banner, LiveTheme selectedTheme, LiveThemeFragment.ThemeTabType tabType) {
        this.context = context;
        this.themes = themes;
        this.banner = banner;
        this.tabType = tabType;
        this.selectedTheme = selectedTheme;
    }

    private static class TitleBarHolder extends RecyclerView.ViewHolder {

        View titleBarView;

        public TitleBarHolder(View itemView) {
            super(itemView);
            this.titleBarView = itemView;
        }
    }

    private static class ThemeBannerHolder extends RecyclerView.ViewHolder {

        LiveThemeBannerView bannerView;

        public ThemeBannerHolder(LiveThemeBannerView itemView) {
            super(itemView);
            this.bannerView = itemView;
        }
    }

    private static class ThemeCardHolder extends RecyclerView.ViewHolder {

        LiveThemeCardItemView cardView;

        public ThemeCardHolder(LiveThemeCardItemView itemView) {
            super(itemView);
            this.cardView = itemView;
        }
    }

    @Override
    public int getItemCount() {
        // The spacer adds one row and a banner adds one more; for example, 5 themes with a banner
        // give 7 rows, and without a banner give 6.
        return banner == null ? themes.size() + 1 : themes.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_BANNER) {
            ThemeBannerHolder bannerHolder = (ThemeBannerHolder) holder;
            // The banner receives the selected theme and the total number of themes.
            bannerHolder.bannerView.bindBanner(banner, selectedTheme, themes.size());
        } else if (holder.getItemViewType() != TYPE_TITLE_BAR) {
            LiveTheme theme = themes.get(getThemeIndex(position));
            ThemeCardHolder cardHolder = (ThemeCardHolder) holder;
            cardHolder.cardView.bindTheme(theme, tabType);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_TITLE_BAR) {
            View view = new View(context);
            // An empty view whose height is the title bar dimension, reserving that much space at
            // the top of the list.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.title_bar_height)));
            holder = new TitleBarHolder(view);
        } else if (viewType == TYPE_BANNER) {
            LiveThemeBannerView bannerView = new LiveThemeBannerView(context);
            holder = new ThemeBannerHolder(bannerView);
        } else {
            LiveThemeCardItemView cardView = new LiveThemeCardItemView(context);
            holder = new ThemeCardHolder(cardView);
        }

        return holder;
    }

    /**
     * True for position 0, and also for position 1 when a banner exists.
     */
    public boolean isFixedPosition(int position) {
        return getItemViewType(position) == TYPE_BANNER ||
                getItemViewType(position) == TYPE_TITLE_BAR;
    }

    /**
     * Maps an adapter position to a theme index. Without a banner, position 1 is theme 0; with
     * one, position 2 is theme 0. Fixed rows map to negative or wrong indices, so call this only
     * for card positions.
     */
    public int getThemeIndex(int position) {
        return banner == null ? position - 1 : position - 2;
    }

    /**
     * Position 0 is always the spacer. Position 1 is the banner only when banner is non-null;
     * otherwise it is already a card.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_CARD;
        if (position == 0)
            type = TYPE_TITLE_BAR;
        else if (position == 1 && banner != null)
            type = TYPE_BANNER;

        return type;
    }

    /**
     * Only the references change; no notify call is made, so the caller must refresh the list.
     */
    public void updateData(List<LiveTheme> themes, LiveThemeBanner banner, LiveTheme selectedTheme) {
        this.themes = themes;
        this.banner = banner;
        this.selectedTheme = selectedTheme;
    }
}
