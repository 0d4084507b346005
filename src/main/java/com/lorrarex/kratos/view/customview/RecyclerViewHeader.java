/*
 * Header that scrolls away with a RecyclerView. attachTo puts the header next to the list when
 * needed, adds an item decoration that opens a gap of the header's height above the first item,
 * and adds a scroll listener that shifts the header up by the list's scroll offset. A change of
 * the header's height recomputes that gap.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 放在 RecyclerView 上方、随列表一起滚动的头部：列表第一项下移头部的高度，列表滚动时头部同步上移
 */
public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView recyclerView;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 以布局文件创建头部
     */
    public static RecyclerViewHeader fromLayout(Context context, int layoutRes) {
        // Inflates the layout as children of a fresh header; inflate does the same.
        RecyclerViewHeader header = new RecyclerViewHeader(context);
        LayoutInflater.from(context).inflate(layoutRes, header, true);
        return header;
    }

    public static RecyclerViewHeader inflate(Context context, int layoutRes) {
        return fromLayout(context, layoutRes);
    }

    public void attachTo(RecyclerView recyclerView) {
        attachTo(recyclerView, false);
    }

    /**
     * @param headerAlreadyAligned 头部已在布局中放在列表上方时为 true，否则把头部加到列表的父布局中
     */
    public void attachTo(RecyclerView recyclerView, boolean headerAlreadyAligned) {
        this.recyclerView = recyclerView;
        // The header is added right after the list among the parent's children, so it draws over
        // the list; skipped when it already has a parent, since a view can have only one.
        if (!headerAlreadyAligned && getParent() == null && recyclerView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) recyclerView.getParent();
            parent.addView(this, parent.indexOfChild(recyclerView) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only adapter position 0 gets the gap; getHeight is read whenever offsets are
                // computed, so it is 0 until the header is laid out, and onSizeChanged then
                // refreshes it.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateTranslation();
            }
        });
    }

    private void updateTranslation() {
        if (recyclerView != null) {
            // Moves up exactly as far as the list has scrolled: 120 px of scroll puts the header
            // at -120, so it leaves together with the first item.
            setTranslationY(-recyclerView.computeVerticalScrollOffset());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new height changes the first item's gap, so item offsets are computed again.
        if (recyclerView != null && h != oldh) {
            recyclerView.invalidateItemDecorations();
        }
    }
}
