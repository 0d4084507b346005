/*
 * RecyclerView adapter for a ranking of GameWinner entries with two kinds of row. Positions 0 to 2
 * get a GameWinnerListItemHeadView with a place badge, and later positions get a
 * GameWinnerListItemView showing the rank number. getItemViewType picks the kind,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts by that same type
 * before filling the row. Both rows show a nickname cut to 8 characters, join and win counts, and
 * one statistic chosen by rankType; tapping either opens the user profile for the winner's id.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.GameWinner;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.WinnerListActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GameWinnerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GameWinner> winners;
    private boolean showHeader;
    private Context context;
    /**
     * Fixed at construction and read by the bind of both row views. It chooses between win rate
     * and coins for the number, and which label goes beside it.
     */
    private WinnerListActivity.WinnerType rankType;

    private static final int VIEW_TYPE_NORMAL = 1; // 前三赢家
    private static final int VIEW_TYPE_HEAD = 0; // 第四名开始的赢家

    public GameWinnerItemAdapter(Context context, List<GameWinner> winners, boolean showHeader, WinnerListActivity.WinnerType rankType) {
        this.context = context;
        this.winners = winners;
        this.showHeader = showHeader;
        this.rankType = rankType;
    }

    /**
     * Replaces only the list and the flag; the caller must send a notify call before the rows
     * change.
     */
    public void setWinners(List<GameWinner> winners, boolean showHeader) {
        this.winners = winners;
        this.showHeader = showHeader;
    }

    @Override
    public int getItemCount() {
        // Each winner is one row; a null list throws here.
        return winners.size();
    }

    @Override
    public int getItemViewType(int position) {
       // Positions 0, 1 and 2 yield VIEW_TYPE_NORMAL (value 1), which onCreateViewHolder maps to
       // the head view. Position 3 onward yields VIEW_TYPE_HEAD (value 0) and the plain row. For a
       // list of 5, rows 0 to 2 are head views and rows 3 and 4 are plain.
       return position<3? VIEW_TYPE_NORMAL : VIEW_TYPE_HEAD;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {

            // Branching on the holder's own view type keeps each cast matched to the holder class
            // that was created for that type.
            if (h.getItemViewType()==VIEW_TYPE_NORMAL){
                GameWinner winner = winners.get(position);
                GameWinnerHeadViewHolder holder = (GameWinnerHeadViewHolder) h;
                holder.headView.bind(winner, position);
                // The lambda captures this bind's winner, and rebinding replaces the listener, so
                // a recycled row opens the profile of the winner it now shows.
                holder.headView.setOnClickListener(view -> openHeadWinnerProfile(winner, view));
            }else {
                GameWinner winner =winners.get(position);
                GameWinnerItemViewHolder holder = (GameWinnerItemViewHolder) h;
                // isOdd and isLastItem are both passed as false, so the divider in every plain row
                // takes the branch that aligns it with the avatar.
                holder.itemView.bind(false,false,winner,position);
                holder.itemView.setOnClickListener(view -> openWinnerProfile(winner, view));
            }
    }

    /**
     * Both profile handlers navigate by user id alone; the clicked view is not used.
     */
    void openWinnerProfile(GameWinner winner, View view) {
        ActivityNavigator.startUserProfileById(context, winner.getUserId());
    }

    void openHeadWinnerProfile(GameWinner winner, View view) {
        ActivityNavigator.startUserProfileById(context, winner.getUserId());
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType==VIEW_TYPE_NORMAL){
            GameWinnerListItemHeadView headView = new GameWinnerListItemHeadView(context);
            holder = new GameWinnerHeadViewHolder(headView);
        } else {
            GameWinnerListItemView itemView = new GameWinnerListItemView(context);
            holder = new GameWinnerItemViewHolder(itemView);
        }
        return holder;
    }


    /**
     * An inner class, so bind can read the adapter's rankType. It inflates game_winner_head_item
     * into itself and binds its fields with ButterKnife.
     */
    public class GameWinnerListItemHeadView extends RelativeLayout {
        @BindView(R.id.item_avatar)
        SimpleDraweeView imgAvatar;
        @BindView(R.id.item_title)
        TextView tvName;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.item_unit)
        TextView itemUnit;
        @BindView(R.id.head_item_join)
        TextView head_join;
        @BindView(R.id.item_win)
        TextView win;
        @BindView(R.id.right)
        TextView right;
        @BindView(R.id.tv_winner_name)
        TextView winnerName;

        public GameWinnerListItemHeadView(final Context context) {
            super(context);
            initView();
        }


        public GameWinnerListItemHeadView(final Context context, final AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public GameWinnerListItemHeadView(final Context context, final AttributeSet attrs, final int defStyle) {
            super(context, attrs, defStyle);
            initView();
        }

        private void initView() {
            final LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            li.inflate(R.layout.game_winner_head_item, this, true);
            ButterKnife.bind(this);
        }

        public void bind(GameWinner winner, int position) {
            tvName.setText(winner.getNickName());
            // Names longer than 8 characters are cut to their first 8 plus "...", so a
            // 10-character name shows 8 characters and the ellipsis. Names of 8 or fewer
            // characters are shown whole.
            tvName.setText(winner.getNickName().length() > 8 ? winner.getNickName().substring(0, 8) + "..." : winner.getNickName());
            head_join.setText(NumberFormatUtil.formatCount(winner.getJoinGames()));
            win.setText(NumberFormatUtil.formatCount(winner.getWinGames()));
            itemUnit.setText(R.string.unit_time);
            num.setTypeface(FontUtils.getNumberTypeface());
            // Each listed rank type sets both the number and its label; a null rankType throws
            // when the switch runs.
            switch (rankType) {
                case BEST_WIN_NUM:
                    // The rate is joined with a percent sign, so a rate of 75 shows as 75%.
                    num.setText(String.valueOf(winner.getWinRate() + "%"));
                    right.setText(R.string.game_win_rate);
                    break;
                case BEST_COIN_NUM:
                    num.setText(NumberFormatUtil.formatCoins(winner.getGameCoins()));
                    right.setText(R.string.coin);
                    break;
                case BEST_HIS_COIN_NUM:
                    num.setText(NumberFormatUtil.formatCoins(winner.getGameCoins()));
                    right.setText(R.string.handle);
                    break;
            }
            imgAvatar.setImageURI(winner.getAvatar());
            // The badge text and background follow the place, and positions 0, 1 and 2 each have
            // their own. Given getItemViewType, only these positions reach this view.
            if (position == 0) {
                winnerName.setText(R.string.god_gamblers);
                winnerName.setBackgroundResource(R.drawable.yellow_opacity_8_rectangle_oval_shape);
            } else if (position == 1) {
                winnerName.setText(R.string.second_gamblers);
                winnerName.setBackgroundResource(R.drawable.opacity_9_oval_rectangle_white_shape);
            } else if (position == 2) {
                winnerName.setText(R.string.third_gamblers);
                winnerName.setBackgroundResource(R.drawable.coppery_opacity_8_rectangle_oval_shape);
            }
        }

    }

    /**
     * Inflates game_winner_item_normal. Besides the shared fields, it has a rank number and a
     * divider whose left edge depends on bind's flags.
     */
    public class GameWinnerListItemView extends RelativeLayout {
        @BindView(R.id.item_avatar)
        SimpleDraweeView imgAvatar;
        @BindView(R.id.item_title)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.item_unit)
        TextView itemUnit;
        @BindView(R.id.item_join)
        TextView join;
        @BindView(R.id.item_win)
        TextView win;
        @BindView(R.id.right)
        TextView right;
        @BindView(R.id.item_num)
        TextView itemNum;
        @BindView(R.id.content_top_spit_line)
        View spitLine;

        public GameWinnerListItemView(final Context context) {
            super(context);
            initView();
        }

        public GameWinnerListItemView(final Context context, final AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public GameWinnerListItemView(final Context context, final AttributeSet attrs, final int defStyle) {
            super(context, attrs, defStyle);
            initView();
        }

        private void initView() {
            final LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            li.inflate(R.layout.game_winner_item_normal, this, true);
            ButterKnife.bind(this);
        }

        public void bind(boolean isOdd, boolean isLastItem, GameWinner winner, int position) {
            LayoutParams params = (LayoutParams) spitLine.getLayoutParams();
            // A subject of 0 turns ALIGN_LEFT off, so the divider starts wherever its other rules
            // put it; otherwise its left edge lines up with the avatar's.
            if (isOdd || isLastItem) {
                params.addRule(RelativeLayout.ALIGN_LEFT, 0);
            } else {
                params.addRule(RelativeLayout.ALIGN_LEFT, R.id.item_avatar);
            }
            // Setting the params back is what makes the changed rule take effect on the next
            // layout.
            spitLine.setLayoutParams(params);
            name.setText(winner.getNickName().length() > 8 ? winner.getNickName().substring(0, 8) + "..." : winner.getNickName());
            join.setText(NumberFormatUtil.formatCount(winner.getJoinGames()));
            win.setText(NumberFormatUtil.formatCount(winner.getWinGames()));
            itemUnit.setText(R.string.unit_time);
            num.setTypeface(FontUtils.getNumberTypeface());
            // Ranks count from 1, so position 3, the first plain row, shows 4.
            itemNum.setText(String.valueOf(position + 1));
            switch (rankType) {
                case BEST_WIN_NUM:
                    num.setText(String.valueOf(winner.getWinRate() + "%"));
                    right.setText(R.string.game_win_rate);
                    break;
                case BEST_COIN_NUM:
                    num.setText(NumberFormatUtil.formatCoins(winner.getGameCoins()));
                    right.setText(R.string.coin);
                    break;
                case BEST_HIS_COIN_NUM:
                    num.setText(NumberFormatUtil.formatCoins(winner.getGameCoins()));
                    right.setText(R.string.handle);
                    break;
            }
            ImageLoader.loadSmallAvatar(getContext(), winner.getAvatar(), imgAvatar);
        }

    }
    private static class GameWinnerHeadViewHolder extends RecyclerView.ViewHolder {
        GameWinnerListItemHeadView headView;

        public GameWinnerHeadViewHolder(GameWinnerListItemHeadView imageView) {
            super(imageView);

            headView = imageView;
        }
    }

    private static class GameWinnerItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides RecyclerView.ViewHolder's own itemView. Through a
         * GameWinnerItemViewHolder reference, itemView resolves to this typed field, which is why
         * onBindViewHolder can call bind on it. Both fields refer to the same view.
         */
        GameWinnerListItemView itemView;

        public GameWinnerItemViewHolder(GameWinnerListItemView imageView) {
            super(imageView);

            itemView = imageView;
        }
    }
}
