/*
 * Hosts SelectGroupManagerFragment under the MAIN status bar, and is launched with either a Group
 * or a User. Each factory writes only its own key, so an intent from these factories carries
 * GROUP_KEY or USER_KEY but not both, and the absent one reads back as null.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.view.fragment.SelectGroupManagerFragment;

public class SelectGroupManagerActivity extends BaseActivity {

    public static final String GROUP_KEY = "group";
    public static final String USER_KEY = "user";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // The fragment is added only on first creation; after recreation the restored one is
        // kept.
        if (savedInstanceState == null) {
            SelectGroupManagerFragment selectGroupManagerFragment = SelectGroupManagerFragment.newInstance();
            getFragmentManager().beginTransaction().add(R.id.container, selectGroupManagerFragment).commit();
        }
    }

    public static Intent createIntentByGroup(Context context, Group group) {
        Intent intent = new Intent(context, SelectGroupManagerActivity.class);
        intent.putExtra(GROUP_KEY, group);
        return intent;
    }

    /**
     * Same shape as createIntentByGroup but with a User. The receiver tells the two cases apart by
     * which key is present.
     */
    public static Intent createIntentByUser(Context context, User user) {
        Intent intent = new Intent(context, SelectGroupManagerActivity.class);
        intent.putExtra(USER_KEY, user);
        return intent;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
