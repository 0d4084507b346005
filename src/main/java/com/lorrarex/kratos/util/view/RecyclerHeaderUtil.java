/*
 * Sets a header's background from the position of the RecyclerView's first item, choosing a
 * translucent white or solid white, and makes the header clickable so touches stop at it.
 */
package com.lorrarex.kratos.util.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;

public class RecyclerHeaderUtil {

    public static void updateHeaderBackground(RecyclerView recyclerView, View header) {
        // findViewByPosition returns null when position 0 is not laid out, and then the header is
        // left unchanged.
        View topView = recyclerView.getLayoutManager().findViewByPosition(0);
        if (topView != null) {
            // While the first item's top is above its own height, e.g. y 120 with height 300, the
            // translucent color is used; otherwise solid white.
            if ((int) topView.getY() < topView.getHeight()) {
                header.setBackgroundColor(DisplayUtil.getColor(R.color.opacity_9_white));
            } else {
                header.setBackgroundColor(DisplayUtil.getColor(R.color.white));
            }
            header.setClickable(true);
        }
    }

    public interface HeaderScrollListener {
        void onHeaderShow(@NonNull View topView);

        void onHeaderHide(@NonNull View topView);
    }
}
