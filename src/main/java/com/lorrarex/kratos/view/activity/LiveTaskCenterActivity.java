/*
 * Displays a LiveTaskCenterFragment in the container layout, adding a new instance only on first
 * creation, and offers an intent with no extras to open it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.LiveTaskCenterFragment;

/**
 * 直播任务 Activity
 */
public class LiveTaskCenterActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Recreation skips this block, leaving the restored fragment in place.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new LiveTaskCenterFragment())
                    .commit();
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LiveTaskCenterActivity.class);
    }

}
