package com.lorrarex.kratos.view;

/**
 * 分割线类型
 */
public enum SplitLineType {

    // 左右贴边
    MATCH_PARENT,
    HALF,
    // 不显示分割线
    GONE;

}
