/*
 * Builds a dice bet setting dialog by handing the work entirely to its Builder's create.
 */
package com.lorrarex.kratos.view.customview.customDialog;

public class DialogCreator {

    public static CustomCenterDialog build(DiceBetSettingCenterDialog.Builder builder) {
        return builder.create();
    }
}
