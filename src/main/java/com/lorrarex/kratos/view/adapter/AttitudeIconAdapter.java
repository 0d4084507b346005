/*
 * Fills a RecyclerView with attitude icons from a list of sprites, one AttitudeIconItemView per
 * entry, each sized to a 45 dp square when bound. The list is kept by reference, so changes to it
 * show only after the caller notifies the adapter.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.lcoal.StoryApngSprite;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.AttitudeIconItemView;

import java.util.List;

public class AttitudeIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StoryApngSprite> icons;
    private Context context;

    public AttitudeIconAdapter(Context context, List<StoryApngSprite> icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttitudeIconItemView iconItemView = new AttitudeIconItemView(context);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the icon view.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(iconItemView) {
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttitudeIconItemView iconItemView = (AttitudeIconItemView)holder.itemView;
        // The size is set again on every bind, so a recycled view always ends up as a 45 dp square
        // converted to pixels.
        iconItemView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dpToPx(45.0F), DisplayUtil.dpToPx(45.0F)));
        iconItemView.setIcon(icons.get(position));
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return icons.size();
    }
}
