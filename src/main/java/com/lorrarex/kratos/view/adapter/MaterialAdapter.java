/*
 * Shows either a list of center items or a list of details, chosen by the adapter-wide type: 0
 * shows centerItems, any other value shows details. Every position reports that same type as its
 * view type, and onCreateViewHolder makes a detail row only for type 1 and a center row otherwise.
 * The callback is handed to each row view when its holder is created, so setListener has to run
 * before rows are built. The setters do not notify the adapter.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.callback.MaterialCallback;
import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.data.api.response.MaterialListResponse;
import com.lorrarex.kratos.view.customview.FieldCenterItemView;
import com.lorrarex.kratos.view.customview.FieldContentItemView;

import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<MaterialListResponse> centerItems;
    private List<MaterialDetailResponse> details;
    /**
     * Passed to every center row's bind along with that row's item; detail rows never receive it.
     */
    private int selectedIndex;
    private int type;
    private MaterialCallback listener;
    public MaterialAdapter(List<MaterialListResponse> centerItems, int type) {
        this.centerItems = centerItems;
        this.type = type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Row views are built with the application context rather than the parent's context.
            FieldContentItemView view = new FieldContentItemView(KratosApplication.getAppContext());
            return new DetailViewHolder(view, listener);
        }
        else {
            FieldCenterItemView view = new FieldCenterItemView(KratosApplication.getAppContext());
            return new CenterViewHolder(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // All rows in a pass are bound as the same kind, taken from type.
       if (getItemViewType(position) == 1) {
           ((DetailViewHolder)holder).view.setData(details.get(position));
       }
       else {
          ((CenterViewHolder)holder).view.bind(centerItems.get(position), selectedIndex);
       }
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public int getItemCount() {
        // details starts null, so setDetails must be called before the type becomes non-zero.
        return type == 0 ? centerItems.size() : details.size();
    }

    public void setCenterItems(List<MaterialListResponse> items) {
        this.centerItems = items;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDetails(List<MaterialDetailResponse> details) {
        this.details = details;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setListener(MaterialCallback listener) {
        this.listener = listener;
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        FieldContentItemView view;

        public DetailViewHolder(FieldContentItemView itemView, MaterialCallback listener) {
            super(itemView);
            view = itemView;
            itemView.setListener(listener);
        }
    }


    public static class CenterViewHolder extends RecyclerView.ViewHolder {
        FieldCenterItemView view;
        public CenterViewHolder(FieldCenterItemView itemView, MaterialCallback listener) {
            super(itemView);
            this.view = itemView;
            itemView.setListener(listener);
        }
    }
}
