/*
 * Kinds of text item, each with a fixed integer code returned by getCode.
 */
package com.lorrarex.kratos.view;

public enum TextItemType {

    CHAR(0), CHINESE_CHAR(1), BITMAP(2);

    int code;

    TextItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
