/*
 * Wraps a CreateGroupItemView as a View.OnClickListener whose clicks go to the view's handleClick,
 * along with the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class CreateGroupItemViewClickListener implements View.OnClickListener {
    private final CreateGroupItemView target;

    private CreateGroupItemViewClickListener(CreateGroupItemView target) {
        this.target = target;
    }

    public static View.OnClickListener create(CreateGroupItemView target) {
        return new CreateGroupItemViewClickListener(target);
    }

    private static View.OnClickListener newInstance(CreateGroupItemView target) {
        return new CreateGroupItemViewClickListener(target);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is forwarded so handleClick can see which widget fired.
        this.target.handleClick(view);
    }
}
