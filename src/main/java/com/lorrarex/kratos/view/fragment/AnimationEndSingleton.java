/*
 * Provides one shared AnimationEndListener, built when the class loads. Its onAnimEnd calls the
 * static LiveFragment.onRussianEnd and holds no fragment, so the single instance serves every
 * caller.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.animation.AnimationEndListener;

final class AnimationEndSingleton implements AnimationEndListener {
    private AnimationEndSingleton() { }

    private static final AnimationEndSingleton instance = new AnimationEndSingleton();

    public static AnimationEndListener getInstance() { return instance; }

    @Override
    public void onAnimEnd() {
        LiveFragment.onRussianEnd();
    }
}
