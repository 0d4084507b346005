/*
 * Sends a click to onReplaceSubjectClick on the DrawGuessSelectSubjectDialog captured at creation,
 * together with the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

//此类用于持有dialog 对象
final class DrawGuessSubjectClickListener implements View.OnClickListener {
    private final DrawGuessSelectSubjectDialog dialog;

    private DrawGuessSubjectClickListener(DrawGuessSelectSubjectDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The only way to build one; a null dialog makes the later click throw NullPointerException.
     */
    public static android.view.View.OnClickListener create(DrawGuessSelectSubjectDialog dialog) {
        return new DrawGuessSubjectClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onReplaceSubjectClick(view);
    }
}
