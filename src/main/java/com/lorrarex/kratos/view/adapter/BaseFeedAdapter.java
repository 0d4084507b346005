/*
 * Abstract base for feed list adapters: it adds a hook that replaces the feed data, and a static
 * factory so callers get an adapter without naming a concrete class.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Feed;

import java.util.List;

/**
 * 直播列表
 */

public abstract class BaseFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void updateData(List<Feed> data, boolean hasNext);

    /**
     * Builds a FeedListAdapter from the context, feeds, hasNext, isLiving and aboveLollipop
     * arguments.
     */
    public static BaseFeedAdapter create(Context context,
                                         List<Feed> feeds, boolean hasNext, FeedType feedType,
                                         boolean isLiving, boolean aboveLollipop) {
        return new FeedListAdapter(context, feeds, hasNext, isLiving, aboveLollipop);
    }

}
