/*
 * Dagger component in FragmentScope using EmojiListModule: inject fills an EmojiListFragment's
 * injected members and returns it, and getPresenter provides an EmojiListPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.EmojiListModule;
import com.lorrarex.kratos.presenter.EmojiListPresenter;
import com.lorrarex.kratos.view.fragment.EmojiListFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {EmojiListModule.class})
public interface EmojiListComponent {

    EmojiListFragment inject(EmojiListFragment fragment);

    EmojiListPresenter getPresenter();

}
