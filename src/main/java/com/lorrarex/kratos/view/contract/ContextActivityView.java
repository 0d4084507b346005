/*
 * Contract for a view with separate loading and error states that can hand out both its Activity
 * and its Context.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Activity;
import android.content.Context;

public interface ContextActivityView extends BaseView {
    void showLoadingContext();

    void hideLoadingContext();

    void showContextError();

    void hideContextError();

    Activity getActivity();

    Context getContext();
}
