/*
 * Wraps a MarketModule and hands back its MarketFragment whenever get() runs, asking the module
 * each time.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.MarketFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MarketFragmentFactory implements Factory<MarketFragment> {
    private final MarketModule module;

    public MarketFragmentFactory(MarketModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MarketFragment get() {
        // The null check converts a missing fragment into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideMarketFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<MarketFragment> create(MarketModule module) {
        return new MarketFragmentFactory(module);
    }
}
