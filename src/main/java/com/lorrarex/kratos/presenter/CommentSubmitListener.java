/*
 * Receives the comment dialog's keyboard height changes and relays whether the keyboard is shown,
 * along with its height, to the presenter's onKeyboardHeightChanged.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.customview.customDialog.CommentDialog;

final class CommentSubmitListener implements CommentDialog.KeyboardHeightListener {
    
    private final LiveFragmentPresenter presenter;

    private CommentSubmitListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static CommentDialog.KeyboardHeightListener create(LiveFragmentPresenter presenter) {
        return new CommentSubmitListener(presenter);
    }

    @Override
    public void onHeightChanged(boolean isShow, int height) {
        // Both values pass through unchanged, and any layout adjustment is left to the presenter.
        presenter.onKeyboardHeightChanged(isShow, height);
    }
}
