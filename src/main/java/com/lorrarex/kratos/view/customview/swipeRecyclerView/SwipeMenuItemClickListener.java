package com.lorrarex.kratos.view.customview.swipeRecyclerView;

/**
 * 菜单项被点击时交给回调的行，用来收起菜单
 */
public interface SwipeMenuItemClickListener {
    /**
     * @param duration 收起动画时长（毫秒），0 为立即收起
     */
    void closeMenu(int duration);
}
