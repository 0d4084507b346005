/*
 * Hosts RegisterSettingFragment in the container layout under the MAIN status bar.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.RegisterSettingFragment;

public class RegisterSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // The fragment is added only when there is no saved state. On recreation the fragment
        // manager restores the earlier one, and adding again would stack a duplicate.
        if (savedInstanceState == null ) {
            RegisterSettingFragment registerSettingFragment = RegisterSettingFragment.newInstance();
            getFragmentManager().beginTransaction().add(R.id.container, registerSettingFragment).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterSettingActivity.class);
    }

}
