/*
 * Gives every item in the winner list equal horizontal margins from a dimension resource, spaces
 * the first rows with a small top gap, and tints the first three items.
 */
package com.lorrarex.kratos.view.customview.decoration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrarex.kratos.R;

public class WinnerListDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing;
    private int verticalSpacing;
    private Context context;


    public WinnerListDecoration(Context context) {
        this.context = context;

        // Both gaps are read once from dimension resources; the context is kept to resolve the
        // tint color each time offsets are computed.
        horizontalSpacing = this.context.getResources().getDimensionPixelOffset(R.dimen
                .big_margin_size);
        verticalSpacing = this.context.getResources().getDimensionPixelOffset(R.dimen
                .tiny_margin_size);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;

        // Position 0 gets no top gap and positions 1 to 3 get the small vertical gap; later
        // positions get no top value set here.
        if (position == 0) {
            outRect.top = 0;
        } else if (position == 1 || position == 2 || position == 3) {
            outRect.top = verticalSpacing;
        }

        // The first three items get a tinted background. Because this runs while offsets are
        // computed, a recycled view that moves past position 2 has its tint cleared here.
        if (position < 3) {
            // Each item view has to contain a view with id winner_list_item, since the result of
            // findViewById is used directly.
            view.findViewById(R.id.winner_list_item).setBackgroundColor(context.getResources()
                    .getColor(R.color.opacity_8_blue));
        } else {
            view.findViewById(R.id.winner_list_item).setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
