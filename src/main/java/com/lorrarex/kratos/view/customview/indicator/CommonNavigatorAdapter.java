package com.lorrarex.kratos.view.customview.indicator;

import android.content.Context;

/**
 * 提供导航条的标题和指示器
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    public abstract PagerTitleIndicator getIndicator(Context context);
}
