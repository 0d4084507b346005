/*
 * Lists a group's managers from Realm query results in a swipeable RecyclerView, where each row
 * shows the member and exposes a delete view. Pressing delete calls removeManager, which, when the
 * network is up, asks the server to change that user's admin setting for the group. Only a success
 * code from the server leads to a success toast and to removeMemberLocally, which hands a task to
 * TaskRunner that resets the stored member's level to 0. Without network only a no-network toast
 * is shown and nothing is sent.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.customview.GroupManagerItemView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeRecyclerAdapter;
import com.lorrarex.kratos.view.toast.AppToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GroupManagerAdapter extends SwipeRecyclerAdapter<RecyclerView.ViewHolder> {


    private Context context;
    private io.realm.RealmResults<RealmGroupMember> members;

    public GroupManagerAdapter(Context context, io.realm.RealmResults<RealmGroupMember> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public int getItemCount() {
        // A null result set is shown as an empty list.
        return members == null ? 0 : members.size();
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        return new GroupManagerItemView(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView, int viewType) {
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View view = holder.itemView;
        // The item view must contain views tagged "content_tag" and "delete", or these lookups
        // return null and the calls below throw.
        GroupManagerItemView contentView = (GroupManagerItemView) view.findViewWithTag("content_tag");
        View deleteView = view.findViewWithTag("delete");
        contentView.setRealmUser(members.get(position));
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound.
                onDeleteClick(position, v);
            }
        });
    }


    private void onDeleteClick(int position, final View v) {
        removeManager(position);

    }

    public void removeManager(int position) {
        RealmGroupMember realmGroupMember = members.get(position);
        RealmUser user = realmGroupMember.getUserInfo();

        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            // The user id is sent as a string and parsed back to an int for the local update; both
            // ids are held in finals so the anonymous callback can use them.
            final String userId = String.valueOf(user.getUserId());
            final int groupId = realmGroupMember.getGroupId();
            // Enqueued asynchronously, so the callback runs after this method has already
            // returned.
            DataClient.api.setGroupAdmins(realmGroupMember.getGroupId(), userId, 0).enqueue(new Callback<BaseSingleResponse<Void>>() {
                @Override
                public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {
                    // Only a non-null body carrying the SUCCESS code updates local data and shows
                    // the toast; any other reply changes nothing.
                    if (response != null && response.body() != null && response.body().getCode() == DataClient.Code.SUCCESS) {
                        removeMemberLocally(Integer.parseInt(userId), groupId);
                        AppToast.showShortRes(R.string.remove_manager_success);

                    }
                }

                @Override
                public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {
                }
            });
        } else {
            AppToast.showShortRes(R.string.no_network);
        }
    }


    public void removeMemberLocally(final int userId, final int groupId) {
        // Handed to TaskRunner; deleteMemberByUserId gets its own Realm instance on whatever
        // thread runs it, since a Realm instance may only be used on the thread that opened it.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                deleteMemberByUserId(userId, groupId);
            }
        });
    }

    /**
     * Resets the level to 0 on this user's stored member row in the given group, inside one
     * transaction that opens and closes its own realm instance.
     */
    static void deleteMemberByUserId(int userId, int groupId) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // Matches on the nested user id and the group id; more than one row can match, and each
        // gets its level reset.
        final io.realm.RealmResults<RealmGroupMember> admins = realm
                .where(RealmGroupMember.class)
                .equalTo("userInfo.userId", userId)
                .equalTo("groupId", groupId)
                .findAll();
        // Managed Realm objects can only be changed inside a write transaction, so the level
        // updates below come after beginTransaction.
        realm.beginTransaction();
        com.annimon.stream.Stream.of(admins).forEach(new com.annimon.stream.function.Consumer() {
            @Override
            public void accept(Object object) {
                resetLevel((RealmGroupMember) object);
            }
        });
        realm.copyToRealmOrUpdate((Iterable) admins);
        realm.commitTransaction();
        // Balances the getDefaultInstance call at the top of this method.
        realm.close();
    }

    private static void resetLevel(RealmGroupMember groupMember){
        groupMember.setLevel(0);
    }
}
