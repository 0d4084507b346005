/*
 * Callbacks a refresh header receives: the pull distance as it changes, then the start and end of
 * a refresh.
 */
package com.lorrarex.kratos.view.customview.refreshview;

/**
 * 刷新头部：跟随下拉位置和刷新状态更新显示
 */
public interface RefreshUIHandler {
    /**
     * 下拉距离变化，offset 为头部露出的高度
     */
    void onPositionChange(PtrFrameLayout frame, int offset, int headerHeight);

    void onRefreshBegin(PtrFrameLayout frame);

    void onRefreshComplete(PtrFrameLayout frame);
}
