/*
 * Wraps another RecyclerView adapter and surrounds its items with header views before them and
 * footer views after them. Positions run headers first, then the wrapped items shifted by
 * headers.size(), then footers; each position method converts between these ranges and forwards
 * wrapped positions to the inner adapter. Any change the inner adapter reports is re-announced
 * here as a full data set change. getItemViewType records the position it was asked about, and
 * onCreateViewHolder reads that record to pick which header or footer view to hand out, so the two
 * calls must come in that order. Grid and staggered grid layouts are adjusted so headers and
 * footers span the whole row.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter{

    private final RecyclerView.Adapter wrappedAdapter;
    private final List<View> headers;
    private final List<View> footers;
    private int currentPosition;
    // Kept apart from the small view types that wrapped adapters use.
    private final int HEADER_VIEW_TYPE = Integer.MIN_VALUE;
    private final int FOOTER_VIEW_TYPE = Integer.MIN_VALUE + 1;
    /**
     * Captured in onAttachedToRecyclerView, and later used by onCreateViewHolder to decide whether
     * header and footer views need staggered-grid params.
     */
    private RecyclerView.LayoutManager layoutManager;
    public HeaderFooterAdapter(@NonNull RecyclerView.Adapter adapter){
        wrappedAdapter=adapter;
        registerDataObserver(adapter);
        // The order in which views are added to these lists sets their positions within the header
        // and footer ranges.
        headers=new ArrayList<>();
        footers=new ArrayList<>();
    }

    private void registerDataObserver(RecyclerView.Adapter adapter){
        // Each callback ignores the range it receives and refreshes everything, so the inner
        // adapter's positions never have to be shifted by the header count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver(){
            @Override
            public void onChanged() {
                super.onChanged();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        // The layout manager must already be set on the RecyclerView when this adapter is
        // attached; if it is null, neither the span lookup nor the staggered full-span params are
        // applied.
        layoutManager = recyclerView.getLayoutManager();
        setupSpanSizeLookup(layoutManager);
    }

    private void setupSpanSizeLookup(RecyclerView.LayoutManager layoutManager){
        // Only grid layouts get a span lookup; other layout managers are left as they are.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderPosition(position) || isFooterPosition(position)) {
                        // Headers and footers take the full span count while normal items take one
                        // span.
                        return gridLayoutManager.getSpanCount();
                    } else {
                        // Every wrapped item takes exactly one span, whatever its view type.
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // currentPosition is the position last passed to getItemViewType
        View view = null;
        if (viewType == HEADER_VIEW_TYPE) {
            // Because headers start at position 0, currentPosition is also the header's index in
            // the list.
            view= headers.get(currentPosition);
        }
        // With 2 headers and 5 wrapped items, position 7 maps to footers.get(0).
        if (viewType == FOOTER_VIEW_TYPE) {
            // Footer index is measured from the header count plus the wrapped item count.
            view= footers.get(currentPosition - headers.size() - wrappedAdapter.getItemCount());
        }
        if (view != null) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams layoutParams1;
                // The header or footer view keeps its existing width and height; a view with no
                // params fills the width and wraps its height.
                if (layoutParams != null) {
                    layoutParams1 = new StaggeredGridLayoutManager.LayoutParams(layoutParams.width, layoutParams.height);
                } else {
                    layoutParams1  = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Full span stretches the header or footer across every column of the staggered
                // grid.
                layoutParams1.setFullSpan(true);
                view.setLayoutParams(layoutParams1);
            }
            // Binding a header or footer does nothing, so its holder is never reused for another slot.
            RecyclerView.ViewHolder holder = new SingleViewHolder(view);
            holder.setIsRecyclable(false);
            return holder;
        } else {
            // Any other view type belongs to the inner adapter, which builds its own holder.
            return  wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Wrapped rows are bound at their position minus the header count; with 2 headers,
        // position 3 binds inner item 1.
        if (getItemViewType(position) != HEADER_VIEW_TYPE && getItemViewType(position) != FOOTER_VIEW_TYPE) {
            wrappedAdapter.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        // The total counts the inner items plus both extra lists, for example 5 + 2 + 1 = 8.
        return  wrappedAdapter.getItemCount() + headers.size() + footers.size();
    }

    @Override
    public long getItemId(int position) {
        // Headers and footers have no id; wrapped positions are shifted back by the header count.
        if (isHeaderPosition(position) || isFooterPosition(position)) return RecyclerView.NO_ID;
        return wrappedAdapter.getItemId(position - headers.size());
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder relies on this side effect to find the right header or footer.
        currentPosition = position;
        // Headers are checked first, so position 0 is a header whenever at least one header
        // exists.
        if (hasHeaders() && isHeaderPosition(position)) return HEADER_VIEW_TYPE;
        if (hasFooters() && isFooterPosition(position)) return FOOTER_VIEW_TYPE;
        // Inner view types pass through unchanged.
        return wrappedAdapter.getItemViewType(position - headers.size());
    }

    public boolean isHeaderPosition(int position) {
        // The result is true exactly when 0 <= position < headers.size(); negative positions and
        // positions past the headers give false.
        boolean result = false;
        int i = 0;
        for (; i < headers.size(); i++) {
            if (position == i) {
                result = true;
                break;
            }
        }
        return result;
    }

    public boolean isFooterPosition(int position) {
        boolean result;
        // Footers start right after the inner items; with 2 headers and 5 items, the first footer
        // position is 7.
        int i = headers.size() + wrappedAdapter.getItemCount();
        // Scans from the header count plus the wrapped count up to the last position.
        for (; i < getItemCount(); i++) {
            if (position == i) {
                result = true;
                return result;
            }
        }
        result =  false;
        return result;
    }

    public boolean hasHeaders() {
        return  headers.size() > 0;
    }

    public boolean hasFooters() {
        return  footers.size() > 0;
    }

    /**
     * The view goes at the end of the header list, and every position is refreshed because all
     * later positions move.
     */
    public void addHeader(View header){
        headers.add(header);
        notifyDataSetChanged();
    }

    public void addFooter(View footer){
        footers.add(footer);
        notifyDataSetChanged();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Sets this adapter's own flag; the wrapped adapter's flag cannot change while this adapter observes it.
        super.setHasStableIds(hasStableIds);
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Recycle, attach and detach callbacks go to the inner adapter for every holder, header
        // and footer holders included.
        wrappedAdapter.onViewRecycled(holder);
    }


    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrappedAdapter.onFailedToRecycleView(holder);
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }


    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Detachment is passed on to the inner adapter, matching the forwarding in
        // onAttachedToRecyclerView.
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }
}
