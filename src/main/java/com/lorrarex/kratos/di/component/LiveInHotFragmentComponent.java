/*
 * inject() fills LiveInHotFragment's injectable members and returns the same object; presenter()
 * exposes the HotLivePresenter that LiveInHotFragmentModule binds, one per component if that
 * binding has FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveInHotFragmentModule;
import com.lorrarex.kratos.presenter.HotLivePresenter;
import com.lorrarex.kratos.view.fragment.LiveInHotFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveInHotFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveInHotFragmentModule.class)
public interface LiveInHotFragmentComponent {
  LiveInHotFragment inject(LiveInHotFragment fragment);
  HotLivePresenter presenter();
}
