/*
 * Shows one of two withdrawal screens in a plain container, chosen by the intent's "type" extra,
 * and forwards the "todayWithdraw" amount to the chosen fragment. createIntent writes both extras,
 * and the activity needs them because it reads getExtras() without a null check.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.WithdrawComitFragment;
import com.lorrarex.kratos.view.fragment.WithdrawFinishFragment;

public class WithdrawActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Fragments are placed only on first creation; after recreation the fragment manager
        // restores the one already shown.
        if (savedInstanceState == null) {
            // 如果type==0,进入申请提现页面，type==1，进入提现成功页面
            if (getIntent().getExtras().getInt("type") == 0) {
                getFragmentManager().beginTransaction().add(
                        R.id.container, WithdrawComitFragment
                                .newInstance(getIntent().getExtras().getFloat("todayWithdraw"))).commit();
            } else if (1 == getIntent().getExtras().getInt("type")) {
                getFragmentManager().beginTransaction().replace(R.id.container, WithdrawFinishFragment
                        .newInstance(getIntent().getExtras().getFloat("todayWithdraw"))).commit();
            }

        }
    }

    public static Intent createIntent(Context context, float todayWithdraw, int type) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("todayWithdraw", todayWithdraw);
        intent.putExtra("type", type);
        return intent;
    }

}
