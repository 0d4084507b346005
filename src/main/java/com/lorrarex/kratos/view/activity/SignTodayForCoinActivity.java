/*
 * Daily sign-in screen: puts SignBoxFragment into the shared container layout, and createIntent is
 * the way to launch it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.SignBoxFragment;

/**
 *  今日签到页面
 */
public class SignTodayForCoinActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Only on first creation; after recreation the support fragment manager restores
        // SignBoxFragment, so replacing it again would throw away that restored instance.
        if (savedInstanceState==null){
            getSupportFragmentManager().beginTransaction().replace(R.id.container,SignBoxFragment.newInstance()).commit();
        }
    }

    public static Intent createIntent(Context context){
        return new Intent(context,SignTodayForCoinActivity.class);
    }

}
