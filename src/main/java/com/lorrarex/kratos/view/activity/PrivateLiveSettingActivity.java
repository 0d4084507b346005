package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.PrivateLiveSettingFragment;

/**
 * Hosts PrivateLiveSettingFragment. It adds the fragment on every onCreate, including after
 * recreation, when the restored fragment is also present.
 */
public class PrivateLiveSettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        getFragmentManager().beginTransaction().add(R.id.container, PrivateLiveSettingFragment
                .newInstance()).commit();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PrivateLiveSettingActivity.class);
    }
}
