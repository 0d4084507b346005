/*
 * Base adapter for a PullZoomRecyclerView whose first row is a header layout sized from the screen
 * width and a ratio, while subclasses supply the other rows. Holder creation and binding are final
 * here. The header at position 0 is built here, handed to the recycler view as its header
 * container and reported through onHeaderReady, and every other type goes to
 * onCreateItemViewHolder and onBindItemViewHolder. onAttachedToRecyclerView must run before the
 * header holder is created, since it stores the view the header is handed to, and on a grid it
 * makes the header span a full row.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.PullZoomRecyclerView;

public abstract class PullZoomHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * A subclass that overrides getItemViewType must still return TYPE_HEADER for position 0, or
     * the header is built and bound as an item.
     */
    protected static final int TYPE_HEADER = -2;
    protected static final int TYPE_ITEM = -1;

    private RelativeLayout headerLayout;
    private PullZoomRecyclerView recyclerView;

    /**
     * Header height as a fraction of screen width.
     */
    private float heightRatio = 0.75f;

    public PullZoomHeaderAdapter(Context context, int headerLayoutId) {
        // The layout is inflated without a parent, so its root's layout attributes are dropped;
        // updateHeaderHeight sets the params instead. The root must be a RelativeLayout or the
        // cast throws.
        headerLayout = (RelativeLayout) LayoutInflater.from(context).inflate(headerLayoutId, null, false);
        updateHeaderHeight();
    }

    public PullZoomHeaderAdapter(RelativeLayout headerLayout) {
        this.headerLayout = headerLayout;
        updateHeaderHeight();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_HEADER) {
            // recyclerView is set in onAttachedToRecyclerView, which RecyclerView calls before it
            // asks for any holder.
            recyclerView.setHeaderContainer(headerLayout);
            vh = new HeaderViewHolder(headerLayout);
            onHeaderReady(headerLayout);
        } else {
            vh = onCreateItemViewHolder(parent, viewType);
        }
        // The cast is unchecked; the header holder is returned as VH but is never passed to
        // onBindItemViewHolder.
        return (VH) vh;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // The header is not bound here; its content is set up through onHeaderReady when it is
        // created.
        if (getItemViewType(position) != TYPE_HEADER) {
            onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count of 13 gives the header plus item positions 1 to 12; subclasses change the
        // row count by overriding this.
        return 13;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    private void updateHeaderHeight() {
        int screenWidth = DisplayUtil.screenWidth();
        // With a 1080 px screen and the default ratio 0.75, the header is (int)(1080 * 0.75) = 810
        // px tall and 1080 px wide.
        int headerHeight = (int) (screenWidth * heightRatio);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, headerHeight);
        headerLayout.setLayoutParams(params);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The adapter must be attached to a PullZoomRecyclerView, or this cast throws.
        this.recyclerView = (PullZoomRecyclerView) recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The header takes every span and items take one: with 3 spans, position 0 gets 3 and
            // every other position gets 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the header takes the whole row
                    return getItemViewType(position) == TYPE_HEADER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    protected abstract void onHeaderReady(View headerView);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(VH holder, int position);

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView;
        }
    }

    /**
     * The new ratio resizes the header at once, since its layout params are rebuilt.
     */
    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        updateHeaderHeight();
    }
}
