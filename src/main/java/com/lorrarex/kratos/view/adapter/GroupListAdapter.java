/*
 * Shows groups from a Realm collection, or a single create-group row when that collection is
 * empty. getItemCount and getItemViewType both depend on the data size, so row count and type
 * change together: zero groups give one TYPE_CREATE row, and three groups give three TYPE_GROUP
 * rows. Group rows get their RealmGroup and a GroupItemClickListener at bind time. A click reports
 * an event, converts the row to a Group and opens the group detail screen.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.CreateGroupItemView;
import com.lorrarex.kratos.view.customview.GroupItemView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class GroupListAdapter extends RealmRecyclerViewAdapter<RealmGroup, RecyclerView.ViewHolder> {

    private static final int TYPE_CREATE = 1;
    private static final int TYPE_GROUP = 2;
    private Context context;

    public GroupListAdapter(Context context, OrderedRealmCollection<RealmGroup> data) {
        // The true flag asks the Realm adapter to refresh when the collection changes.
        super(context, data, true);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CREATE) {
            final CreateGroupItemView itemView = new CreateGroupItemView(context);
            // An anonymous subclass is used because ViewHolder is abstract and these rows need no
            // extra fields.
            return new RecyclerView.ViewHolder(itemView) {
            };
        } else {
            final GroupItemView itemView = new GroupItemView(context);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The create row needs no binding, so only group rows are filled here.
        if (getItemViewType(position) == TYPE_GROUP) {
            GroupItemView itemView = (GroupItemView) holder.itemView;
            itemView.setData(getData().get(position));
            itemView.setOnClickListener(GroupItemClickListener.of(this, position));
        }
    }



    /**
     * The context must be a BaseActivity, or the cast inside this method throws; the click is
     * reported before the group is read and the detail screen is opened.
     */
    void onItemClick(int position, View view) {
        EventUtils.getInstance().reportCheckGroupCard(context);
        Group group = Group.realmValueOf(getData().get(position));
        ((BaseActivity)context).getSessionManager();
        ActivityNavigator.startChatGroupDetail(context, group);
    }

    @Override
    public int getItemCount() {
        return getData().size() > 0 ? getData().size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().size() > 0 ? TYPE_GROUP : TYPE_CREATE;
    }

}
