package com.lorrarex.kratos.view.customview.refreshview;

/**
 * Values passed to RefreshHandler2.onRefreshBegin. Only two levels exist.
 */
public enum  RefreshLevel {
    FIRST,
    SECOND
}
