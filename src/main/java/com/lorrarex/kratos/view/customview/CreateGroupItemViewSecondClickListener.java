/*
 * Another click adapter for CreateGroupItemView that behaves like the first one, sending each
 * click to handleClick with the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class CreateGroupItemViewSecondClickListener implements View.OnClickListener {
    private final CreateGroupItemView target;

    private CreateGroupItemViewSecondClickListener(CreateGroupItemView target) {
        this.target = target;
    }

    public static View.OnClickListener create(CreateGroupItemView target) {
        return new CreateGroupItemViewSecondClickListener(target);
    }

    private static View.OnClickListener newInstance(CreateGroupItemView target) {
        return new CreateGroupItemViewSecondClickListener(target);
    }

    @Override
    public void onClick(View view) {
        // This calls the same target method as the other two click adapters, so only the View
        // argument tells the sources apart.
        this.target.handleClick(view);
    }
}
