/*
 * Targets a custom view rather than a fragment: inject() fills a LivePlaybackLayout and returns
 * the same view, and presenter() supplies the HistoryPresenter bound in LivePlaybackLayoutModule.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LivePlaybackLayoutModule;
import com.lorrarex.kratos.presenter.HistoryPresenter;
import com.lorrarex.kratos.view.customview.explore.LivePlaybackLayout;

/**
 * Fragment-scoped component whose bindings come only from LivePlaybackLayoutModule.
 */
@FragmentScope
@dagger.Component(modules = LivePlaybackLayoutModule.class)
public interface LivePlaybackLayoutComponent2 {
  LivePlaybackLayout inject(LivePlaybackLayout instance);
  HistoryPresenter presenter();
}
