/*
 * Shows received packets in a RecyclerView, one row per item with the sender's avatar, nickname,
 * value, a currency icon and a luck marker. The avatar size and margin are read from resources
 * once in the constructor and reused on every bind. setPackets only swaps the list reference; no
 * change notification is sent here.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.response.PacketListResponse;
import com.lorrarex.kratos.util.LogUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PacketListAdapter extends RecyclerView.Adapter<PacketListAdapter.PacketViewHolder> {
    private Context context;
    private List<PacketListResponse.PacketItem> packets;
    /**
     * Fixed for the adapter's life; 1 selects the diamond icon and any other value selects the
     * coin icon.
     */
    private int currencyType;
    private final int avatarSize;
    private final int smallMargin;

    public PacketListAdapter(Context context, List<PacketListResponse.PacketItem> packets, int currencyType) {
        this.context = context;
        this.packets = packets;
        this.currencyType = currencyType;
        // Avatar images are requested at this pixel size for both width and height.
        avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.live_chat_item_avatar_size);
        smallMargin = context.getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
    }

    @Override
    public PacketListAdapter.PacketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_packet_list, parent, false);
        PacketListAdapter.PacketViewHolder holder = new PacketViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PacketListAdapter.PacketViewHolder holder, int position) {
        PacketListResponse.PacketItem item = packets.get(position);
        // The name's left margin depends on whether an avatar is shown, so the params are edited
        // and set back on each bind. Rows are recycled, so both branches must set the margin.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.nameView.getLayoutParams();
        if (!TextUtils.isEmpty(item.avatar)) {
            Uri uri = DataClient.buildImageUri(item.avatar, avatarSize, avatarSize, -1);
            holder.avatarView.setImageURI(uri);
            holder.avatarView.setVisibility(View.VISIBLE);
            lp.leftMargin = smallMargin;
        } else {
            holder.avatarView.setVisibility(View.GONE);
            lp.leftMargin = 0;
        }
        holder.nameView.setLayoutParams(lp);
        holder.nameView.setText(item.fromNick);
        holder.priceView.setText(item.value);
        holder.typeIcon.setImageResource(currencyType == 1 ? R.drawable.icon_diamond_mid : R.drawable.coin_mid);
        // Only an item whose luck equals 1 shows the description view.
        holder.descView.setVisibility(item.luck == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing shows until setPackets supplies one.
        if (packets == null || packets.isEmpty()) { return 0; }
        LogUtil.d("count=" + packets.size());
        return packets.size();
    }

    public void setPackets(List<PacketListResponse.PacketItem> packets) {
        this.packets = packets;
    }

    public static class PacketViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView avatarView;
        private final TextView nameView;
        private final TextView priceView;
        private final ImageView typeIcon;
        private final TextView descView;

        public PacketViewHolder(View itemView) {
            super(itemView);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.user_icon);
            nameView = (TextView) itemView.findViewById(R.id.name);
            priceView = (TextView) itemView.findViewById(R.id.price);
            typeIcon = (ImageView) itemView.findViewById(R.id.type);
            descView = (TextView) itemView.findViewById(R.id.des);
        }
    }
}
