/*
 * Dagger module holding one GainAndGiftFragment. It provides that fragment and builds a
 * CoinPayPresenter attached to it; both are FragmentScope, so a scoped component keeps one of
 * each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.CoinPayPresenter;
import com.lorrarex.kratos.view.fragment.GainAndGiftFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class GainAndGiftFragmentModule {

  private GainAndGiftFragment fragment;

  public GainAndGiftFragmentModule(GainAndGiftFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  GainAndGiftFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  CoinPayPresenter provideGainAndGiftPresenter() {
    // The presenter is attached to the stored fragment before it is handed out.
    CoinPayPresenter presenter = new CoinPayPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
