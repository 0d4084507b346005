/*
 * Stateless dialog listener that forwards clicks to the static
 * LiveFragmentPresenter.onEmptyAssistClick, so one shared instance can serve every dialog.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class EmptyAssistClickListener implements DialogInterface.OnClickListener {

    private static final EmptyAssistClickListener INSTANCE = new EmptyAssistClickListener();

    private EmptyAssistClickListener() {
    }

    public static DialogInterface.OnClickListener instance() {
        return INSTANCE;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveFragmentPresenter.onEmptyAssistClick(dialog, which);
    }

}
