/*
 * Shared singleton for the delete dialog's cancel button. Each click goes to
 * ChatGroupSetMemberAdapter.ignoreDialogClick, which does nothing, so the dialog's own dismissal
 * is the only effect.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.DialogInterface;

final class NoOpClickListener
        implements DialogInterface.OnClickListener {
    private static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ChatGroupSetMemberAdapter.ignoreDialogClick(dialog, which);
    }
}
