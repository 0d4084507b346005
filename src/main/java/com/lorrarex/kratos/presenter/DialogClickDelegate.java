/*
 * A stateless dialog click listener that forwards every click, with dialog and button index, to
 * the static LiveFragmentPresenter.onEmptyStopClick.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class DialogClickDelegate implements DialogInterface.OnClickListener {
    /**
     * The class holds no fields, so this one shared instance serves all callers.
     */
    private static final DialogClickDelegate INSTANCE = new DialogClickDelegate();
    private DialogClickDelegate() {
    }
    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveFragmentPresenter.onEmptyStopClick(dialog, which);
    }
}
