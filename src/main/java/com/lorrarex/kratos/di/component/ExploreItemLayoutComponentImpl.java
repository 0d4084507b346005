/*
 * Builds a Dagger component for ExploreItemLayout, a layout in the customview package, giving it
 * an ExploreTabPresenter. The builder requires an ExploreItemLayoutModule; initialize turns the
 * module's presenter factory into a DoubleCheck provider and builds the layout's members injector
 * from it. inject fills the layout's fields, and getPresenter returns the same cached presenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ExploreItemLayoutModule;
import com.lorrarex.kratos.di.fragment.ExploreItemLayoutPresenterFactory;
import com.lorrarex.kratos.presenter.ExploreTabPresenter;
import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout;
import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class ExploreItemLayoutComponentImpl implements ExploreItemLayoutComponent {
  /**
   * Caches one presenter for this component; both injection and getPresenter read it.
   */
  private Provider<ExploreTabPresenter> providePresenterProvider;

  private MembersInjector<ExploreItemLayout> exploreItemLayoutMembersInjector;

  private ExploreItemLayoutComponentImpl(Builder builder) {
    assert builder != null;
    // initialize runs inside the constructor, so a built component is fully wired.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be set before the injector below, which is created from this field.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(ExploreItemLayoutPresenterFactory.create(builder.module));

    this.exploreItemLayoutMembersInjector =
        ExploreItemLayout_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public ExploreItemLayout inject(ExploreItemLayout exploreItemLayout) {
    exploreItemLayoutMembersInjector.injectMembers(exploreItemLayout);
    return exploreItemLayout;
  }

  @Override
  public ExploreTabPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private ExploreItemLayoutModule module;

    private Builder() {}

    /**
     * A missing module gives IllegalStateException with ExploreItemLayoutModule's canonical name.
     */
    public ExploreItemLayoutComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ExploreItemLayoutModule.class.getCanonicalName() + " must be set");
      }
      return new ExploreItemLayoutComponentImpl(this);
    }

    public Builder setModule(ExploreItemLayoutModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
