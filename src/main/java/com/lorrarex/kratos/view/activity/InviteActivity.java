/*
 * Places an InviteFragment in the container layout on first creation and supplies an intent with
 * no extras to open it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.InviteFragment;

public class InviteActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Skipped on recreation, where the fragment manager restores the existing fragment, so no
        // duplicate is added.
        if (savedInstanceState == null) {
            InviteFragment inviteFragment = InviteFragment.newInstance();
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, inviteFragment)
                    .commit();
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, InviteActivity.class);
    }
}
