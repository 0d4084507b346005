/*
 * Gives a LiveSoundEffectFragment a SoundEffectPresenter supplied by a
 * LiveSoundEffectFragmentModule. The Builder takes the module through fragmentModule(), and
 * build() rejects a missing one. initialize wraps the presenter factory in DoubleCheck and creates
 * the members injector around that provider. Each component thus keeps one cached
 * SoundEffectPresenter, reached through both the injector and presenter().
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.LiveSoundEffectFragmentModule;
import com.lorrarex.kratos.di.fragment.LiveSoundEffectPresenterFactory;
import com.lorrarex.kratos.presenter.SoundEffectPresenter;
import com.lorrarex.kratos.view.fragment.LiveSoundEffectFragment;
import com.lorrarex.kratos.view.fragment.LiveSoundEffectFragmentMembersInjector;

@SuppressWarnings("unused")
public final class LiveSoundEffectComponent implements LiveSoundEffectFragmentComponent {
  private dagger.MembersInjector<LiveSoundEffectFragment> membersInjector;

  private javax.inject.Provider<SoundEffectPresenter> presenterProvider;

  private LiveSoundEffectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is created before the injector on the next line, which receives this provider;
    // reversing the two steps would hand the injector null.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(LiveSoundEffectPresenterFactory.create(builder.module));

    this.membersInjector = LiveSoundEffectFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public LiveSoundEffectFragment inject(LiveSoundEffectFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SoundEffectPresenter presenter() {
    // Every call returns the presenter cached by DoubleCheck, created on the first get().
    return presenterProvider.get();
  }

  public static final class Builder {
    private LiveSoundEffectFragmentModule module;

    private Builder() {}

    public LiveSoundEffectFragmentComponent build() {
      // A missing module throws IllegalStateException, for example
      // "com.lorrarex.kratos.di.fragment.LiveSoundEffectFragmentModule must be set".
      if (module == null) {
        throw new IllegalStateException(
            LiveSoundEffectFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new LiveSoundEffectComponent(this);
    }

    /**
     * Null throws NullPointerException, and the last module passed is the one build() uses.
     */
    public Builder fragmentModule(LiveSoundEffectFragmentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
