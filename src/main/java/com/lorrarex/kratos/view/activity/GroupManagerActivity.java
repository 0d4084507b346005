/*
 * Hosts a GroupManagerFragment in the chat-detail container layout and gives callers an intent
 * that carries the group to manage.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.view.fragment.GroupManagerFragment;

public class GroupManagerActivity extends BaseActivity {

    public static final String EXTRA_GROUP_KEY = "group";

    /**
     * Assigned only on a fresh start. After recreation it stays null while the fragment manager
     * holds the restored instance.
     */
    private GroupManagerFragment groupManagerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_detail_container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            // Created with no arguments, so the Group stays in this activity's intent.
            groupManagerFragment = new GroupManagerFragment();
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, groupManagerFragment)
                    .commit();
        }
    }

    public static Intent getStartIntent(Context context, Group group) {
        Intent intent = new Intent(context, GroupManagerActivity.class);
        // Stored under EXTRA_GROUP_KEY, the same key string GroupCessionActivity uses.
        intent.putExtra(EXTRA_GROUP_KEY, group);
        return intent;
    }
}
