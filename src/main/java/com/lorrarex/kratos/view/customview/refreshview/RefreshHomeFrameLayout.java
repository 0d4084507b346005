/*
 * A PtrFrameLayout that creates a HomeRefreshHeader in every constructor, sets it as the header
 * view and registers it with addPtrUIHandler. getHeader exposes that header, and the
 * last-update-time setters forward to it.
 */
package com.lorrarex.kratos.view.customview.refreshview;

import android.content.Context;
import android.util.AttributeSet;

public class RefreshHomeFrameLayout extends PtrFrameLayout {
    private HomeRefreshHeader header;

    public RefreshHomeFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public RefreshHomeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public RefreshHomeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeader();
    }

    /**
     * Called from each constructor after super, so header is set before any public method runs.
     * One instance serves as both the header view and the UI handler.
     */
    private void initHeader() {
        header = new HomeRefreshHeader(getContext());
        setHeaderView(header);
        super.addPtrUIHandler(header);
    }

    public HomeRefreshHeader getHeader() {
        return header;
    }

    /**
     * Does nothing if header is null.
     */
    public void setLastUpdateTimeKey(String key) {
        if(header != null)
            header.setLastUpdateTimeKey(key);
    }

    public void setLastUpdateTimeRelateObject(Object relateObject) {
        if(header != null)
            header.setLastUpdateTimeRelateObject(relateObject);
    }
}
