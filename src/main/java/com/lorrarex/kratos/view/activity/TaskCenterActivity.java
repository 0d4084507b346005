/*
 * Task center screen: sets the shared container and status bar, then adds a fresh
 * TaskCenterFragment, which takes no arguments. createIntent launches it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.TaskCenterFragment;

public class TaskCenterActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Adding only on first creation stops a recreated activity from putting a second
        // TaskCenterFragment over the restored one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(
                    R.id.container,
                    new TaskCenterFragment()
            ).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TaskCenterActivity.class);
    }
}
