/*
 * Shows group members from Realm results as rows that can be swiped left to mark them selected.
 * Each swipe result becomes a SelectAction or UnselectAction, which adds or removes the member's
 * user id string in selectedUserIds and then asks for that row to be rebound. Binding reads that
 * set and leaves selected rows slid left by 17 percent of their width, so the slide position
 * itself shows the selection. Row ids are user ids, and updateMembers drops selected ids whose
 * users are no longer in the given results.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.view.customview.GroupManagerItemView;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmResults;

public class SwipeToSelectGroupMemberAdapter extends RecyclerView.Adapter implements SwipeableItemAdapter<AbstractSwipeableItemViewHolder> {
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    /**
     * Each user id is held as a string and appears at most once, because SelectAction checks for
     * it before adding.
     */
    private List<String> selectedUserIds = new ArrayList<>();
    private Context context;
    private RealmResults<RealmGroupMember> members;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((AbstractSwipeableItemViewHolder) holder, position);
    }

    public SwipeToSelectGroupMemberAdapter(Context context, RealmResults<RealmGroupMember> members) {
        this.context = context;
        this.members = members;
        // At construction the selection is still empty, so this call removes nothing.
        updateMembers(members);
        // Stable ids come from getItemId, so each row keeps its identity by user id.
        this.setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // The count equals the member count, with no extra row.
        return members.size() ;
    }

    public AbstractSwipeableItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            return new GroupMemberViewHolder(new GroupManagerItemView(context));
        } else {
            return null;
        }
    }

    public void bindItemViewHolder(AbstractSwipeableItemViewHolder holder, int position) {
        // Selection is matched by the member's user id converted to a string, the same form the
        // actions store.
        boolean isSelect = selectedUserIds.contains(String.valueOf(members.get(position).getUserInfo().getUserId()));
        if (getItemViewType(position) == VIEW_TYPE_ITEM)
            ((GroupMemberViewHolder) holder).memberView.setRealmUser(members.get(position));


        // Left swipes may travel at most 17 percent of the width, and right and up swipes are
        // disabled with zero amounts.
        holder.setMaxLeftSwipeAmount(-0.17f);
        holder.setMaxRightSwipeAmount(0.0f);
        holder.setMaxUpSwipeAmount(0);
        // A selected row is drawn already slid to the left limit; an unselected one is drawn at
        // rest.
        holder.setSwipeItemHorizontalSlideAmount(isSelect?-0.17f:0.0f);
    }


    @Override
    public int getItemViewType(int position) {
        return position==members.size()?VIEW_TYPE_FOOTER:VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        return members.get(position).getUserInfo().getUserId();
    }


    /**
     * Maps a swipe result to an action: RESULT_SWIPED_LEFT selects, anything else unselects, and NO_POSITION
     * gives no action.
     */
    public SwipeResultAction onSwipeItem(AbstractSwipeableItemViewHolder holder, int position, int result) {
        SwipeResultAction action;
        switch (result) {
            case SwipeableItemConstants.RESULT_SWIPED_LEFT:
                action = new SelectAction(this, position);
                break;
            default:
                action = position == RecyclerView.NO_POSITION ? null : new UnselectAction(this, position);
        }
        return action;
    }

    // 8194 only while the touch point lies inside the item's container view
    public int onGetSwipeReactionType(AbstractSwipeableItemViewHolder holder, int position, int x, int y) {
        return isPointInView(holder.getSwipeableContainerView(), x, y) ?
                8194 : 0;
    }


    class SelectAction extends SwipeResultActionMoveToSwipedDirection {
        private SwipeToSelectGroupMemberAdapter adapter;
        private final int position;

        SelectAction(SwipeToSelectGroupMemberAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        protected void onPerformAction(){
            super.onPerformAction();
            // The id is added only when absent, and the row is notified only on a change, so a
            // repeated left swipe on a selected row leaves everything as it is.
            if(!adapter.selectedUserIds.contains(String.valueOf(adapter.members.get(position).getUserInfo().getUserId()))){
                adapter.selectedUserIds.add(String.valueOf(adapter.members.get(position).getUserInfo().getUserId()));
                // Rebinding the row applies the -0.17 slide for the newly selected member.
                adapter.notifyItemChanged(position);
            }
        }

        protected void onSlideAnimationEnd(){
            super.onSlideAnimationEnd();
        }

        protected void onCleanUp() {
            super.onCleanUp();
            // Clearing the reference after clean-up means the finished action no longer holds the
            // adapter.
            adapter = null;
        }
    }

    public class UnselectAction extends SwipeResultActionDefault {
        private SwipeToSelectGroupMemberAdapter adapter;
        private final int position;
        UnselectAction(SwipeToSelectGroupMemberAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        protected void onPerformAction(){
            super.onPerformAction();
            if(adapter.selectedUserIds.contains(String.valueOf(adapter.members.get(position).getUserInfo().getUserId()))){
                adapter.selectedUserIds.remove(String.valueOf(adapter.members.get(position).getUserInfo().getUserId()));
                // Rebinding returns the row to zero slide.
                adapter.notifyItemChanged(position);
            }
        }

        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    public void onSetSwipeBackground(AbstractSwipeableItemViewHolder holder, int position, int result) {
    }

    protected static class GroupMemberViewHolder extends AbstractSwipeableItemViewHolder {
        GroupManagerItemView memberView;

        public GroupMemberViewHolder(GroupManagerItemView memberView) {
            super(memberView);
            this.memberView = memberView;
        }

        @Override
        public View getSwipeableContainerView() {
            // onGetSwipeReactionType tests the touch point against this inner container rather
            // than the whole row view.
            return this.memberView.getItemContainer();
        }
    }

    private interface SwipeListener extends SwipeableItemConstants{
    }

    public void updateMembers(RealmResults<RealmGroupMember> members){
        // The loop runs over a copy of the selection, because removeIfMatches removes entries from
        // selectedUserIds while it runs.
        com.annimon.stream.Stream.of(new ArrayList<>(selectedUserIds)).forEach(id -> removeIfMatches(members, id));
    }

    private void removeIfMatches(RealmResults realmMembers, final String id) {
        // An id is dropped only when no member in the results has that user id; with members 5 and
        // 9, a selected "7" is removed and "5" stays.
        boolean shouldRemove = com.annimon.stream.Stream.of(realmMembers).noneMatch(member -> isSameUser(id, (RealmGroupMember) member));
        if (shouldRemove) {
            selectedUserIds.remove(id);
        }
    }

    private static boolean isSameUser(String id, RealmGroupMember member) {
        return String.valueOf(member.getUserInfo().getUserId()).equals(id);
    }
    public boolean isPointInView(View view, int localX, int localY) {
        // The bounds are the view's layout edges moved by its current translation, with 0.5 added
        // before the int cast; left 10 with translationX -20.4 gives (int)(-19.9) = -19, so left
        // becomes -9.
        int left = (int) (ViewCompat.getTranslationX(view) + 0.5f) + view.getLeft();
        int right = (int) (ViewCompat.getTranslationX(view) + 0.5f) + view.getRight();
        int top = (int) (ViewCompat.getTranslationY(view) + 0.5f) + view.getTop();
        int bottom = (int) (ViewCompat.getTranslationY(view) + 0.5f) + view.getBottom();

        // Points on an edge count as inside, so a point exactly on the right or bottom edge still
        // matches.
        return (localX >= left && localX <= right && localY >= top && localY <= bottom);
    }

}
