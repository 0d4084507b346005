// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the WebView the SDK's pages
// are shown in; a plain WebView.
package com.tm.sdk.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TMWebView extends WebView {
    public TMWebView(Context context) {
        super(context);
    }

    public TMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
