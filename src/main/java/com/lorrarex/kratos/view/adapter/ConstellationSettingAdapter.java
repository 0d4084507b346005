/*
 * Lists constellation choices as pinned gray headers and selectable rows, and marks headers for
 * StickyHeaderDecoration. Tapping a row that is not selected sends updateUser with that sign's
 * string. On success the cached and current user are updated and SelectConstellationEvent is
 * posted. The check mark then moves to the row and the list rebinds. The requesting flag blocks
 * overlapping requests.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.SelectConstellationEvent;
import com.lorrarex.kratos.presenter.ConstellationSettingPresenter.Item;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.SettingArrowItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ConstellationSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements StickyHeaderDecoration.DragListener {

  private Context context;
  private List<Item> items;
  /**
   * -1 means that no row is selected.
   */
  private int selectedPosition = -1;
  /**
   * True while an update request is in progress. Both callbacks reset it, so later taps work
   * again.
   */
  private boolean requesting = false;

  public ConstellationSettingAdapter(Context context, List<Item> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == Item.GroupType.PINNED.code) {
      return new PinnedViewHolder(new GrayPinnedItemView(context));
    } else if (viewType == Item.GroupType.ITEM.code) {
      return new ArrowViewHolder(new SettingArrowItemView(context));
    }
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Item item = items.get(position);
    if (item.getGroupType().code == Item.GroupType.PINNED.code) {
      ((PinnedViewHolder) holder).pinnedView.setNameId(item.getNameId());
    } else if (item.getGroupType().code == Item.GroupType.ITEM.code) {
      bindArrowItem(((ArrowViewHolder) holder), position, item);
    }

    // Only the last row gets the setting_mb bottom margin. The else branch resets it to 0 because
    // holders are recycled across positions.
    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT);
    if (position == items.size() - 1) {
      params.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
      holder.itemView.setLayoutParams(params);
    } else {
      params.bottomMargin = 0;
      holder.itemView.setLayoutParams(params);

    }
  }

  private void bindArrowItem(ArrowViewHolder holder, int position, final Item item) {
    // The divider shows only when another row follows. For example, a row followed by a pinned
    // header, or the last row, gets no line.
    boolean showLine = position != items.size() - 1
        && items.get(position + 1).getGroupType() != Item.GroupType.PINNED;
    holder.arrowView.setTitleRes(item.getNameId(), showLine);
    holder.arrowView.setArrowVisibility(View.GONE);

    holder.arrowView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onItemClick(position, item, view);
      }
    });

    // Every bind sets the check mark both ways, so a recycled holder never keeps a stale mark.
    if (selectedPosition == position) {
      holder.arrowView.setSelectVisibility(View.VISIBLE);
    } else {
      holder.arrowView.setSelectVisibility(View.GONE);
    }
  }

  private void onItemClick(int position, Item item, View view) {
    // Tapping the row that is already selected sends no request.
    if (selectedPosition != position) {
      requestStarSign(position, item);
    }
  }

  private void requestStarSign(final int position, final Item item) {
    // A tap during an unfinished request is ignored, not queued.
    if (requesting) {
      return;
    }
    requesting = true;
    DataClient.updateUser(new User.Builder()
        .setStarSign(context.getResources().getString(item.getNameId()))
        .build(), false, new SuccessCallback() {
      @Override
      public void onSuccess(Object o) {
        requesting = false;
        User user = AppPreferences.getUser();
        // The sign is stored as the string resolved from the item's name id, the same value that
        // was sent to the server.
        user.setStarSign(KratosApplication.getAppContext().getResources().getString(item.getNameId()));
        AppPreferences.setUser(user);
        KratosApplication.setCurrentUser(user);
        EventBus.getDefault().post(new SelectConstellationEvent(item));
        // The selection moves only after the server accepts the change.
        selectedPosition = position;
        notifyDataSetChanged();
      }
    }, new ResponseCallback() {
      @Override
      public void onResponse(DataClient.Code code, String message, Object o) {
        requesting = false;
        // The message is shown only when a code is present.
        if (code != null) {
          AppToast.showShort(message);
        }
      }
    });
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
  public boolean isHeader(int viewType) {
    return viewType == Item.GroupType.PINNED.code;
  }

  /**
   * Swaps the list without notifying the RecyclerView, and keeps selectedPosition unchanged.
   */
  public void setItems(List<Item> items) {
    this.items = items;
  }

  public Item getSelectedItem() {
    // Returns null when nothing is selected or the list is null or empty.
    return selectedPosition != -1 && items != null && items.size() != 0
        ? items.get(selectedPosition)
        : null;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  private static class ArrowViewHolder extends RecyclerView.ViewHolder {
    SettingArrowItemView arrowView;

    public ArrowViewHolder(SettingArrowItemView itemView) {
      super(itemView);
      this.arrowView = itemView;
    }
  }

  private static class PinnedViewHolder extends RecyclerView.ViewHolder {
    GrayPinnedItemView pinnedView;

    public PinnedViewHolder(GrayPinnedItemView itemView) {
      super(itemView);
      this.pinnedView = itemView;
    }
  }
}
