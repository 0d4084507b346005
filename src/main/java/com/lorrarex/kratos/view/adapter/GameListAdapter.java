/*
 * Lays out games as a horizontal strip of columns, each showing up to two game icons, after
 * removing games that the stored live grade marks as unsupported. With up to 10 games there are at
 * most five columns, and column p holds games p and p+5. With more than 10 games, column p holds
 * games 2p and 2p+1. Clicks on either icon go through small listener classes back to this adapter,
 * which opens the game's rules page when the game has a description URL.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Game> games;

    private static final int SPAN_COUNT = 9;

    public GameListAdapter(Context context, List<Game> games) {
        this.context = context;
        // Filtering happens in setGames, so it also runs on construction.
        setGames(games);
    }

    @Override
    public int getItemCount() {
        // With 10 or fewer games the count is 5, or the number of games when there are fewer than 5.
        // With 13 games the count is ceil(6.5) = 7.
        if (games == null) return 0;
        return games.size() <= 10 ? Math.min(5, games.size()) : (int) Math.ceil(games.size() / 2.0f);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GameItemViewHolder gameHolder = (GameItemViewHolder) viewHolder;
        // Nothing is bound for a null or empty list.
        if (games == null || games.isEmpty()) return;
        // The first game of the column is games[p] in the five-column layout and games[2p] in the
        // paired one.
        final Game game = games.size() <= 10 ? games.get(position) : games.get(position * 2);
        if (games.size() <= 10) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Five columns share the screen width, so 1080 px gives 216 px each.
            layoutParams.width = DisplayUtil.getScreenWidth() / 5;
            gameHolder.itemView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The integer division comes first: 1080 / 11 = 98, and times 2 gives 196 px per
            // column.
            layoutParams.width = DisplayUtil.getScreenWidth() / 11 * 2;
            gameHolder.itemView.setLayoutParams(layoutParams);
        }
        gameHolder.nameView.setText(game.getName());
        // The first icon is requested at 63 dp square; the second uses the game_item_in_icon_size
        // dimension.
        gameHolder.iconView.setImageURI(DataClient.buildHungerImageUriIfAbsent(game.getSmallIcon(),
                DisplayUtil.dpToPx(63), DisplayUtil.dpToPx(63), -1));
        gameHolder.iconView.setOnClickListener(GameItemClickListener.create(this, game));
        // A second game exists when its index is in range. With 7 games in five columns, column 1
        // pairs with games[6], but column 2 would need games[7] and hides it. With 13 games in
        // pairs, column 6 holds games[12], and its partner games[13] is out of range.
        if ((games.size() <= 10 && games.size() > (position + 5)) || (games.size() > 10 && games.size() > (position * 2 + 1))) {
            gameHolder.secondIconView.setVisibility(View.VISIBLE);
            gameHolder.secondNameView.setVisibility(View.VISIBLE);
            final Game secondGame = games.size() <= 10 ? games.get(position + 5) : games.get(position * 2 + 1);
            gameHolder.secondNameView.setText(secondGame.getName());
            gameHolder.secondIconView.setImageURI(DataClient.buildHungerImageUriIfAbsent(secondGame.getSmallIcon(),
                    context.getResources().getDimensionPixelSize(R.dimen.game_item_in_icon_size),
                    context.getResources().getDimensionPixelSize(R.dimen.game_item_in_icon_size), -1));
            gameHolder.secondIconView.setOnClickListener(GameSecondItemClickListener.create(this, secondGame));
        } else {
            // The second icon and name are hidden explicitly because a recycled holder may still
            // show a second game from an earlier bind.
            gameHolder.secondIconView.setVisibility(View.GONE);
            gameHolder.secondNameView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null description URL means there is no rules page, so a stay-tuned toast is
     * shown instead of navigating.
     */
    void handleGameClick(Game game, View view) {
        if (TextUtils.isEmpty(game.getDescriptionUrl())) {
            Toast.makeText(context, R.string.stay_tuned, Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityNavigator.startGameRules(context, game);
    }

    /**
     * Reached from the second icon of a column; it behaves the same as handleGameClick.
     */
    void handleGameSelect(Game game, View view) {
        if (TextUtils.isEmpty(game.getDescriptionUrl())) {
            Toast.makeText(context, R.string.stay_tuned, Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityNavigator.startGameRules(context, game);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One view type only: every column inflates game_list_item.
        return new GameItemViewHolder(View.inflate(context, R.layout.game_list_item, null));
    }

    /**
     * Removes, in place, each game whose id appears in the live grade's unsupported ids, so the
     * caller's list changes too. Filtering is skipped when games is null, no live grade is stored,
     * or the id array is null or empty.
     */
    public void setGames(List<Game> games) {
        LiveGradeResponse response = AppPreferences.getLiveGrade();
        if (games != null && response != null && response.getNoSupportGameIds() != null && response.getNoSupportGameIds().length > 0) {
                List list = new ArrayList();
                // Matches are gathered in list during the walk and removed in one removeAll after
                // it finishes.
                com.annimon.stream.Stream.of(games).forEach(NoSupportGameFilter.create(response, list));
                games.removeAll(list);
        }
        this.games = games;
    }

    /**
     * Adds the game to list when its id, turned into a string, equals any unsupported id; id 42
     * matches "42" but not " 42". The loop stops at the first match, so a game is added at most
     * once per call.
     */
    static void collectUnsupportedGame(LiveGradeResponse response, List list, Game game) {
        boolean isNoSupport = false;
        for (String noSupportGameId : response.getNoSupportGameIds()) {
            if (("" + game.getId()).equals(noSupportGameId)) {
                isNoSupport = true;
                break;
            }
        }
        if (isNoSupport) {
            list.add(game);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        public EmptyViewHolder(View view) {
            super(view);
            rootView = view;
        }
    }

    private static class GameItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        SimpleDraweeView iconView;
        SimpleDraweeView secondIconView;
        TextView nameView;
        TextView secondNameView;

        public GameItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            nameView = (TextView) view.findViewById(R.id.game_name);
            secondNameView = (TextView) view.findViewById(R.id.game_name1);
            iconView = (SimpleDraweeView) view.findViewById(R.id.game_icon);
            secondIconView = (SimpleDraweeView) view.findViewById(R.id.game_icon1);
        }
    }
}
