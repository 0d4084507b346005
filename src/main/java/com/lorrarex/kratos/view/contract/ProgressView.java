/*
 * Contract for a progress display given a current count and a total.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface ProgressView extends BaseView {
    void showProgress(int current, int total);

    void hideProgress();

    Context getContext();
}
