/*
 * Shows a live Realm list of chat sessions as swipeable rows. Each session gets a view type from
 * its reserved other-user id, friend state, reply flag and group id. A full bind and a payload
 * rebind each look up the content view tagged "content_tag" and the swipe action view tagged
 * "delete". They attach small listener classes that call back into this adapter's static or
 * instance methods. Instance handlers cast the Context to BaseActivity to start screens through
 * its session manager, or post EventBus events when source is "liveFragment". An optional
 * ActionListener is told about clicks on sessions whose source is not supported before those
 * sessions are refreshed.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.chat.GroupRealmWriter;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.MoveToChatDetailEvent;
import com.lorrarex.kratos.event.MoveToUnFollowsEvent;
import com.lorrarex.kratos.event.ReadLiveStoryEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.StoryActivity;
import com.lorrarex.kratos.view.customview.ApplyGroupSessionDetailItemView;
import com.lorrarex.kratos.view.customview.FloaterSessionDetailItemView;
import com.lorrarex.kratos.view.customview.OtherSessionDetailItemView;
import com.lorrarex.kratos.view.customview.SessionDetailItemView;
import com.lorrarex.kratos.view.customview.SessionOwnerItemView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.realm.RealmResults;

public class SessionDetailAdapter extends SwipeRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Passed to OtherSessionDetailItemView on every bind of a default-branch row.
     */
    private int otherItemType = 0;
    /**
     * Passed to FloaterSessionDetailItemView on every bind of a floater row.
     */
    private int floaterItemType = 0;

    /**
     * The results are replaced without notifying, so the caller must refresh the list afterwards.
     */
    public void setSessions(RealmResults<RealmSessionDetail> sessions) {
        this.sessions = sessions;
    }

    private Context context;

    /**
     * With a null listener, clicks on unsupported-source sessions skip the refresh branch and go
     * to the navigation branch.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    private ActionListener listener;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateItemView and in both
     * bind methods.
     */
    private static final int TYPE_FOLLOWED = 1;
    private static final int TYPE_STARFRIEND = 2;
    private static final int TYPE_REPLY = 3;
    private static final int TYPE_OTHER = 4;
    private static final int TYPE_GROUP = 5;
    private static final int TYPE_FLOATER = 6;
    private static final int TYPE_APPLY_GROUP = 7;
    private static final int TYPE_OWNER = 8;


    private RealmResults<RealmSessionDetail> sessions;
    /**
     * When this equals "liveFragment", click handlers post EventBus events instead of starting
     * activities. A null or empty value takes the activity route.
     */
    private String source;

    /**
     * The context must be a BaseActivity, because the instance click handlers cast it to reach the
     * session manager.
     */
    public SessionDetailAdapter(Context context, RealmResults<RealmSessionDetail> sessions, String source, int otherItemType, int floaterItemType) {
        this.context = context;
        this.sessions = sessions;
        this.source = source;
        this.otherItemType = otherItemType;
        this.floaterItemType = floaterItemType;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins. For example, a session in a group (gid
        // 5) whose friend state is FOLLOWED gets TYPE_FOLLOWED, because friend state is tested
        // before gid. A non-reply session with gid 0 and neither friend state gets TYPE_OTHER.
        RealmSessionDetail sessionDetail = sessions.get(position);
        // reserved negative other-user ids mark the apply-group and floater entries
        return (sessionDetail.getOtherUserId() == -2147483641) ?
                TYPE_APPLY_GROUP : (sessionDetail.getOtherUserId() == -2147483642) ?
                TYPE_FLOATER : (sessionDetail.getFriendState() == RelationType.FOLLOWED.getCode()) ?
                TYPE_FOLLOWED : (sessionDetail.getFriendState() == RelationType.STARFRIEND.getCode()) ?
                TYPE_STARFRIEND : (sessionDetail.getReply()) ? TYPE_REPLY : (sessionDetail.getGid() > 0) ? TYPE_GROUP : TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // A null result set shows an empty list rather than throwing.
        return sessions == null ? 0 : sessions.size();
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        // Followed, star-friend, reply and group rows share one view class. Types not listed,
        // including TYPE_OTHER, fall to the default view.
        View view;
        switch (viewType) {
            case TYPE_APPLY_GROUP:
                view = new ApplyGroupSessionDetailItemView(context);
                break;
            case TYPE_FLOATER:
                view = new FloaterSessionDetailItemView(context);
                break;
            case TYPE_FOLLOWED:
            case TYPE_STARFRIEND:
            case TYPE_REPLY:
            case TYPE_GROUP:
                view = new SessionDetailItemView(context);
                break;
            case TYPE_OWNER:
                view = new SessionOwnerItemView(context);
                break;
            default:
                view = new OtherSessionDetailItemView(context);
        }

        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView, int viewType) {
        // An empty anonymous holder is enough, because both bind methods find their child views by
        // tag on the item view.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below depend on onCreateItemView having built the view class that matches this
        // position's type.
        View layoutItem = holder.itemView;
        // Every branch sets a listener on this view, so each item view is expected to contain a
        // child tagged "delete".
        View actionView = layoutItem.findViewWithTag("delete");
        switch (getItemViewType(position)){
            case TYPE_GROUP:
            case TYPE_REPLY:
            case TYPE_STARFRIEND:
            case TYPE_FOLLOWED: {
                RealmSessionDetail sessionDetail = sessions.get(position);
                SessionDetailItemView target = (SessionDetailItemView) layoutItem.findViewWithTag("content_tag");
                // The last argument is true here. The payload rebind passes the bundle's avatar
                // flag in the same place instead.
                target.bind(sessionDetail, sessionDetail.getUser(), true, true);
                target.setOnClickListener(ContentClickListener.create(this, sessionDetail));
                actionView.setOnClickListener(ChatActionClickListener.create(sessionDetail));
            }
            break;
            case TYPE_FLOATER: {
                RealmSessionDetail sessionDetail = sessions.get(position);
                FloaterSessionDetailItemView target = (FloaterSessionDetailItemView) layoutItem.findViewWithTag("content_tag");
                target.setDetail(sessionDetail, floaterItemType, true);
                target.setOnClickListener(OpenUserDetailClickListener.create(this));
                actionView.setOnClickListener(ClearChatClickListener.getInstance());
            }
            break;
            case TYPE_APPLY_GROUP: {
                RealmSessionDetail sessionDetail = sessions.get(position);
                ApplyGroupSessionDetailItemView target = (ApplyGroupSessionDetailItemView) layoutItem.findViewWithTag("content_tag");
                target.setRealmSessionDetail(sessionDetail);
                target.setOnClickListener(OpenSettingsClickListener.create(this));
                actionView.setOnClickListener(OpenSystemNoticeClickListener.getInstance());
            }
            break;
            // Default-branch rows bind with otherItemType and get their own pair of handlers.
            default: {
                RealmSessionDetail sessionDetail = sessions.get(position);
                OtherSessionDetailItemView target = (OtherSessionDetailItemView) layoutItem.findViewWithTag("content_tag");
                target.bind(sessionDetail, otherItemType, true);
                target.setOnClickListener(FollowedChatClickListener.create(this, sessionDetail));
                actionView.setOnClickListener(OpenSessionClickListener.create(sessionDetail));
            }
        }
    }

    /**
     * Rebinds a row from a change payload. It uses a different set of listener classes than the
     * full bind, but each pair reaches methods with matching behaviour.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payload, the row is fully rebound.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else {
            // Only the first payload is read, and it must be a Bundle. A missing "avatar" key
            // reads as false, which the item views receive as their avatar-change flag.
            Bundle bundle = (Bundle) payloads.get(0);
            boolean avatarChange = bundle.getBoolean("avatar");
            RealmSessionDetail sessionDetail = sessions.get(position);
            View layoutItem = holder.itemView;
            View actionView = layoutItem.findViewWithTag("delete");

            switch (getItemViewType(position)){
                case TYPE_GROUP:
                case TYPE_REPLY:
                case TYPE_STARFRIEND:
                case TYPE_FOLLOWED:{
                    SessionDetailItemView target = (SessionDetailItemView) layoutItem.findViewWithTag("content_tag");
                    target.bind(sessionDetail, sessionDetail.getUser(), true, avatarChange);
                    target.setOnClickListener(SessionActionClickListener.create(this, sessionDetail));
                    actionView.setOnClickListener(SessionRouteClickListener.create(sessionDetail));
                }
                break;

                case TYPE_FLOATER: {
                    FloaterSessionDetailItemView target = (FloaterSessionDetailItemView) layoutItem.findViewWithTag("content_tag");
                    target.setDetail(sessionDetail, floaterItemType, avatarChange);
                    target.setOnClickListener(OpenProfileClickListener.create(this));
                    actionView.setOnClickListener(ClearHistoryClickListener.getInstance());
                }
                break;
                case TYPE_APPLY_GROUP:{
                    ApplyGroupSessionDetailItemView target = (ApplyGroupSessionDetailItemView) layoutItem.findViewWithTag("content_tag");
                    target.setRealmSessionDetail(sessionDetail);
                    target.setOnClickListener(OpenGroupClickListener.create(this));
                    actionView.setOnClickListener(OpenNoticeClickListener.getInstance());
                }
                break;
                case TYPE_OWNER:{
                    // Owner rows ignore the payload and are fully rebound.
                    onBindViewHolder(holder, position);
                    break;
                }
                default:{
                    OtherSessionDetailItemView target = (OtherSessionDetailItemView) layoutItem.findViewWithTag("content_tag");
                    target.bind(sessionDetail, otherItemType, avatarChange);
                    target.setOnClickListener(FollowedSessionClickListener.create(this, sessionDetail));
                    actionView.setOnClickListener(SessionDetailClickListener.create(sessionDetail));
                }
            }
        }
    }

    /**
     * Sessions from an unsupported source are refreshed by their source type and nothing else
     * happens. Otherwise three reserved other-user ids each trigger their own refresh, then any
     * group row is refreshed by its gid. For example, gid 12 with an ordinary user id calls
     * refreshSessionByUnread(12). Everything else updates the session itself.
     */
    static void routeChatClick(RealmSessionDetail sessionDetail, View view) {
        if(!Message.MessageSource.isSupportMessage(sessionDetail.getFromSystem())){
            ChatSessionHelper.refreshSessionByType(sessionDetail.getFromSystem());
            return;
        }

        if(sessionDetail.getOtherUserId() == -2147483643){
            ChatSessionHelper.refreshSessionGroups();
        } else if(sessionDetail.getOtherUserId() == -2147483645){
            ChatSessionHelper.refreshUnreadSessions();
        } else if(sessionDetail.getOtherUserId() == -2147483644){
            ChatSessionHelper.refreshSessionFriends();
        } else if(sessionDetail.getGid() > 0){
            ChatSessionHelper.refreshSessionByUnread(sessionDetail.getGid());
        } else {
            ChatSessionHelper.updateSession(SessionDetail.realmValueOf(sessionDetail));
        }
    }

    /**
     * The view is unused. This throws ClassCastException if the context is not a BaseActivity.
     */
    final void openUserProfile(View view) {
        BaseActivity activity = (BaseActivity) context;
        activity.getSessionManager().startFloater(context);
    }

    /**
     * Clears every session, not only the clicked row's.
     */
    static void clearChatHistory(View view) {
        ChatSessionHelper.clearAllSessions();
    }

    /**
     * Starts the apply-group users screen. The clicked view is not used.
     */
    final void openGroupInfo(View view) {
        BaseActivity activity = (BaseActivity) context;
        activity.getSessionManager().startApplyGroupUsers(context);
    }

    /**
     * Runs GroupRealmWriter.runClearSessions. The clicked view is not used.
     */
    static void openSystemNotice(View view) {
        GroupRealmWriter.runClearSessions();
    }

    /**
     * Converts the Realm object to a SessionDetail before handing it to ChatSessionHelper.
     */
    static void openSessionDetail(RealmSessionDetail sessionDetail, View view) {
        ChatSessionHelper.updateSession(SessionDetail.realmValueOf(sessionDetail));
    }

    /**
     * The refresh branch needs both an unsupported source and a set listener. The listener runs
     * first, then sessions are refreshed by source, and then every row is rebound. In any other
     * case the unfollowed-sessions view is opened.
     */
    final void handleFollowedClick(RealmSessionDetail sessionDetail, View view) {
        int specialId = sessionDetail.getFromSystem();
        if(!Message.MessageSource.isSupportMessage(specialId)
                && listener != null) {
            listener.onAction();
            ChatSessionHelper.refreshSessionByGroup(specialId);
            notifyDataSetChanged();
        } else {
            // The emptiness check also keeps a null source from reaching equals.
            if (!TextUtils.isEmpty(source) && source.equals("liveFragment"))
                EventBus.getDefault().post(new MoveToUnFollowsEvent());
            else {
                BaseActivity activity = (BaseActivity) context;
                activity.getSessionManager().startUnFollowSessionDetail(context);
            }
        }
    }

    /**
     * Same gate as handleFollowedClick, but the supported path, or a missing listener, opens the
     * clicked session through openSession.
     */
    final void onContentClick(RealmSessionDetail sessionDetail, View view) {
        int specialId = sessionDetail.getFromSystem();
        if(!Message.MessageSource.isSupportMessage(specialId) && listener != null) {
            listener.onAction();
            ChatSessionHelper.refreshSessionByGroup(specialId);
            notifyDataSetChanged();
        } else {
            openSession(sessionDetail);
        }
    }

    /**
     * Starts the floater screen, the same as openUserProfile.
     */
    final void openNotice(View view) {
        BaseActivity activity = (BaseActivity) context;
        activity.getSessionManager().startFloater(context);
    }

    /**
     * Clears every session, the same as clearChatHistory.
     */
    static void clearHistory(View view) {
        ChatSessionHelper.clearAllSessions();
    }

    /**
     * Same steps as onContentClick. This is used by the payload-rebind listener.
     */
    final void handleContentClick(RealmSessionDetail sessionDetail, View view) {
        int specialId = sessionDetail.getFromSystem();
        if(!Message.MessageSource.isSupportMessage(specialId) && listener != null) {
            listener.onAction();
            ChatSessionHelper.refreshSessionByGroup(specialId);
            notifyDataSetChanged();
        } else {
            openSession(sessionDetail);
        }
    }

    /**
     * Starts the apply-group users screen, the same as openGroupInfo.
     */
    void openGroupProfile(View view) {
        BaseActivity activity = (BaseActivity) context;
        activity.getSessionManager().startApplyGroupUsers(context);
    }

    /**
     * Runs GroupRealmWriter.runClearSessions, the same as openSystemNotice.
     */
    static void openSettings(View view) {
        GroupRealmWriter.runClearSessions();
    }

    /**
     * Same steps as handleFollowedClick. This is reached from default-branch rows after a payload
     * rebind.
     */
    final void handleGroupClick(RealmSessionDetail sessionDetail, View view) {
        int specialId = sessionDetail.getFromSystem();
        if(!Message.MessageSource.isSupportMessage(specialId)
                && listener != null) {
            listener.onAction();
            ChatSessionHelper.refreshSessionByGroup(specialId);
            notifyDataSetChanged();
        } else {
            if (!TextUtils.isEmpty(source) && source.equals("liveFragment"))
                EventBus.getDefault().post(new MoveToUnFollowsEvent());
            else {
                BaseActivity activity = (BaseActivity) context;
                activity.getSessionManager().startUnFollowSessionDetail(context);
            }
        }
    }

    /**
     * Same branching as routeChatClick. It is reached from the action view of followed,
     * star-friend, reply and group rows after a payload rebind.
     */
    static void routeChat(RealmSessionDetail sessionDetail, View view) {
        if(!Message.MessageSource.isSupportMessage(sessionDetail.getFromSystem())){
            ChatSessionHelper.refreshSessionByType(sessionDetail.getFromSystem());
            return;
        }

        if(sessionDetail.getOtherUserId() == -2147483643){
            ChatSessionHelper.refreshSessionGroups();
        } else if(sessionDetail.getOtherUserId() == -2147483645){
            ChatSessionHelper.refreshUnreadSessions();
        } else if(sessionDetail.getOtherUserId() == -2147483644){
            ChatSessionHelper.refreshSessionFriends();
        } else if(sessionDetail.getGid() > 0){
            ChatSessionHelper.refreshSessionByUnread(sessionDetail.getGid());
        } else {
            ChatSessionHelper.updateSession(SessionDetail.realmValueOf(sessionDetail));
        }
    }

    /**
     * Same as openSessionDetail. It is reached from default-branch action views after a payload
     * rebind.
     */
    static void openDetailSession(RealmSessionDetail sessionDetail, View view) {
        ChatSessionHelper.updateSession(SessionDetail.realmValueOf(sessionDetail));
    }


    /**
     * A fromSystem value of 4 is checked first, then two reserved other-user ids, then group
     * versus one-to-one sessions. Each of the last two chooses between an EventBus event and an
     * activity. For example, gid 7 with source "liveFragment" posts MoveToChatDetailEvent, while
     * any other source calls startChatGroupDetailById(context, 7).
     */
    private void openSession(RealmSessionDetail sessionDetail) {
        if (sessionDetail.getFromSystem() == 4) {
            BaseActivity activity = (BaseActivity) context;
            activity.getSessionManager().startStoryPraise(context, sessionDetail.getUserFromId());
        } else if (sessionDetail.getOtherUserId() == -2147483645) {
            // The story screen is started first, and then ReadLiveStoryEvent is posted.
            ActivityNavigator.startStory(context, StoryActivity.Type.OTHER);
            EventBus.getDefault().post(new ReadLiveStoryEvent());
        } else if (sessionDetail.getOtherUserId() == -2147483644) {
            BaseActivity activity = (BaseActivity) context;
            activity.getSessionManager().startLiveAlert(context, sessionDetail.getUserFromId());
        } else {
            if (sessionDetail.getGid() > 0) {
                if (!TextUtils.isEmpty(source) && source.equals("liveFragment"))
                    EventBus.getDefault().post(new MoveToChatDetailEvent(SessionDetail.realmValueOf(sessionDetail)));
                else {
                    BaseActivity activity = (BaseActivity) context;
                    activity.getSessionManager().startChatGroupDetailById(context, sessionDetail.getGid());
                }
            } else if (!TextUtils.isEmpty(source) && source.equals("liveFragment"))
                EventBus.getDefault().post(new MoveToChatDetailEvent(SessionDetail.realmValueOf(sessionDetail)));
            else {
                BaseActivity activity = (BaseActivity) context;
                activity.getSessionManager().startChatDetailBySession(context, SessionDetail.realmValueOf(sessionDetail));
            }
        }
    }



    /**
     * Called just before sessions from an unsupported source are refreshed and the list is
     * rebound.
     */
    public interface ActionListener {
        void onAction();
    }

    /**
     * Existing rows pick up the new value only when they are bound again, since nothing is
     * notified here.
     */
    public void setOtherItemType(int otherItemType) {
        this.otherItemType = otherItemType;
    }

    /**
     * As with setOtherItemType, the new value takes effect only on later binds.
     */
    public void setFloaterItemType(int floaterItemType) {
        this.floaterItemType = floaterItemType;
    }
}
