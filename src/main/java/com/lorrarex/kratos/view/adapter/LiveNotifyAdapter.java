/*
 * Binds a list of notify items to rows inflated from live_notify_item_layout. Each bind fills the
 * two text views and the avatar from the item. It then attaches new click listeners to the delete
 * button, the avatar and the content panel, and these report to a NotifyListener. The list is held
 * by reference, so changes made by its owner show once the adapter is notified. Clicks do nothing
 * until setListener supplies a listener.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.LiveNotifyView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveNotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Computed once when the class loads and used as both the width and the height of the
     * requested avatar image.
     */
    private static final int AVATAR_SIZE = DisplayUtil.dpToPx(40.0F);

    /**
     * Held by reference, not copied; getItemCount reads its size on each call.
     */
    List<LiveNotifyView.NotifyItem> notifies;

    Context context;

    LayoutInflater inflater;

    /**
     * May be null; each click handler checks it before calling.
     */
    NotifyListener listener;

    public LiveNotifyAdapter(Context context, List<LiveNotifyView.NotifyItem> notifies) {
        this.context = context;
        this.notifies = notifies;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(NotifyListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates against parent with attachToRoot false, so the row gets layout params suited to the
     * parent and RecyclerView adds it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //全面屏适配的时候注意fitsSystemWindows
        View view = inflater.inflate(R.layout.live_notify_item_layout, parent, false);
        NotifyViewHolder holder = new NotifyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final NotifyViewHolder holder = (NotifyViewHolder) viewHolder;

        final LiveNotifyView.NotifyItem item = notifies.get(position);

        // TextUtils.isEmpty treats null and "" alike, so either one selects the other field.
        if (TextUtils.isEmpty(item.nickname)) {
            holder.contentText.setText(item.pic);
        } else {
            holder.contentText.setText(item.nickname);
        }

        holder.titleText.setText(item.roomId);

        // Cleared first so that a recycled row whose item has no tip shows no avatar left from its
        // previous item.
        holder.avatarView.setImageDrawable(null);
        if (!TextUtils.isEmpty(item.tip)) {
            Uri uri;

            // Requests a square image of AVATAR_SIZE pixels on each side, built from the tip
            // value.
            uri = DataClient.buildImageUri(item.tip, AVATAR_SIZE, AVATAR_SIZE, -1);
            holder.avatarView.setImageURI(uri);
        }

        // New listeners are attached on each bind, replacing those of the row's previous item, and
        // they capture this bind's position and item.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(holder.rootView, position, item, false);
                }
            }
        });

        holder.avatarView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteClick(holder.rootView, position);
                }
            }
        });

        holder.contentPanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteClick(holder.rootView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifies.size();
    }

    /**
     * Looks up each child view once per holder, so binds do not repeat findViewById.
     */
    private class NotifyViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        View deleteButton;
        TextView contentText;
        TextView titleText;
        SimpleDraweeView avatarView;
        View contentPanel;

        public NotifyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            deleteButton = itemView.findViewById(R.id.del_button);
            contentText = (TextView) itemView.findViewById(R.id.content);
            titleText = (TextView) itemView.findViewById(R.id.title);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar_view);
            contentPanel = itemView.findViewById(R.id.content_panel);
        }
    }

    /**
     * Callbacks receive the row's root view and the position captured when the row was bound.
     */
    public interface NotifyListener {

        void onItemClick(View view, int position, LiveNotifyView.NotifyItem item, boolean fromPanel);

        void onDeleteClick(View view, int position);
    }
}
