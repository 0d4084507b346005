package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

/**
 * Stateless singleton, so one shared instance serves every dialog.
 */
final class DismissClickListener3 implements DialogInterface.OnClickListener {
    private static final DismissClickListener3 INSTANCE = new DismissClickListener3();

    private DismissClickListener3() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Forwards both dialog and button index so the static handler can decide.
        GroupCessionPresenter.access$3600(dialog,which);
    }
}
