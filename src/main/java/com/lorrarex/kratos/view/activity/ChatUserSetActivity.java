/*
 * Opens the chat settings for one user. createIntent stores the User under
 * ChatUserSetFragment.USER_KEY, and onCreate reads it back to build the fragment on the first
 * creation.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.view.fragment.ChatUserSetFragment;

/**
 * Hosts ChatUserSetFragment; the fragment and its presenter read the user from the intent.
 */
public class ChatUserSetActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // After recreation the restored fragment keeps its own arguments, so the extra is only
        // read here.
        if (savedInstanceState == null) {
            // The cast fails only if another type sits under that key. A missing extra passes null
            // to newInstance.
            User user = (User) getIntent().getSerializableExtra(ChatUserSetFragment.USER_KEY);
            getFragmentManager().beginTransaction().add(R.id.container, ChatUserSetFragment.newInstance(user)).commit();
        }
    }

    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, ChatUserSetActivity.class);
        // The same key onCreate reads, so the two must stay in step.
        intent.putExtra(ChatUserSetFragment.USER_KEY, user);
        return intent;
    }
}
