/*
 * Returns the menu item views for one new row of the given view type, laid out left to right.
 */
package com.lorrarex.kratos.view.customview.swipeRecyclerView;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 为列表的每一行创建右侧菜单项
 */
public interface SwipeMenuCreator {
    List<View> onCreateMenu(Context context, int viewType);
}
