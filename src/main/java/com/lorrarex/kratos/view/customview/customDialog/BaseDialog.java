/*
 * Platform dialog with the title bar removed and a transparent window background.
 * requestWindowFeature runs in the constructor because it must come before any setContentView.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * 自定义对话框的基类：无标题、透明背景，内容由子类 setContentView
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
