/*
 * Dialog click listener that binds a Group to the click: when a button is pressed, Android passes
 * the dialog and the button identifier, and both are forwarded with the stored group to
 * ChatGroupCreatePresenter.onDialogConfirm.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

import com.lorrarex.kratos.data.api.response.Group;

final class GroupClickListener implements DialogInterface.OnClickListener {

    private final ChatGroupCreatePresenter presenter;

    private final Group group;

    private GroupClickListener(ChatGroupCreatePresenter presenter, Group group) {
        this.presenter = presenter;
        this.group = group;
    }

    public static DialogInterface.OnClickListener of(ChatGroupCreatePresenter presenter, Group group) {
        return new GroupClickListener(
                presenter,
                group
        );
    }

    private static DialogInterface.OnClickListener create(ChatGroupCreatePresenter presenter, Group group) {
        return new GroupClickListener(
                presenter,
                group
        );
    }

    /**
     * which is a button constant such as DialogInterface.BUTTON_POSITIVE, or the item position for
     * list dialogs, so one listener can serve several buttons and onDialogConfirm tells them
     * apart.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onDialogConfirm(
                group,
                dialog,
                which
        );
    }
}
