/*
 * Shows a list of BetResult rows in a RecyclerView and turns a touch on any row into a POINT
 * DiceBet for the click listener. Each row view created here gets this adapter as its touch
 * listener, and binding stores the row position in the view tag so onTouch and increaseBet can
 * find the BetResult again. The items list is held by reference, so resetAll and increaseBet
 * change totals in the caller's list before asking RecyclerView to redraw.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;

import java.util.List;

public class BetDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnTouchListener {

    /**
     * Assigned as given, not copied; a null list shows zero rows and makes resetAll and
     * increaseBet do nothing.
     */
    private List<BetResult> items;
    private View.OnTouchListener touchListener;
    private OnBetClickListener clickListener;

    public BetDialogAdapter(List<BetResult> items) {
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter itself is the touch listener, so every touch on every row passes through
        // onTouch below.
        BetDialogItemView view = new BetDialogItemView(KratosApplication.getAppContext());
        view.setOnTouchListener(this);
        return new BetDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BetResult itemData = items.get(position);
        BetDialogViewHolder viewHolder = (BetDialogViewHolder) holder;
        // onTouch and increaseBet cast this tag back to int to index items, so it must be
        // refreshed on every bind.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setData(itemData);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The bet number is the row's BetResult index, not its position; e.g. a row at position 4
        // holding index 7 gives a POINT bet with number 7. No action filter is applied, so the
        // click listener hears every motion event.
        int position = (int) v.getTag();
        BetResult betResult = items.get(position);
        DiceBet bet = new DiceBet.DiceBetBuilder().setType(SelectBetType.POINT).setNumber(betResult.getIndex()).build();
        if (clickListener != null) {
            clickListener.onBetClick(bet, v);
        }

        // Returns true only when an outer touch listener is set and consumes the event; otherwise
        // the event goes on to the view.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void resetAll() {
        if (items != null) {
            for (BetResult betResultItem : items) {
                betResultItem.setTotal(0);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * v must be a row view carrying its position tag; adds one to that row's total and redraws
     * only that row.
     */
    public void increaseBet(View v) {
        int position = (int) v.getTag();
        if (items != null) {
            BetResult betResult = items.get(position);
            betResult.setTotal(betResult.getTotal() + 1);
            notifyItemChanged(position);
        }
    }

    public void setOnBetClickListener(OnBetClickListener onBetClickListener) {this.clickListener = onBetClickListener;}

    public interface OnBetClickListener {
        void onBetClick(DiceBet bet, View v);
    }

    private static class BetDialogViewHolder extends RecyclerView.ViewHolder {
        BetDialogItemView itemView;

        public BetDialogViewHolder(BetDialogItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
