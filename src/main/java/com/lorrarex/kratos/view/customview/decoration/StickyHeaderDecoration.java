/*
 * Pins a copy of the current section header at the top of a RecyclerView that uses a
 * LinearLayoutManager and an adapter answering isHeader. On each onDraw it finds the nearest
 * header at or above the first visible item, builds and measures a detached view for it when that
 * position changes, and clips the list below the header. onDrawOver then reopens the clip and
 * draws the header, pushed up when the next header reaches it. The adapter, header view and
 * per-type header answers are cached and dropped when the adapter changes.
 */
package com.lorrarex.kratos.view.customview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the current section header pinned at the top of a list whose adapter
 * implements {@link DragListener}.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = StickyHeaderDecoration.class.getSimpleName();

    RecyclerView.Adapter adapter = null;
    View headerView = null;
    /**
     * Adapter position of the pinned header, or -1; a new header view is built only when this
     * changes.
     */
    int headerPosition = -1;
    /**
     * Caches isHeader answers by view type so the adapter is asked once per type until the adapter
     * changes.
     */
    Map<Integer, Boolean> headerCache = new HashMap<>();
    /**
     * Vertical shift of the pinned header, 0 or negative; set in onDraw and used in onDrawOver.
     */
    private int headerOffset;
    /**
     * Clip bounds saved by onDraw and reused by onDrawOver, so onDraw has to run first in each
     * frame.
     */
    private Rect clipRect;


    // clips the list below the pinned header, pushing the header up when the next one arrives
    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        updateHeader(recyclerView);

        if (headerView != null) {
            // Probes the child just below the header's bottom at the horizontal center; if it is a
            // header, the pinned one shifts up by the overlap, so header height 100 and the next
            // header's top at 60 give an offset of -40.
            final int headerBottom = headerView.getTop() + headerView.getHeight();
            final View childUnder = recyclerView.findChildViewUnder(
                    (float) (canvas.getWidth() / 2),
                    (float) (headerBottom + 1));

            if (childUnder != null && isStickyHeaderAt(recyclerView, childUnder)) {
                headerOffset = childUnder.getTop() - headerView.getHeight();
            } else {
                headerOffset = 0;
            }

            clipRect = canvas.getClipBounds();
            // Items drawn afterwards on this canvas are cut off above the header's bottom edge, so
            // none show through behind it.
            clipRect.top = headerOffset + headerView.getHeight();
            canvas.clipRect(clipRect);
        }
    }


    // draws the pinned header over the list
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (headerView != null) {
            canvas.save();

            // Setting top to 0 and uniting with the clip reopens the strip cut in onDraw so the
            // header itself can be drawn there.
            clipRect.top = 0;
            canvas.clipRect(clipRect, Region.Op.UNION);

            // A negative offset draws the header partly above the list top, making room for the
            // next header.
            canvas.translate(0, headerOffset);
            headerView.draw(canvas);
            canvas.restore();
        }
    }


    private void updateHeader(RecyclerView recyclerView) {
        ensureAdapter(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager gives the first visible position used here; with any other
        // manager the pinned header is left as it is.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        int position = findHeaderPosition(((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());

        if (position >= 0 && headerPosition != position) {
            headerPosition = position;
            int type = adapter.getItemViewType(position);
            // The header comes from a new view holder bound by the adapter and is never attached
            // to the RecyclerView, so it is measured and laid out by hand below.
            RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(recyclerView, type);
            adapter.bindViewHolder(viewHolder, position);

            headerView = viewHolder.itemView;

            ViewGroup.LayoutParams params = headerView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                headerView.setLayoutParams(params);
            }

            int heightMode = View.MeasureSpec.getMode(params.height);
            int heightSize = View.MeasureSpec.getSize(params.height);
            int w;
            int h;

            // An UNSPECIFIED mode becomes EXACTLY and the height is capped at the list's inner
            // height; the width is always exactly the list's inner width.
            if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                heightMode = View.MeasureSpec.EXACTLY;
            }

            int maxHeight = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();

            if (heightSize > maxHeight) {
                heightSize = maxHeight;
            }
            w = View.MeasureSpec.makeMeasureSpec(
                    recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight(),
                    View.MeasureSpec.EXACTLY);
            h = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);

            headerView.measure(w, h);

            // Laid out at the origin; onDrawOver places it by translating the canvas.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        }
    }


    /**
     * Walks backward from the given position to the nearest header, so first visible item 7 with
     * headers at 0 and 5 returns 5. A position of -1, as when nothing is visible, skips the loop
     * and returns -1.
     */
    private int findHeaderPosition(int pos) {

        if (adapter == null || pos > adapter.getItemCount()) {
            return -1;
        }

        for (int i = pos; i >= 0; i--) {
            int type = adapter.getItemViewType(i);
            if (isHeaderAt(type)) {
                return i;
            }
        }

        return -1;
    }


    private boolean isHeaderAt(int itemType) {
        if (!headerCache.containsKey(itemType)) {
            // ensureAdapter only keeps an adapter that implements DragListener, so this cast holds
            // whenever adapter is set.
            headerCache.put(itemType, ((DragListener) adapter).isHeader(itemType));
        }

        return headerCache.get(itemType);
    }


    private boolean isStickyHeaderAt(RecyclerView recyclerView, View child) {
        int position = recyclerView.getChildPosition(child);

        int type = adapter.getItemViewType(position);
        return isHeaderAt(type);
    }


    private void ensureAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter newAdapter = recyclerView.getAdapter();

        if (adapter != newAdapter) {
            // Any adapter change, including to null, drops the pinned header and the type cache;
            // an adapter without DragListener leaves adapter null, which turns pinning off.
            reset();
            if (newAdapter instanceof DragListener) {
                adapter = newAdapter;
            } else {
                adapter = null;
            }
        }
    }


    private void reset() {
        headerView = null;
        headerPosition = -1;
        headerCache.clear();
    }


    public interface DragListener {
        boolean isHeader(int itemType);
    }
}
