/*
 * Lists games below a single header row that shows a banner together with a featured game.
 * Position 0 is always the header, so the item count is the game count plus one, and each item row
 * reads the game at its position minus one. setData swaps all three inputs at once and does not
 * notify observers.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.GameBanner;
import com.lorrarex.kratos.view.customview.GameCommonHeaderView;
import com.lorrarex.kratos.view.customview.GameCommonItemView;

import java.util.List;

public class GameCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Game featuredGame;
    private GameBanner banner;
    private List<Game> games;
    /**
     * Header and item view types: getItemViewType maps position 0 to TYPE_HEADER and every other
     * position to TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public GameCommonAdapter(Context context, List<Game> gameList, GameBanner banner, Game featuredGame,
                             boolean isFirstInitGame) {
        this.context = context;
        this.games = gameList;
        this.banner = banner;
        this.featuredGame = featuredGame;
    }

    @Override
    public int getItemCount() {
        // Plus one for the header, which is counted even when games is empty.
        return games.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewHolder.getItemViewType()) {
            case TYPE_HEADER:
                // The header is bound only when both the banner and the featured game are present;
                // otherwise it keeps its state from creation or from its last bind.
                if (banner != null && featuredGame != null)
                    ((GameCommonHeaderView) viewHolder.itemView).
                            setBanner(banner, featuredGame);
                break;
            default:
                // Offset by the header: position 1 shows games[0] and position 3 shows games[2].
                Game game = games.get(i - 1);
                ((GameCommonItemView) viewHolder.itemView).setGame(game);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_HEADER:
                GameCommonHeaderView headerView = new GameCommonHeaderView(context);
                viewHolder = new GameHeaderViewHolder(headerView);
                break;
            default:
                GameCommonItemView itemView = new GameCommonItemView(context);
                viewHolder = new GameCommonItemViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    private static class GameCommonItemViewHolder extends RecyclerView.ViewHolder {
        GameCommonItemView commonItemView;

        public GameCommonItemViewHolder(GameCommonItemView itemView) {
            super(itemView);
            this.commonItemView = itemView;
        }
    }

    private static class GameHeaderViewHolder extends RecyclerView.ViewHolder {
        GameCommonHeaderView headerView;

        public GameHeaderViewHolder(GameCommonHeaderView itemView) {
            super(itemView);
            headerView = itemView;
        }
    }

    /**
     * No notify call is made here, so the caller has to trigger the refresh.
     */
    public void setData(List<Game> games, GameBanner banner, Game featuredGame) {
        this.games = games;
        this.banner = banner;
        this.featuredGame = featuredGame;
    }
}
