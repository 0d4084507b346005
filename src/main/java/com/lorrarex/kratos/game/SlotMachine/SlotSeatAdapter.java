/*
 * RecyclerView adapter that shows one SlotSeatPointItemView for each SeatItemDiceData in its list
 * and treats a tap on any row as a tap on the single SeatUser it holds. onCreateViewHolder builds
 * each row with the adapter as its click listener, and onBindViewHolder fills the row from the
 * list. A click posts a ClickSeatUserEvent on the default EventBus, and updateSeats replaces the
 * list and the user together.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.view.customview.SeatItemView;

import java.util.List;

public class SlotSeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * One user for the whole adapter, so every row click reports this same user whichever row was
     * tapped.
     */
    private SeatUser seatUser;

    private static class PointSeatViewHolder extends RecyclerView.ViewHolder {
        SlotSeatPointItemView itemView;

        public PointSeatViewHolder(SlotSeatPointItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }


    private List<SeatItemView.SeatItemDiceData> seatItems;

    public SlotSeatAdapter(List<SeatItemView.SeatItemDiceData> seatItems, SeatUser seatUser) {
        this.seatItems = seatItems;
        this.seatUser = seatUser;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built from the application context rather than from the parent, and every row
        // shares this adapter as its click listener, so onClick cannot tell rows apart.
        SlotSeatPointItemView view = new SlotSeatPointItemView(KratosApplication.getAppContext());
        view.setOnClickListener(this);
        return new PointSeatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PointSeatViewHolder holder = (PointSeatViewHolder) viewHolder;
        // With a null or empty list getItemCount is 0, so this guard only matters if binding is
        // requested anyway; the row then keeps whatever data it showed before.
        if (seatItems == null || seatItems.isEmpty()) return;
        SeatItemView.SeatItemDiceData item = seatItems.get(position);
        holder.itemView.setData(item);
    }

    @Override
    public int getItemCount() {
        return seatItems == null ? 0 : seatItems.size();
    }

    /**
     * Only swaps the two references; nothing here notifies the RecyclerView, so rows change only
     * after the caller triggers a notify.
     */
    public void updateSeats(List<SeatItemView.SeatItemDiceData> seatItems, SeatUser seatUser) {
        this.seatItems = seatItems;
        this.seatUser = seatUser;
    }

    @Override
    public void onClick(View view) {
        // With a null user, clicks do nothing.
        if (seatUser != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ClickSeatUserEvent(seatUser));
        }
    }
}
