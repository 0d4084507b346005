/*
 * Shows local photos in a RecyclerView, one ChatSelectPhotoItemView per row. Each view gets its
 * photo, a flag saying whether it is the first row, and the SelectedPhotoManager for the current
 * selection. All rows share one view type, so any holder can be rebound to any photo.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.view.customview.ChatSelectPhotoItemView;

import java.util.List;

public class PhotoSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LocalPhotoData> photos;
    private Context context;
    private SelectedPhotoManager manager;

    public PhotoSelectAdapter(Context context, List<LocalPhotoData> photos, SelectedPhotoManager selectedPhotoUrlList) {
        this.context = context;
        this.photos = photos;
        this.manager = selectedPhotoUrlList;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ChatSelectPhotoItemView photoItemView = new ChatSelectPhotoItemView(context);
        return new PhotoViewHolder(photoItemView);
    }

    /**
     * Only position 0 passes true as the first-row flag.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((PhotoViewHolder) viewHolder).photoItemView.bindData(photos.get(i), i == 0, manager);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Replaces both the list and the manager without notifying RecyclerView. The caller has to
     * refresh it, and rows bound afterwards get the new manager.
     */
    public void updatePhotos(List<LocalPhotoData> allPhotos, SelectedPhotoManager selectedPhotoUrlList) {
        this.photos = allPhotos;
        this.manager = selectedPhotoUrlList;
    }


    private static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ChatSelectPhotoItemView photoItemView;

        public PhotoViewHolder(ChatSelectPhotoItemView itemView) {
            super(itemView);
            this.photoItemView = itemView;
        }
    }

}
