/*
 * Supplies SoundEffectManageFragment with its presenter. module() stores a non-null
 * SoundEffectManageFragmentModule, build() checks that it is present, and initialize() turns the
 * module's presenter factory into a cached provider that feeds the members injector. Callers use
 * inject() on a fragment, or getPresenter() to read the provider directly.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SoundEffectManageFragmentModule;
import com.lorrarex.kratos.di.fragment.SoundEffectManagePresenterFactory;
import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragment;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SoundEffectManageFragmentComponent: one scoped presenter provider and the members injector for SoundEffectManageFragment.
 * Instances come only from Builder.build(), which requires a SoundEffectManageFragmentModule.
 */
public final class DaggerSoundEffectManageComponent implements SoundEffectManageFragmentComponent {
  /**
   * DoubleCheck caches the first presenter the factory makes, so every later get() on this
   * component returns that same object.
   */
  private Provider<SoundEffectManageFragmentPresenter> presenterProvider;

  private MembersInjector<SoundEffectManageFragment> membersInjector;

  private DaggerSoundEffectManageComponent(Builder builder) {
    // Active only with JVM assertions on; the private constructor is reached only through build(),
    // which passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SoundEffectManagePresenterFactory.create(builder.soundEffectManageFragmentModule));

    this.membersInjector = SoundEffectManageFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public SoundEffectManageFragment inject(SoundEffectManageFragment fragment) {
    // Returns the argument itself, so a caller can inject and use the fragment in one expression.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SoundEffectManageFragmentPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SoundEffectManageFragmentModule soundEffectManageFragmentModule;

    private Builder() {
    }

    public SoundEffectManageFragmentComponent build() {
      if (soundEffectManageFragmentModule == null) {
        throw new IllegalStateException(SoundEffectManageFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSoundEffectManageComponent(this);
    }

    public Builder module(SoundEffectManageFragmentModule soundEffectManageFragmentModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than later in build(); calling this again replaces the stored module.
      this.soundEffectManageFragmentModule = Preconditions.checkNotNull(soundEffectManageFragmentModule);
      return this;
    }
  }
}
