/*
 * Opens a GroupCessionFragment in the container layout. Its start intent carries a Group under
 * EXTRA_GROUP_KEY.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.view.fragment.GroupCessionFragment;

public class GroupCessionActivity extends BaseActivity {
    /**
     * Key under which getStartIntent stores the Group. onCreate gives the fragment no arguments,
     * so the Group is reachable only through this activity's intent.
     */
    public static final String EXTRA_GROUP_KEY = "group";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Added only on first creation; a restored state keeps its existing fragment.
        if (savedInstanceState == null) {
            // Added only on first creation. A restored state keeps its existing fragment.
            GroupCessionFragment cessionFragment = GroupCessionFragment.newInstance();
            getFragmentManager().beginTransaction()
                    .add(R.id.container, cessionFragment)
                    .commit();
        }

    }

    public static Intent getStartIntent(Context context, Group group) {
        Intent intent = new Intent(context, GroupCessionActivity.class);
        // This putExtra overload resolves only because Group is Parcelable or Serializable.
        intent.putExtra(EXTRA_GROUP_KEY, group);
        return intent;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
