package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.VideoModule;
import com.lorrarex.kratos.presenter.ContextHolderPresenter;
import com.lorrarex.kratos.view.fragment.VideoFragment;

/**
 * Fragment-scoped component for the video fragment; it supplies a ContextHolderPresenter.
 */
@FragmentScope
@dagger.Component(modules = {VideoModule.class})
public interface VideoFragmentComponent {
    // Injects the fragment's members and returns that same fragment instance.
    VideoFragment inject(VideoFragment dcFragment); // 注入对象
    ContextHolderPresenter getPresenter();

}
