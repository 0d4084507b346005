/*
 * Keeps the adapter's own copy of a list of items for an Android list view and reports its size,
 * items and positions. getView builds nothing and hands back whatever recycled view it is given.
 * setItems copies the given list into the adapter's list and then notifies observers.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通的List适配器
 */
public class BaseListAdapter<T> extends BaseAdapter {

    /**
     * setItems empties and refills this list rather than replacing it, so a null argument just
     * leaves it empty.
     */
    protected List<T> items = new ArrayList<T>();
    protected Context context;
    protected boolean enabled = true;

    public BaseListAdapter(Context context, List<T> items, boolean enabled) {
        this.context = context;
        setItems(items);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever setItems changes the contents.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }


}
