/*
 * Hosts an AvatarFragment built with newInstance(true) in the container layout under the MAIN
 * status bar, adding it only when there is no saved state. OtherUserProfileActivity hosts the same
 * fragment class through its no-argument constructor instead.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.AvatarFragment;

public class ProfileActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, AvatarFragment.newInstance(true)).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

}
