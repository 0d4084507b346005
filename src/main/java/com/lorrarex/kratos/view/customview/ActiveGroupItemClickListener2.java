/*
 * Forwards each click to the held ActiveGroupItemView, whose onGroupClick receives the clicked
 * View and does all the handling.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ActiveGroupItemClickListener2 implements View.OnClickListener {
    private final ActiveGroupItemView view;

    private ActiveGroupItemClickListener2(ActiveGroupItemView view) {
        this.view = view;
    }

    public static View.OnClickListener create(ActiveGroupItemView view) {
        return new ActiveGroupItemClickListener2(view);
    }

    @Override
    public void onClick(View v) {
        view.onGroupClick(v);
    }
}
