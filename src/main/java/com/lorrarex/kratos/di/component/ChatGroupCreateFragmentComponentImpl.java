/*
 * Connects a ChatGroupCreateFragment to a ChatGroupCreatePresenter supplied by a
 * ChatGroupCreateFragmentModule. A Builder from builder() must receive the module through
 * chatGroupCreateFragmentModule before build(), or build() throws IllegalStateException. The
 * private constructor calls initialize, which caches the presenter provider and gives it to
 * ChatGroupCreateMembersInjector. After that, inject and getPresenter work from one shared
 * provider.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.ChatGroupCreateFragmentModule;
import com.lorrarex.kratos.di.fragment.ChatGroupCreatePresenterFactory;
import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;
import com.lorrarex.kratos.view.fragment.ChatGroupCreateFragment;
import com.lorrarex.kratos.view.fragment.ChatGroupCreateMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class ChatGroupCreateFragmentComponentImpl implements ChatGroupCreateFragmentComponent {
  private javax.inject.Provider<ChatGroupCreatePresenter> presenterProvider;

  private MembersInjector<ChatGroupCreateFragment> membersInjector;

  private ChatGroupCreateFragmentComponentImpl(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
      return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes this factory. Every getPresenter call on one component therefore
    // returns the first presenter created, even though the module makes a new one per call.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ChatGroupCreatePresenterFactory.create(builder.module));

    // The provider must already exist, since the injector is built from it.
    this.membersInjector = ChatGroupCreateMembersInjector.create(presenterProvider);
  }

  @Override
  public ChatGroupCreateFragment inject(ChatGroupCreateFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ChatGroupCreatePresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ChatGroupCreateFragmentModule module;
    
    private Builder() {
      
    }

    public ChatGroupCreateFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChatGroupCreateFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new ChatGroupCreateFragmentComponentImpl(this);
    }

    public Builder chatGroupCreateFragmentModule(ChatGroupCreateFragmentModule module) {
      // Null is refused right away with NullPointerException, so the check in build() only catches
      // a module that was never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
