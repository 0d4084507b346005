/*
 * Shows the alias-name editor for one user. createIntent puts the User into the Intent under
 * EXTRA_USER. onCreate reads it back and hands it to EditAliasNameFragment inside the shared
 * container layout.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.view.fragment.EditAliasNameFragment;

/**
 * Hosts EditAliasNameFragment for the user passed through createIntent.
 */
public class EditAliasNameActivity extends BaseActivity {
    public static final String EXTRA_USER = "user";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // After recreation the fragment manager restores the earlier fragment itself, so adding it
        // only on a fresh start keeps a second copy out of the container.
        if (savedInstanceState == null) {
            // With no extra under this key the user is null.
            User user = (User) getIntent().getSerializableExtra(EXTRA_USER);
            getSupportFragmentManager().beginTransaction().add(R.id.container, EditAliasNameFragment.newInstance(user)).commit();
        }
    }

    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, EditAliasNameActivity.class);
        intent.putExtra(EXTRA_USER, user);
        return intent;
    }
}
