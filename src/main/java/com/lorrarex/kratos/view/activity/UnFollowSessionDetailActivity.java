/*
 * Screen for sessions from unfollowed users: sets the shared container and status bar, then adds
 * UnFollowSessionListFragment through the support fragment manager on first creation. createIntent
 * launches it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.UnFollowSessionListFragment;

public class UnFollowSessionDetailActivity extends BaseActivity {

    /**
     * Assigned only on first creation, so it stays null after recreation even though the restored
     * fragment is displayed.
     */
    UnFollowSessionListFragment unFollowSessionListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Without this check, a recreated activity would add a second list fragment on top of the
        // restored one.
        if (savedInstanceState == null) {
            unFollowSessionListFragment = new UnFollowSessionListFragment();
            getSupportFragmentManager().beginTransaction().add(
                    R.id.container,
                    unFollowSessionListFragment
            ).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UnFollowSessionDetailActivity.class);
    }
}
