/*
 * Two independent cached providers are built from one LiveChatModule. One is for the session
 * presenter, which feeds the members injector used by inject(). The other is for a fragment, which
 * fragment() returns. The presenter is not exposed through any accessor in this class. The
 * fragment from fragment() comes by a separate route from any instance a caller passes to
 * inject().
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.LiveChatFragmentFactory;
import com.lorrarex.kratos.di.fragment.LiveChatModule;
import com.lorrarex.kratos.di.fragment.LiveChatPresenterFactory;
import com.lorrarex.kratos.presenter.LiveChatSessionPresenter;
import com.lorrarex.kratos.view.fragment.LiveChatFragment;
import com.lorrarex.kratos.view.fragment.LiveChatFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires LiveChatFragment to a LiveChatSessionPresenter and also exposes a LiveChatFragment produced
 * by the module.
 */
public final class LiveChatFragmentComponent implements LiveChatComponent {
  private Provider<LiveChatSessionPresenter> presenterProvider;

  private MembersInjector<LiveChatFragment> membersInjector;

  private Provider<LiveChatFragment> chatFragmentProvider;

  private LiveChatFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(LiveChatPresenterFactory.create(builder.module));

    // Needs presenterProvider to be set first; the fragment provider is unrelated to it, so its
    // later position does not matter.
    this.membersInjector =
        LiveChatFragmentMembersInjector.create(presenterProvider);

    // Cached like the presenter, so fragment() returns one LiveChatFragment per component.
    this.chatFragmentProvider =
        DoubleCheck.provider(LiveChatFragmentFactory.create(builder.module));
  }

  @Override
  public LiveChatFragment inject(LiveChatFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public LiveChatFragment fragment() {
     return chatFragmentProvider.get();
  }

  public static final class Builder {
    private LiveChatModule module;

    private Builder() {}

    public LiveChatComponent build() {
      if (module == null) {
        // Thrown when module(...) was never called on this Builder.
        throw new IllegalStateException(LiveChatModule.class.getCanonicalName() + " must be set");

      }
      return new LiveChatFragmentComponent(this);
    }

    public Builder module(LiveChatModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
