/*
 * View contract for a dialog that its presenter can fill with message text and dismiss.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface DialogView extends BaseView {

    void showMessage(String message);

    void dismiss();

    Context getContext();
}
