/*
 * A third click adapter for CreateGroupItemView, holding the target view and forwarding each click
 * to its handleClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class CreateGroupItemViewThirdClickListener implements View.OnClickListener {
    private final CreateGroupItemView target;

    private CreateGroupItemViewThirdClickListener(CreateGroupItemView target) {
        this.target = target;
    }

    public static View.OnClickListener create(CreateGroupItemView target) {
        return new CreateGroupItemViewThirdClickListener(target);
    }

    private static View.OnClickListener newInstance(CreateGroupItemView target) {
        return new CreateGroupItemViewThirdClickListener(target);
    }

    @Override
    public void onClick(View view) {
        // Separate adapter instances still share one handler; the View parameter identifies where
        // the click came from.
        this.target.handleClick(view);
    }
}
