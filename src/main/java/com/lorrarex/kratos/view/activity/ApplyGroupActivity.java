/*
 * Screen that shows ApplyGroupFragment inside the container of the chat detail layout. Callers
 * start it with the intent from createIntent, which stores a Group under EXTRA_GROUP.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.view.fragment.ApplyGroupFragment;

public class ApplyGroupActivity extends BaseActivity {
    public static final String EXTRA_GROUP = "group";

    private ApplyGroupFragment fragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_detail_container_activity);
        setStatusBar(StatusBarType.MAIN);

        // Runs only on first creation. After a restore the fragment manager re-adds the earlier
        // fragment by itself, so adding one here too would stack two copies.
        if (savedInstanceState == null) {
            fragment = new ApplyGroupFragment();
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    public static Intent createIntent(Context context, Group groupInfo) {
        Intent intent = new Intent(context, ApplyGroupActivity.class);
        intent.putExtra(EXTRA_GROUP, groupInfo);
        return intent;
    }
}
