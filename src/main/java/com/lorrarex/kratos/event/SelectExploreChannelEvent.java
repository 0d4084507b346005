/*
 * Pairs an ExploreTab with a boolean select flag read through isSelect; no setters exist, so both
 * values stay as the constructor set them.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.ExploreTab;

public class SelectExploreChannelEvent {
    private ExploreTab exploreTab;
    private boolean select;

    public SelectExploreChannelEvent(ExploreTab exploreTab, boolean select) {
        this.exploreTab = exploreTab;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public ExploreTab getExploreTab() {
        return exploreTab;
    }
}
