/*
 * Minimal contract that toggles a loading indicator and provides a Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface BasicView extends BaseView {
    void showBasicLoading();

    void hideBasicLoading();

    Context getContext();
}
