/*
 * Dagger component in FragmentScope over GroupCessionModule: inject fills a GroupCessionFragment's
 * injected members and returns that fragment, and getPresenter supplies a GroupCessionPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.GroupCessionModule;
import com.lorrarex.kratos.presenter.GroupCessionPresenter;
import com.lorrarex.kratos.view.fragment.GroupCessionFragment;
import dagger.Component;

@FragmentScope
@Component(modules = GroupCessionModule.class)
public interface GroupCessionComponent {

    GroupCessionFragment inject(GroupCessionFragment fragment);

    GroupCessionPresenter getPresenter();
}
