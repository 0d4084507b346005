/*
 * Transforms ViewPager pages so the centred box is full size while its neighbours shrink, drop
 * lower and pull in toward the centre.
 */
package com.lorrarex.kratos.view.customview.signbox;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 宝箱切换的动画
 */
public class SignBoxPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.6f; // 箱子最小缩放比例

    @Override
    public void transformPage(View page, float position) {
        if(page == null){
            return;
        }

        ViewCompat.setLayerType(page, ViewCompat.LAYER_TYPE_NONE, null);
        int width = page.getWidth();
        int height = page.getHeight();
        // Scale falls linearly with distance and stops at MIN_SCALE: position 0.2 gives 0.8, and
        // 0.5 or beyond gives 0.6.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float signBoxViewVSpace = height * (1 - scale)/2;
        float signBoxViewHSpace = width * (1 - scale)/2;
        if(position < 0){
            // Pulls a shrunk page toward the centre by its horizontal gap minus half its vertical
            // gap. For a 1000x800 page at position 0.2, HSpace 100 and VSpace 80 give -60 px, and
            // the Y line below gives 40 px down.
            page.setTranslationX(signBoxViewHSpace - signBoxViewVSpace/2);
        }
        else{
            page.setTranslationX(-signBoxViewHSpace + signBoxViewVSpace/2);
        }
        page.setTranslationY(Math.abs(position) * height/4);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
