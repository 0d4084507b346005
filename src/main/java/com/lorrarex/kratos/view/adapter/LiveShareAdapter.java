/*
 * Shows a mixed list of gray pinned header rows and arrow rows in a RecyclerView, choosing the row
 * kind from each Item's type code. Arrow rows bind a user or a session and get a split line style
 * based on the row that follows them. Pinned rows are also reported to the sticky header
 * decoration as headers through isHeader. The item list is held by reference, and setItems swaps
 * it and forces a full rebind.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter.Item;
import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter.Item.Type;
import com.lorrarex.kratos.view.SplitLineType;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.SpecialAndLaststItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

public class LiveShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {
    private Context context;
    private List<Item> items;

    private static class PinnedViewHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView view;

        public PinnedViewHolder(GrayPinnedItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    private static class ArrowViewHolder extends RecyclerView.ViewHolder {
        SpecialAndLaststItemView view;

        public ArrowViewHolder(SpecialAndLaststItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public LiveShareAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View types are the Item.Type codes returned by getItemViewType, so a PINNED code gets a
        // GrayPinnedItemView holder and an ARROW code gets a SpecialAndLaststItemView holder.
        if (viewType == Item.Type.PINNED.code) {
            holder = new PinnedViewHolder(new GrayPinnedItemView(this.context));
        } else if (viewType == Type.ARROW.code) {
            holder = new ArrowViewHolder(new SpecialAndLaststItemView(this.context));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        if (holder.getItemViewType() == Type.PINNED.code) {
            ((PinnedViewHolder) holder).view.setName(item.getText());
        } else if (holder.getItemViewType() == Type.ARROW.code) {
            ArrowViewHolder arrowViewHolder = (ArrowViewHolder) holder;
            // A user takes precedence over a session when both are set.
            if (item.getUser() != null) {
                arrowViewHolder.view.bindUser(item.getUser(), splitLineTypeAt(position));
            } else if (item.getSession() != null) {
                arrowViewHolder.view.bindSession(item.getSession(), splitLineTypeAt(position));
            }
        }
    }

    /**
     * Picks the divider under an arrow row from its neighbour: GONE when the next row is a pinned
     * header, HALF when another row follows, and MATCH_PARENT for the last row. For types [PINNED,
     * ARROW, ARROW], position 1 gets HALF and position 2 gets MATCH_PARENT.
     */
    private SplitLineType splitLineTypeAt(int position) {
        if (position < this.items.size() - 1) {
            return getItemViewType(position + 1) == Type.PINNED.code ? SplitLineType.GONE : SplitLineType.HALF;
        } else {
            return SplitLineType.MATCH_PARENT;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().code;
    }

    @Override
    public boolean isHeader(int itemType) {
        return itemType == Type.PINNED.code;
    }

    /**
     * Replaces the list reference and redraws every row, because there is no per-item change to
     * report.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
