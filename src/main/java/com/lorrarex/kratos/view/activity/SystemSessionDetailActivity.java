/*
 * System-message screen: sets the shared container layout and main status bar, then adds
 * SystemSessionDetailFragment on first creation. createIntent launches it with no extras.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.SystemSessionDetailFragment;

/**
 * 系统消息
 */
public class SystemSessionDetailActivity extends BaseActivity {

    /**
     * Assigned only when there is no saved state, so it is null after the activity is recreated,
     * even though the restored fragment is shown.
     */
    SystemSessionDetailFragment sessionDetailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            sessionDetailFragment = new SystemSessionDetailFragment();
            getFragmentManager().beginTransaction().add(
                    R.id.container,
                    sessionDetailFragment
            ).commit();
        }
    }

    /**
     * Carries no extras; the fragment gets no arguments from this activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SystemSessionDetailActivity.class);
    }
}
