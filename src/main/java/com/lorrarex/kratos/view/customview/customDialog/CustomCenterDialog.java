/*
 * Abstract base for dialogs that open with the custom center dialog theme. Every instance's window
 * decor view gets the translucent color as its background, set right in the constructor.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;

import com.lorrarex.kratos.R;

public abstract class CustomCenterDialog extends Dialog {

    public CustomCenterDialog(Context context) {
        // The theme must go to the superclass constructor, because the window style is fixed when
        // the Dialog is created.
        super(context, R.style.custom_center_dialog_theme);
        //设置窗口背景色为透明
        getWindow().getDecorView().setBackgroundResource(R.color.translucent);
    }
}
