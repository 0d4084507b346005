/*
 * Shows a list of SlotBet rows, each drawn by a SlotBetDialogItemView that receives the adapter's
 * touch and select listeners when it is created. The list is held by reference: clearAllBets
 * zeroes every cell and redraws all rows, while updateBetAmount writes one cell's amount and
 * redraws from that row on. The listeners are handed to a view only in onCreateViewHolder, so
 * setTouchListener and setSelectListener must be called before rows are created.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;

import java.util.List;

public class SlotBetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SlotBet> slotBets;
    private View.OnTouchListener touchListener;
    private OnSlotBetSelectListener selectListener;

    public SlotBetAdapter(List<SlotBet> betItems) {
        slotBets = betItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SlotBetDialogItemView betView = new SlotBetDialogItemView(KratosApplication.getAppContext());
        betView.setOnTouch(touchListener);
        betView.setOnSelectChange(selectListener);
        return new SlotBetViewHolder(betView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SlotBet bet = slotBets.get(position);
        SlotBetViewHolder holder = (SlotBetViewHolder) viewHolder;
        holder.itemView.bind(position, bet);
    }

    /**
     * Payloads are ignored, so a partial update such as the payload 1 sent by updateBetAmount
     * still rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        onBindViewHolder(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return slotBets == null ? 0 : slotBets.size();
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Runs clearAll on every SlotBet, then redraws all rows; a null list does nothing.
     */
    void clearAllBets() {
        if (slotBets != null) {
            for (SlotBet bet : slotBets) {
                bet.clearAll();
            }
            notifyDataSetChanged();
        }
    }

    void updateBetAmount(DiceBet diceBet, View v, int amount) {
        // The bet's number serves as the row index; e.g. number 2 picks the third SlotBet, and the
        // tag of v then selects the cell within it.
        SlotBet slotBet = slotBets.get(diceBet.getNumber());
        // the view's tag holds the index of the slot cell
        slotBet.getSlots()[((int) v.getTag())].setAmount(amount);
        notifyItemRangeChanged(diceBet.getNumber(), getItemCount(), 1);
    }

    public void setSelectListener(OnSlotBetSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private static class SlotBetViewHolder extends RecyclerView.ViewHolder {
        SlotBetDialogItemView itemView;

        public SlotBetViewHolder(SlotBetDialogItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public interface OnSlotBetSelectListener {
        void onBetSelect(DiceBet diceBet, View v);
    }
}
