/*
 * Extends BaseView with one accessor that returns an Android Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface AppContextView extends BaseView {
    Context getAppContext();
}
