/*
 * Lists explore tabs in a RecyclerView and shows an indicator on the row whose discover id equals
 * the selected tab's. A click on a row's content layout (through ExploreTabClickListener) or on
 * the whole row (through TabViewHolder) leads to onTabSelected. That method ignores the tab
 * already selected; otherwise it stores the new tab, notifies the listener and rebinds all rows.
 * setTabs and setSelectedTab only replace the fields and do not notify the view.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ExploreTab;

import java.util.List;

public class ExploreTabAdapter extends RecyclerView.Adapter {
    private List<ExploreTab> tabs;
    private OnTabClickListener listener;
    /**
     * Compared by discover id rather than by identity, so a new list with the same ids keeps the
     * selection.
     */
    private ExploreTab selectedTab;
    private Context context;

    public ExploreTabAdapter(Context context, List<ExploreTab> tabs, OnTabClickListener listener) {
        this.context = context;
        this.tabs = tabs;
        // The first tab starts out selected, so an empty list throws from List.get here.
        this.selectedTab = tabs.get(0);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows.
        return (tabs != null && !tabs.isEmpty()) ? tabs.size() : 0;
    }

    public interface OnTabClickListener {
        void onTabClick(View itemView, int position, Object item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createTabViewHolder(viewGroup, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onViewRecycled((TabViewHolder) holder);
    }

    public void onViewRecycled(TabViewHolder tabViewHolder) {
        super.onViewRecycled(tabViewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTabViewHolder((TabViewHolder) holder, position);
    }

    public ExploreTab getTabAt(int position) {
        // Null for a null or empty list, otherwise the tab at that position.
        return ((tabs != null) && !tabs.isEmpty()) ? tabs.get(position) : null;
    }

    public TabViewHolder createTabViewHolder(ViewGroup viewGroup, int viewType) {
        View view = View.inflate(viewGroup.getContext(), R.layout.explore_tab_menu_item, null);
        return new TabViewHolder(view, listener);
    }

    public void bindTabViewHolder(TabViewHolder tabViewHolder, int position) {
        ExploreTab tab = tabs.get(position);
        String title = tab.getTitle();
        // Everything from the first "(" is cut, so "Music (12)" shows as "Music ".
        if (title.contains("(")) {
            title = title.substring(0, title.indexOf("("));
        }

        // shorten the title of the special tab to four characters
        if (tab.getDiscoverId() == 9 && title.length() > 4) {
            // Here the special tab is cut to exactly four characters, with nothing appended.
            title = title.substring(0, 4);
        }

        tabViewHolder.titleText.setText(title);

        // show the indicator only on the selected tab
        if (tab.getDiscoverId() == selectedTab.getDiscoverId()) {
            tabViewHolder.indicatorView.setVisibility(View.VISIBLE);
        } else {
            tabViewHolder.indicatorView.setVisibility(View.GONE);
        }

        // A new listener on each bind captures the tab and position of that bind.
        tabViewHolder.contentLayout.setOnClickListener(ExploreTabClickListener.create(this, tab, position));
    }

    public ExploreTab getSelectedTab() {
        return selectedTab;
    }

    void onTabSelected(ExploreTab tab, int position, View view) {
        // A click on the selected tab does nothing; a change notifies the listener, then rebinds
        // all rows so the indicator moves.
        if (tab.getDiscoverId() != selectedTab.getDiscoverId()) {
            selectedTab = tab;
            if (listener != null) {
                listener.onTabClick(view, position, tab);
            }
            notifyDataSetChanged();
        }
    }

    public void setTabs(List<ExploreTab> tabs) {
        this.tabs = tabs;
    }

    public void setSelectedTab(ExploreTab tab) {
        this.selectedTab = tab;
    }

    class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleText;
        View indicatorView;
        View contentLayout;

        private OnTabClickListener listener;

        public TabViewHolder(View itemView, OnTabClickListener listener) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.layout_content);
            titleText = (TextView) itemView.findViewById(R.id.textview_tab);
            indicatorView = itemView.findViewById(R.id.view_indicator);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This path selects the tab the same way as the content layout listener.
            int position = getAdapterPosition();
            // getAdapterPosition gives the row's position at click time, not the position captured
            // at bind time.
            ExploreTab tab = getTabAt(position);
            if (tab != null) {
                onTabSelected(tab, position, v);
            }
        }
    }
}
