/*
 * Extends BaseView with an empty-state call and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface StatusView extends BaseView {

    void showEmpty();

    Context getContext();
}
