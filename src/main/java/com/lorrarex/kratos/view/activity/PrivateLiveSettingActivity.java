/*
 * Hosts PrivateLiveSettingFragment in the container layout under the MAIN status bar. createIntent
 * passes no extras, and the fragment comes from a newInstance that takes no arguments, so nothing
 * is handed over from the launcher.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.PrivateLiveSettingFragment;

/**
 * Hosts PrivateLiveSettingFragment. It adds the fragment on first creation only; after
 * recreation the restored fragment is kept.
 */
public class PrivateLiveSettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, PrivateLiveSettingFragment
                    .newInstance()).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PrivateLiveSettingActivity.class);
    }
}
