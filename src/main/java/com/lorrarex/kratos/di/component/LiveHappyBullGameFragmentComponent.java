/*
 * inject() fills LiveHappyBullGameFragment and returns it; presenter() is typed as
 * HappyBullResultHandler, so LiveHappyBullModule has to provide that type, and a FragmentScope
 * binding is reused within one component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveHappyBullModule;
import com.lorrarex.kratos.game.happyBull.HappyBullResultHandler;
import com.lorrarex.kratos.game.happyBull.LiveHappyBullGameFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveHappyBullModule.
 */
@FragmentScope
@dagger.Component(modules = LiveHappyBullModule.class)
public interface LiveHappyBullGameFragmentComponent {
  LiveHappyBullGameFragment inject(LiveHappyBullGameFragment fragment);
  HappyBullResultHandler presenter();
}
