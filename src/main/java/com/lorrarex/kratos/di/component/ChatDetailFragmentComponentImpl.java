/*
 * Wires a ChatDetailFragment to a ChatDetailPresenter taken from a ChatDetailFragmentModule. The
 * only way in is builder(), then chatDetailFragmentModule, then build(). Skipping the module makes
 * build() throw IllegalStateException. initialize creates a memoized presenter provider and passes
 * it to ChatDetailMembersInjector, so injection and getPresenter share that provider.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ChatDetailFragmentModule;
import com.lorrarex.kratos.di.fragment.ChatDetailPresenterFactory;
import com.lorrarex.kratos.presenter.ChatDetailPresenter;
import com.lorrarex.kratos.view.fragment.ChatDetailFragment;
import com.lorrarex.kratos.view.fragment.ChatDetailMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class ChatDetailFragmentComponentImpl implements ChatDetailFragmentComponent {
  private javax.inject.Provider<ChatDetailPresenter> presenterProvider;

  private MembersInjector<ChatDetailFragment> membersInjector;

  private ChatDetailFragmentComponentImpl(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
      return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Wrapped in DoubleCheck so that ChatDetailFragmentModule.providePresenter, which builds a new
    // presenter on each call, is asked only until it first returns one. Later calls reuse that
    // instance.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ChatDetailPresenterFactory.create(builder.module));

    // This depends on presenterProvider being assigned on the line above.
    this.membersInjector = ChatDetailMembersInjector.create(presenterProvider);
  }

  @Override
  public ChatDetailFragment inject(ChatDetailFragment fragment) {
    // The fragment is filled in place and then returned for chaining.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ChatDetailPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ChatDetailFragmentModule module;
    
    private Builder() {
      
    }

    public ChatDetailFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChatDetailFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new ChatDetailFragmentComponentImpl(this);
    }

    public Builder chatDetailFragmentModule(ChatDetailFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
