/*
 * Groups the card-flip callback interfaces: onReset and onHide, and a per-card subtype that adds
 * no methods.
 */
package com.lorrarex.kratos.view.animation.game;

/**
 * 翻牌动画的回调
 */
public class RotateView {

    /**
     * 一步翻牌动画结束（onReset）或牌被收起（onHide）
     */
    public interface RotateAnimationListener {
        void onReset();

        void onHide();
    }

    /**
     * 逐张翻牌时使用的回调
     */
    public interface AnimationEndListener2 extends RotateAnimationListener {
    }
}
