/*
 * Stream predicate fixed to one ExploreTab: it casts each element to ExploreChannelPresenter.Item
 * and delegates to the static ExploreChannelPresenter.matchesTab with that tab.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.response.ExploreTab;

final class ExploreTabFilter implements Predicate {
    private final ExploreTab tab;

    private ExploreTabFilter(ExploreTab tab) {
        this.tab = tab;
    }

    public static Predicate create(ExploreTab tab) {
        return new ExploreTabFilter(tab);
    }

    private static Predicate newInstance(ExploreTab tab) {
        return new ExploreTabFilter(tab);
    }

    @Override
    public boolean test(Object o) {
        return ExploreChannelPresenter.matchesTab(tab, (ExploreChannelPresenter.Item) o);
    }
}
