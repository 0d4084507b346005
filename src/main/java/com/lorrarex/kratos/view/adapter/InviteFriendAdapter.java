/*
 * Lists invited friends with an optional header view at position 0 that moves every friend down
 * one place. getItemCount, getItemViewType and getFriendPosition each test headerView to convert
 * between adapter positions and friend indexes. Each friend row shows number, name, time, avatar
 * and diamond count, and by status shows either a get-diamond button or a user-page layout. The
 * button posts an EventBus event, and row clicks reach the outside listener through
 * InviteItemClickListener, which is attached only if a listener was set before binding.
 */
package com.lorrarex.kratos.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.InviteFriend;
import com.lorrarex.kratos.event.GetDiamondEvent;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list; setFriends copies entries into it rather than keeping the
     * caller's list.
     */
    private ArrayList<InviteFriend> friends = new ArrayList<>();
    /**
     * The header type is returned only for position 0, and only while a header view is set.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    private OnInviteActionListener listener;

    public void setListener(OnInviteActionListener listener) {
        this.listener = listener;
    }

    public interface OnInviteActionListener{
        void onFriendAction(int position,InviteFriend friend);
    }

    private View headerView;

    /**
     * Setting a header shifts every friend row down by one, so the whole list is redrawn.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setFriends(List<InviteFriend> friends) {
        // Null or empty input is ignored and the current friends stay shown, so an empty result
        // never clears the list.
        if (friends == null || friends.isEmpty()) {
            return;
        }
        this.friends.clear();
        this.friends.addAll(friends);
        notifyDataSetChanged();
    }

    public int getFriendPosition(RecyclerView.ViewHolder holder) {
        // With a header the index is one less than the layout position: layout position 3 gives
        // friend index 2.
        int position = holder.getLayoutPosition();
        if (this.headerView != null) {
            return position - 1;
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.headerView != null) {
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            }
            return VIEW_TYPE_ITEM;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the single shared header view; its constructor skips the row
        // lookups for it.
        if (this.headerView != null && viewType == VIEW_TYPE_HEADER) {
            return new InviteFriendViewHolder(this.headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invite_friend_item, parent, false);
            return new InviteFriendViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            return;
        }

        // The friend index comes from the holder's layout position minus the header offset, not
        // from the bind argument.
        int friendPosition = getFriendPosition(holder);
        InviteFriend friend = friends.get(friendPosition);
        InviteFriendViewHolder viewHolder = (InviteFriendViewHolder) holder;

        // Concatenating with an empty string turns the number into text for setText.
        viewHolder.numberView.setText("" + friend.getNum());
        viewHolder.nameView.setText(friend.getWxName());
        viewHolder.timeView.setText(friend.getCreateTime());
        viewHolder.avatarView.setImageURI(Uri.parse(friend.getWxAvatar()));
        // The count is formatted into a string resource read from the application context.
        viewHolder.diamondCountView.setText(String.format(KratosApplication.getAppContext().getString(R.string.get_diamond_count), friend.getPraise()));
        // Status 1 shows the get-diamond button and 2 or 3 show the user-page layout. Any other
        // value changes neither layout nor listener, so a recycled row keeps what its previous
        // bind set.
        switch (friend.getStatus()) {
            case 1:
                viewHolder.getDiamondLayout.setVisibility(View.VISIBLE);
                viewHolder.userPageLayout.setVisibility(View.GONE);
                // This listener gets the adapter position, which includes the header offset, while
                // row clicks get the friend index.
                viewHolder.getDiamondLayout.setOnClickListener(GetDiamondClickListener.create(friend, position));
                break;
            case 2:
            case 3:
                viewHolder.getDiamondLayout.setVisibility(View.GONE);
                viewHolder.userPageLayout.setVisibility(View.VISIBLE);
                // Clearing the listener stops a recycled row from still posting events for an
                // earlier friend.
                viewHolder.getDiamondLayout.setOnClickListener(null);
                break;
        }

        // Row clicks are wired only when a listener is set at bind time; a listener set later
        // affects only rows bound afterwards.
        if (holder instanceof InviteFriendViewHolder && listener != null) {
            holder.itemView.setOnClickListener(InviteItemClickListener.create(this, friendPosition, friend));
        }
    }

    /**
     * Subscribers to GetDiamondEvent on the default bus receive the friend and the position given
     * here.
     */
    static void postGetDiamondEvent(InviteFriend friend, int position, View v) {
        EventBus.getDefault().post(new GetDiamondEvent(friend, position));
    }

    /**
     * Hands the friend index, with the header excluded, and the friend to the outside listener.
     */
    void handleFriendClick(int friendPosition, InviteFriend friend, View view) {
        listener.onFriendAction(friendPosition, friend);
    }

    @Override
    public int getItemCount() {
        // The header adds one row on top of the friends.
        if (this.headerView == null) {
            return friends.size();
        } else {
            return friends.size() + 1;
        }
    }

    class InviteFriendViewHolder extends RecyclerView.ViewHolder {
        NormalTypeFaceTextView numberView;
        NormalTypeFaceTextView nameView;
        NormalTypeFaceTextView timeView;
        NormalTypeFaceTextView diamondCountView;
        SimpleDraweeView avatarView;
        LinearLayout getDiamondLayout;
        LinearLayout userPageLayout;

        public InviteFriendViewHolder(View itemView) {
            super(itemView);
            // The header view has none of these ids, so its fields stay null; onBindViewHolder
            // returns before touching them for the header.
            if (itemView != headerView) {

                numberView = (NormalTypeFaceTextView) itemView.findViewById(R.id.textview_number);
                nameView = (NormalTypeFaceTextView) itemView.findViewById(R.id.textview_name);
                timeView = (NormalTypeFaceTextView) itemView.findViewById(R.id.textview_time);
                diamondCountView = (NormalTypeFaceTextView) itemView.findViewById(R.id.textview_diamond_count);
                avatarView = (SimpleDraweeView) itemView.findViewById(R.id.headview);
                getDiamondLayout = (LinearLayout) itemView.findViewById(R.id.layout_get_diamond);
                userPageLayout = (LinearLayout) itemView.findViewById(R.id.layout_user_page);
            }
        }
    }
}
