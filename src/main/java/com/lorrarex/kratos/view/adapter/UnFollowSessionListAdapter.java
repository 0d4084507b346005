/*
 * Binds Realm session records into swipeable rows; each row's view is looked up by tag inside
 * holder.itemView: "content_tag" for the session view and "delete" for the delete control. A
 * content tap converts the record to a SessionDetail. If sourceTag is "liveFragment" it posts a
 * MoveToChatDetailEvent; otherwise it asks the hosting BaseActivity's session manager to open the
 * chat. A delete tap passes the converted session to ChatSessionHelper.updateSession. Partial
 * rebinds with a Bundle payload use its "avatar" flag for the last bind argument.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.MoveToChatDetailEvent;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.SessionDetailItemView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeRecyclerAdapter;

import java.util.List;

public class UnFollowSessionListAdapter extends SwipeRecyclerAdapter<RecyclerView.ViewHolder> {

    private io.realm.RealmResults<RealmSessionDetail> sessions;
    private Context context;
    /**
     * Compared against "liveFragment" on each tap to choose between posting an event and starting
     * the chat directly.
     */
    private String sourceTag;

    public UnFollowSessionListAdapter(Context context,
                                      io.realm.RealmResults<RealmSessionDetail> realmResults,
                                      String sourceTag) {
        this.sourceTag = sourceTag;
        this.context = context;
        this.sessions = realmResults;
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        // onBindViewHolder later expects holder.itemView to contain views tagged "content_tag" and
        // "delete".
        return new SessionDetailItemView(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView, int viewType) {
        // An anonymous holder is enough because every view lookup is done by tag at bind time.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RealmSessionDetail session = sessions.get(position);
        View itemView = holder.itemView;
        SessionDetailItemView sessionDetailItemView = (SessionDetailItemView) itemView.findViewWithTag("content_tag");
        View deleteView = itemView.findViewWithTag("delete");
        // A full bind passes true as the fourth argument, the slot the payload path fills with the
        // avatar flag.
        sessionDetailItemView.bind(session, session.getUser(), true, true);
        sessionDetailItemView.setOnClickListener(view -> onSessionClick(session, view));
        deleteView.setOnClickListener(view -> deleteSession(session, view));
    }

    final void onSessionClick(RealmSessionDetail session, View view) {
        SessionDetail sessionDetail = SessionDetail.realmValueOf(session);
        // TextUtils.isEmpty guards against null before equals. Any other tag, or none, takes the
        // activity path, which requires context to be a BaseActivity.
        if (!TextUtils.isEmpty(sourceTag) && sourceTag.equals("liveFragment")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MoveToChatDetailEvent(sessionDetail));
        } else {
            ((BaseActivity) context).getSessionManager().startChatDetailBySession(context, sessionDetail);
        }
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /**
     * Swaps the Realm results reference without notifying the adapter.
     */
    public void setSessions(io.realm.RealmResults<RealmSessionDetail> results) {
        this.sessions = results;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be a Bundle. Example: a Bundle with
            // avatar=false rebinds the row without the avatar, and a Bundle without the key also
            // reads as false.
            boolean hasAvatar = ((Bundle) payloads.get(0)).getBoolean("avatar");
            RealmSessionDetail session = sessions.get(position);
            View itemView = holder.itemView;
            SessionDetailItemView sessionDetailItemView = (SessionDetailItemView) itemView.findViewWithTag("content_tag");
            View deleteView = itemView.findViewWithTag("delete");
            sessionDetailItemView.bind(session, session.getUser(), true, hasAvatar);
            // The listeners behave the same as in the full bind, but are routed through the
            // private openSession and removeSession.
            sessionDetailItemView.setOnClickListener(view -> openSession(session, view));
            deleteView.setOnClickListener(view -> removeSession(session, view));
        }
    }

    private void openSession(RealmSessionDetail session, View view) {
        SessionDetail sessionDetail = SessionDetail.realmValueOf(session);
        if (!TextUtils.isEmpty(sourceTag) && sourceTag.equals("liveFragment")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MoveToChatDetailEvent(sessionDetail));
        } else {
            ((BaseActivity) context).getSessionManager().startChatDetailBySession(context, sessionDetail);
        }
    }

    private static void removeSession(RealmSessionDetail session, View view) {
        // Delete only hands the converted session to ChatSessionHelper.updateSession; the
        // adapter's results reference is left as it is.
        ChatSessionHelper.updateSession(SessionDetail.realmValueOf(session));
    }

    static void deleteSession(RealmSessionDetail session, View view) {
        ChatSessionHelper.updateSession(SessionDetail.realmValueOf(session));
    }
}
