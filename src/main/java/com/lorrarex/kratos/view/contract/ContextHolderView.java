/*
 * Contract whose sole member hands the view's Context to whoever holds it.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface ContextHolderView extends BaseView {
    Context getContext();
}
