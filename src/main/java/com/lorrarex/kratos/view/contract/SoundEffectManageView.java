/*
 * Contract for managing sound effects as presenter items. The presenter can show a list, remove a
 * given list of items or clear them all, and can read a Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter;

import java.util.List;

public interface SoundEffectManageView extends BaseView {
    void showSoundEffects(List<SoundEffectManageFragmentPresenter.Item> items);

    void clearSoundEffects();

    void removeSoundEffects(List<SoundEffectManageFragmentPresenter.Item> items);

    Context getContext();
}
