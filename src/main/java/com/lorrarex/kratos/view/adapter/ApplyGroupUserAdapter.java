/*
 * Shows a Realm query result of users applying to a group in a swipeable list, one
 * ApplyGroupUserItemView per user. The base class builds each row by calling onCreateItemView and
 * then onCreateViewHolder with that view. Binding looks the row up by tag and marks the last row,
 * and passing new results to setUsers redraws the whole list.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;
import com.lorrarex.kratos.view.customview.ApplyGroupUserItemView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeRecyclerAdapter;

import io.realm.RealmResults;

public class ApplyGroupUserAdapter extends SwipeRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private io.realm.RealmResults<RealmApplyGroupUser> users;

    public ApplyGroupUserAdapter(Context context, RealmResults<RealmApplyGroupUser> users) {
        this.context = context;
        setUsers(users);
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // A null result set counts as an empty list, so the adapter can be built before any data
        // arrives.
        return users == null ? 0 : users.size();
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        ApplyGroupUserItemView userItemView = new ApplyGroupUserItemView(context);
        return userItemView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {};
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // findViewWithTag searches the holder's view and its children, so the item view must carry
        // the "content_tag" tag or the lookup returns null and bind fails.
        ApplyGroupUserItemView itemView = (ApplyGroupUserItemView)holder.itemView.findViewWithTag("content_tag");
        // The flag is true only for the final row: with 3 users only position 2 gets true.
        itemView.bind(users.get(position), position == users.size() - 1);
    }

    public void setUsers(RealmResults<RealmApplyGroupUser> users) {
        this.users = users;
        notifyDataSetChanged();
    }
}
