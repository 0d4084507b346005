/*
 * Shows WithdrawIntroFragment in a plain container, and createIntent builds an intent with no
 * extras to start it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.WithdrawIntroFragment;

/**
 * @Description: 提现指南
 */
public class WithdrawIntroActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // The fragment is added only on first creation, so recreation does not stack a duplicate
        // on the restored one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(
                    R.id.container, WithdrawIntroFragment.newInstance()).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, WithdrawIntroActivity.class);
    }

}
