package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

/**
 * 底分组界面
 */
public interface SeatItemControl {
    /**
     * 控制座位状态
     *
     * @param status 状态
     */
    void setSeatStatus(int status);

    /**
     * 监听底分点击事件
     *
     * @param betAmount 底分
     * @param listener  点击事件
     */
    void setSeatClickListener(int betAmount, View.OnClickListener listener);

    /**
     * 监听座位根布局事件
     *
     * @param listener 点击事件
     */
    void setRootClickListener(View.OnClickListener listener);

    /**
     * 重置
     */
    void reset();
}
