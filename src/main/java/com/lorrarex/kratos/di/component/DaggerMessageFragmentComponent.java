/*
 * Connects MessageFragment to a GroupTabPresenter. The builder holds the module, build refuses to
 * proceed without it, the constructor turns the module's factory into one DoubleCheck provider,
 * and inject hands that provider to the fragment's members injector. Fragments injected by the
 * same component share one presenter.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.MessageModule;
import com.lorrarex.kratos.di.fragment.MessagePresenterFactory;
import com.lorrarex.kratos.presenter.GroupTabPresenter;
import com.lorrarex.kratos.view.fragment.MessageFragment;
import com.lorrarex.kratos.view.fragment.MessageFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements MessageFragmentComponent: one scoped presenter provider and the members injector for MessageFragment.
 * Instances come only from Builder.build(), which requires a MessageModule.
 */
public final class DaggerMessageFragmentComponent implements MessageFragmentComponent {
  /**
   * Caches the first presenter the factory makes, so this component never builds a second one.
   */
  private Provider<GroupTabPresenter> presenterProvider;

  private MembersInjector<MessageFragment> membersInjector;

  private DaggerMessageFragmentComponent(Builder builder) {
    // Only build() calls this constructor, and it passes itself, so the builder is never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(MessagePresenterFactory.create(builder.messageModule));

    this.membersInjector = MessageFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public MessageFragment inject(MessageFragment fragment) {
    // Fills the fragment's injected members and returns the same instance for chaining.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private MessageModule messageModule;

    private Builder() {
    }

    public MessageFragmentComponent build() {
      if (messageModule == null) {
        // Stops the build when messageModule() was never called, before any provider exists.
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageFragmentComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // A null module fails here at once instead of surfacing later in build().
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }
  }
}
