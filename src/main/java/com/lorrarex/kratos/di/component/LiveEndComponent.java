/*
 * Fills LiveEndFragment through inject(), which returns its argument, and hands out the
 * RoomOwnerPresenter binding through presenter(); FragmentScope bindings live as long as the
 * component instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveEndModule;
import com.lorrarex.kratos.presenter.RoomOwnerPresenter;
import com.lorrarex.kratos.view.fragment.LiveEndFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveEndModule.
 */
@FragmentScope
@dagger.Component(modules = LiveEndModule.class)
public interface LiveEndComponent {
  LiveEndFragment inject(LiveEndFragment fragment);
  RoomOwnerPresenter presenter();
}
