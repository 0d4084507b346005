/*
 * Screen that hosts ApplyGroupUserFragment in the generic container layout; createIntent puts no
 * extras in the intent and the fragment gets no arguments.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.ApplyGroupUserFragment;

public class ApplyGroupUserActivity extends BaseActivity {

    ApplyGroupUserFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Skipped on recreation because the fragment manager restores the fragment added before,
        // and adding another would duplicate it.
        if (savedInstanceState == null) {
            fragment = new ApplyGroupUserFragment();
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ApplyGroupUserActivity.class);
    }
}
