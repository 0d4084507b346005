/*
 * Lists SongPojo entries in a RecyclerView as fixed-height SongItemView rows. Each row is bound
 * with the shared title, its song, a one-based number and the current source tag. The tag
 * therefore has to be set through setSourceTag before rows are bound for them to carry it.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.SongPojo;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.SongItemView;

import java.util.List;

public class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until setSourceTag is called.
     */
    private String sourceTag;
    private final List<SongPojo> songPojoList;
    private final String title;

    public SongListAdapter(Context context,
                           String title,
                           List<SongPojo> songPojoList) {
        this.context = context;
        this.songPojoList = songPojoList;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return this.songPojoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SongItemView view = new SongItemView(this.context);
        // Rows fill the parent width and stand 60dp tall.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(60.0f)));
        return new RecyclerView.ViewHolder(view) {};
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the tag they were bound with
     * until they are bound again.
     */
    public void setSourceTag(String preSourceTag) {
        this.sourceTag = preSourceTag;
    }

    /**
     * Every row gets the same title, and position 2 is passed as number 3.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SongItemView) holder.itemView).bindSong(title, songPojoList.get(position), position + 1, sourceTag);
    }

}
