/*
 * Declares a Dagger component under FragmentScope: inject fills an ApplyGroupFragment's fields and
 * returns that fragment, and getPresenter hands out a GroupMemberPresenter from the same graph.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ApplyGroupModule;
import com.lorrarex.kratos.presenter.GroupMemberPresenter;
import com.lorrarex.kratos.view.fragment.ApplyGroupFragment;

/**
 * Fragment-scoped component whose bindings come only from ApplyGroupModule.
 */
@FragmentScope
@dagger.Component(modules = ApplyGroupModule.class)
public interface ApplyGroupFragmentComponent {
  ApplyGroupFragment inject(ApplyGroupFragment fragment);
  GroupMemberPresenter getPresenter();
}
