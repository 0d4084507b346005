package com.lorrarex.kratos.view.customview.refreshview;

/**
 * Values passed to PtrHandler.onRefreshBegin. Only two levels exist.
 */
public enum  RefreshLevel {
    FIRST,
    SECOND
}
