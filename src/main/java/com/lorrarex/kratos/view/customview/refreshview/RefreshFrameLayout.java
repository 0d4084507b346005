/*
 * A PtrFrameLayout that creates its own RefreshHeader in every constructor, installs it as the
 * header view and registers it as a UI handler. Callers reach the header through getHeader or
 * through the setters that forward background colour and last-update-time settings to it.
 */
package com.lorrarex.kratos.view.customview.refreshview;

import android.content.Context;
import android.util.AttributeSet;

public class RefreshFrameLayout extends PtrFrameLayout {
    private RefreshHeader header;

    public RefreshFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public RefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public RefreshFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeader();
    }

    /**
     * All three constructors call this right after super, so header is already assigned when any
     * public method runs. The same instance is given to both setHeaderView and addPtrUIHandler.
     */
    private void initHeader() {
        header = new RefreshHeader(getContext());
        setHeaderView(header);
        super.addPtrUIHandler(header);
    }

    public void setHeaderBackground(int color){
        header.setBackgroundColor(color);
    }

    public RefreshHeader getHeader() {
        return header;
    }

    /**
     * When header is null this does nothing.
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
