/*
 * Supplies the constellation-setting fragment with a ConstellationSettingPresenter. Callers chain
 * builder(), constellationSettingFragmentModule(module) and build(); the private constructor then
 * runs initialize, which turns the stored module into a memoizing presenter provider and builds a
 * members injector over it. Because inject and getPresenter both draw from that one provider, the
 * presenter placed in the fragment is the one getPresenter returns.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ConstellationSettingFragmentModule;
import com.lorrarex.kratos.di.fragment.ConstellationSettingPresenterFactory;
import com.lorrarex.kratos.presenter.ConstellationSettingPresenter;
import com.lorrarex.kratos.view.fragment.ConstellationSettingFragment;
import com.lorrarex.kratos.view.fragment.ConstellationSettingFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class ConstellationSettingFragmentComponentImpl
    implements ConstellationSettingFragmentComponent {
  /**
   * Shared by the injector and getPresenter; after the first get() it hands back the cached
   * presenter.
   */
  private Provider<ConstellationSettingPresenter> providePresenterProvider;

  private MembersInjector<ConstellationSettingFragment> constellationSettingFragmentMembersInjector;

  private ConstellationSettingFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the members injector below is created from this provider.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ConstellationSettingPresenterFactory.create(builder.constellationSettingFragmentModule));

    this.constellationSettingFragmentMembersInjector =
        ConstellationSettingFragment_MembersInjector.create(
            providePresenterProvider);
  }

  @Override
  public ConstellationSettingFragment inject(ConstellationSettingFragment fragment) {
    constellationSettingFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ConstellationSettingPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private ConstellationSettingFragmentModule constellationSettingFragmentModule;

    private Builder() {}

    /**
     * An unset module makes build throw IllegalStateException carrying the module's canonical
     * class name.
     */
    public ConstellationSettingFragmentComponent build() {
      if (constellationSettingFragmentModule == null) {
        throw new IllegalStateException(
            ConstellationSettingFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new ConstellationSettingFragmentComponentImpl(this);
    }

    public Builder constellationSettingFragmentModule(ConstellationSettingFragmentModule module) {
      this.constellationSettingFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
