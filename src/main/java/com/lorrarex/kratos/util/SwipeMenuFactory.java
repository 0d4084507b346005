/*
 * Builds the swipe menu for list rows. Each time the menu needs items, the returned creator makes
 * a new list with one centered delete TextView, white text on red, sized width by height and
 * styled from the menu's own context.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表行右侧的“删除”菜单：一个 width x height 的红底白字按钮，tag 为 "delete"
 */
public class SwipeMenuFactory {

    public static SwipeMenuCreator create(Context context, int width, int height) {
        return (menuContext, viewType) -> {
            TextView delete = new TextView(menuContext);
            // The tag lets code that handles menu clicks tell this item apart from other menu
            // views.
            delete.setTag("delete");
            delete.setText(R.string.delete);
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(menuContext.getResources().getColor(R.color.red));
            delete.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            List<View> items = new ArrayList<>();
            items.add(delete);
            return items;
        };
    }

    /**
     * Second name for create, returning the same kind of creator.
     */
    public static SwipeMenuCreator createSwipeMenuCreator(Context context, int width, int height) {
        return create(context, width, height);
    }
}
