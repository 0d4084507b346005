/*
 * Opens the group-creation screen. The two intent factories each put either a Group or a User
 * extra under EXTRA_GROUP or EXTRA_USER. onCreate only adds ChatGroupCreateFragment into the
 * container, on the first creation.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.view.fragment.ChatGroupCreateFragment;

/**
 * Hosts ChatGroupCreateFragment; its presenter reads the "group" or "user" extra.
 */
public class ChatGroupCreateActivity extends BaseActivity {
    public static final String EXTRA_GROUP = "group";
    public static final String EXTRA_USER = "user";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // After recreation the fragment manager restores the fragment on its own. Adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, ChatGroupCreateFragment.newInstance()).commit();
        }
    }

    /**
     * Only the group extra is set, so readers find EXTRA_USER absent.
     */
    public static Intent createGroupIntent(Context context, Group group) {
        Intent intent = new Intent(context, ChatGroupCreateActivity.class);
        intent.putExtra(EXTRA_GROUP, group);
        return intent;
    }

    /**
     * Only the user extra is set, so readers find EXTRA_GROUP absent.
     */
    public static Intent createUserIntent(Context context, User user) {
        Intent intent = new Intent(context, ChatGroupCreateActivity.class);
        intent.putExtra(EXTRA_USER, user);
        return intent;
    }
}
