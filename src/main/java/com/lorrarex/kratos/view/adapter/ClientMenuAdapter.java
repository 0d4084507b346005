/*
 * Lists ClientMenu entries with one ClientMenuItemView per row and opens a tapped entry through
 * BannerUtil.jumpToBanner. Binding tells each view whether it is the last row and attaches a
 * MenuClickListener that holds the bound position and calls back into openMenuBanner.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.ClientMenu;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.customview.ClientMenuItemView;

import java.util.List;

public class ClientMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ClientMenu> menus;
    private Context context;

    public ClientMenuAdapter(Context context, List<ClientMenu> menus) {
        this.menus = menus;
        this.context = context;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller has to trigger a refresh.
     */
    public void setMenus(List<ClientMenu> newMenus) {
        this.menus = newMenus;
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ClientMenuItemView menuItemView = new ClientMenuItemView(context);
        return new MenuViewHolder(menuItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder menuViewHolder  = (MenuViewHolder) viewHolder;
        // The first bindMenu argument is true only for the final row, for example position 4 of 5.
        menuViewHolder.menuItemView.bindMenu(position == getItemCount() - 1, menus.get(position));
        menuViewHolder.menuItemView.setOnClickListener(MenuClickListener.create(this, position));
    }

    void openMenuBanner(int position, View view) {
        // Looks the entry up at click time with the position captured at bind time, so it reads
        // whichever list is current then.
        BannerUtil.jumpToBanner(context, menus.get(position));
    }

    private static class MenuViewHolder extends RecyclerView.ViewHolder {
        ClientMenuItemView menuItemView;

        public MenuViewHolder(ClientMenuItemView itemView) {
            super(itemView);
            this.menuItemView = itemView;
        }
    }
}
