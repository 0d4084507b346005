/*
 * Targets a dialog, not a fragment: inject() fills a LiveConnectSelectDialog's injectable members
 * and returns that same dialog, while presenter() supplies the PrivateLiveUserPresenter bound in
 * LiveConnectSelectDialogModule.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveConnectSelectDialogModule;
import com.lorrarex.kratos.presenter.PrivateLiveUserPresenter;
import com.lorrarex.kratos.view.customview.customDialog.LiveConnectSelectDialog;

/**
 * Fragment-scoped component whose bindings come only from LiveConnectSelectDialogModule.
 */
@FragmentScope
@dagger.Component(modules = LiveConnectSelectDialogModule.class)
public interface LiveConnectSelectComponent {
  LiveConnectSelectDialog inject(LiveConnectSelectDialog liveFeedbackDialog);
  PrivateLiveUserPresenter presenter();
}
