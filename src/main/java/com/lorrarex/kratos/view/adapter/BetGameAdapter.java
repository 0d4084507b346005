/*
 * Shows the seat row of a betting game in a RecyclerView: one slot per seated user plus one empty
 * slot, capped at five. Each bind looks up the seat's bet info, betting response and game-specific
 * result by user id. It then passes them to the seat view method chosen by gameType. Data arrives
 * through the constructor or updateData, which only swap references, so the caller must notify the
 * adapter afterwards. Taps on filled seats and on empty slots are posted as EventBus events
 * through the small listener classes in this package.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;
import com.lorrarex.kratos.view.customview.BetGamePluginSeatItemView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class BetGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SeatUser> seats;
    /**
     * Keyed by the int user id; a non-null entry makes that seat bind as a betting seat.
     */
    private SparseArray<BettingResponse> bettings;

    /**
     * @see com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo
     * @see com.lorrarex.kratos.data.api.socket.request.DiceBetInfo
     * @see com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo
     */
    private Map<String, Object> betInfos;
    /**
     * Keyed by String.valueOf(userId), like betInfos and baijialeResults.
     */
    private Map<String, BlackJackCardInfo> blackJackInfos;
    private Map<String, BaijialeResultDetailItem> baijialeResults;
    /**
     * Passed to black jack and baijiale seat binds; it stays null until setHeaderView is called.
     */
    private View headerView;
    private GameType gameType;

    public BetGameAdapter(
            Context context,
            List<SeatUser> seats,
            SparseArray<BettingResponse> bettings,
            GameType gameType,
            Map<String, Object> betInfos,
            Map<String, BlackJackCardInfo> blackJackInfos,
            Map<String, BaijialeResultDetailItem> baijialeResults) {
        this.context = context;
        this.seats = seats;
        this.betInfos = betInfos;
        this.blackJackInfos = blackJackInfos;
        this.gameType = gameType;
        this.bettings = bettings;
        this.baijialeResults = baijialeResults;
    }

    public final void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public int getItemCount() {
        // The result is the seat count plus one empty slot, never below 2 or above 5: 0 or 1 seats
        // give 2, 3 seats give 4, and 4 or more give 5, so with 6 seats only the first five users
        // are shown.
        int count = 2;
        // 5个位置，最多四个人
        if (seats != null) {
            switch (seats.size()) {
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
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SeatViewHolder holder = (SeatViewHolder) viewHolder;
        // Positions inside the seat list bind that user; e.g. with 2 seats and 3 items, positions
        // 0 and 1 are filled and position 2 becomes the empty slot.
        if (this.seats != null && this.seats.size() >= position + 1) {
            SeatUser seat = this.seats.get(position);
            // bettings is looked up with the int user id, while the maps below use its String
            // form.
            boolean bettingSeat = bettings != null && bettings.get(seat.getUserId()) != null;
            // betInfos values are cast to the class matching gameType, so an entry of another bet
            // info class throws ClassCastException; for a game type not listed, the seat view is
            // not updated and only the click listener is set.
            switch (this.gameType) {
                case DICE:
                    holder.seatView.updateDiceSeat(
                            seat,
                            betInfos == null ? null : (DiceBetInfo) betInfos.get(String.valueOf(seat.getUserId()))
                            , bettingSeat);
                    break;
                case BLACK_JACK:
                    holder.seatView.updateBlackJackSeat(
                            seat,
                            betInfos == null ? null : (BlackJackBetInfo) betInfos.get(String.valueOf(seat.getUserId())),
                            blackJackInfos == null ? null : blackJackInfos.get(String.valueOf(seat.getUserId())),
                            bettingSeat, headerView);
                    break;
                case BAIJIALE:
                    holder.seatView.updateBaijialeSeat(
                            seat,
                            betInfos == null ? null : (BaijialeBetInfo) betInfos.get(String.valueOf(seat.getUserId())),
                            baijialeResults == null ? null : baijialeResults.get(String.valueOf(seat.getUserId())),
                            bettingSeat, headerView);
                    break;
                default:
                    break;
            }
            // A new listener on each bind captures this seat, so a tap reports the user bound now
            // and not one from an earlier bind of the recycled view.
            holder.seatView.setOnClickListener(BetGameSeatClickListener.create(seat));
        } else {
            // clearSeat removes what a recycled view showed for a previous user before the view is
            // shown as an empty slot.
            holder.seatView.clearSeat();
            // All empty slots share one stateless listener instance.
            holder.seatView.setOnClickListener(BetGamePreAddClickListener.get());
        }
    }

    /**
     * Package-visible and static, so the listener classes can post events without holding an
     * adapter.
     */
    static void onPreAddSeatClick(View view) {
        EventBus.getDefault().post(new PreAddSeatEvent());
    }

    static void onSeatUserClick(SeatUser seat, View view) {
        EventBus.getDefault().post(new ClickSeatUserEvent(seat));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BetGamePluginSeatItemView rootView = new BetGamePluginSeatItemView(this.context);
        return new SeatViewHolder(rootView);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type keeps the SeatViewHolder cast in onBindViewHolder valid for every
        // position.
        return 0;
    }

    /**
     * Only swaps references and does not notify the RecyclerView, so callers must call a notify
     * method afterwards for the change to show.
     */
    public void updateData(
            List<SeatUser> seats,
            SparseArray<BettingResponse> bettings,
            GameType gameType,
            Map<String, Object> betInfo,
            Map<String, BlackJackCardInfo> blackJackInfos,
            Map<String, BaijialeResultDetailItem> baijialeResults) {
        this.seats = seats;
        this.bettings = bettings;
        this.betInfos = betInfo;
        this.blackJackInfos = blackJackInfos;
        this.baijialeResults = baijialeResults;
        this.gameType = gameType;
    }

    private static class SeatViewHolder extends RecyclerView.ViewHolder {

        BetGamePluginSeatItemView seatView;

        public SeatViewHolder(BetGamePluginSeatItemView seatView) {
            super(seatView);
            this.seatView = seatView;
        }
    }
}
