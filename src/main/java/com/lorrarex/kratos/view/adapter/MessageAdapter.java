/*
 * Renders a chat conversation from a Realm result set, and adds one extra row at the end for a
 * kick-gift message when one is set. Each message's chat type code becomes an ItemType, and that
 * ItemType's ordinal is the RecyclerView view type. onCreateViewHolder turns the ordinal back into
 * an ItemType to build the matching item view, and onBindViewHolder does the same to pick its bind
 * call. Before a row is bound, its neighbouring messages decide whether it shows the sender's
 * avatar and the timestamp, and which bubble background joins it to the rows around it. The user
 * handed to each row view depends on whether the chat is NORMAL or GROUP.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.util.BackgroundType;
import com.lorrarex.kratos.view.customview.ChatAudioItemView;
import com.lorrarex.kratos.view.customview.ChatConnectMicItemView;
import com.lorrarex.kratos.view.customview.ChatCustomEmojiItemView;
import com.lorrarex.kratos.view.customview.ChatGiftItemView;
import com.lorrarex.kratos.view.customview.ChatGroupNoticeItemView;
import com.lorrarex.kratos.view.customview.ChatPhotoItemView;
import com.lorrarex.kratos.view.customview.ChatShareLiveRoomItemView;
import com.lorrarex.kratos.view.customview.ChatTextItemView;
import com.lorrarex.kratos.view.customview.ChatVideoItemView;
import com.lorrarex.kratos.view.customview.KickGiftView;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The ordinals double as view type codes, so getItemViewType, onCreateViewHolder and
     * onBindViewHolder all rely on values() keeping this order.
     */
    public enum ItemType {
        TEXT, AUDIO, PHOTO, EMOJI, GIFT, KICK_GIFT_END, KICK_GIFT_START, SHARE_LIVE_ROOM,
        CUSTOM_EMOJI, GROUP_NOTICE, PRIVATE_LIVE_INVITE, NOT_SUPPORT, LIVE_THEME, UNDO, VIDEO,
        CONNECT_MIC, FLOATER
    }

    private Context context;
    /**
     * Live Realm results, read directly on every count, type and bind call.
     */
    private final io.realm.RealmResults<RealmMessage> messages;
    private final User currentUser;
    private int selfId;
    private String roomId;
    private boolean showNames;
    private UserChatType chatType;
    /**
     * When set, this adds one row after all messages, and that row is rendered as KICK_GIFT_START.
     */
    private RealmKickMessage kickMessage;

    public MessageAdapter(Context context,
                          io.realm.RealmResults<RealmMessage> messages,
                          User currentUser,
                          int selfId,
                          String roomId,
                          UserChatType chatType) {
        super();
        this.context = context;
        this.messages = messages;
        this.currentUser = currentUser;
        this.selfId = selfId;
        this.roomId = roomId;
        // Names are shown by default; only CUSTOM_EMOJI rows use this flag.
        showNames = true;
        this.chatType = chatType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always an ordinal produced by getItemViewType, so indexing values() recovers
        // the ItemType.
        ItemType itemType = ItemType.values()[viewType];
        RecyclerView.ViewHolder viewHolder = null;
        // Every ItemType has a case here; a new constant without one would leave viewHolder null.
        switch (itemType) {
            case TEXT:
            case EMOJI:
            case NOT_SUPPORT:
            case FLOATER:
                ChatTextItemView chatText = new ChatTextItemView(context);
                viewHolder = new RecyclerView.ViewHolder((View) chatText) {
                };
                break;
            case AUDIO:
                ChatAudioItemView chatAudioItemView=
                        new ChatAudioItemView(context,selfId);
                viewHolder = new RecyclerView.ViewHolder((View) chatAudioItemView) {
                };
                break;
            case KICK_GIFT_END:
            case KICK_GIFT_START:
                KickGiftView giftView = new KickGiftView(context);
                viewHolder = new RecyclerView.ViewHolder((View) giftView) {
                };
                break;
            case PHOTO:
                ChatPhotoItemView chatPhotoItemView = new ChatPhotoItemView(context);
                viewHolder = new RecyclerView.ViewHolder((View) chatPhotoItemView) {
                };
                break;
            case VIDEO:
                ChatVideoItemView chatVideoItemView = new ChatVideoItemView(context);
                viewHolder = new RecyclerView.ViewHolder((View)chatVideoItemView) {
                };
                break;
            case LIVE_THEME:
            case GIFT:
                ChatGiftItemView giftItem = new ChatGiftItemView(context);
                viewHolder = new RecyclerView.ViewHolder((View) giftItem) {
                };
                break;
            case SHARE_LIVE_ROOM:
                ChatShareLiveRoomItemView itemView = new ChatShareLiveRoomItemView(context);
                // The invite flag is the only thing that separates SHARE_LIVE_ROOM rows from
                // PRIVATE_LIVE_INVITE rows, which share a view class.
                itemView.setInvite(false);
                viewHolder = new RecyclerView.ViewHolder((View) itemView) {
                };
                break;
            case PRIVATE_LIVE_INVITE:
                ChatShareLiveRoomItemView inviteItemView = new ChatShareLiveRoomItemView(context);
                inviteItemView.setInvite(true);
                viewHolder = new RecyclerView.ViewHolder((View) inviteItemView) {
                };
                break;
            case CUSTOM_EMOJI:
                ChatCustomEmojiItemView item = new ChatCustomEmojiItemView(context);
                viewHolder = new RecyclerView.ViewHolder((View) item) {
                };
                break;
            case UNDO:
            case GROUP_NOTICE:
                ChatGroupNoticeItemView groupNoticeItemView = new ChatGroupNoticeItemView(context);
                viewHolder = new RecyclerView.ViewHolder((View) groupNoticeItemView) {
                };
                break;
            case CONNECT_MIC:
                ChatConnectMicItemView chatConnectMicItemView=new ChatConnectMicItemView(context);
                viewHolder=new RecyclerView.ViewHolder(chatConnectMicItemView) {
                };
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemType itemType = ItemType.values()[getItemViewType(position)];
        // In NORMAL chats, toUser becomes the adapter's currentUser when the message's sender id
        // equals that user's id, and otherwise stays the application's current user. GROUP chats
        // pass null. The bounds check skips the kick row, which has no message.
        User toUser = KratosApplication.getCurrentUser();
        if (this.chatType == UserChatType.NORMAL) {
            if (position < messages.size()) {
                toUser = messages.get(position).getUserFromId()
                        == this.currentUser.getUserId() ? this.currentUser : toUser;
            }
        } else {
            toUser = null;

        }
        // The kick row always shows an avatar, and so does any message row that shows its time, so
        // a time gap restarts the sender block. For example, the same sender twice with createTime
        // 400000 apart shows the time and therefore the avatar on the second row too.
        boolean showAvatar = position >= messages.size() || shouldShowAvatar(position);
        boolean showTime = shouldShowTime(position);
        if (position < messages.size() && showTime) {
            showAvatar = true;
        }
        switch (itemType) {
            case TEXT:
            case EMOJI:
            case FLOATER:
                ((ChatTextItemView) holder.itemView) .bindMessage(messages.get(position), toUser,
                        getBackgroundType(position), showAvatar, shouldShowTime(position),
                        this.chatType, true);
                break;
            // Unsupported types reuse the text view but are bound with false as the last flag,
            // where normal text passes true.
            case NOT_SUPPORT:
                ((ChatTextItemView) holder.itemView) .bindMessage(messages.get(position), toUser,
                        getBackgroundType(position), showAvatar, shouldShowTime(position),
                        this.chatType, false);
                break;
            case AUDIO:
                ((ChatAudioItemView) holder.itemView).bindMessage(messages.get(position), toUser,
                        getBackgroundType(position), showAvatar, showTime, this.chatType);
                break;
            // KICK_GIFT_END rows come from kick-gift messages in the list; KICK_GIFT_START is the
            // extra trailing row and shows the separately held kickMessage.
            case KICK_GIFT_END:
                ((KickGiftView) holder.itemView) .setData(messages.get(position));
                break;
            case KICK_GIFT_START:
                ((KickGiftView) holder.itemView) .setData(kickMessage);
                break;
            case PHOTO:
                ((ChatPhotoItemView) holder.itemView) .setMessage(messages.get(position), toUser,
                        showAvatar, getBackgroundType(position), showTime, this.chatType);
                break;
            case VIDEO:
                ((ChatVideoItemView) holder.itemView) .bindMessage(messages.get(position), toUser,
                        showAvatar, getBackgroundType(position), showTime, this.chatType);
                break;
            case LIVE_THEME:
            case GIFT:
                ((ChatGiftItemView) holder.itemView).setData(messages.get(position), toUser, showAvatar,
                        showTime);
                break;
            case SHARE_LIVE_ROOM:
                ChatShareLiveRoomItemView itemView = ((ChatShareLiveRoomItemView) holder.itemView);
                itemView.bindMessage(messages.get(position), toUser, showAvatar, showTime,
                        this.chatType);
                itemView.setRoomId(roomId);
                itemView.setInvite(false);
                break;
            case PRIVATE_LIVE_INVITE:
                ChatShareLiveRoomItemView inviteItem = ((ChatShareLiveRoomItemView) holder.itemView);
                inviteItem.bindMessage(messages.get(position), toUser, showAvatar, showTime,
                        this.chatType);
                inviteItem.setRoomId(roomId);
                inviteItem.setInvite(true);
                break;
            // CUSTOM_EMOJI is the only row type that receives showNames.
            case CUSTOM_EMOJI:
                ChatCustomEmojiItemView customEmoji = (ChatCustomEmojiItemView) holder.itemView;
                customEmoji.bind(messages.get(position), toUser, showAvatar, showTime, showNames,
                        this.chatType);
                break;
            case UNDO:
            case GROUP_NOTICE:
                ChatGroupNoticeItemView groupNoticeItemView = (ChatGroupNoticeItemView) holder.itemView;
                groupNoticeItemView.bindMessage(messages.get(position), showTime);
                break;
            case CONNECT_MIC:
                ChatConnectMicItemView connectMicView=(ChatConnectMicItemView)holder.itemView;
                connectMicView.bind(messages.get(position),toUser,showAvatar,showTime,this.chatType);
                connectMicView.setRoomId(roomId);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The count is the message rows plus one when a kick message is set, so 10 messages and a
        // kick message give 11 rows.
        int a = messages == null ? 0 : messages.size();
        int b = kickMessage != null ? 1 : 0;
        return a + b;
    }

    @Override
    public int getItemViewType(int position) {
        int pos = 0;
        // A position past the message list can only be the trailing kick row.
        if (position < messages.size()) {
            int ntype = messages.get(position).getType();
            // The stored numeric type is mapped through ChatType; KICK_GIFT maps to KICK_GIFT_END,
            // and any chat type without its own case falls to NOT_SUPPORT.
            ChatType chatType = ChatType.valueOfFromCode(ntype);
            switch (chatType) {
                case TEXT:
                    pos = ItemType.TEXT.ordinal();
                    break;
                case AUDIO:
                    pos = ItemType.AUDIO.ordinal();
                    break;
                case GIFT:
                    pos = ItemType.GIFT.ordinal();
                    break;
                case KICK_GIFT:
                    pos = ItemType.KICK_GIFT_END.ordinal();
                    break;
                case PHOTO:
                    pos = ItemType.PHOTO.ordinal();
                    break;
                case EMOJI:
                    pos = ItemType.EMOJI.ordinal();
                    break;
                case SHARE_LIVE_ROOM:
                    pos = ItemType.SHARE_LIVE_ROOM.ordinal();
                    break;
                case PRIVATE_LIVE_INVITE:
                    pos = ItemType.PRIVATE_LIVE_INVITE.ordinal();
                    break;
                case CUSTOM_EMOJI:
                    pos = ItemType.CUSTOM_EMOJI.ordinal();
                    break;
                case LIVE_THEME:
                    pos = ItemType.LIVE_THEME.ordinal();
                    break;
                case GROUP_NOTICE:
                    pos = ItemType.GROUP_NOTICE.ordinal();
                    break;
                case FLOATER:
                    pos = ItemType.FLOATER.ordinal();
                    break;
                case UNDO:
                    pos = ItemType.UNDO.ordinal();
                    break;
                case VIDEO:
                    pos=ItemType.VIDEO.ordinal();
                    break;
                case CONNECT_MIC:
                    pos=ItemType.CONNECT_MIC.ordinal();
                    break;
                default:
                    pos = ItemType.NOT_SUPPORT.ordinal();
                    break;
            }
        } else {
            pos = ItemType.KICK_GIFT_START.ordinal();
        }
        return pos;
    }

    /**
     * Setting a message, or clearing one that was set, triggers a refresh.
     */
    public void setKickMessage(RealmKickMessage message) {
        // Read before the field is overwritten, because the previous value is what lets clearing
        // an existing message trigger the refresh, while passing null when none was set does
        // nothing.
        boolean hadKickMessage = this.kickMessage != null;
        this.kickMessage = message;
        if (message != null || hadKickMessage) {
            notifyDataSetChanged();
        }
    }

    /**
     * 获取背景类型
     */
    public BackgroundType getBackgroundType(int position) {
        // Compares sender ids with the rows before and after. Senders A, A, A at positions 0 to 2
        // give TOP, CENTER and BOTTOM, and a lone message stays CIRCLE. A following GROUP_NOTICE
        // never counts as a continuation, so the row above it ends its run. Only call this with a
        // position inside the message list.
        BackgroundType backgroundType = BackgroundType.CIRCLE;
        int userId = messages.get(position).getUserFromId();
        boolean shouldShowTop = position - 1 >= 0
                && userId == messages.get(position - 1).getUserFromId();
        boolean shouldShowBottom = position + 1 < messages.size()
                && userId == messages.get(position + 1).getUserFromId()
                && messages.get(position + 1).getType() != ChatType.GROUP_NOTICE.getCode();
        if (shouldShowTop && shouldShowBottom) {
            backgroundType = BackgroundType.CENTER;
        } else if (shouldShowTop) {
            backgroundType = BackgroundType.BOTTOM;
        } else if (shouldShowBottom) {
            backgroundType = BackgroundType.TOP;
        }
        return backgroundType;
    }

    /**
     * 单人是否需要显示聊天者头像
     */
    public boolean shouldShowAvatar(int position) {
        // The avatar shows on the first row, on every message from the application's current user,
        // and whenever the sender changes. It is also forced on after a GROUP_NOTICE or UNDO row
        // and after any kick-gift row. For example, two messages in a row from another user B show
        // the avatar only on the first, unless a notice sits between them.
        int currentId = KratosApplication.getCurrentUser().getUserId();
        int userId = messages.get(position).getUserFromId();
        boolean shouldShow = position - 1 < 0 || currentId == userId
                || userId != messages.get(position - 1).getUserFromId();
        shouldShow =
                position - 1 >= 0 && messages.get(position - 1).getType() == ChatType.GROUP_NOTICE
                        .getCode() ? true : shouldShow;
        shouldShow = position - 1 >= 0 && messages.get(position - 1).getType() == ChatType.UNDO
                .getCode() ? true : shouldShow;

        if (position - 1 >= 0) {
            // getItemViewType is used for the previous row so that kick-gift rows are recognised
            // by the same mapping that lays out the list.
            ItemType tagType = ItemType.values()[getItemViewType(position - 1)];
            if ((tagType == ItemType.KICK_GIFT_END || tagType == ItemType.KICK_GIFT_START)) {
                shouldShow = true;
            }
        }

        return shouldShow;
    }

    public boolean shouldShowTime(int position) {
        // The first row and the trailing kick row always show a time. Otherwise the time shows
        // when createTime rose by 300000 or more since the previous message, or fell by 300 or
        // more. For example, a previous value of 1000 and a current value of 301000 give 300000,
        // so the time shows; a current value of 200000 would not.
        boolean shouldShow;
        if (position <= 0 || position >= messages.size()) {
            shouldShow = true;
        } else {
            long interval = messages.get(position).getCreateTime()
                    - messages.get(position - 1).getCreateTime();
            shouldShow = interval <= -300 || interval >= 300000;
        }
        return shouldShow;
    }

    /**
     * Takes effect on the next bind of CUSTOM_EMOJI rows; this method triggers no refresh.
     */
    public void setShowNames(boolean showNames) {
        this.showNames = showNames;
    }

    /**
     * NORMAL chats pass a user to each row view, while GROUP chats pass null.
     */
    public enum UserChatType {
        NORMAL, GROUP
    }
}
