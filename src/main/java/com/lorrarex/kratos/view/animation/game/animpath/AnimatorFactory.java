/*
 * Builds one ObjectAnimator that moves a paired property's X and Y parts from the given pair back
 * to 0 together; the caller sets the duration and starts it.
 */
package com.lorrarex.kratos.view.animation.game.animpath;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import com.lorrarex.kratos.view.animation.game.PieceCoinView;

/**
 * 成对属性（如 TranslationX / TranslationY）的动画：从给定的一对值回到 0
 */
public class AnimatorFactory {

    public static ObjectAnimator ofFloatPair(Object target, String propertyName, PieceCoinView.FloatPair from) {
        // The name gets X and Y appended. For example, "translation" with (30, -12) animates
        // translationX from 30 and translationY from -12, both to 0.
        PropertyValuesHolder x = PropertyValuesHolder.ofFloat(propertyName + "X", from.x, 0F);
        PropertyValuesHolder y = PropertyValuesHolder.ofFloat(propertyName + "Y", from.y, 0F);
        return ObjectAnimator.ofPropertyValuesHolder(target, x, y);
    }
}
