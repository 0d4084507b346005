/*
 * Puts ConstellationSettingFragment into the shared container. createIntent passes the current
 * sign as a string extra.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.ConstellationSettingFragment;

/**
 * 星座设置: hosts ConstellationSettingFragment; the current sign travels in the "constellation" extra.
 */
public class ConstellationSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // A restored fragment returns by itself, so it is added only once.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(
                    R.id.container,
                    ConstellationSettingFragment.newInstance()
            ).commit();
        }
    }

    public static Intent createIntent(Context context, String constellation) {
        Intent intent = new Intent(context, ConstellationSettingActivity.class);
        // The key is a literal here, so any reader must use exactly "constellation".
        intent.putExtra("constellation", constellation);
        return intent;
    }
}
