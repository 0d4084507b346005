/*
 * Shows sound effect groups in a RecyclerView as pinned group headers, effect rows and hint rows,
 * chosen by each Item's group type code. Effect rows get a divider unless a header or the end of
 * the list follows. Clicking an effect row toggles its selection and posts a
 * SelectSoundEffectItemEvent, and its sound control toggles playback through SoundEffectManager.
 * Pinned rows double as sticky headers through isHeader.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.SelectSoundEffectItemEvent;
import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter.Item;
import com.lorrarex.kratos.util.SoundEffectManager;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.SoundEffectCenterItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SoundEffectManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {
    private Context context;
    /**
     * The adapter's own list: the constructor and setItems copy elements into it, so later changes
     * to a caller's list do not show here.
     */
    private List<Item> items = new ArrayList<>();

    private static class HintViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView textView;

        public HintViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.textView = (TextView) view.findViewById(R.id.textview_hint);
        }
    }

    private static class PinnedViewHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView view;

        public PinnedViewHolder(GrayPinnedItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        SoundEffectCenterItemView view;

        public ItemViewHolder(SoundEffectCenterItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public SoundEffectManageAdapter(Context context, List<Item> soundEffectGroupList) {
        this.context = context;
        items.clear();
        items.addAll(soundEffectGroupList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == Item.GroupType.PINNED.code) {
            holder = new PinnedViewHolder(new GrayPinnedItemView(this.context));
        } else if (viewType == Item.GroupType.ITEM.code) {
            holder = new ItemViewHolder(new SoundEffectCenterItemView(this.context));
        } else if (viewType == Item.GroupType.HINT.code) {
            holder = new HintViewHolder(View.inflate(this.context, R.layout.sound_effect_center_hint_item, null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Item item = items.get(position);
        if (item.getGroupType().code == Item.GroupType.PINNED.code) {
            ((PinnedViewHolder) holder).view.setName(item.getName());
        } else if (item.getGroupType().code == Item.GroupType.ITEM.code) {
            bindItem((ItemViewHolder) holder, position, item);
        } else if (item.getGroupType().code == Item.GroupType.HINT.code) {
            ((HintViewHolder) holder).textView.setText(item.getName());
        }
        // Every bind sets fresh layout params. Only the last row gets the R.dimen.setting_mb
        // bottom margin; other rows set it to 0, so a recycled view that was once the last row
        // loses its margin.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (position == items.size() - 1) {
            layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.bottomMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    private void bindItem(ItemViewHolder holder, int position, Item item) {
        // The divider shows only when another row follows and that row is not a pinned header. For
        // [PINNED, ITEM, ITEM, PINNED, ITEM], position 1 gets a divider, while positions 2 and 4
        // do not.
        boolean showDivider = true;
        if (position != items.size() - 1) {
            if (items.get(position + 1).getGroupType() != Item.GroupType.PINNED) {
                showDivider = true;
            } else {
                showDivider = false;
            }
        } else {
            showDivider = false;
        }
        holder.view.bindEffect(item.getItemData(), showDivider);
        // Both listeners are replaced on every bind, so they hold this bind's item and position
        // rather than a recycled row's.
        holder.view.setOnClickListener(SoundEffectItemClickListener.create(this, item, position));
        holder.view.setOnSoundControlButtonClick(SoundControlToggleCallback.create(item));
        // Items whose data is already selected use the setSelectedVisibility marker. Other items
        // show or hide the setSelectVisibility marker according to the Item's own selection flag.
        if (item.getItemData().isSelected()) {
            holder.view.setSelectedVisibility(0);
        } else if (item.isSelected()) {
            holder.view.setSelectVisibility(0);
        } else {
            holder.view.setSelectVisibility(8);
        }
    }

    /**
     * Does nothing for items whose data is already selected. Otherwise it flips the Item's flag
     * first, so both the rebind of that row and the posted event see the new state.
     */
    private void onItemClick(Item item, int position, View v) {
        if (!item.getItemData().isSelected()) {
            item.setSelected(!item.isSelected());
            notifyItemChanged(position);
            EventBus.getDefault().post(new SelectSoundEffectItemEvent(item.getItemData(), item.isSelected()));
        }
    }

    /**
     * Static because it uses no adapter state: it asks the SoundEffectManager singleton to toggle
     * playback of the item's data.
     */
    static void onSoundControlClick(Item item, ImageView imageView, final boolean newStatus) {
        SoundEffectManager.getInstance().togglePlay(item.getItemData());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getGroupType().code;
    }

    @Override
    public boolean isHeader(int itemType) {
        return itemType == Item.GroupType.PINNED.code;
    }

    /**
     * Copies in the new items but does not notify, so the list redraws only after the caller
     * notifies the adapter.
     */
    public void setItems(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    // Lets the item click listener reach the private click handler.
    static void dispatchItemClick(SoundEffectManageAdapter adapter, Item item, int position, View v) {
        adapter.onItemClick(item, position, v);
    }

}
