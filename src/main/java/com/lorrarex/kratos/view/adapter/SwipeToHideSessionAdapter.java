/*
 * Lists Realm-backed chat sessions in a RecyclerView where a left swipe marks the session's other
 * user as hidden and any other swipe result unmarks it. onGetSwipeReactionType lets a swipe start
 * only when the touch lands inside the row's swipeable container. onSwipeItem turns the result
 * into a HideSwipeAction or an UnhideSwipeAction, and those actions edit the shared hiddenUserIds
 * list and refresh the row. Replacing the results through setSessions prunes hidden ids whose user
 * no longer appears, using HiddenUserRemover and HiddenUserPredicate.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.MoveToChatDetailEvent;
import com.lorrarex.kratos.event.ReadLiveStoryEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.StoryActivity;
import com.lorrarex.kratos.view.customview.ApplyGroupSessionDetailItemView;
import com.lorrarex.kratos.view.customview.FloaterSessionDetailItemView;
import com.lorrarex.kratos.view.customview.OtherSessionDetailItemView;
import com.lorrarex.kratos.view.customview.SessionDetailItemView;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SwipeToHideSessionAdapter extends RecyclerView.Adapter implements SwipeableItemAdapter<AbstractSwipeableItemViewHolder> {

    /**
     * View type codes returned by getItemViewType; FOLLOWED, STAR_FRIEND, REPLY and GROUP share
     * SessionViewHolder, while TYPE_OTHER goes to the default branch of createItemHolder.
     */
    private static final int TYPE_FOLLOWED = 1;
    private static final int TYPE_STAR_FRIEND = 2;
    private static final int TYPE_REPLY = 3;
    private static final int TYPE_OTHER = 4;
    private static final int TYPE_GROUP = 5;
    private static final int TYPE_FLOATER = 6;
    private static final int TYPE_APPLY_GROUP = 7;

    ChangeListener listener;
    private io.realm.RealmResults<RealmSessionDetail> sessions;
    private Context context;
    private String source;
    private int filterType = 0;
    private int viewMode = 0;
    /**
     * Other-user ids, as decimal strings, of rows swiped left; the swipe actions keep each id at
     * most once, and setSessions drops ids that no longer match any session.
     */
    private List<String> hiddenUserIds = new ArrayList<>();

    public SwipeToHideSessionAdapter(Context context, io.realm.RealmResults<RealmSessionDetail> sessions, String source, int filterType, int viewMode) {
        this.context = context;
        this.source = source;
        this.filterType = filterType;
        this.viewMode = viewMode;
        // Runs after the field initializers, so hiddenUserIds is still empty here and nothing is
        // pruned at construction.
        setSessions(sessions);
        // Stable ids from getItemId let RecyclerView and the swipe library follow a row across
        // data changes.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    @Override
    public AbstractSwipeableItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((AbstractSwipeableItemViewHolder) holder, position);
    }

    public AbstractSwipeableItemViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        AbstractSwipeableItemViewHolder holder;
        switch (viewType) {
            case TYPE_FOLLOWED:
            case TYPE_STAR_FRIEND:
            case TYPE_REPLY:
            case TYPE_GROUP:
                holder = new SessionViewHolder(new SessionDetailItemView(context));
                break;
            case TYPE_FLOATER:
                holder = new FloaterViewHolder(new FloaterSessionDetailItemView(context));
                break;
            case TYPE_APPLY_GROUP:
                holder = new ApplyGroupViewHolder(new ApplyGroupSessionDetailItemView(context));
                break;
            // Covers TYPE_OTHER and any code not listed above.
            default:
                holder = new OtherViewHolder(new OtherSessionDetailItemView(context));
                break;
        }
        return holder;
    }

    public void bindItemHolder(AbstractSwipeableItemViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order and the first match wins: the two fixed other-user ids, then friend
        // state, then reply, then group id. A followed session with a positive gid therefore gets
        // TYPE_FOLLOWED, not TYPE_GROUP.
        RealmSessionDetail sessionDetail = sessions.get(position);
        if (sessionDetail.getOtherUserId() == -2147483641) {
            return TYPE_APPLY_GROUP;
        } else if (sessionDetail.getOtherUserId() == -2147483642) {
            return TYPE_FLOATER;
        } else if (sessionDetail.getFriendState() == RelationType.FOLLOWED.getCode()) {
            return TYPE_FOLLOWED;
        } else if (sessionDetail.getFriendState() == RelationType.STARFRIEND.getCode()) {
            return TYPE_STAR_FRIEND;
        } else if (sessionDetail.getReply()) {
            return TYPE_REPLY;
        } else if (sessionDetail.getGid() > 0) {
            return TYPE_GROUP;
        } else {
            return TYPE_OTHER;
        }
    }

    public long getItemId(int position) {
        RealmSessionDetail sessionDetail = sessions.get(position);
        // Uses the session's create time as the stable row id.
        return sessionDetail.getCreateTime();
    }

    @Override
    public SwipeResultAction onSwipeItem(AbstractSwipeableItemViewHolder holder, int position, int swipePosition) {
        // A left swipe hides; every other result, including a cancelled swipe, goes through
        // UnhideSwipeAction, and no action is returned when the holder has no adapter position.
        switch (swipePosition) {
            case SwipeableItemConstants.RESULT_SWIPED_LEFT:
                return new HideSwipeAction(this, position);
            default:
                return position != RecyclerView.NO_POSITION ? new UnhideSwipeAction(this, position) : null;
        }
    }

    @Override
    public int onGetSwipeReactionType(AbstractSwipeableItemViewHolder holder, int position, int x, int y) {
        // A swipe may start only when the touch point lies inside the swipeable container, as
        // checked by hitTest; otherwise 0 means no swipe.
        return hitTest(holder.getSwipeableContainerView(), x, y) ? 8194 : 0;
    }

    @Override
    public void onSetSwipeBackground(AbstractSwipeableItemViewHolder holder, int position, int result) {
    }

    public void setSessions(io.realm.RealmResults<RealmSessionDetail> sessions) {
        this.sessions = sessions;
        // Iterates over a copy because removeHiddenUser deletes from hiddenUserIds, and removing
        // from the list being iterated would throw ConcurrentModificationException.
        com.annimon.stream.Stream.of(new ArrayList<>(hiddenUserIds)).forEach(HiddenUserRemover.create(this, sessions));
    }

    void removeHiddenUser(io.realm.RealmResults sessions, String userId) {
        // Keeps the id while at least one session still belongs to that user. With sessions for
        // users 5 and 9, the hidden id "7" matches none and is removed, while "5" stays.
        if (com.annimon.stream.Stream.of(sessions).noneMatch(HiddenUserPredicate.create(userId))) {
            hiddenUserIds.remove(userId);
        }
    }

    static boolean isSameUser(String userId, RealmSessionDetail session) {
        // Compares as strings, so the id has to be in plain decimal form: "007" would not match
        // user 7.
        return String.valueOf(session.getOtherUserId()).equals(userId);
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
        notifyDataSetChanged();
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        notifyDataSetChanged();
    }

    private void openSessionDetail(RealmSessionDetail sessionDetail) {
        if (sessionDetail.getFromSystem() == 4) {
            ((BaseActivity) context).getSessionManager().startStoryPraise(context, sessionDetail.getUserFromId());
        } else if (sessionDetail.getOtherUserId() == -2147483645) {
            ActivityNavigator.startStory(context, StoryActivity.Type.OTHER);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ReadLiveStoryEvent());
        } else if (sessionDetail.getOtherUserId() == -2147483644) {
            ((BaseActivity) context).getSessionManager().startLiveAlert(context, sessionDetail.getUserFromId());
        } else if (sessionDetail.getGid() > 0) {
            ((BaseActivity) context).getSessionManager().startChatGroupDetailById(context, sessionDetail.getGid());
        } else if (!TextUtils.isEmpty(source) && source.equals("liveFragment")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MoveToChatDetailEvent(SessionDetail.realmValueOf(sessionDetail)));
        } else {
            ((BaseActivity) context).getSessionManager().startChatDetailBySession(context, SessionDetail.realmValueOf(sessionDetail));
        }
    }

    public boolean hitTest(View v, int x, int y) {
        // Adds the view's current translation so that a row already slid sideways is tested where
        // it is drawn. Rounding adds 0.5 and truncates, so a translationX of 12.6 with left 0
        // gives left 13. For a negative translation the cast truncates toward zero, so -12.6
        // becomes -12.
        final int tx = (int) (ViewCompat.getTranslationX(v) + 0.5f);
        final int ty = (int) (ViewCompat.getTranslationY(v) + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        // All four edges are inclusive, and x and y must be in the same coordinates as the view's
        // left and top, which are relative to its parent.
        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }

    public void setListener(SwipeToHideSessionAdapter.ChangeListener listener) {
        this.listener = listener;
    }

    public interface ChangeListener {
        void onChanged();
    }

    /**
     * Swipe result that keeps the row moved in the swiped direction and records its user as hidden
     * when the library performs the action.
     */
    class HideSwipeAction extends SwipeResultActionMoveToSwipedDirection {

        private final int position;
        private SwipeToHideSessionAdapter adapter;

        HideSwipeAction(SwipeToHideSessionAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // Skips a user who is already hidden, which keeps the list free of duplicates, so the
            // single remove in UnhideSwipeAction fully clears an id.
            if (adapter.hiddenUserIds.contains(String.valueOf(adapter.sessions.get(position).getOtherUserId()))) {
                return;
            }
            adapter.hiddenUserIds.add(String.valueOf(adapter.sessions.get(position).getOtherUserId()));
            // Rebinds only this row so it can show the new hidden state.
            adapter.notifyItemChanged(position);
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // Drops the adapter reference once the library is done with the action, so the action
            // no longer holds the adapter.
            adapter = null;
        }
    }

    /**
     * Swipe result that returns the row to its default position and removes its user from the
     * hidden list if the user is there.
     */
    public class UnhideSwipeAction extends SwipeResultActionDefault {
        private final int position;
        private SwipeToHideSessionAdapter adapter;

        UnhideSwipeAction(SwipeToHideSessionAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // A user who was not hidden needs no change and no rebind.
            if (!adapter.hiddenUserIds.contains(String.valueOf(adapter.sessions.get(position).getOtherUserId()))) {
                return;
            }
            adapter.hiddenUserIds.remove(String.valueOf(adapter.sessions.get(position).getOtherUserId()));
            adapter.notifyItemChanged(position);
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    private interface SwipeableItemMarker extends SwipeableItemConstants {
    }

    /**
     * Each holder exposes its item view's container as the swipeable part, which hitTest and the
     * swipe library measure; the typed itemView field saves casting the base class's view.
     */
    protected static class SessionViewHolder extends AbstractSwipeableItemViewHolder {
        SessionDetailItemView itemView;

        public SessionViewHolder(SessionDetailItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public View getSwipeableContainerView() {
            return itemView.getItemContainer();
        }
    }

    protected static class OtherViewHolder extends AbstractSwipeableItemViewHolder {
        OtherSessionDetailItemView itemView;

        public OtherViewHolder(OtherSessionDetailItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public View getSwipeableContainerView() {
            return itemView.getItemContainer();
        }
    }

    protected static class FloaterViewHolder extends AbstractSwipeableItemViewHolder {
        FloaterSessionDetailItemView itemView;

        public FloaterViewHolder(FloaterSessionDetailItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public View getSwipeableContainerView() {
            return itemView.getItemContainer();
        }
    }

    protected static class ApplyGroupViewHolder extends AbstractSwipeableItemViewHolder {
        ApplyGroupSessionDetailItemView itemView;

        public ApplyGroupViewHolder(ApplyGroupSessionDetailItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public View getSwipeableContainerView() {
            return itemView.getItemContainer();
        }
    }
}
