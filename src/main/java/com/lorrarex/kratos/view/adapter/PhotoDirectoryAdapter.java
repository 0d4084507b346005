/*
 * Shows each photo directory in a RecyclerView as a PhotoDirectoryView created in code, and binds
 * the directory at the row's position on each bind.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.lcoal.PhotoDirectory;
import com.lorrarex.kratos.view.customview.PhotoDirectoryView;

import java.util.List;

public class PhotoDirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PhotoDirectory> directories;

    public PhotoDirectoryAdapter(Context context, List<PhotoDirectory> directories) {
        this.context = context;
        this.directories = directories;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoDirectoryView view = (PhotoDirectoryView) holder.itemView;
        view.setData(directories.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is the whole row, which lets onBindViewHolder cast itemView back to
        // PhotoDirectoryView.
        PhotoDirectoryView imageView = new PhotoDirectoryView(context);
        return new RecyclerView.ViewHolder(imageView) { };
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null.
        return directories.size();
    }
}
