/*
 * Contract for a view that reports an action's result and supplies a Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface ActionView extends BaseView {
    void showActionResult();

    Context getContext();
}
