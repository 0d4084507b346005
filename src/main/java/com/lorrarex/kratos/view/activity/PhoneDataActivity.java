/*
 * Hosts a PhoneDataFragment in the container layout under the MAIN status bar. The fragment is
 * created only when there is no saved state, so recreation keeps the restored one instead of
 * adding a duplicate.
 */
package com.lorrarex.kratos.view.activity;

import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.PhoneDataFragment;

public class PhoneDataActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            PhoneDataFragment phoneDataFragment = new PhoneDataFragment();
            getFragmentManager().beginTransaction().add(R.id.container, phoneDataFragment).commit();
        }
    }

}
