/*
 * Shows a live room's comment stream, choosing one of four row views from each entry's comment
 * type. Chat-like types share the chat row, while follow notices, room entries and system messages
 * each have their own row. Any unlisted type falls to the system message row. When a
 * UserLiveCharacterType is given, each row is bound with it through a type-aware method; otherwise
 * the plain binder is used. Replacing the list through setComments can also scroll the attached
 * RecyclerView to the newest entry.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.LiveCommentData;
import com.lorrarex.kratos.data.api.LiveNoticeMeFollowAnchorData;
import com.lorrarex.kratos.data.api.LiveSystemMessageData;
import com.lorrarex.kratos.data.api.LiveUserEnterRoomData;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.view.customview.LiveChatItemView;
import com.lorrarex.kratos.view.customview.LiveNoticeMeFollowAnchorItemView;
import com.lorrarex.kratos.view.customview.LiveSystemMessageItemView;
import com.lorrarex.kratos.view.customview.LiveUserEnterRoomItemView;

import java.util.List;

public class LiveCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LiveCommentData> comments;
    private Context context;
    private static final int TYPE_CHAT = 0;
    private static final int TYPE_SYSTEM_MESSAGE = 1;
    private static final int TYPE_NOTICE_FOLLOW = 2;
    private static final int TYPE_ENTER_ROOM = 3;
    LayoutInflater inflater;
    /**
     * Null until the three-argument constructor sets it; while null, onBindViewHolder picks the
     * plain binding methods.
     */
    private UserLiveCharacterType userCharacterType = null;
    /**
     * While on, each new comment list scrolls the attached list to its last item.
     */
    private boolean autoScroll = true;
    /**
     * Set when the adapter is attached and null until then, which setComments checks before
     * scrolling.
     */
    private RecyclerView recyclerView;

    public LiveCommentAdapter(Context context, List<LiveCommentData> comments) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    public LiveCommentAdapter(Context context, List<LiveCommentData> comments, UserLiveCharacterType characterType) {
        // Runs the two-argument constructor first, so the context, inflater and list are set the
        // same way in both.
        this(context, comments);
        this.userCharacterType = characterType;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_NOTICE_FOLLOW) {
            // The casts assume each entry's class matches its comment type; an entry of the wrong
            // class throws ClassCastException here.
            LiveNoticeMeFollowAnchorData data = (LiveNoticeMeFollowAnchorData) comments.get(position);
            NoticeFollowAnchorViewHolder followAnchorViewHolder = (NoticeFollowAnchorViewHolder) holder;
            if(userCharacterType != null) {
                followAnchorViewHolder.itemView.bindDataByCharacterType(data, userCharacterType);
            }else{
                followAnchorViewHolder.itemView.setData(data);
            }
        } else if (holder.getItemViewType() == TYPE_CHAT) {
            // Chat-group entries are bound as plain LiveCommentData with no cast, so any entry in
            // that group fits.
            LiveCommentData comment = comments.get(position);
            ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
            if (userCharacterType != null) {
                chatViewHolder.itemView.setComment(comment, userCharacterType);
            }else{
                chatViewHolder.itemView.setLiveCommentData(comment);
            }
        } else if (holder.getItemViewType() == TYPE_ENTER_ROOM) {
            LiveUserEnterRoomData data = (LiveUserEnterRoomData) comments.get(position);
            UserEnterRoomViewHolder enterRoomViewHolder = (UserEnterRoomViewHolder) holder;
            if (userCharacterType != null) {
                // Only the row at the last position gets its entry effect: with 10 comments,
                // position 9 passes data.getGeffect() and every other position passes 0.
                enterRoomViewHolder.itemView.bindWithType(
                        data,
                        effectIndex(data.getGeffect(), position == getItemCount() - 1), userCharacterType
                );
            }else{
                enterRoomViewHolder.itemView.bind(
                        data,
                        effectIndex(data.getGeffect(), position == getItemCount() - 1)
                );
            }
        } else {
            // Any type not matched by getItemViewType lands here, so those entries must be
            // LiveSystemMessageData.
            LiveSystemMessageData data = (LiveSystemMessageData) comments.get(position);
            SystemMessageViewHolder systemMessageViewHolder = (SystemMessageViewHolder) holder;
            if (userCharacterType != null) {
                systemMessageViewHolder.itemView.bindDataWithType(data, userCharacterType);
            }else{
                systemMessageViewHolder.itemView.setData(data);
            }
            systemMessageViewHolder.itemView.setData(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type gets its own holder class, so onBindViewHolder can cast by type; an
        // unknown type gets the system message row.
        if (viewType == TYPE_NOTICE_FOLLOW) {
            LiveNoticeMeFollowAnchorItemView itemView = new LiveNoticeMeFollowAnchorItemView(context);
            holder = new NoticeFollowAnchorViewHolder(itemView);
        } else if (viewType == TYPE_CHAT) {
            LiveChatItemView itemView = new LiveChatItemView(context);
            holder = new ChatViewHolder(itemView);
        } else if(viewType == TYPE_ENTER_ROOM){
            LiveUserEnterRoomItemView itemView = new LiveUserEnterRoomItemView(context);
            holder = new UserEnterRoomViewHolder(itemView);
        }else {
            LiveSystemMessageItemView itemView = new LiveSystemMessageItemView(context);
            holder = new SystemMessageViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an id follows the slot rather than the comment.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Reads the entry at this position on each call, so the type follows the current list.
        LiveCommentData comment = comments.get(position);
        // The type codes returned here are the ones onCreateViewHolder and onBindViewHolder branch
        // on, so all three must agree.
        switch (comment.getCommentType()) {
            case CHAT:
            case PROPS:
            case USER_RECEIVE_RED_PACKET:
            case RECEIVE_RED_PACKET:
                type = TYPE_CHAT;
                break;
            // A user following the anchor is shown as a chat row, like the cases above.
            case USER_FOLLOW_ANCHOR:
                type = TYPE_CHAT;
                break;
            case NOTICE_ME_FOLLOW_ANCHOR:
                type = TYPE_NOTICE_FOLLOW;
                break;
            case USER_ENTER_ROOM:
                type = TYPE_ENTER_ROOM;
                break;
            case SYSTEM_MESSAGE:
            default:
                type = TYPE_SYSTEM_MESSAGE;
                break;
        }
        return type;
    }

    private static class UserEnterRoomViewHolder extends RecyclerView.ViewHolder {
        LiveUserEnterRoomItemView itemView;

        public UserEnterRoomViewHolder(LiveUserEnterRoomItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class ChatViewHolder extends RecyclerView.ViewHolder {
        LiveChatItemView itemView;

        public ChatViewHolder(LiveChatItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class NoticeFollowAnchorViewHolder extends RecyclerView.ViewHolder {
        LiveNoticeMeFollowAnchorItemView itemView;

        public NoticeFollowAnchorViewHolder(LiveNoticeMeFollowAnchorItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        LiveSystemMessageItemView itemView;

        public SystemMessageViewHolder(LiveSystemMessageItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public void setComments(List<LiveCommentData> comments) {
        this.comments = comments;
        // Scrolls to the last index, for example position 9 for 10 comments; the empty check
        // avoids a target of -1. This only moves the view and does not notify the adapter, so the
        // caller refreshes the rows.
        if (autoScroll && recyclerView != null && !comments.isEmpty()) {
            recyclerView.scrollToPosition(comments.size() - 1);
        }
    }

    public void setAutoScroll(boolean autoScroll) {
        // With this off, setComments leaves the scroll position as it is.
        this.autoScroll = autoScroll;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so setComments can scroll the list this adapter is attached to.
        this.recyclerView = recyclerView;
    }

    // Only the last entry keeps its entry effect.
    private int effectIndex(int effect, boolean last) {
        return last ? effect : 0;
    }
}
