/*
 * A bare RecyclerView holder that only wraps its item view, for adapters such as
 * SoundEffectAdapter that cast holder.itemView themselves.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SingleViewHolder extends RecyclerView.ViewHolder {


    public SingleViewHolder(View itemView) {
        super(itemView);
    }
}
