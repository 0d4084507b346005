/*
 * Shows game seats in a RecyclerView. Occupied seats display a SeatUser together with that user's
 * bet data for the current game type; the remaining rows are empty seats. Per-user data comes from
 * maps keyed by the user id as a String, plus a SparseArray of bets keyed by the int id. Clicks go
 * through SeatListUserClickListener or SeatListAddSeatClickListener to the static helpers at the
 * bottom, which post ClickSeatUserEvent or PreAddSeatEvent on the default EventBus. updateData
 * swaps every reference without notifying.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.request.RussianBetResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.view.customview.SeatItemView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class SeatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed only to BlackJack binds.
     */
    private View headerView;
    private GameType gameType;
    private static class SeatHolder extends RecyclerView.ViewHolder {

        SeatItemView seatView;

        public SeatHolder(SeatItemView itemView) {
            super(itemView);
            this.seatView = itemView;
        }
    }

    private Context context;
    private List<SeatUser> seatUsers;                               //  座位用户数据
    private Map<String, DiceBetInfo> diceBets;                      //  押骰子数据
    private Map<String, BlackJackBetInfo> blackJackBets;            //  押BlackJack数据
    private Map<String, BlackJackCardInfo> blackJackCards;          //  BlackJack的卡牌数据
    private SparseArray<BettingResponse> bettingResponses;          //  下注的数据
    private Map<String, RussianBetResponse> russianBets;//  押俄罗斯转盘数据
    private int seatLimit;

    public SeatListAdapter(Context context, List<SeatUser> seatUsers, SparseArray<BettingResponse> bettingResponses, GameType gameType, Map<String, DiceBetInfo> diceBets, Map<String, BlackJackBetInfo> blackJackBets, Map<String, BlackJackCardInfo> blackJackCards, int seatLimit, Map<String, RussianBetResponse> russianBets) {
        this.context = context;
        this.seatUsers = seatUsers;
        this.diceBets = diceBets;
        this.blackJackBets = blackJackBets;
        this.blackJackCards = blackJackCards;
        this.gameType = gameType;
        this.bettingResponses = bettingResponses;
        this.seatLimit = seatLimit;
        this.russianBets = russianBets;
    }


    public final void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeatItemView seatItemView = new SeatItemView(context);
        SeatHolder holder = new SeatHolder(seatItemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        // The row count has a floor of 2 and a ceiling of 5, and a null list counts as empty. 0 or
        // 1 users give 2 rows, 2 give 3, 3 give 4, and 4 or more give 5. So with 4 users the fifth
        // row is an empty seat, while with 6 users only the first 5 users are shown and there is
        // no empty seat.
        int count;
        if (seatUsers == null)
            count = 2;
        else
            switch (seatUsers.size()) {
                case 0:
                case 1:
                    count = 2;
                    break;
                case 2:
                    count = 3;
                    break;
                case 3:
                    count = 4;
                    break;
                default:
                    count = 5;
                    break;
            }
        return count;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SeatHolder seatHolder = (SeatHolder) holder;
        // Any position at or past the end of the user list becomes an empty seat; for example,
        // with 2 users, position 2 is empty.
        if (seatUsers!= null && seatUsers.size() >= position+1) {
            final SeatUser seatUser = seatUsers.get(position);
            boolean isBetting = false;
            if (bettingResponses != null)        //      当用户存在的时候，判断该用户是否已经下注了
                isBetting = bettingResponses.get(seatUser.getUserId()) != null;
            // Each game type reads its own map, and a null map yields a null bet. Game types other
            // than these three skip binding but still receive the user click listener below.
            switch (gameType) {
                case DICE:
                    seatHolder.seatView.bindDiceBet(seatUser, diceBets == null ? null : diceBets.get(String.valueOf(seatUser.getUserId())), isBetting);
                    break;
                case RUSSIAN_ROULETTE:
                    seatHolder.seatView.bindRussianBet(seatUser, russianBets == null ? null : russianBets.get(String.valueOf(seatUser.getUserId())), isBetting);
                    break;
                case BLACK_JACK:
                    seatHolder.seatView.bindBlackJack(seatUser, blackJackBets == null ? null : blackJackBets.get(String.valueOf(seatUser.getUserId())), blackJackCards == null ? null : blackJackCards.get(String.valueOf(seatUser.getUserId())), isBetting, headerView);
                    break;
            }
            // Each bind creates a new listener that holds this row's SeatUser.
            seatHolder.seatView.setOnClickListener(SeatListUserClickListener.create(seatUser));
        } else {
            // Resetting clears any user data left on a view recycled from an occupied seat.
            seatHolder.seatView.reset();
            // Every empty seat shares one listener instance.
            seatHolder.seatView.setOnClickListener(SeatListAddSeatClickListener.getInstance());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void updateData(List<SeatUser> seatUsers, SparseArray<BettingResponse> bettingResponses, GameType gameType, Map<String, DiceBetInfo> diceBets, Map<String, BlackJackBetInfo> blackJackBets, Map<String, BlackJackCardInfo> blackJackCards, int seatLimit, Map<String, RussianBetResponse> russianBets) {
        this.seatUsers = seatUsers;
        this.bettingResponses = bettingResponses;
        this.diceBets = diceBets;
        this.blackJackBets = blackJackBets;
        this.blackJackCards = blackJackCards;
        this.gameType = gameType;
        this.seatLimit = seatLimit;
        this.russianBets = russianBets;
    }

    /**
     * These helpers are static so the listener classes can post events without holding an adapter
     * reference.
     */
    final static void onAddSeatClick(View view) {
        EventBus.getDefault().post(new PreAddSeatEvent());
    }

    final static void onSeatUserClick(SeatUser seatUser, View view) {
        EventBus.getDefault().post(new ClickSeatUserEvent(seatUser));
    }
}
