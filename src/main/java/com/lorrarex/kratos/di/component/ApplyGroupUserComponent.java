/*
 * Declares a Dagger component under FragmentScope: inject fills an ApplyGroupUserFragment's fields
 * and returns that fragment, and getPresenter exposes an ApplyGroupUserPresenter drawn from the
 * same bindings.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ApplyGroupUserModule;
import com.lorrarex.kratos.presenter.ApplyGroupUserPresenter;
import com.lorrarex.kratos.view.fragment.ApplyGroupUserFragment;

/**
 * Fragment-scoped component whose bindings come only from ApplyGroupUserModule.
 */
@FragmentScope
@dagger.Component(modules = ApplyGroupUserModule.class)
public interface ApplyGroupUserComponent {
  ApplyGroupUserFragment inject(ApplyGroupUserFragment fragment);
  ApplyGroupUserPresenter getPresenter();
}
