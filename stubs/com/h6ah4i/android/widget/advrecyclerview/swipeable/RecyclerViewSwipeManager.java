// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// wraps a SwipeableItemAdapter and, once attached to a RecyclerView, lets the user slide items sideways
// (touch handling through RecyclerView.OnItemTouchListener), then asks the adapter for the result action.
package com.h6ah4i.android.widget.advrecyclerview.swipeable;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;

import java.util.List;

public class RecyclerViewSwipeManager implements SwipeableItemConstants {
    private static final long SETTLE_DURATION = 150;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter wrappedAdapter;
    private SwipeableItemAdapter swipeableAdapter;
    private int touchSlop;

    // gesture state
    private AbstractSwipeableItemViewHolder candidate;
    private int reactionType;
    private float downX;
    private float downY;
    private boolean swiping;
    private float startAmount;
    private float currentAmount;

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return handleIntercept(e);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            handleTouch(e);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    /** Returns the adapter to set on the RecyclerView; the given adapter must implement SwipeableItemAdapter. */
    @SuppressWarnings("unchecked")
    public RecyclerView.Adapter createWrappedAdapter(RecyclerView.Adapter adapter) {
        if (!(adapter instanceof SwipeableItemAdapter)) {
            throw new IllegalArgumentException("adapter does not implement SwipeableItemAdapter");
        }
        if (wrappedAdapter != null) {
            throw new IllegalStateException("already wrapped an adapter");
        }
        swipeableAdapter = (SwipeableItemAdapter) adapter;
        wrappedAdapter = new SwipeableWrapperAdapter(adapter);
        return wrappedAdapter;
    }

    public void attachRecyclerView(RecyclerView rv) {
        if (rv == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }
        if (recyclerView != null) {
            throw new IllegalStateException("RecyclerView instance has already been attached");
        }
        recyclerView = rv;
        touchSlop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
        rv.addOnItemTouchListener(touchListener);
    }

    private boolean handleIntercept(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startCandidate(e);
                return false;
            case MotionEvent.ACTION_MOVE:
                return candidate != null && checkSwipeStart(e);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                candidate = null;
                return false;
            default:
                return false;
        }
    }

    private void handleTouch(MotionEvent e) {
        if (!swiping || candidate == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                updateSwipe(e.getX());
                break;
            case MotionEvent.ACTION_UP:
                updateSwipe(e.getX());
                finishSwipe(resultOf(candidate, currentAmount));
                break;
            case MotionEvent.ACTION_CANCEL:
                finishSwipe(RESULT_CANCELED);
                break;
            default:
                break;
        }
    }

    private void startCandidate(MotionEvent e) {
        candidate = null;
        swiping = false;
        if (recyclerView == null || swipeableAdapter == null) {
            return;
        }
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        if (!(holder instanceof AbstractSwipeableItemViewHolder)) {
            return;
        }
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int x = (int) (e.getX() - child.getLeft() - child.getTranslationX() + 0.5f);
        int y = (int) (e.getY() - child.getTop() - child.getTranslationY() + 0.5f);
        @SuppressWarnings("unchecked")
        int reaction = swipeableAdapter.onGetSwipeReactionType(holder, position, x, y);
        if ((reaction & (REACTION_CAN_SWIPE_LEFT | REACTION_CAN_SWIPE_RIGHT)) == 0) {
            return;
        }
        candidate = (AbstractSwipeableItemViewHolder) holder;
        reactionType = reaction;
        downX = e.getX();
        downY = e.getY();
    }

    private boolean checkSwipeStart(MotionEvent e) {
        float dx = e.getX() - downX;
        float dy = e.getY() - downY;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
            candidate = null;
            return false;
        }
        if (Math.abs(dx) <= touchSlop) {
            return false;
        }
        startAmount = candidate.getSwipeItemHorizontalSlideAmount();
        // a slid item may always move back towards its rest position
        boolean towardsRest = (startAmount < 0 && dx > 0) || (startAmount > 0 && dx < 0);
        boolean allowed = towardsRest
                || (dx < 0 && (reactionType & REACTION_CAN_SWIPE_LEFT) != 0)
                || (dx > 0 && (reactionType & REACTION_CAN_SWIPE_RIGHT) != 0);
        if (!allowed) {
            candidate = null;
            return false;
        }
        swiping = true;
        downX = e.getX();
        currentAmount = startAmount;
        View container = candidate.getSwipeableContainerView();
        if (container != null) {
            container.animate().cancel();
        }
        ViewParent parent = recyclerView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        int position = candidate.getAdapterPosition();
        @SuppressWarnings("unchecked")
        SwipeableItemAdapter<RecyclerView.ViewHolder> adapter = swipeableAdapter;
        adapter.onSetSwipeBackground(candidate, position,
                dx < 0 ? DRAWABLE_SWIPE_LEFT_BACKGROUND : DRAWABLE_SWIPE_RIGHT_BACKGROUND);
        return true;
    }

    private void updateSwipe(float x) {
        int width = widthOf(candidate);
        if (width <= 0) {
            return;
        }
        float amount = startAmount + (x - downX) / width;
        float lower = (reactionType & REACTION_CAN_SWIPE_LEFT) != 0
                ? Math.min(candidate.getMaxLeftSwipeAmount(), 0f) : Math.min(startAmount, 0f);
        float upper = (reactionType & REACTION_CAN_SWIPE_RIGHT) != 0
                ? Math.max(candidate.getMaxRightSwipeAmount(), 0f) : Math.max(startAmount, 0f);
        currentAmount = Math.max(lower, Math.min(upper, amount));
        View container = candidate.getSwipeableContainerView();
        if (container != null) {
            container.setTranslationX(currentAmount * width);
        }
    }

    /** Past half of the allowed slide counts as swiped in that direction. */
    private int resultOf(AbstractSwipeableItemViewHolder holder, float amount) {
        float maxLeft = holder.getMaxLeftSwipeAmount();
        float maxRight = holder.getMaxRightSwipeAmount();
        // advrecyclerview also counts a fast fling, measured by touch velocity, as a swipe. This
        // stub decides only by the slide amount at release, so a quick short flick ends as
        // RESULT_CANCELED.
        if (amount < 0 && maxLeft < 0 && amount <= maxLeft / 2) {
            return RESULT_SWIPED_LEFT;
        }
        if (amount > 0 && maxRight > 0 && amount >= maxRight / 2) {
            return RESULT_SWIPED_RIGHT;
        }
        return RESULT_CANCELED;
    }

    @SuppressWarnings("unchecked")
    private void finishSwipe(int result) {
        final AbstractSwipeableItemViewHolder holder = candidate;
        candidate = null;
        swiping = false;
        int position = holder.getAdapterPosition();
        SwipeableItemAdapter<RecyclerView.ViewHolder> adapter = swipeableAdapter;
        final SwipeResultAction action = adapter.onSwipeItem(holder, position, result);
        adapter.onSetSwipeBackground(holder, position, DRAWABLE_SWIPE_NEUTRAL_BACKGROUND);

        float target = 0f;
        if (action != null && action.keepsSwipedPosition()) {
            if (result == RESULT_SWIPED_LEFT) {
                target = holder.getMaxLeftSwipeAmount();
            } else if (result == RESULT_SWIPED_RIGHT) {
                target = holder.getMaxRightSwipeAmount();
            }
        }
        holder.setSwipeItemHorizontalSlideAmount(target);
        View container = holder.getSwipeableContainerView();
        if (action != null) {
            action.performAction();
        }
        // performAction may have rebound the holder; settle it on the amount it holds now
        float settleTo = holder.getSwipeItemHorizontalSlideAmount() * widthOf(holder);
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (action != null) {
                    action.slideAnimationEnd();
                }
            }
        };
        if (container != null) {
            container.animate().translationX(settleTo).setDuration(SETTLE_DURATION).withEndAction(end).start();
        } else {
            end.run();
        }
    }

    private int widthOf(AbstractSwipeableItemViewHolder holder) {
        View container = holder.getSwipeableContainerView();
        if (container != null && container.getWidth() > 0) {
            return container.getWidth();
        }
        if (holder.itemView.getWidth() > 0) {
            return holder.itemView.getWidth();
        }
        return recyclerView != null ? recyclerView.getWidth() : 0;
    }

    /** Sets the container's translation from the slide amount the adapter bound. */
    void applySlideAmount(final AbstractSwipeableItemViewHolder holder) {
        final View container = holder.getSwipeableContainerView();
        if (container == null) {
            return;
        }
        container.animate().cancel();
        int width = widthOf(holder);
        if (width > 0) {
            container.setTranslationX(holder.getSwipeItemHorizontalSlideAmount() * width);
        } else {
            container.setTranslationX(0);
            container.post(new Runnable() {
                @Override
                public void run() {
                    int w = widthOf(holder);
                    if (w > 0) {
                        container.setTranslationX(holder.getSwipeItemHorizontalSlideAmount() * w);
                    }
                }
            });
        }
    }

    /** Passes everything to the app's adapter and lays bound items out at their slide amount. */
    private class SwipeableWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

        @SuppressWarnings("unchecked")
        SwipeableWrapperAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    for (int i = 0; i < itemCount; i++) {
                        notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, position);
            if (holder instanceof AbstractSwipeableItemViewHolder) {
                applySlideAmount((AbstractSwipeableItemViewHolder) holder);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            adapter.onBindViewHolder(holder, position, payloads);
            if (holder instanceof AbstractSwipeableItemViewHolder) {
                applySlideAmount((AbstractSwipeableItemViewHolder) holder);
            }
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            adapter.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            adapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }
}
