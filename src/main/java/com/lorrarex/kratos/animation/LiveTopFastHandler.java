/*
 * Drives a single BoxAnimation on an Android Canvas. The constructor creates it, and update,
 * present and clearDrawingAnimation pass straight through to it, so the caller's frame loop sets
 * both timing and call order. A Handler can be stored through its setter.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Canvas;
import android.os.Handler;

import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;

/**
 * 类 名：直播Top与快速滑动通知的动画处理
 */
public class LiveTopFastHandler{
    private Handler mAnimationThreadHandler;
    BoxAnimation boxAnimation;

    public LiveTopFastHandler(){
        init();
    }

    /**
     * 初始化
     */
    private final void init(){
        boxAnimation = new BoxAnimation();
    }

    /**
     * 宝箱
     */
    public void makeTreasureBox(OpenBoxResponse response) {
    }

    public void setmAnimationThreadHandler(Handler mAnimationThreadHandler) {
        this.mAnimationThreadHandler = mAnimationThreadHandler;
    }

    /***----------------------动画更新和绘制--------------------------------***/
    /**
     * 更新属性
     * @param deltaTime 时间间隔
     */
    public final void update(float deltaTime){
        // No state is kept here between frames; timing comes entirely from the caller's deltaTime.
        boxAnimation.update(deltaTime);
    }

    /**
     * 绘制
     * @param deltaTime 时间间隔
     */
    public final void present(Canvas c, float deltaTime){
        boxAnimation.present(c, deltaTime);
    }

    /**
     * 清除动画
     */
    public final void clearDrawingAnimation(){
        boxAnimation.clearDrawingAnimation();
    }

    /**.----------------------------动画更新和绘制结束--------------------------------**/
}
