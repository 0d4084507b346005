/*
 * Contract for a welcome screen with loading, empty and error states, each shown and hidden by its
 * own call, plus an enabled toggle.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface WelcomeView extends BaseView {
    void showStatusLoading();

    void setStatusEnabled(boolean enabled);

    void hideStatusLoading();

    void showStatusEmpty();

    void hideStatusEmpty();

    void showStatusError();

    void hideStatusError();

    Context getContext();
}
