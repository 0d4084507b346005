/*
 * Dagger component in FragmentScope using GroupManagerModule: inject fills a
 * GroupManagerFragment's injected members and returns it, and getPresenter yields a
 * GroupMemberListPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.GroupManagerModule;
import com.lorrarex.kratos.presenter.GroupMemberListPresenter;
import com.lorrarex.kratos.view.fragment.GroupManagerFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {GroupManagerModule.class})
public interface GroupManagerComponent {

    GroupManagerFragment inject(GroupManagerFragment fragment);

    GroupMemberListPresenter getPresenter();

}
