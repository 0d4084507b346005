/*
 * Lists sound effects as hint rows and effect rows, using each item's group type code as the view
 * type. Effect rows show a divider unless they are last or followed by a pinned item, and a tap
 * toggles their selected flag. Pressing an effect row's control button plays its sound through
 * SoundEffectManager, and touch down starts a drag once an ItemTouchHelper has been set. The
 * constructor copies the given items into its own list, while setItems keeps the caller's list
 * itself and does not notify.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter;
import com.lorrarex.kratos.util.SoundEffectManager;
import com.lorrarex.kratos.view.customview.MySoundEffectItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragment;

import java.util.ArrayList;
import java.util.List;

public class MySoundEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {
    private Context        context;
    /**
     * Starts empty so the constructor can fill it by copying; later changes to the caller's list
     * do not reach the adapter until setItems.
     */
    private List<SoundEffectManageFragmentPresenter.Item> items = new ArrayList<>();
    private android.support.v7.widget.helper.ItemTouchHelper itemTouchHelper;

    public MySoundEffectAdapter(Context context, List<SoundEffectManageFragmentPresenter.Item> items) {
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SoundEffectManageFragmentPresenter.Item.GroupType.HINT.code) {
            View view = View.inflate(context, R.layout.sound_effect_center_hint_item, null);
            return new HintViewHolder(view);
        } else {
            MySoundEffectItemView view = new MySoundEffectItemView(context);
            return new SoundEffectViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoundEffectManageFragmentPresenter.Item item = items.get(position);
        // Compares codes, the same value getItemViewType returns, so the holder cast in each
        // branch matches the holder onCreateViewHolder built.
        if (item.getGroupType().code  == SoundEffectManageFragmentPresenter.Item.GroupType.HINT.code) {
            bindHintItem(holder, item);
        } else {
            bindItem((SoundEffectViewHolder) holder, position, item);
        }
    }

    private void bindHintItem(RecyclerView.ViewHolder holder, SoundEffectManageFragmentPresenter.Item item) {
        ((HintViewHolder) holder).hintText.setText(item.getName());
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        holder.itemView.setLayoutParams(params);
    }

    private void bindItem(SoundEffectViewHolder holder, final int position, final SoundEffectManageFragmentPresenter.Item item) {
        // The last-row check runs first so get(position + 1) never reads past the end; for items
        // A, pinned B, C, A hides its divider because B is pinned, and C hides it because it is
        // last.
        boolean visibleDivider = !(position == items.size() -1 || items.get(position + 1).getGroupType() == SoundEffectManageFragmentPresenter.Item.GroupType.PINNED);
        // The touch listener is built per holder, so a drag started from this row moves this
        // holder.
        holder.view.bind(item.getItemData(), visibleDivider, createTouchListener(holder), position - 1);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item, position, v);
            }
        });
        holder.view.setOnSoundControlButtonClick(new SoundEffectManageFragment.ToggleCallback(){
            @Override
            public void onToggle(ImageView iv, boolean isChecked) {
                playItemSound(item, iv, isChecked);
            }
        });
    }

    private void onItemClick(SoundEffectManageFragmentPresenter.Item item, int position, View v) {
        // Selection lives on the item object itself, so it survives recycling; notifyItemChanged
        // rebinds only this row.
        item.setSelected(!item.isSelected());
        notifyItemChanged(position);
    }

    static void playItemSound(SoundEffectManageFragmentPresenter.Item item, ImageView v, boolean isChecked) {
        SoundEffectManager.getInstance().play(item.getItemData());
    }


    private @android.support.annotation.NonNull
    View.OnTouchListener createTouchListener(final SoundEffectViewHolder holder) {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onItemTouch(holder, v, event);
            }


        };
    }
    /**
     * Returns false for every event, so touches are not consumed and the view's click handling
     * still runs; only ACTION_DOWN acts, and only after setItemTouchHelper has been called.
     */
    private boolean onItemTouch(SoundEffectViewHolder holder, View v, MotionEvent event) {
        boolean handled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
                break;
            }
        }
        return handled;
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
    public boolean isHeader(int adapterPosition) {
        return adapterPosition == SoundEffectManageFragmentPresenter.Item.GroupType.PINNED.code;
    }

    public void setItems(List<SoundEffectManageFragmentPresenter.Item> items) {
        this.items = items;
    }

    public void setItemTouchHelper(android.support.v7.widget.helper.ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }


    /**
     * Holds the inflated hint layout and its text view, looked up once at creation.
     */
    private static class HintViewHolder extends RecyclerView.ViewHolder {
        View       itemView;
        TextView hintText;

        public HintViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.hintText = (TextView) itemView.findViewById(R.id.textview_hint);
        }
    }

    static class SoundEffectViewHolder extends RecyclerView.ViewHolder {
        MySoundEffectItemView view;

        public SoundEffectViewHolder(MySoundEffectItemView view) {
            super(view);
            this.view = view;
        }
    }
}
