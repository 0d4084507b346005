/*
 * Contract for a prompt that can show either an int code or a text, plus a separate loading
 * indicator.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface PromptView extends BaseView {
    void showPromptCode(int code);

    void showPromptText(String text);

    void hidePrompt();

    void showPromptLoading();

    void hidePromptLoading();

    Context getContext();
}
