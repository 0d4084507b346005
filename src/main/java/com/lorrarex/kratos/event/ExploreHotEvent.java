/*
 * Pairs an ExploreTab with an ExploreFragmentPresenter.ExploreType so readers get the tab and its
 * type together; both are final references set once and returned as given.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.presenter.ExploreFragmentPresenter;

public class ExploreHotEvent {

    private final ExploreTab tab;
    private final ExploreFragmentPresenter.ExploreType type;

    public ExploreHotEvent(ExploreTab tab, ExploreFragmentPresenter.ExploreType type) {
        this.tab = tab;
        this.type = type;
    }

    public ExploreTab getTab() {
        return tab;
    }

    public ExploreFragmentPresenter.ExploreType getType() {
        return type;
    }
}
