/*
 * Builds the rows of a blacklist for a list adapter. getView reuses a recycled row when one is
 * passed in; otherwise it creates a LiveStorySettingItemView and stores a RowHolder in the view's
 * tag. It then binds the user at that position, using the items and context inherited from
 * BaseListAdapter.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.LiveBlacklistUser;
import com.lorrarex.kratos.view.customview.LiveStorySettingItemView;

import java.util.List;

/**
 * 直播屏蔽列表的适配器
 */

public class LiveBlacklistAdapter<T> extends BaseListAdapter<LiveBlacklistUser> {

    public LiveBlacklistAdapter(Context context, List<LiveBlacklistUser> users, boolean hasMore) {
        super(context, users, hasMore);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        RowHolder holder;
        if (convertView == null) {
            view = new LiveStorySettingItemView(context);
            holder = new RowHolder();
            holder.itemView = (LiveStorySettingItemView) view;
            // The holder stays in the view's tag, so a recycled convertView gives back its item
            // view without building a new one.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (RowHolder) view.getTag();
        }

        LiveBlacklistUser user = items.get(position);
        // The second argument is true for every row except the last. For example, with 3 users,
        // positions 0 and 1 pass true and position 2 passes false.
        holder.itemView.bindUser(user, position < items.size() - 1, false);
        return view;
    }

    static class RowHolder {

        LiveStorySettingItemView itemView;
    }
}
