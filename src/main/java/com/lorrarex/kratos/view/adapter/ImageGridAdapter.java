/*
 * Shows a list of image URLs as a three-column grid of square SimpleDraweeView cells. Each cell is
 * a third of the screen width, with a small left margin on every column after the first and a top
 * margin on every row after the first. The image itself is requested through DataClient at a
 * separate, smaller size. Taps go to the listener with the view and the position stored on the
 * holder at bind time.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;

    List<String> urls;

    OnItemClickListener listener;

    int itemWidth;

    int spacing;

    int imageSize;

    public ImageGridAdapter(Context context, List<String> urls, OnItemClickListener listener) {
        this.context = context;
        this.urls = urls;
        this.listener = listener;
        // Request size for each image: screen width minus two side paddings and four inner
        // paddings, split five ways; with a 1080 px screen, 30 px sides and 10 px padding, (1080 -
        // 60 - 40) / 5 = 196 px.
        imageSize = (DisplayUtil.screenWidth() -
            context.getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr) * 2 -
            context.getResources().getDimensionPixelSize(
                R.dimen.small_avatar_layout_plr_padding) * 4) / 5;
        // Displayed cell side, e.g. 1080 / 3 = 360 px.
        itemWidth = DisplayUtil.screenWidth() / 3;
        spacing = DisplayUtil.dpToPx(2.0F);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleDraweeView iv = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy =
            new GenericDraweeHierarchyBuilder(context.getResources())
                .build();
        // A light gray placeholder fills the cell while loading, and center-crop fills the square
        // without distorting the image.
        hierarchy.setPlaceholderImage(R.color.light_gray);
        hierarchy.setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        iv.setHierarchy(hierarchy);
        return new ImageViewHolder(iv);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder vh = (ImageViewHolder) holder;
        Uri uri = DataClient.buildImageUri(urls.get(position), imageSize, imageSize, -1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        // position % 3 is the column and position / 3 the row; position 4 is column 1, row 1, so
        // it gets both margins, while position 0 gets neither.
        if (position % 3 > 0) {
            params.leftMargin = spacing;
        } else {
            params.leftMargin = 0;
        }

        if (position / 3 > 0) {
            params.topMargin = spacing;
        } else {
            params.topMargin = 0;
        }

        vh.image.setLayoutParams(params);
        // Stored for the click handler, which is attached once in the holder's constructor and
        // reads the latest bound position.
        vh.position = position;
        vh.image.setImageURI(uri);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
        // Redraws every cell, since any URL may have changed.
        notifyDataSetChanged();
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SimpleDraweeView image;

        int position;

        public ImageViewHolder(SimpleDraweeView item) {
            super(item);
            image = item;
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(image, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
