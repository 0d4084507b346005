/*
 * Hosts one fragment in the container layout, chosen from the page code in the launching intent's
 * extras, and hands those same extras to the fragment as its arguments. Codes 0 and 2 get a
 * FollowFragment. Every other value, including 1 and 3, gets a FollowAndFansFragment.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.FollowAndFansFragment;
import com.lorrarex.kratos.view.fragment.FollowFragment;

public class FollowAndFansActivity extends BaseActivity {

    /**
     * Page codes read from REQUEST_PAGE_CODE_KEY. onCreate tests only 0 and 2 by name, so any
     * other int falls to the else branch.
     */
    public static final int FOLLOW_PAGE_CODE = 0;
    public static final int FANS_PAGE_CODE = 1;
    public static final int FOLLOW_LIST_PAGE_CODE = 2;
    public static final int FANS_LIST_PAGE_CODE = 3;
    /**
     * onCreate reads only this key itself. The other keys reach the fragment inside the forwarded
     * extras bundle.
     */
    public static final String REQUEST_PAGE_CODE_KEY = "requestPageCode";
    public static final String FROM_KEY = "from";
    public static final String OTHER_USER_ID_KEY = "otherUserId";
    public static final String OTHER_USER_KEY = "otherUser";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        Bundle fragmentArguments = getIntent().getExtras();
        // Fragments are added only on first creation. After recreation the fragment manager
        // restores the one already added.
        if (savedInstanceState == null) {
            // getInt gives 0 when the key is absent, so a launch without a code takes the
            // FollowFragment path.
            int requestPageCode = fragmentArguments.getInt(REQUEST_PAGE_CODE_KEY);
            if (requestPageCode == FOLLOW_PAGE_CODE || requestPageCode == FOLLOW_LIST_PAGE_CODE) {
                FollowFragment youtubeGroupFragment = new FollowFragment();
                youtubeGroupFragment.setArguments(fragmentArguments);
                getFragmentManager().beginTransaction()
                        .add(R.id.container, youtubeGroupFragment)
                        .commit();
            } else {
                FollowAndFansFragment followFragment = new FollowAndFansFragment();
                followFragment.setArguments(fragmentArguments);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, followFragment)
                        .commit();
            }
        }
    }

    /**
     * Returns an intent with no extras. Callers add REQUEST_PAGE_CODE_KEY and any other values
     * before starting it.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, FollowAndFansActivity.class);
        return intent;
    }
}
