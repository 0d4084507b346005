/*
 * Puts ChatGroupSetFragment into the shared container layout and builds the intent that carries
 * its group.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.view.fragment.ChatGroupSetFragment;

/**
 * Hosts ChatGroupSetFragment; its GroupPresenter reads the group from EXTRA_GROUP_INFO.
 */
public class ChatGroupSetActivity extends BaseActivity {
    /**
     * The key's text is the same as the constant's name. createIntent writes it, and readers must
     * use this constant.
     */
    public static final String EXTRA_GROUP_INFO = "EXTRA_GROUP_INFO";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // A restored fragment comes back by itself. Adding it only on the first creation avoids a
        // duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, ChatGroupSetFragment.newInstance()).commit();
        }
    }

    public static Intent createIntent(Context context, Group group) {
        Intent intent = new Intent(context, ChatGroupSetActivity.class);
        intent.putExtra(EXTRA_GROUP_INFO, group);
        return intent;
    }
}
