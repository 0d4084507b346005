/*
 * Targets a custom view: inject() fills a LiveMoreLayout and returns it, and presenter() hands out
 * the LiveConnectPresenter that LiveMoreLayoutModule binds.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveMoreLayoutModule;
import com.lorrarex.kratos.presenter.LiveConnectPresenter;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;

/**
 * Fragment-scoped component whose bindings come only from LiveMoreLayoutModule.
 */
@FragmentScope
@dagger.Component(modules = LiveMoreLayoutModule.class)
public interface LiveMoreLayoutComponent2 {
  LiveMoreLayout inject(LiveMoreLayout more);
  LiveConnectPresenter presenter();
}
