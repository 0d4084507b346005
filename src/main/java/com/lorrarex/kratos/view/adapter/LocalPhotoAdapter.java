/*
 * Shows local photos, optionally preceded by a camera tile. When showCamera is set, position 0 is
 * a camera ImageView whose click goes through TakePhotoClickListener to post a TakePhotoEvent on
 * the default EventBus, and photo indices shift by one. Otherwise every position is a
 * ScanPhotoItemView bound to its photo and the shared SelectedPhotoManager. Each tile is sized
 * square, a quarter of the screen width on each side.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.event.TakePhotoEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.ScanPhotoItemView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LocalPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_CAMERA = 0;
    private final int TYPE_PHOTO = 1;
    private List<LocalPhotoData> photos;
    /**
     * Defaults to false. setShowCamera changes the item count and all positions without notifying,
     * so the caller must refresh the RecyclerView after calling it.
     */
    private boolean showCamera;
    private Context context;
    private SelectedPhotoManager manager;

    public LocalPhotoAdapter(Context context, List<LocalPhotoData> photos, SelectedPhotoManager manager) {
        this.context = context;
        this.photos = photos;
        this.manager = manager;
    }

    @Override
    public int getItemViewType(int position) {
        if (showCamera && position == 0)
            return TYPE_CAMERA;
        return TYPE_PHOTO;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (showCamera) {
            if (position == 0) {
                holder.itemView.setOnClickListener(TakePhotoClickListener.getInstance());
            } else {
                ScanPhotoItemView scanPhotoItemView = (ScanPhotoItemView) holder.itemView;
                // Position 1 maps to photos index 0 because the camera tile occupies position 0.
                scanPhotoItemView.bind(photos.get(position - 1), manager);
            }
        } else {
            ScanPhotoItemView scanPhotoItemView = (ScanPhotoItemView) holder.itemView;
            scanPhotoItemView.bind(photos.get(position), manager);
        }
    }

    static void postTakePhotoEvent(View view) {
        EventBus.getDefault().post(new TakePhotoEvent());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // showCamera is checked again here, so the camera view is never built while the flag is
        // off.
        if (showCamera && viewType == TYPE_CAMERA) {
            ImageView cameraView = new ImageView(context);
            cameraView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            cameraView.setImageResource(R.drawable.select_camera);
            cameraView.setLayoutParams(new ViewGroup.LayoutParams(
                    new ViewGroup.LayoutParams(DisplayUtil.screenWidth() / 4, DisplayUtil.screenWidth() / 4)));
            holder = new RecyclerView.ViewHolder(cameraView) {
            };
        } else {
            ScanPhotoItemView scanPhotoItemView = new ScanPhotoItemView(parent.getContext());
            scanPhotoItemView.setLayoutParams(new ViewGroup.LayoutParams(
                    DisplayUtil.screenWidth() / 4, DisplayUtil.screenWidth() / 4));
            holder = new RecyclerView.ViewHolder(scanPhotoItemView) {
            };
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Example: 10 photos give 11 items with the camera tile and 10 without it.
        return showCamera ? photos.size() + 1 : photos.size();
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }
}
