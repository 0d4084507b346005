/*
 * Targets a custom view rather than a fragment: inject() fills a LiveInHotLayout and returns it,
 * and presenter() supplies the LiveInHotLayoutPresenter bound in LiveInHotLayoutModule.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveInHotLayoutModule;
import com.lorrarex.kratos.presenter.LiveInHotLayoutPresenter;
import com.lorrarex.kratos.view.customview.explore.LiveInHotLayout;

/**
 * Fragment-scoped component whose bindings come only from LiveInHotLayoutModule.
 */
@FragmentScope
@dagger.Component(modules = LiveInHotLayoutModule.class)
public interface LiveInHotLayoutComponent2 {
  LiveInHotLayout inject(LiveInHotLayout instance);
  LiveInHotLayoutPresenter presenter();
}
