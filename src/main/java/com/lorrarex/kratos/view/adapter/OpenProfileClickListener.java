/*
 * Click handler for the content view of floater rows on payload rebinds. It keeps the adapter and
 * calls openNotice, which starts the floater screen through the activity's session manager.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class OpenProfileClickListener implements View.OnClickListener {

    private final SessionDetailAdapter adapter;

    private OpenProfileClickListener(SessionDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(SessionDetailAdapter adapter) {
        return new OpenProfileClickListener(adapter);
    }

    @Override public void onClick(View view) {
        adapter.openNotice(view);
    }
}
