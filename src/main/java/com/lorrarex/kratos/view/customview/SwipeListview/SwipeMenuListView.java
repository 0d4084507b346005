/*
 * setAdapter wraps the given adapter so that each row becomes a SwipeMenuLayout, with the content
 * on top of a menu built once per new row by the menu creator. Touch handling tracks one gesture
 * at a time: a down records its point and the row beneath it, and a clearly horizontal move turns
 * the gesture into a swipe that moves that row's content. On up or cancel, the row snaps open or
 * shut. At most one row is tracked as open, and a down on another row closes it. Menu button
 * clicks pass through onMenuItemClick to the listener.
 */
package com.lorrarex.kratos.view.customview.SwipeListview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows slide left under a horizontal swipe to show a menu built by the menu
 * creator. A menu button click reports the row's position in the given adapter (headers not
 * counted); unless the listener returns true, the row then closes.
 */
public class SwipeMenuListView extends ListView {
    private SwipeListViewListener menuCreator;
    private SwipeMenuItemClickListener onMenuItemClickListener;
    /**
     * The movement in pixels that a finger must exceed horizontally before a gesture can count as
     * a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set once per gesture by checkSwipe, and cleared on the next down or when the swipe ends on
     * up or cancel.
     */
    private boolean swiping;
    /**
     * The row under the last down. It is null when the down hit no row, or hit a view that this
     * list did not wrap, such as a header.
     */
    private SwipeMenuLayout touchedLayout;
    /**
     * The row left open by the last completed swipe; only this one is closed when a down lands
     * elsewhere.
     */
    private SwipeMenuLayout openedLayout;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeListViewListener menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(SwipeMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter passes through unwrapped, which clears the list.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    public void closeMenu() {
        if (openedLayout != null) {
            openedLayout.close();
            openedLayout = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is recorded here as well, because a child that consumes it may keep
        // onTouchEvent from seeing it. Returning true on a horizontal move takes the rest of the
        // gesture from the child. When both methods see the same down, startTouch simply repeats
        // with the same values.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkSwipe(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (swiping || checkSwipe(ev)) {
                    // The offset is measured from the down point and shifted by the menu width
                    // when the row starts open. For example, with a 200 px menu that is open, a 50
                    // px drag to the right gives -150, so the content moves 50 px back toward
                    // closed.
                    float offset = ev.getX() - downX;
                    if (touchedLayout.isOpen()) {
                        offset -= touchedLayout.getMenuWidth();
                    }
                    touchedLayout.swipe(offset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // The row opens only if more than half the menu is uncovered. For example,
                    // with a 200 px menu, a translation of -120 opens it and -90 closes it.
                    if (touchedLayout.shouldOpen()) {
                        touchedLayout.open();
                        openedLayout = touchedLayout;
                    } else {
                        touchedLayout.close();
                        if (openedLayout == touchedLayout) {
                            openedLayout = null;
                        }
                    }
                    // A cancel copy goes to ListView so it drops the press, click or scroll state
                    // it built from this gesture. The up itself is withheld, so the swipe does not
                    // also fire a row click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        // pointToPosition gives a position in the list's own numbering. Subtracting the first
        // visible position turns it into the index of the visible child.
        int position = pointToPosition((int) downX, (int) downY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        touchedLayout = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
        if (openedLayout != null && openedLayout != touchedLayout) {
            closeMenu();
        }
    }

    private boolean checkSwipe(MotionEvent ev) {
        // With no menu items the width is 0, so rows never swipe and the list scrolls as usual.
        if (touchedLayout == null || touchedLayout.getMenuWidth() == 0) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // The decision is made once and then sticks for the gesture. With a 16 px slop, a move of
        // dx 20, dy 10 starts a swipe, while dx 20, dy 30 does not.
        if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            swiping = true;
            // This stops every ancestor from intercepting the rest of this gesture, so an
            // enclosing scroller cannot take it over mid-swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return swiping;
    }

    /**
     * Called by a menu button with its index in the row's menu.
     */
    final void onMenuItemClick(SwipeMenuLayout layout, int index) {
        // With no listener, the row closes after every click.
        boolean keepOpen = onMenuItemClickListener != null
                && onMenuItemClickListener.onMenuItemClick(layout.getPosition(), layout.getMenu(), index);
        if (!keepOpen) {
            layout.close();
            if (openedLayout == layout) {
                openedLayout = null;
            }
        }
    }

    public interface SwipeMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Wraps each row of the given adapter in a SwipeMenuLayout with its own menu.
     */
    private class MenuAdapter extends BaseAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout layout;
            // A reused row keeps the menu built when it was created, so the menu creator is not
            // called again. The row is closed so it does not appear open at its new position, and
            // its old content is offered to the wrapped adapter as the convertView.
            if (convertView instanceof SwipeMenuLayout) {
                layout = (SwipeMenuLayout) convertView;
                layout.close();
                layout.setContentView(adapter.getView(position, layout.getContentView(), parent));
            } else {
                SwipeMenu menu = new SwipeMenu(getContext());
                if (menuCreator != null) {
                    menuCreator.onMenuCreate(menu);
                }
                layout = new SwipeMenuLayout(getContext(), menu);
                layout.setContentView(adapter.getView(position, null, parent));
            }
            // The position is set on every call, because reused rows move between positions and
            // menu clicks report this value.
            layout.setPosition(position);
            return layout;
        }
    }

    /**
     * A row: the menu buttons at the right edge, covered by the content until it slides left.
     */
    private class SwipeMenuLayout extends FrameLayout {
        private final SwipeMenu menu;
        private final LinearLayout menuView;
        private View contentView;
        /**
         * The sum of the item widths, computed in the constructor. It is both the menu's width and
         * the farthest the content can slide.
         */
        private int menuWidth;
        private int position;
        private boolean open;

        SwipeMenuLayout(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            // AbsListView.LayoutParams are set because the row is a direct child of the ListView.
            setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItem(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                if (item.getBackground() != 0) {
                    button.setBackgroundResource(item.getBackground());
                }
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                button.setTextColor(item.getTitleColor());
                final int index = i;
                // Each button captures its own index, which becomes the index passed to the click
                // listener.
                button.setOnClickListener(v -> onMenuItemClick(this, index));
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                menuWidth += item.getWidth();
            }
            // The menu is pinned to the end edge at exactly its total width. The content is added
            // later, and a FrameLayout draws later children on top, so the content covers the menu
            // until it is translated left.
            addView(menuView, new FrameLayout.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }

        View getContentView() {
            return contentView;
        }

        void setContentView(View view) {
            // If the wrapped adapter returned the same view it was given, it is kept in place
            // rather than removed and added again.
            if (contentView != view) {
                if (contentView != null) {
                    removeView(contentView);
                }
                contentView = view;
                addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        SwipeMenu getMenu() {
            return menu;
        }

        int getMenuWidth() {
            return menuWidth;
        }

        int getPosition() {
            return position;
        }

        void setPosition(int position) {
            this.position = position;
        }

        boolean isOpen() {
            return open;
        }

        void swipe(float offset) {
            if (contentView != null) {
                // The offset is clamped to the range from -menuWidth to 0, so the content never
                // slides right or past the menu. For example, with a 200 px menu, -300 becomes
                // -200 and 40 becomes 0.
                contentView.setTranslationX(Math.max(-menuWidth, Math.min(0, offset)));
            }
        }

        boolean shouldOpen() {
            return contentView != null && -contentView.getTranslationX() > menuWidth / 2f;
        }

        /**
         * The open flag is what onTouchEvent reads to start a drag from the open position.
         */
        void open() {
            open = true;
            swipe(-menuWidth);
        }

        void close() {
            open = false;
            swipe(0);
        }
    }
}
