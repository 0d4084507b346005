/*
 * Shows a LiveDetailListFragment either for the current user or for another user passed as a
 * serialized User. The isCurrentUser flag decides both whether getStartIntent writes the user and
 * whether onCreate reads it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.view.fragment.LiveDetailListFragment;

public class LiveDetailListActivity extends BaseActivity{

    public static final String EXTRA_USER_KEY = "extra_key_user";
    public static final String EXTRA_IS_CURRENT_USER_KEY = "extra_key_is_current_user";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_detail_list_container_activity);
        setStatusBar(StatusBarType.MAIN);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            // A missing flag defaults to true, so an intent without it opens the current user's
            // list with a null user.
            boolean isCurrentUser = getIntent().getBooleanExtra(EXTRA_IS_CURRENT_USER_KEY, true);
            User user = null;
            // The user extra is read only for another user. For the current user null is passed,
            // even if such an extra is present.
            if (!isCurrentUser) {
                user = (User) getIntent().getSerializableExtra(EXTRA_USER_KEY);
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, LiveDetailListFragment.newInstance(isCurrentUser, user))
                    .commit();
        }
    }

    /**
     * user is ignored when isCurrentUser is true. For example, getStartIntent(ctx, false, u)
     * stores both u and false.
     */
    public static Intent getStartIntent(Context context, boolean isCurrentUser, User user) {
        Intent intent = new Intent(context, LiveDetailListActivity.class);
        if (!isCurrentUser) {
            intent.putExtra(EXTRA_USER_KEY, user);
        }
        intent.putExtra(EXTRA_IS_CURRENT_USER_KEY, isCurrentUser);
        return intent;
    }

}
