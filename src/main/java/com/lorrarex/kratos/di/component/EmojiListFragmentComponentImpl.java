/*
 * Gives the emoji list fragment an EmojiListPresenter through a Dagger component. Usage order is
 * builder(), setModule(EmojiListModule), build(), then inject or getPresenter. initialize caches
 * the presenter factory's product with DoubleCheck and builds a members injector over that cache,
 * so both entry points see one presenter per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.EmojiListModule;
import com.lorrarex.kratos.di.fragment.EmojiListPresenterFactory;
import com.lorrarex.kratos.presenter.EmojiListPresenter;
import com.lorrarex.kratos.view.fragment.EmojiListFragment;
import com.lorrarex.kratos.view.fragment.EmojiListFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class EmojiListFragmentComponentImpl implements EmojiListComponent {
  private Provider<EmojiListPresenter> providePresenterProvider;

  private MembersInjector<EmojiListFragment> emojiListFragmentMembersInjector;

  private EmojiListFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must precede the injector creation, which takes this provider as its argument.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(EmojiListPresenterFactory.create(builder.module));

    this.emojiListFragmentMembersInjector =
        EmojiListFragment_MembersInjector.create(
            providePresenterProvider);
  }

  @Override
  public EmojiListFragment inject(EmojiListFragment fragment) {
    emojiListFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Repeated calls return the instance cached on the first get().
   */
  @Override
  public EmojiListPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private EmojiListModule module;

    private Builder() {}

    /**
     * Guards against a skipped setModule with IllegalStateException.
     */
    public EmojiListComponent build() {
      if (module == null) {
        throw new IllegalStateException(EmojiListModule.class.getCanonicalName() + " must be set");
      }
      return new EmojiListFragmentComponentImpl(this);
    }

    /**
     * Null is refused here by Preconditions.checkNotNull; the builder is returned for chaining.
     */
    public Builder setModule(EmojiListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
