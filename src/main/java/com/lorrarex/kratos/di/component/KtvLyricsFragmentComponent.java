/*
 * Supplies a KtvLyricsFragment with a SongListPresenter taken from a KtvLyricsModule. Control runs
 * through Builder.initialize(...), then build(), the private constructor and the component's
 * initialize. That last step caches the presenter provider before creating the members injector
 * from it, and inject() and getPresenter() share the cached provider afterwards.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;
import com.lorrarex.kratos.di.fragment.KtvLyricsModule;
import com.lorrarex.kratos.di.fragment.KtvLyricsPresenterProvider;
import com.lorrarex.kratos.presenter.SongListPresenter;
import com.lorrarex.kratos.view.fragment.KtvLyricsFragment;
import com.lorrarex.kratos.view.fragment.KtvLyricsFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class KtvLyricsFragmentComponent implements KtvLyricsComponent {
  private Provider<SongListPresenter> presenterProvider;

  private MembersInjector<KtvLyricsFragment> membersInjector;

  private KtvLyricsFragmentComponent(Builder builder) {
    assert builder != null;
    // The assert has effect only when assertions are enabled; build() always passes its own
    // Builder.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(KtvLyricsPresenterProvider.create(builder.module));

    // Receives the provider object itself, the same one getPresenter() reads from.
    this.membersInjector =
        KtvLyricsFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public KtvLyricsFragment inject(KtvLyricsFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SongListPresenter getPresenter() {
     return presenterProvider.get();
  }

  public static final class Builder {
    private KtvLyricsModule module;

    private Builder() {}

    public KtvLyricsComponent build() {
      if (module == null) {
        // Thrown when build() runs on a Builder whose initialize(...) never stored a module.
        throw new IllegalStateException(KtvLyricsModule.class.getCanonicalName() + " must be set");

      }
      return new KtvLyricsFragmentComponent(this);
    }

    public Builder initialize(KtvLyricsModule module) {
      // Null throws NullPointerException here; a later call replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
