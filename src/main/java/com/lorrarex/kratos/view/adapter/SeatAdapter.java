/*
 * Shows the seat row of the flappy bird game: one slot per seated user plus one empty slot, capped
 * at five. Each bind passes the seat view the user's FlappyBirdBetInfo, whether bettings holds an
 * entry for that user, and the adapter-wide betStatus. Filled seats and empty slots post EventBus
 * events through SeatUserClickListener and PreAddSeatClickListener. The constructor and updateData
 * only store references, so callers must notify the adapter after updating.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.socket.request.FlappyBirdBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.view.customview.FlappyBirdSeatItemView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class SeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SeatUser> seats;
    private SparseArray<BettingResponse> bettings;
    /**
     * Keyed by String.valueOf(userId), while bettings uses the int id.
     */
    private Map<String, FlappyBirdBetInfo> betInfos;
    private GameType gameType;
    /**
     * The same value is passed to every seat's updateSeat.
     */
    private int betStatus;

    public SeatAdapter(Context context,
                       List<SeatUser> seats,
                       SparseArray<BettingResponse> bettings,
                       GameType gameType,
                       Map<String, FlappyBirdBetInfo> betInfos, int status) {
        this.context = context;
        this.seats = seats;
        this.gameType = gameType;
        this.bettings = bettings;
        this.betInfos = betInfos;
        this.betStatus = status;
    }

    @Override
    public int getItemCount() {
        // The seat count plus one empty slot, kept between 2 and 5: e.g. 2 seats give 3 items,
        // while 7 seats give 5 and only the first five users are shown.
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
        // Example: 3 seats and 4 items bind users at positions 0 to 2 and put an empty slot at
        // position 3.
        if (this.seats != null && this.seats.size() >= position + 1) {
            SeatUser seat = this.seats.get(position);
            holder.seatView.updateSeat(seat,
                    betInfos == null ? null : betInfos.get(String.valueOf(seat.getUserId())),
                    bettings != null && bettings.get(seat.getUserId()) != null, betStatus);
            // A new listener on each bind ties the tap to the user bound now.
            holder.seatView.setOnClickListener(SeatUserClickListener.create(seat));
        } else {
            // reset removes what a recycled view showed for a previous user.
            holder.seatView.reset();
            holder.seatView.setOnClickListener(PreAddSeatClickListener.get());
        }
    }

    /**
     * Package-visible and static, so the listener classes can post events without holding the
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
        FlappyBirdSeatItemView seatView = new FlappyBirdSeatItemView(this.context);
        return new SeatViewHolder(seatView);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type keeps the SeatViewHolder cast valid for every position.
        return 0;
    }

    /**
     * Swaps references without notifying the RecyclerView, so a notify call must follow.
     */
    public void updateData(List<SeatUser> seats, SparseArray<BettingResponse> bettings,
                           GameType gameType, Map<String, FlappyBirdBetInfo> flappyBirdBetInfo, int betStatus) {

        this.seats = seats;
        this.bettings = bettings;
        this.betInfos = flappyBirdBetInfo;
        this.gameType = gameType;
        this.betStatus = betStatus;
    }

    private static class SeatViewHolder extends RecyclerView.ViewHolder {

        FlappyBirdSeatItemView seatView;

        public SeatViewHolder(FlappyBirdSeatItemView seatView) {
            super(seatView);
            this.seatView = seatView;
        }
    }
}
