package com.lorrarex.kratos.view.customview.indicator;

/**
 * 导航条中的一个标题
 */
public interface PagerTitleView {
    /**
     * 选中程度：1 为选中，0 为未选中，滑动中在两者之间
     */
    void setSelectionFraction(float fraction);
}
