/*
 * Shows a group's members in a RecyclerView between a header row and a footer row, listing either
 * every member or only the first three depending on the collapsed flag, and lets some members be
 * swiped left to reveal a delete control. A left swipe records the member's id in
 * selectedMemberIds and rebinds the row so it stays open, and any other swipe result removes the
 * id. Tapping the revealed control opens a confirm dialog, which asks DataClient to kick the
 * member. On success the member is dropped from the list, the fragment redraws, and a runnable
 * removes the member from Realm.
 */
package com.lorrarex.kratos.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.KickMemberFromGroupResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.customview.ChatGroupSetMemberItemView;
import com.lorrarex.kratos.view.fragment.ChatGroupSetFragment;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupSetMemberAdapter
        extends RecyclerView.Adapter
        implements com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter<com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder> {

    /**
     * Position 0 is always the header and the footer follows the last shown member row, so every
     * row in between is a member.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    private final Context context;
    private List<GroupMember> members;
    private int groupId;
    /**
     * When true every member is shown; when false at most three are, with the footer at position
     * 4. toggleCollapsed flips it.
     */
    private boolean collapsed = false;
    private final ChatGroupSetFragment fragment;
    private boolean swipeEnabled;
    /**
     * Ids of members currently swiped open, stored as String.valueOf(getId()). bindMember reads
     * this list to choose the slide amount, and the swipe actions add and remove entries.
     */
    private List<String> selectedMemberIds = new ArrayList<>();

    private View headerView;
    private View footerView;

    public ChatGroupSetMemberAdapter(ChatGroupSetFragment fragment, Context context, List<GroupMember> members, boolean swipeEnabled, int groupId) {
        this.fragment = fragment;
        this.context = context;
        this.members = members;
        this.groupId = groupId;
        this.swipeEnabled = swipeEnabled;
        // Lists of five or fewer members start with every member shown; larger lists keep the
        // default of false and show three.
        if (members.size() <= 5) {
            collapsed = true;
        }
        // Stable ids let RecyclerView match rows across notify calls. getItemId gives -1 for the
        // header, -2 for the footer and the user id for a member.
        setHasStableIds(true);
    }

    /**
     * Call this before holders are created. While these are null, createMemberHolder gives a
     * header or footer row a plain member item view, and bindMember never binds a member to it.
     */
    public void setHeaderAndFooter(View header, View footer) {
        this.headerView = header;
        this.footerView = footer;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller has to refresh it. The flag
     * is only ever set to true here, so a list of more than five members keeps whichever mode was
     * already in force.
     */
    public void updateMembers(int groupId, List<GroupMember> newMembers) {
        this.groupId = groupId;
        this.members = newMembers;
        if (members.size() <= 5) {
            collapsed = true;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (collapsed) {
            if (position == 0) {
                return VIEW_TYPE_HEADER;

            } else if (position == members.size() + 1) {
                return VIEW_TYPE_FOOTER;

            } else {
                return VIEW_TYPE_ITEM;
            }
        } else {
            // With seven members and the flag false, getItemCount gives 5: positions 1 to 3 are
            // members 0 to 2 and position 4 is the footer. With two members the footer is at
            // position 3.
            if (position == 0) {
                return VIEW_TYPE_HEADER;

            } else if (members.size() <= 3 && position == members.size() + 1) {
                return VIEW_TYPE_FOOTER;

            } else if (members.size() > 3 && position == 4) {
                return VIEW_TYPE_FOOTER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMemberHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember(((com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder) holder), position);
    }

    public com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder createMemberHolder(ViewGroup parent, int viewType) {
        if (headerView != null && viewType == VIEW_TYPE_HEADER) {
            return new MemberViewHolder(headerView);

        } else if (footerView != null && viewType == VIEW_TYPE_FOOTER) {
            return new MemberViewHolder(footerView);

        } else {
            return new MemberViewHolder(new ChatGroupSetMemberItemView(context));
        }
    }

    public void bindMember(com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            // Header view: reset swiping properties
            holder.setMaxLeftSwipeAmount(0);
            holder.setMaxRightSwipeAmount(0);
            holder.setSwipeItemHorizontalSlideAmount(0);

        } else if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            // Footer view: reset swiping properties
            holder.setMaxLeftSwipeAmount(0);
            holder.setMaxRightSwipeAmount(0);
            holder.setSwipeItemHorizontalSlideAmount(0);

        } else {
            // The index comes from the holder's layout position minus the header row, not from the
            // position argument.
            int memberIndex = memberIndexOf(holder);
            GroupMember member = members.get(memberIndex);

            // Only members whose level is neither 1 nor 2 get the delete control, and only while
            // swipeEnabled is set. All other members take the non-swipeable branch.
            if (swipeEnabled && member.getLevel() != 1 && member.getLevel() != 2) {
                boolean selected = selectedMemberIds.contains(String.valueOf(member.getId()));

                final boolean showDivider;
                if (collapsed) {
                    // Every member is shown here, so the last member has no divider: with four
                    // members, memberIndex 3 gives 3 < 3, which is false.
                    showDivider = (memberIndex < members.size() - 1);
                } else {
                    showDivider = true; // always shows a divider line
                }

                ((ChatGroupSetMemberItemView) ((MemberViewHolder) holder).itemView).bindMember(member,
                        showDivider,
                        selected);
                ((ChatGroupSetMemberItemView) ((MemberViewHolder) holder).itemView).setOnSwiperContentClickListener(MemberDeleteListener.create(this));

                // --------------------------------------------------------------------------------
                // set swiping properties
                holder.setMaxLeftSwipeAmount(-0.17F);
                // Right swipes are blocked, so only a left swipe can reveal the control.
                holder.setMaxRightSwipeAmount(0);

                // A selected member is bound already slid to the maximum left amount, so the row
                // stays open after the notifyItemChanged from SelectMemberAction. An unselected
                // member is bound closed.
                holder.setSwipeItemHorizontalSlideAmount(selected ? -0.17F : 0);

            } else {
                final boolean showDivider;
                // The divider rule is the reverse of the swipeable branch: every row gets a
                // divider when all members are shown, and otherwise only the member at the list's
                // last index loses it.
                if (collapsed) {
                    showDivider = true;
                } else {
                    showDivider = (memberIndex < members.size() - 1);
                }

                ((ChatGroupSetMemberItemView) ((MemberViewHolder) holder).itemView).bindMember(member, showDivider, false);

                // --------------------------------------------------------------------------------
                // set swiping properties
                holder.setMaxLeftSwipeAmount(0);
                holder.setMaxRightSwipeAmount(0);

                // Forcing the slide to zero also closes a recycled holder that was bound open for
                // another member.
                holder.setSwipeItemHorizontalSlideAmount(0);
            }
        }
    }

    void onDeleteClicked(final GroupMember member) {
        showDeleteDialog(member);
    }

    private void showDeleteDialog(final GroupMember member) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.delete_group_member);
        builder.setMessage(R.string.delete_group_member_hint);
        builder.setNegativeButton(R.string.cancel, NoOpClickListener.getInstance());
        // Confirm goes to requestKick through DeleteConfirmListener and cancel goes to a listener
        // that does nothing. AlertDialog dismisses the dialog for either button.
        builder.setPositiveButton(R.string.confirm_ok, DeleteConfirmListener.create(this, member));
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    static void ignoreDialogClick(DialogInterface dialog, int which) {

    }

    /**
     * The dialog and button arguments are not read. The request uses the adapter's current groupId
     * and the member's user id, and passes KickResponseCallback and IgnoreErrorCallback as its
     * callbacks.
     */
    void requestKick(final GroupMember member, DialogInterface dialog, int which) {
        DataClient.kickGroupMember(
                groupId,
                member.getUserInfo().getUserId(),
                KickResponseCallback.create(this, member),
                IgnoreErrorCallback.getInstance());
    }

    void onKickSucceeded(GroupMember member, KickMemberFromGroupResponse response) {
        // members is the list the adapter binds from, so removing the member here also lowers
        // getItemCount before the fragment redraws. Only after that is the Realm cleanup handed to
        // TaskRunner.
        members.remove(member);
        fragment.showMembers(groupId, members, collapsed);

        TaskRunner.execute(DeleteMemberRunnable.create(this, member, response));
    }

    void deleteMemberLocally(GroupMember member, KickMemberFromGroupResponse response) {
        // The default Realm instance is opened and closed inside this method, so it stays on
        // whichever thread runs it, because Realm instances are tied to their opening thread.
        io.realm.Realm generator = io.realm.Realm.getDefaultInstance();
        generator.beginTransaction();

        // 删除群成员数据
        RealmGroupMember deleteMember = generator.where(RealmGroupMember.class)
                .equalTo("primaryId", member.getRealmData(groupId).getPrimaryId())
                .findFirst();

        if (deleteMember != null)
            deleteMember.deleteFromRealm();

        // The group record from the response is written in the same transaction, so the member
        // delete and the group update commit together.
        generator.copyToRealmOrUpdate(response.getGroup().getRealmData());
        generator.commitTransaction();
        generator.close();

        EventUtils.getInstance().reportDeleteGroupMemberSuccess(context);
    }

    static void ignoreKickError(DataClient.Code code, String message, KickMemberFromGroupResponse data) {

    }

    /**
     * Subtracts the header row, so layout position 1 gives index 0. The header would give -1, so
     * call this only for member rows.
     */
    public int memberIndexOf(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getLayoutPosition();
        return position - 1; // 0: header
    }

    @Override
    public int getItemCount() {
        // Must agree with getItemViewType and getItemId, which both put the footer at the last
        // position counted here.
        if (collapsed) {
            return members.size() + 2; // 1: header + 1: footer

        } else {
            if (members.size() > 3) {
                return 5;  // 1: header + 3: items + 1: footer
            } else {
                return members.size() + 2; // 1: header + (members.size()): items + 1: footer
            }
        }
    }

    @Override
    public long getItemId(int position) {
        if (collapsed) {
            if (position == 0) {
                return -1; // header id
            } else if (position == members.size() + 1) {
                return -2; // footer id
            } else {
                return members.get(position - 1).getUserInfo().getUserId();
            }
        } else {
            if (position == 0) {
                return -1; // header id
            } else if (members.size() <= 3 && position == members.size() + 1) {
                return -2; // footer id
            } else if (members.size() > 3 && position == 4) {
                return -2; // footer id
            } else {
                return members.get(position - 1).getUserInfo().getUserId();
            }
        }
    }

    public void toggleCollapsed() {
        collapsed = !collapsed;
        // A full refresh is needed because toggling changes the row count and moves the footer.
        notifyDataSetChanged();
    }

    // implements com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter<com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder>
    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction onSwipeItem(com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder holder, int position, int result) {
        com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction action = null;
        switch (result) {
            // A left swipe selects the row. Every other result deselects it, unless the position
            // is NO_POSITION, in which case null is returned.
            case com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants.RESULT_SWIPED_LEFT:
                action = new SelectMemberAction(this, position);
                break;

            default:
                if (position != RecyclerView.NO_POSITION) {
                    action = new DeselectMemberAction(this, position);
                }
                break;
        }

        return action;
    }

    // react to swipes only when the touch is inside the swipeable container
    public int onGetSwipeReactionType(com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder holder, int position, int x, int y) {
        if (holder.getSwipeableContainerView() != null) {
            if (isPointInView(holder.getSwipeableContainerView(), x, y)) {
                return 8194;
            }
        }
        return 0;
    }

    public void onSetSwipeBackground(com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder holder, int position, int result) {

    }

    public boolean isPointInView(View view, int x, int y) {
        // Translation is added to the layout bounds so the test follows the view as drawn while it
        // is slid. Adding 0.5 before the int cast rounds positive offsets: with left 10, right 110
        // and translationX 20.6 the offset is 21, so x from 31 to 131 inclusive is inside.
        int translationX = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        int translationY = (int) (ViewCompat.getTranslationY(view) + 0.5f);

        int left = view.getLeft() + translationX;
        int right = translationX + view.getRight();
        int top = view.getTop() + translationY;
        int bottom = translationY + view.getBottom();

        return (x >= left && x <= right && y >= top && y <= bottom);
    }

    public void setSwipeEnabled(boolean enabled) {
        // Takes effect at the next bind; rows already bound keep their swipe range until they are
        // rebound.
        swipeEnabled = enabled;
    }

    /**
     * Swipe result for a left swipe. After the library's move it records the row's member id and
     * rebinds the row; a repeated select finds the id already present and changes nothing.
     */
    class SelectMemberAction extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection {
        private final int position;
        private ChatGroupSetMemberAdapter adapter;

        SelectMemberAction(ChatGroupSetMemberAdapter adapter, int position) {
            this.position = position;
            this.adapter = adapter;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // position counts the header row, so valid member rows are 1..members.size(). The
            // notify call passes the adapter position itself.
            if (position > 0 && position <= members.size()) {
                if (!adapter.selectedMemberIds.contains(String.valueOf(adapter.members.get(position - 1).getId()))) {
                    adapter.selectedMemberIds.add(String.valueOf(adapter.members.get(position - 1).getId()));
                    adapter.notifyItemChanged(position);
                }
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();

        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * Swipe result for every other result. It undoes SelectMemberAction within the same
     * header-adjusted bounds, removing the id and rebinding the row only if the id was present.
     */
    public class DeselectMemberAction extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault {
        private final int position;
        private ChatGroupSetMemberAdapter adapter;

        DeselectMemberAction(ChatGroupSetMemberAdapter adapter, int position) {
            this.position = position;
            this.adapter = adapter;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            if (position > 0 && position <= members.size()) {
                if (adapter.selectedMemberIds.contains(String.valueOf(adapter.members.get(position - 1).getId()))) {
                    adapter.selectedMemberIds.remove(String.valueOf(adapter.members.get(position - 1).getId()));
                    adapter.notifyItemChanged(position);
                }
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * Used for header, footer and member rows alike. Only the member item view has an inner
     * container, so for member rows the hit test and the sliding apply to that container rather
     * than to the whole row.
     */
    class MemberViewHolder extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder {
        public MemberViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public View getSwipeableContainerView() {
            View swipeableContainerView;

            if (itemView instanceof ChatGroupSetMemberItemView) {
                swipeableContainerView = ((ChatGroupSetMemberItemView) itemView).getItemContainer();
            } else {
                swipeableContainerView = itemView;
            }

            return swipeableContainerView;
        }
    }

    private interface SwipeActionListener extends com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants {

    }
}
