/*
 * Shows a list of bet history entries for one game at a time, using Russian roulette, slot machine
 * or dice item views chosen by the gameType code. The same gameType drives onCreateViewHolder,
 * getItemViewType and onBindViewHolder, so the holder class that is created and the cast made when
 * binding stay in step. Slot entries are also drawn with the shared slotListData, which is set
 * through setSlotListData; until it is set, null is passed to bindSlot.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.view.customview.DiceHistoryItemView;
import com.lorrarex.kratos.view.customview.RussianHistoryItemView;
import com.lorrarex.kratos.view.customview.SlotHistoryItemView;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;

import java.util.List;

public class BetHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GameHistoryDialog.BetHistoryItem> betResults;
    /**
     * Game code compared against the GameType codes; any code other than Russian roulette or slot
     * machine falls through to the dice views.
     */
    private int gameType;
    private Context context;
    private SlotListData slotListData;

    public BetHistoryAdapter(Context context, List<GameHistoryDialog.BetHistoryItem> betResults, int gameType) {
        this.context = context;
        this.betResults = betResults;
        this.gameType = gameType;
    }

    @Override
    public int getItemCount() {
        return betResults.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is gameType, so after updateResults changes the game, recycled holders
        // of the old class are not rebound for the new one.
        return gameType == GameType.RUSSIAN_ROULETTE.getCode() ? new RussianHistoryViewHolder(new RussianHistoryItemView(context))
                : gameType == GameType.SLOT_MACHINE.getCode() ? new BetHistoryAdapter.SlotHistoryViewHolder(new SlotHistoryItemView(context))
                : new DiceHistoryViewHolder(new DiceHistoryItemView(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GameHistoryDialog.BetHistoryItem item = betResults.get(i);
        // Each branch casts to the holder class that onCreateViewHolder builds for the same code.
        if (gameType == GameType.RUSSIAN_ROULETTE.getCode()) {
            ((RussianHistoryViewHolder) viewHolder).russianItemView.setRussianBetResult(item);
        } else if (gameType == GameType.SLOT_MACHINE.getCode()) {
            ((BetHistoryAdapter.SlotHistoryViewHolder) viewHolder).slotItemView.bindSlot(item, slotListData);
        } else {
            ((DiceHistoryViewHolder) viewHolder).diceItemView.setDiceBetResult(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, equal to the game code, so RecyclerView keeps a separate
        // holder pool per game.
        return gameType;
    }

    @Override
    public long getItemId(int i) {
        // Ids are only positions, so they change when the list is replaced.
        return i;
    }

    public void setSlotListData(SlotListData slotListData) {
        this.slotListData = slotListData;
    }

    protected static class RussianHistoryViewHolder extends RecyclerView.ViewHolder {

        RussianHistoryItemView russianItemView;

        public RussianHistoryViewHolder(RussianHistoryItemView itemView) {
            super(itemView);
            russianItemView = itemView;
        }
    }

    protected static class DiceHistoryViewHolder extends RecyclerView.ViewHolder {
        DiceHistoryItemView diceItemView;

        public DiceHistoryViewHolder(DiceHistoryItemView itemView) {
            super(itemView);
            diceItemView = itemView;
        }
    }

    protected static class SlotHistoryViewHolder extends RecyclerView.ViewHolder {
        SlotHistoryItemView slotItemView;

        public SlotHistoryViewHolder(SlotHistoryItemView itemView) {
            super(itemView);
            slotItemView = itemView;
        }
    }

    /**
     * Replaces the list and game code without notifying observers, so the caller has to call a
     * notify method for the change to show.
     */
    public void updateResults(List<GameHistoryDialog.BetHistoryItem> betResults, int gameType) {
        this.betResults = betResults;
        this.gameType = gameType;
    }
}
